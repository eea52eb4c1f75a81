/*
 * Builds an "about" screen on the current Titanium window by running a script through the Rhino
 * runtime. Entry comes through exec or call, which make sure a Rhino top-level call is active
 * before runScript does the work. runScript first loads two shared scripts that define layout
 * values it reads later. It then builds a fixed header view and a vertically laid out scroll view
 * filled with labels, and finally shows the window. Each created object is bound to a script-level
 * variable whose name also appears in getParamOrVarName, and initScript uses that list to declare
 * the variables.
 */
package net.brivirel.infitwo.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * A Rhino function object that is also runnable as a script: the NativeFunction metadata methods
 * below describe the variables runScript uses, and exec or call start the run.
 */
public class medicine_about extends NativeFunction implements Script
{
	private medicine_about parentScript;
	private Object[] constants;
	private int scriptId = 0;

	/**
	 * Command-line entry point that passes a fresh instance and the raw arguments to the Titanium
	 * script runner, which decides how to execute it.
	 */
	public static void main(String[] args)
	{
		TiScriptRunner.main(new medicine_about(), args);
	}

	/**
	 * Runs the whole screen setup in one pass and returns the result of the final show call. Every
	 * property read and function call goes through ScriptRuntime and OptRuntime with the same cx
	 * and scope, so the names it reads must resolve in scope. The order of statements matters: the
	 * includes come first, the containers are created before their children, and the add calls fix
	 * the on-screen order.
	 */
	private static Object runScript(medicine_about script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// With evalScript false, each name listed by getParamOrVarName is declared in scope before
		// the body runs, so the bind calls below find a home for winAbout and the labels.
		ScriptRuntime.initScript(script, thisObj, cx, scope, false);


		// getPropFunctionAndThis looks up Ti.include and stores its this object, and
		// lastStoredScriptable reads it back. Java evaluates arguments left to right, so the pair
		// must stay adjacent and in this order. This file loads first because the labels read
		// headerFontColor, uiControlWidth and uiControlLeft, which are never assigned here.
		// Rhino's name lookup raises a reference error for an unbound name.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime
				.lastStoredScriptable(cx), "AppUISettings.js", cx, scope);
		// Loads the second shared script. It also runs before any widget is built, and it runs
		// after the first include, so anything it defines can override the same names from the
		// first file.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime
				.lastStoredScriptable(cx), "settings.js", cx, scope);
		// bind finds the scope object holding the declared winAbout variable, and setName stores
		// the current window there. Later code reads the window both through this variable and
		// again through Titanium.UI.currentWindow.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "winAbout"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope,
				"Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "winAbout");
		// The background colour is read as a string from the app property _BackgroundColor. The
		// inner getString call is completed, including its own stored this, before setObjectProp
		// assigns the value.
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "winAbout"), "backgroundColor", OptRuntime.call1(
				ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App",
						cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_BackgroundColor",
						cx, scope), cx);
		// A vertical layout makes the window stack its children in the order they are added, so
		// the header added first sits above the scroll view added later.
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "winAbout"), "layout", "vertical", cx);
		// Creates the header container with auto content size and top 0. In newObjectLiteral the
		// key array, the value array and the int array are matched by index, for example three
		// keys, three values and three zeros. A zero marks each entry as a plain value rather than
		// a getter or setter.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "viewAboutHeader"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime
				.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]
		{ "contentWidth", "contentHeight", "top" }, new Object[]
		{ "auto", "auto", OptRuntime.zeroObj }, new int[]
		{ 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "viewAboutHeader");
		// The header is attached through a fresh lookup of Titanium.UI.currentWindow rather than
		// the winAbout variable. It is added before the scroll view, so it is the first child in
		// the vertical layout.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope,
				"Titanium"), "UI", cx, scope), "currentWindow", cx, scope), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime
				.name(cx, scope, "viewAboutHeader"), cx, scope);
		// Heading-style label: the colour comes from headerFontColor, the font size is the
		// _FontSize property string, and the width and left offset come from the included layout
		// values. Five keys pair with five values, and the nested font object pairs one key with
		// one value.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblViewHeading"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime
				.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[]
				{ "font", "color", "width", "left", "text" }, new Object[]
				{ ScriptRuntime.newObjectLiteral(new Object[]
				{ "fontSize" }, new Object[]
				{ OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
						ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx,
								scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[]
				{ 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"),
						ScriptRuntime.name(cx, scope, "uiControlLeft"), "NFI 2011, 4th Edition" }, new int[]
				{ 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblViewHeading");
		// The heading goes inside the header view, not directly on the window.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewAboutHeader"), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblViewHeading"), cx, scope);
		// Scroll view for the body text, with a visible vertical scroll indicator and a vertical
		// layout. Its labels stack top to bottom in add order and can be scrolled when they exceed
		// the screen height.
		ScriptRuntime.setName(
				ScriptRuntime.bind(cx, scope, "viewAboutDetailContent"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
						ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createScrollView", cx, scope),
						ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]
						{ "contentWidth", "contentHeight", "top", "showVerticalScrollIndicator", "layout" }, new Object[]
						{ "auto", "auto", OptRuntime.zeroObj, Boolean.TRUE, "vertical" }, new int[]
						{ 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "viewAboutDetailContent");
		// Added to the window after the header, so in the window's vertical layout it appears
		// below it.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
				ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope),
				"add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "viewAboutDetailContent"), cx, scope);
		// Body-style label. Unlike the headings, its colour is read from the _FontColor property
		// and top is set to 0. Its text starts and ends with a newline, which adds blank space
		// above and below the paragraphs. The six keys line up with the six values by index: text,
		// font, color, width, top, left.
		ScriptRuntime.setName(
				ScriptRuntime.bind(cx, scope, "lblNFIDescription"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
						ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
						ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]
						{ "text", "font", "color", "width", "top", "left" }, new Object[]
						{
								"\nThe NFI (National Formulary of India) provides information for the rational use of medicines for Indian healthcare professionals.\n\nNFI would serve as a guidance document to medical practitioners, pharmacists, nurses, medical and pharmacy students, and other healthcare professionals and stakeholders in healthcare system. \n\nNFI is not a regulatory document. Physicians are supposed to use their professional judgement. The drugs contained in NFI have been chosen for rational and economic prescribing.\n",
								ScriptRuntime.newObjectLiteral(new Object[]
								{ "fontSize" }, new Object[]
								{ OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
										ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx,
										scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[]
								{ 0 }, cx, scope),
								OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
										ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope),
												"Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
										"_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), OptRuntime.zeroObj,
								ScriptRuntime.name(cx, scope, "uiControlLeft") }, new int[]
						{ 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblNFIDescription");
		// This is the first child of the scroll view, and each later add appends below it.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewAboutDetailContent"), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblNFIDescription"), cx, scope);
		// Heading-style label for the feature list, built the same way as the header heading. The
		// trailing newline in its text adds a blank line after the heading.
		ScriptRuntime.setName(
				ScriptRuntime.bind(cx, scope, "lblFeatureHeading"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
						ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
						ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]
						{ "font", "color", "width", "left", "text" }, new Object[]
						{ ScriptRuntime.newObjectLiteral(new Object[]
						{ "fontSize" }, new Object[]
						{ OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
								ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope),
								"getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[]
						{ 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"),
								ScriptRuntime.name(cx, scope, "uiControlLeft"), "NFI Mobile App Features\n" }, new int[]
						{ 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblFeatureHeading");
		// Appended below the description, so the heading precedes the list it introduces.
		OptRuntime.call1(
				ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewAboutDetailContent"), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblFeatureHeading"), cx, scope);
		ScriptRuntime.setName(
				ScriptRuntime.bind(cx, scope, "lblFeatureDescription"),
				OptRuntime.call1(
						ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope),
								"createLabel", cx, scope),
						ScriptRuntime.lastStoredScriptable(cx),
						ScriptRuntime
								.newObjectLiteral(
										new Object[]
										{ "text", "font", "color", "width", "top", "left" },
										new Object[]
										{
												"This app enables the user to:\n\u2022\tInstantly search the NFI database\n\u2022\tView information on 431 drugs\n\u2022\tBrowse by Name or Category\n\u2022\tView 15 Appendices\n\u2022\tBookmark topics of interest\n",
												ScriptRuntime.newObjectLiteral(new Object[]
												{ "fontSize" }, new Object[]
												{ OptRuntime
														.call1(
																ScriptRuntime
																		.getPropFunctionAndThis(
																				ScriptRuntime
																						.getObjectProp(
																								ScriptRuntime.getObjectProp(
																										ScriptRuntime.name(cx, scope,
																												"Titanium"), "App", cx,
																										scope), "Properties", cx, scope),
																				"getString", cx, scope),
																ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[]
												{ 0 }, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
														ScriptRuntime.getObjectProp(
																ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx,
																		scope), "Properties", cx, scope), "getString", cx, scope),
														ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime
														.name(cx, scope, "uiControlWidth"), OptRuntime.zeroObj, ScriptRuntime.name(cx,
														scope, "uiControlLeft") }, new int[]
										{ 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblFeatureDescription");
		// Appended after the feature heading so the list sits directly under it.
		OptRuntime.call1(
				ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewAboutDetailContent"), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblFeatureDescription"), cx, scope);
		// Heading-style label for the content contact block, again using headerFontColor rather
		// than the _FontColor property.
		ScriptRuntime
				.setName(
						ScriptRuntime.bind(cx, scope, "lblContentContactHeading"),
						OptRuntime
								.call1(
										ScriptRuntime.getPropFunctionAndThis(
												ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx,
												scope),
										ScriptRuntime.lastStoredScriptable(cx),
										ScriptRuntime.newObjectLiteral(new Object[]
										{ "font", "color", "width", "left", "text" }, new Object[]
										{ ScriptRuntime.newObjectLiteral(new Object[]
										{ "fontSize" }, new Object[]
										{ OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(
												cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime
												.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[]
										{ 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope,
												"uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlLeft"), "For NFI content reproduction, contact\n" }, new int[]
										{ 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblContentContactHeading");
		// Appended after the feature list, which starts the contact section.
		OptRuntime.call1(
				ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewAboutDetailContent"), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblContentContactHeading"), cx, scope);
		// Body-style label with the multi-line contact text. Each line ends in a newline so the
		// address lines stack inside one label, and the font and colour are read from app
		// properties at creation time.
		ScriptRuntime
				.setName(
						ScriptRuntime.bind(cx, scope, "lblContentContactDescription"),
						OptRuntime
								.call1(
										ScriptRuntime.getPropFunctionAndThis(
												ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx,
												scope),
										ScriptRuntime.lastStoredScriptable(cx),
										ScriptRuntime
												.newObjectLiteral(
														new Object[]
														{ "text", "font", "color", "width", "top", "left" },
														new Object[]
														{
																"The Secretary-Cum-Scientific Director\nEXAMPLE STANDARDS BODY\nSector-1, Example Road,\nExample City-000 000\nTel: (00-000)-0000000\nFax: (00-000)-0000001\nWebsite: www.standards.example\nE.mail: office@standards.example\n",
																ScriptRuntime.newObjectLiteral(new Object[]
																{ "fontSize" }, new Object[]
																{ OptRuntime
																		.call1(
																				ScriptRuntime
																						.getPropFunctionAndThis(
																								ScriptRuntime
																										.getObjectProp(
																												ScriptRuntime.getObjectProp(
																														ScriptRuntime.name(
																																cx, scope,
																																"Titanium"),
																														"App", cx, scope),
																												"Properties", cx, scope),
																								"getString", cx, scope),
																				ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx,
																				scope) }, new int[]
																{ 0 }, cx, scope),
																OptRuntime
																		.call1(
																				ScriptRuntime
																						.getPropFunctionAndThis(
																								ScriptRuntime
																										.getObjectProp(
																												ScriptRuntime.getObjectProp(
																														ScriptRuntime.name(
																																cx, scope,
																																"Titanium"),
																														"App", cx, scope),
																												"Properties", cx, scope),
																								"getString", cx, scope),
																				ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx,
																				scope), ScriptRuntime.name(cx, scope, "uiControlWidth"),
																OptRuntime.zeroObj, ScriptRuntime.name(cx, scope, "uiControlLeft") }, new int[]
														{ 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope,
										"lblContentContactDescription");
		// Appended directly under the content contact heading.
		OptRuntime.call1(
				ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewAboutDetailContent"), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblContentContactDescription"), cx, scope);
		// Heading-style label for the technical contact block, built the same way as the other
		// three headings.
		ScriptRuntime
				.setName(
						ScriptRuntime.bind(cx, scope, "lblTechnicalContactHeading"),
						OptRuntime
								.call1(
										ScriptRuntime.getPropFunctionAndThis(
												ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx,
												scope),
										ScriptRuntime.lastStoredScriptable(cx),
										ScriptRuntime.newObjectLiteral(new Object[]
										{ "font", "color", "width", "left", "text" }, new Object[]
										{ ScriptRuntime.newObjectLiteral(new Object[]
										{ "fontSize" }, new Object[]
										{ OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(
												cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime
												.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[]
										{ 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope,
												"uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlLeft"), "For Technical questions, contact\n" }, new int[]
										{ 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblTechnicalContactHeading");
		// Appended after the content contact details, so the two contact sections follow one
		// another.
		OptRuntime
				.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewAboutDetailContent"), "add", cx, scope),
						ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblTechnicalContactHeading"), cx, scope);
		// Body-style label with the technical contact text, using the same six-key literal as the
		// other body labels.
		ScriptRuntime
				.setName(
						ScriptRuntime.bind(cx, scope, "lblTechnicalContactDescription"),
						OptRuntime
								.call1(
										ScriptRuntime.getPropFunctionAndThis(
												ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx,
												scope),
										ScriptRuntime.lastStoredScriptable(cx),
										ScriptRuntime.newObjectLiteral(new Object[]
										{ "text", "font", "color", "width", "top", "left" }, new Object[]
										{
												"Example Studio\nWebsite: www.studio.example\nE.mail: info@studio.example\n",
												ScriptRuntime.newObjectLiteral(new Object[]
												{ "fontSize" }, new Object[]
												{ OptRuntime
														.call1(
																ScriptRuntime
																		.getPropFunctionAndThis(
																				ScriptRuntime
																						.getObjectProp(
																								ScriptRuntime.getObjectProp(
																										ScriptRuntime.name(cx, scope,
																												"Titanium"), "App", cx,
																										scope), "Properties", cx, scope),
																				"getString", cx, scope),
																ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[]
												{ 0 }, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
														ScriptRuntime.getObjectProp(
																ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx,
																		scope), "Properties", cx, scope), "getString", cx, scope),
														ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime
														.name(cx, scope, "uiControlWidth"), OptRuntime.zeroObj, ScriptRuntime.name(cx,
														scope, "uiControlLeft") }, new int[]
										{ 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblTechnicalContactDescription");
		// Appended under the technical contact heading, making it the last text block before the
		// spacer.
		OptRuntime.call1(
				ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewAboutDetailContent"), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblTechnicalContactDescription"), cx, scope);
		// Label whose text is only a newline. It is added last to leave blank space at the bottom
		// of the scroll view, so the final contact line is not flush with the edge when scrolled
		// to the end.
		ScriptRuntime
				.setName(
						ScriptRuntime.bind(cx, scope, "lblCategorySpacer"),
						OptRuntime.call1(
								ScriptRuntime.getPropFunctionAndThis(
										ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
								ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]
								{ "font", "color", "width", "left", "text" }, new Object[]
								{
										ScriptRuntime.newObjectLiteral(new Object[]
										{ "fontSize" }, new Object[]
										{ OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
												ScriptRuntime.getObjectProp(
														ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope),
														"Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx),
												"_FontSize", cx, scope) }, new int[]
										{ 0 }, cx, scope),
										OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
												ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx,
														scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime
												.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"),
										ScriptRuntime.name(cx, scope, "uiControlLeft"), "\n" }, new int[]
								{ 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblCategorySpacer");
		// This is the final child of the scroll view; anything added after this line would appear
		// below the spacer.
		OptRuntime.call1(
				ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewAboutDetailContent"), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblCategorySpacer"), cx, scope);
		// callProp0 calls winAbout.show() with no arguments. Its return value becomes the result
		// of runScript, and through call and exec, the result of the whole script.
		return OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "winAbout"), "show", cx, scope);
	}

	/**
	 * The script takes no declared parameters, so every entry counted by getParamAndVarCount is a
	 * variable.
	 */
	public int getParamCount()
	{
		return 0;
	}

	/**
	 * Must equal the number of names getParamOrVarName can return for indices 0 to 11: winAbout
	 * plus the eleven widget variables. initScript uses this count to declare them.
	 */
	public int getParamAndVarCount()
	{
		return 12;
	}

	/**
	 * No variable is declared const, so every index, including out-of-range ones, reports false.
	 */
	public boolean getParamOrVarConst(int index)
	{
		switch (index)
		{
			default:
				return false;
		}
	}

	/**
	 * An empty name marks this as an anonymous top-level script rather than a named function.
	 */
	public String getFunctionName()
	{
		return "";
	}

	/**
	 * 0 is Rhino's default language version, so no specific version behaviour is requested.
	 */
	public int getLanguageVersion()
	{
		return 0;
	}

	/**
	 * Runs as a top-level script: scope also serves as the this object, and no arguments are
	 * passed. args stays null, which runScript never reads.
	 */
	public final Object exec(Context cx, Scriptable scope)
	{
		return call(cx, scope, scope, null);
	}

	/**
	 * If no Rhino top-level call is active, doTopCall sets one up and calls back into this method.
	 * On that second entry hasTopCall is true, so runScript runs. Calling runScript directly
	 * without this check would skip that setup.
	 */
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		return !ScriptRuntime.hasTopCall(cx) ? ScriptRuntime.doTopCall(this, cx, scope, thisObj, args) : runScript(this, cx, scope, thisObj, args);
	}

	/**
	 * Maps variable indices to names for initScript and debugging. Indices 1 to 11 name the
	 * widgets in creation order.
	 */
	public String getParamOrVarName(int index)
	{
		switch (index)
		{
			case 1:
				return "viewAboutHeader";
			case 2:
				return "lblViewHeading";
			case 3:
				return "viewAboutDetailContent";
			case 4:
				return "lblNFIDescription";
			case 5:
				return "lblFeatureHeading";
			case 6:
				return "lblFeatureDescription";
			case 7:
				return "lblContentContactHeading";
			case 8:
				return "lblContentContactDescription";
			case 9:
				return "lblTechnicalContactHeading";
			case 10:
				return "lblTechnicalContactDescription";
			case 11:
				return "lblCategorySpacer";
			// Index 0 lands here and yields winAbout. Any index outside 1 to 11 also returns
			// winAbout, so a count larger than 12 would repeat that name rather than fail.
			default:
				return "winAbout";
		}
	}
}
