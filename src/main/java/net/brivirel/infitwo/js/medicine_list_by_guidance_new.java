/*
 * Builds a Titanium list screen of guidance and appendix entries and opens the selected entry's
 * page in a new window inside the current tab. One class serves as both the top-level Rhino script
 * and its click handler, and the private functionId field chooses which. runScript runs first: it
 * includes two scripts, styles the current window, fills the global data array with row literals,
 * makes the table view, attaches a handler instance with id 1, and adds the table to the window.
 * Later, each tap reaches call, which sends id 1 to onClick. onClick reads the tapped row and
 * opens a window.
 */
package net.brivirel.infitwo.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class medicine_list_by_guidance_new extends NativeFunction implements Script
{
	/**
	 * Body of the top-level script, reached from call for any functionId other than 1. Every step
	 * reads or writes names in scope, so the globals data and tableview exist in scope after it
	 * returns. It returns whatever currentWindow.add returns.
	 */
	private static Object runScript(medicine_list_by_guidance_new fn, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// Declares the script's top-level variables in scope before any statement runs, so the
		// later bind calls for data and tableview find them. The final false marks this as a
		// normal script run rather than an eval.
		ScriptRuntime.initScript(fn, thisObj, cx, scope, false);
		// Ti.include is looked up as a method, and lastStoredScriptable supplies the Ti object as
		// its this. The two includes run in this order before any property reads below, so
		// whatever they define is already in place for the rest of the script.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "AppUISettings.js" , cx, scope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "settings.js" , cx, scope); 

		// Sets currentWindow.backgroundColor to the string stored under the app property key
		// "_BackgroundColor". The value is read once here, so changing the property later does not
		// recolour this window.
		ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), "backgroundColor", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_BackgroundColor" , cx, scope), cx);

		// Assigns a 24-element array of row literals to the global data. Zero-based, index 0 is
		// the guidance row, 1–5 are appendices 1–5, 6 is the appendix 6 header, 7–10 are its
		// sub-rows, 11 is the appendix 7 header, 12–15 are its sub-rows, and 16–23 are appendices
		// 8–15. Rows with a path open a page when tapped. The two header rows carry hasChild and
		// no path, so onClick ignores them. In every newObjectLiteral the int array of zeros marks
		// each key as a plain value rather than a getter or setter. Every row calls getString for
		// "_FontSize" and "_FontColor" on its own, so the 24 rows make 48 lookups when the array
		// is built. Only the first row sets imageLeft. In the closing newArrayLiteral, the null
		// and 0 mean no skipped indices.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "data"),
			OptRuntime.newArrayLiteral(new Object[] {
				ScriptRuntime.newObjectLiteral(new Object[] {
												"imageLeft",
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"default.png",
												"Advise to Prescribers",
												"../html/Guidance.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 1: Antimicrobial Resistance",
												"../html/Appendix1.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 2: Calculation of Electrolytes",
												"../html/Appendix2.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 3: Common Laboratory Parameters",
												"../html/Appendix3.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 4: Disposal of Unused/Expired Pharmaceutical Products",
												"../html/Appendix4.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 5: Drugs and Poisons Information Centres in India",
												"../html/Appendix5.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"hasChild",
												"font",
												"color"
											}, new Object[] {
												"Appendix 6: Drug Interactions",
												Boolean.TRUE,
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"hasDetail",
												"path",
												"font",
												"color"
											}, new Object[] {
												" - 6a: Drug-Alcohol Interactions",
												Boolean.TRUE,
												"../html/Appendix6a.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"hasDetail",
												"path",
												"font",
												"color"
											}, new Object[] {
												" - 6b: Drug–Contraceptive Interactions",
												Boolean.TRUE,
												"../html/Appendix6b.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"hasDetail",
												"path",
												"font",
												"color"
											}, new Object[] {
												" - 6c: Drug–Drug Interactions",
												Boolean.TRUE,
												"../html/Appendix6c.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"hasDetail",
												"path",
												"font",
												"color"
											}, new Object[] {
												" - 6d: Drug–Food Interactions",
												Boolean.TRUE,
												"../html/Appendix6d.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"hasChild",
												"font",
												"color"
											}, new Object[] {
												"Appendix 7: Drugs used in Special Conditions",
												Boolean.TRUE,
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"hasDetail",
												"path",
												"font",
												"color"
											}, new Object[] {
												" - 7a: Hepatic Impairment",
												Boolean.TRUE,
												"../html/Appendix7a.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"hasDetail",
												"path",
												"font",
												"color"
											}, new Object[] {
												" - 7b: Lactation",
												Boolean.TRUE,
												"../html/Appendix7b.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"hasDetail",
												"path",
												"font",
												"color"
											}, new Object[] {
												" - 7c: Pregnancy",
												Boolean.TRUE,
												"../html/Appendix7c.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"hasDetail",
												"path",
												"font",
												"color"
											}, new Object[] {
												" - 7d: Renal Impairment",
												Boolean.TRUE,
												"../html/Appendix7d.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 8: National Health Programmes (NHPs)",
												"../html/Appendix8.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 9: National Immunization Schedule",
												"../html/Appendix9.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 10: Pharmacogenetics",
												"../html/Appendix10.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 11: Pharmacovigilance Programme of India",
												"../html/Appendix11.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 12: Pictograms",
												"../html/Appendix12.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 13: Principles of Dose Calculations in Special Conditions",
												"../html/Appendix13.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 14: Storage of Drugs",
												"../html/Appendix14.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope),
				ScriptRuntime.newObjectLiteral(new Object[] {
												"title",
												"path",
												"font",
												"color"
											}, new Object[] {
												"Appendix 15: Therapeutic Drug Monitoring",
												"../html/Appendix15.html",
												ScriptRuntime.newObjectLiteral(new Object[] {
																				"fontSize"
																			}, new Object[] {
																				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize" , cx, scope)
																			}, new int[] {
																				0
																			}, cx, scope),
												OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor" , cx, scope)
											}, new int[] {
												0,
												0,
												0,
												0
											}, cx, scope)
			}, null, 0, cx, scope), cx, scope, "data");

		// Creates the table view from the current value of the global data, with row set to
		// "auto", and stores it in the global tableview. It must run after data is assigned,
		// because the array is read by name at this point.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableview"),
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
												"data",
												"row"
											}, new Object[] {
												ScriptRuntime.name(cx, scope, "data"),
												"auto"
											}, new int[] {
												0,
												0
											}, cx, scope), cx, scope), cx, scope, "tableview");

		// Looks up tableview.addEventListener. The matching this object waits in a single
		// per-context slot that the next property-function lookup overwrites, so the next line
		// reads it at once.
		Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tableview"), "addEventListener", cx, scope);
		// Saves the table view as the this for the addEventListener call, before any further
		// lookup can replace the stored value.
		Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
		// Creates a second instance with functionId 1, bound to the current top-level scope. When
		// Titanium invokes it, call sends it to onClick. onClick then resolves names through this
		// parent scope.
		medicine_list_by_guidance_new clickHandler = new medicine_list_by_guidance_new(scope, cx, 1);
		// Links the handler instance to the script instance that created it.
		clickHandler.parentFn = fn;
		// Registers the handler for "click" events on the table view. This has to happen before
		// the table is added to the window so that no tap arrives without a listener.
		OptRuntime.call2(addListener, listenerThis, "click", clickHandler, cx, scope);

		// Adds the table view to the current window. The return value of add becomes the script's
		// result and is passed back through call and exec.
		return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tableview"), cx, scope);
	}


	/**
	 * Click handler, reached from call when functionId is 1. It opens a window only for rows that
	 * have a truthy path and returns undefined in every case. Which window it builds depends on
	 * the platform name: on Android a fixed detail script receives the path as a property, and
	 * elsewhere the path itself is the window url.
	 */
	private static Object onClick(medicine_list_by_guidance_new fn, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// Replaces the caller's scope with the scope the handler was created in. This makes Ti,
		// Titanium and the other names resolve against the top-level script's globals, whatever
		// scope Titanium passes when it fires the event.
		scope = fn.getParentScope();
		Object platformName;
		// Takes the event object from the first argument. With no arguments, padArguments pads the
		// array to length 1, so e becomes undefined, and reading rowData from it then follows
		// JavaScript rules for undefined.
		Object e = (args.length < 1)?ScriptRuntime.padArguments(args, 1)[0]:args[0];
		// Uses the no-warning read of rowData.path because header rows have no path key. A missing
		// key, or any falsy path such as an empty string, skips the whole block. For example,
		// tapping the appendix 6 header returns undefined and opens nothing.
		if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "path", cx))) {
			Object win;
			// Reads Ti.Platform.name on each tap to choose between the two window forms below.
			platformName = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Platform", cx, scope), "name", cx, scope);
			// Uses JavaScript loose equality against "android". Every other platform name takes
			// this branch, which loads the row's HTML path directly as the window url and sets
			// fixed background and bar colours.
			if (!ScriptRuntime.eq(platformName, "android")) {
				win = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
																																"url",
																																"title",
																																"backgroundColor",
																																"barColor"
																															}, new Object[] {
																																ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "path", cx, scope),
																																ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "title", cx, scope),
																																"#fff",
																																"#111"
																															}, new int[] {
																																0,
																																0,
																																0,
																																0
																															}, cx, scope), cx, scope);
			} else {
				// On Android, the window runs a fixed detail script instead of the row's path, and
				// the row title still becomes the window title.
				win = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
																																"url",
																																"title"
																															}, new Object[] {
																																"../medicine/detail_by_guidance_new.js",
																																ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "title", cx, scope)
																															}, new int[] {
																																0,
																																0
																															}, cx, scope), cx, scope);
				// Passes the tapped row's path to the new window as its appendixPath property.
				// This is done before the window is opened at the end of the handler, so the value
				// is already on the window when it opens.
				ScriptRuntime.setObjectProp(win, "appendixPath", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "path", cx, scope), cx);
			}
			// Compares the event's row index with hideTabIndex using JavaScript loose equality, so
			// a numeric index of 3 matches the Integer 3. With the current data array, zero-based
			// index 3 is the appendix 3 row, so hideTabBar is called only when that row is tapped,
			// on both platforms.
			if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(e, "index", cx, scope), hideTabIndex)) {
				OptRuntime.callProp0(win, "hideTabBar", cx, scope);
			}
			// Opens the built window in the current tab with animation. It runs only when a path
			// was present, so win is always assigned by one of the two branches before this call.
			OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentTab", cx, scope), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), win, ScriptRuntime.newObjectLiteral(new Object[] {
																																		"animated"
																																	}, new Object[] {
																																		Boolean.TRUE
																																	}, new int[] {
																																		0
																																	}, cx, scope), cx, scope);
		}
		// The handler produces no value, so the event call always returns JavaScript undefined.
		return Undefined.instance;
	}

	/**
	 * Row index whose window gets hideTabBar called before opening. It is static, so every handler
	 * instance shares it.
	 */
	private static Integer hideTabIndex=3;

	/**
	 * Creates the top-level script instance used by main, with functionId 0. It skips init, so
	 * this instance has no parent scope of its own, and the runner supplies the scope through
	 * exec.
	 */
	public medicine_list_by_guidance_new()
	{
		functionId = 0;
	}

	/**
	 * Creates a function instance for the given body id and ties it to scope. onClick depends on
	 * this tie to get its scope back through getParentScope.
	 */
	public medicine_list_by_guidance_new(Scriptable scope, Context cx, int id)
	{
		functionId = id;
		init(cx, scope);
		return;
	}

	/**
	 * Sets up the instance as a Rhino script function in scope, which gives it the parent scope
	 * that getParentScope returns.
	 */
	private final void init(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	/**
	 * Entry point that hands a fresh top-level instance (functionId 0) and the command-line
	 * arguments to the Titanium script runner.
	 */
	public static void main(String[] args)
	{
		TiScriptRunner.main(new medicine_list_by_guidance_new(), args);
	}

	/**
	 * Single dispatch point for both bodies. If no top-level call is active on cx, doTopCall sets
	 * one up and calls back into this method. Then functionId selects the body: for example, the
	 * instance created for the click listener has id 1 and goes to onClick, while id 0 or any
	 * other value runs the script.
	 */
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if (!ScriptRuntime.hasTopCall(cx))
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		switch (functionId)
		{
		default:
			return runScript(this, cx, scope, thisObj, args);
		case 1:
			return onClick(this, cx, scope, thisObj, args);
		}
	}

	/**
	 * Script entry point that runs the top-level body with scope as its own this and a null args
	 * array. runScript never reads args, so the null causes no problem.
	 */
	public final Object exec(Context cx, Scriptable scope)
	{
		return call(cx, scope, scope, null);
	}

	/**
	 * Returns an empty name for every functionId, so both bodies appear as anonymous functions.
	 */
	public String getFunctionName()
	{
		switch (functionId)
		{
		default:
			return "";
		}
	}

	/**
	 * Returns 0, the Rhino default language version, for both bodies.
	 */
	public int getLanguageVersion()
	{
		return 0;
	}

	/**
	 * Number of parameter and variable slots per body: 2 for the script (data, tableview) and 3
	 * for the click handler. These counts match the index ranges that getParamOrVarName answers.
	 */
	public int getParamAndVarCount()
	{
		switch (functionId)
		{
		default:
			return 2;
		case 1:
			return 3;
		}
	}

	/**
	 * The script takes no parameters. The click handler takes one, the event object e.
	 */
	public int getParamCount()
	{
		switch (functionId)
		{
		default:
			return 0;
		case 1:
			return 1;
		}
	}

	/**
	 * Reports that no parameter or variable is const, for any index in either body.
	 */
	public boolean getParamOrVarConst(int index)
	{
		switch (functionId)
		{
		default:
			switch(index)
			{
			default:
				return false;
			}
		case 1:
			switch(index)
			{
			default:
				return false;
			}
		}
	}

	/**
	 * Maps slot indices to names for each body. Any index not listed falls to the default case, so
	 * index 0 gives "data" for the script and "e" for the handler.
	 */
	public String getParamOrVarName(int index)
	{
		switch (functionId)
		{
		default:
			switch(index)
			{
			default:
				return "data";
			case 1:
				return "tableview";
			}
		case 1:
			switch(index)
			{
			default:
				return "e";
			case 1:
				return "win";
			case 2:
				return "appendixPath";
			}
		}
	}

	/**
	 * Selects the body that call runs: 0 for the top-level script, 1 for the click handler. It is
	 * set only in the constructors.
	 */
	private int functionId;
	private Object[] regExps;
	/**
	 * Set by runScript to the script instance that created this handler.
	 */
	private medicine_list_by_guidance_new parentFn;
}
