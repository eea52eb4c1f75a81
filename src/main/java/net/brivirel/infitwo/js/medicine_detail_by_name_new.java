/*
 * Builds a Titanium screen that shows one drug's stored details and lets the user bookmark it. The
 * top-level run installs a local database and reads the DrugDetails row whose Drug equals the
 * current window's prodName. It then adds two buttons, and adds labels to a vertical scroll view
 * for each field that is neither "" nor the text "NULL". One class plays four roles chosen by
 * functionId: the script and three inner functions it creates, which share db, prodName,
 * bookMarkValue and the buttons through the script's scope. The first button flips Bookmark
 * between 0 and 1 and retitles itself; the second opens a bookmarks window.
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

/**
 * Extends NativeFunction so each instance can be called as a JavaScript function, and implements
 * Script so the top-level instance can be run through exec. The same Java type is instantiated
 * once per role. Every overridden metadata method below answers according to functionId, so a
 * change to one role's parameters or variables must be mirrored in getParamAndVarCount,
 * getParamCount and getParamOrVarName for that id.
 */
public class medicine_detail_by_name_new extends NativeFunction implements Script
{
	/**
	 * Assigned the top-level script instance on each of the three inner functions created in
	 * runScript, and left null on the script itself. The inner bodies do not read it; they resolve
	 * every name through getParentScope instead.
	 */
	private medicine_detail_by_name_new parentScript;
	private Object[] returnValues;
	/**
	 * Selects the role of this instance: 0 for the whole script (the no-argument constructor), 1
	 * for setBookmarkStyle, 2 for the create-bookmark click handler, 3 for the show-bookmarks
	 * click handler. call, getFunctionName, getParamAndVarCount, getParamCount and
	 * getParamOrVarName all switch on it, and any value other than 1 to 3 is treated as the
	 * script.
	 */
	private int functionId;

	/**
	 * Runs the screen's top-level code once, in a fixed order: includes, database reads, window
	 * setup, buttons and listeners, then the detail labels. Each labelled field is read with
	 * fieldByName up to three times, twice for the test and once for the text, and rows is closed
	 * only after the last of them. Body labels get the field plus "\n". Pregnancy Category and
	 * Schedule have no header label and show one prefixed line, e.g. a Schedule of "H" becomes
	 * "Schedule: H\n". Every label uses top uiControlTopSpacing, which is 0, and relies on the
	 * scroll view's vertical layout for stacking.
	 */
	private static Object runScript(medicine_detail_by_name_new script, Context cx, Scriptable scope, Scriptable thisObject, Object[] args)
	{
		// Prepares the scope for the script's top-level variables before any statement runs. After
		// this call, the two Ti.include calls must stay first. uiControlHeight,
		// uiControlWidthHalf, uiControlPadding, uiControlLeft, uiControlLeftMiddle, uiControlWidth
		// and headerFontColor are read from scope but never assigned in this script, and
		// ScriptRuntime.name throws a ReferenceError for a name it cannot find.
		ScriptRuntime.initScript(script, thisObject, cx, scope, false);
		// Script -- creating inner function setBookmarkStyle
		medicine_detail_by_name_new setBookmarkStyleFunction = new medicine_detail_by_name_new(scope, cx, 1);
		// Links the inner function back to the script object. Its variable lookups do not depend
		// on this link, because they go through the scope handed to the constructor on the line
		// above.
		setBookmarkStyleFunction.parentScript = script;
		// Defines setBookmarkStyle in scope as a named function, which lets the later
		// callName0("setBookmarkStyle") calls, here and in toggleBookmark, find it by name. The
		// first such call is placed after buttonCreateBookmark is bound, because setBookmarkStyle
		// writes a title onto that variable and would fail on an undefined value.
		OptRuntime.initFunction(setBookmarkStyleFunction, 1, scope, cx);
		// Script -- Ti.include("AppUISettings.js")
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), "AppUISettings.js", cx, scope);
		// Script -- Ti.include("settings.js")
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), "settings.js", cx, scope);
		// Script -- db = Ti.Database.install("../data/druglist.mp3", "druglist")
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "db"),
				OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Database", cx, scope), "install", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), "../data/druglist.mp3", "druglist", cx, scope), cx, scope, "db");
		// Script -- prodName = Ti.UI.currentWindow.prodName
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "prodName"),
				ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "currentWindow", cx, scope), "prodName", cx, scope),
				cx, scope, "prodName");
		// Script -- var rows = db.execute("SELECT * FROM DrugDetails WHERE Drug=?", prodName)
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "rows"),
				OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "db"), "execute", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), "SELECT * FROM DrugDetails WHERE Drug=?",
				ScriptRuntime.name(cx, scope, "prodName"), cx, scope), cx, scope, "rows");
		// Script -- var bookMarkValueRows = db.execute("SELECT Bookmark FROM DrugDetails WHERE Drug=?", prodName)
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bookMarkValueRows"),
				OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "db"), "execute", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), "SELECT Bookmark FROM DrugDetails WHERE Drug=?",
				ScriptRuntime.name(cx, scope, "prodName"), cx, scope), cx, scope, "bookMarkValueRows");
		// Script -- var bookMarkValue = 0
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bookMarkValue"), OptRuntime.zeroObj, cx, scope, "bookMarkValue");
		// Script -- if (bookMarkValueRows.fieldByName("Bookmark") != "")
		if (!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bookMarkValueRows"), "fieldByName", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), "Bookmark", cx, scope), "")) {
			// Script -- bookMarkValue = rows.fieldByName("Bookmark")
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bookMarkValue"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), "Bookmark", cx, scope), cx, scope, "bookMarkValue");
		}
		// Script -- bookMarkValueRows.close()
		OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "bookMarkValueRows"), "close", cx, scope);
		// Script -- var win = Titanium.UI.currentWindow
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"),
				ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope),
				cx, scope, "win");
		// Script -- win.backgroundColor = Titanium.App.Properties.getString("_BackgroundColor")
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "backgroundColor",
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), "_BackgroundColor", cx, scope), cx);
		// Script -- win.layout = "vertical"
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "win"), "layout", "vertical", cx);
		// Script -- var bookMarkView = Titanium.UI.createView({...})
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bookMarkView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] { "contentWidth", "contentHeight", "top" }, new Object[] { "auto", "auto", OptRuntime.zeroObj }, new int[] { 0, 0, 0 }, cx, scope),
				cx, scope), cx, scope, "bookMarkView");
		// Script -- Titanium.UI.currentWindow.add(bookMarkView)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "bookMarkView"), cx, scope);
		// Script -- var buttonCreateBookmark = Titanium.UI.createButton({...})
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "buttonCreateBookmark"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] { "height", "width", "top", "left" }, new Object[] { ScriptRuntime.name(cx, scope, "uiControlHeight"), ScriptRuntime.name(cx, scope, "uiControlWidthHalf"), ScriptRuntime.name(cx, scope, "uiControlPadding"), ScriptRuntime.name(cx, scope, "uiControlLeft") }, new int[] { 0, 0, 0, 0 }, cx, scope),
				cx, scope), cx, scope, "buttonCreateBookmark");
		// Script -- bookMarkView.add(buttonCreateBookmark)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bookMarkView"), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "buttonCreateBookmark"), cx, scope);
		// Script -- var buttonShowBookmarks = Titanium.UI.createButton({...})
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "buttonShowBookmarks"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] { "title", "height", "width", "top", "left" }, new Object[] { "Show Bookmarks", ScriptRuntime.name(cx, scope, "uiControlHeight"), ScriptRuntime.name(cx, scope, "uiControlWidthHalf"), ScriptRuntime.name(cx, scope, "uiControlPadding"), ScriptRuntime.name(cx, scope, "uiControlLeftMiddle") }, new int[] { 0, 0, 0, 0, 0 }, cx, scope),
				cx, scope), cx, scope, "buttonShowBookmarks");
		// Script -- bookMarkView.add(buttonShowBookmarks)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "bookMarkView"), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "buttonShowBookmarks"), cx, scope);
		// Script -- setBookmarkStyle()
		OptRuntime.callName0("setBookmarkStyle", cx, scope);
		// Script -- buttonCreateBookmark.addEventListener("click", function (e) {...})
		Callable createBookmarkListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "buttonCreateBookmark"), "addEventListener", cx, scope);
		// getPropFunctionAndThis leaves the target object in the context as a side effect, and
		// lastStoredScriptable reads it back. The two must run back to back: any other property
		// lookup in between would replace the stored object, and addEventListener would run with
		// the wrong this.
		Scriptable createBookmarkButton = ScriptRuntime.lastStoredScriptable(cx);
		// Creates the click handler (id 2) in the script's scope, so it toggles the same
		// bookMarkValue the script set up. That value starts at 0 and is replaced by the row's
		// Bookmark field only when the separate Bookmark query's value compares unequal to ""
		// under loose equality. A number 0 loosely equals "", so it leaves the initial 0, while a
		// value such as "1" is taken over unchanged. bookMarkValueRows is closed right after that
		// single read, while rows stays open for the detail labels.
		medicine_detail_by_name_new toggleBookmarkListener = new medicine_detail_by_name_new(scope, cx, 2);
		toggleBookmarkListener.parentScript = script;
		// Registers the handler for "click" on buttonCreateBookmark, using the method and button
		// captured just above. The handler runs only later, on a tap, when runScript has returned
		// and rows is closed, so it works only with db and the scope variables.
		OptRuntime.call2(createBookmarkListener, createBookmarkButton, "click", toggleBookmarkListener, cx, scope);
		// Script -- buttonShowBookmarks.addEventListener("click", function (e) {...})
		Callable showBookmarksListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "buttonShowBookmarks"), "addEventListener", cx, scope);
		// Captured immediately after its getPropFunctionAndThis call, for the same reason as
		// createBookmarkButton: the next property lookup would overwrite the stored this object.
		Scriptable showBookmarksButton = ScriptRuntime.lastStoredScriptable(cx);
		// Creates the id 3 handler that opens the bookmarks window. Like the toggle handler, it
		// gets the script's scope as its parent scope, so Ti is resolved there.
		medicine_detail_by_name_new openBookmarksListener = new medicine_detail_by_name_new(scope, cx, 3);
		openBookmarksListener.parentScript = script;
		// Hooks the handler to "click" on buttonShowBookmarks. The scroll view is created next and
		// added to the window after bookMarkView, and with the window's vertical layout that add
		// order puts the buttons above the details.
		OptRuntime.call2(showBookmarksListener, showBookmarksButton, "click", openBookmarksListener, cx, scope);
		// Script -- var scrollView = Titanium.UI.createScrollView({...})
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "scrollView"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createScrollView", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] { "contentWidth", "contentHeight", "top", "showVerticalScrollIndicator", "layout" }, new Object[] { "auto", "auto", OptRuntime.zeroObj, Boolean.TRUE, "vertical" }, new int[] { 0, 0, 0, 0, 0 }, cx, scope),
				cx, scope), cx, scope, "scrollView");
		// Script -- Titanium.UI.currentWindow.add(scrollView)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "scrollView"), cx, scope);
		// Script -- var uiControlTopSpacing = 0
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "uiControlTopSpacing"), OptRuntime.zeroObj, cx, scope, "uiControlTopSpacing");
		// Script -- if (rows.fieldByName("Pregnancy Category") != "" && rows.fieldByName("Pregnancy Category") != "NULL")
		if (!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Pregnancy Category", cx, scope), "")
				&& !ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Pregnancy Category", cx, scope), "NULL")) {
			// Script -- var lblPregnancyCategory = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblPregnancyCategory"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"),
					ScriptRuntime.add((Object) ScriptRuntime.add("Pregnancy Category: ", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Pregnancy Category", cx, scope)), "\n") },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblPregnancyCategory");
			// Script -- scrollView.add(lblPregnancyCategory)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblPregnancyCategory"), cx, scope);
		}
		// Script -- if (rows.fieldByName("Schedule") != "" && rows.fieldByName("Schedule") != "NULL")
		if (!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Schedule", cx, scope), "")
				&& !ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Schedule", cx, scope), "NULL")) {
			// Script -- var lblSchedule = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblSchedule"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"),
					ScriptRuntime.add((Object) ScriptRuntime.add("Schedule: ", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Schedule", cx, scope)), "\n") },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblSchedule");
			// Script -- scrollView.add(lblSchedule)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblSchedule"), cx, scope);
		}
		// Script -- if (rows.fieldByName("Indications") != "" && rows.fieldByName("Indications") != "NULL")
		if (!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Indications", cx, scope), "")
				&& !ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Indications", cx, scope), "NULL")) {
			// Script -- var lblIndicationsHeader = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblIndicationsHeader"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"), "Indications:" },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblIndicationsHeader");
			// Script -- scrollView.add(lblIndicationsHeader)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblIndicationsHeader"), cx, scope);
			// Script -- var lblIndications = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblIndications"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"),
					ScriptRuntime.add(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Indications", cx, scope), "\n") },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblIndications");
			// Script -- scrollView.add(lblIndications)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblIndications"), cx, scope);
		}
		// Script -- if (rows.fieldByName("Availability") != "" && rows.fieldByName("Availability") != "NULL")
		if (!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Availability", cx, scope), "")
				&& !ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Availability", cx, scope), "NULL")) {
			// Script -- var lblAvailabilityHeader = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblAvailabilityHeader"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"), "Availability:" },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblAvailabilityHeader");
			// Script -- scrollView.add(lblAvailabilityHeader)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblAvailabilityHeader"), cx, scope);
			// Script -- var lblAvailability = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblAvailability"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"),
					ScriptRuntime.add(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Availability", cx, scope), "\n") },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblAvailability");
			// Script -- scrollView.add(lblAvailability)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblAvailability"), cx, scope);
		}
		// Script -- if (rows.fieldByName("Dose") != "" && rows.fieldByName("Dose") != "NULL")
		if (!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Dose", cx, scope), "")
				&& !ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Dose", cx, scope), "NULL")) {
			// Script -- var lblDoseHeader = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblDoseHeader"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"), "Dose:" },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblDoseHeader");
			// Script -- scrollView.add(lblDoseHeader)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblDoseHeader"), cx, scope);
			// Script -- var lblDose = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblDose"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"),
					ScriptRuntime.add(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Dose", cx, scope), "\n") },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblDose");
			// Script -- scrollView.add(lblDose)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblDose"), cx, scope);
		}
		// Script -- if (rows.fieldByName("Contraindications") != "" && rows.fieldByName("Contraindications") != "NULL")
		if (!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Contraindications", cx, scope), "")
				&& !ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Contraindications", cx, scope), "NULL")) {
			// Script -- var lblContraindicationsHeader = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblContraindicationsHeader"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"), "Contraindications:" },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblContraindicationsHeader");
			// Script -- scrollView.add(lblContraindicationsHeader)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblContraindicationsHeader"), cx, scope);
			// Script -- var lblContraindications = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblContraindications"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"),
					ScriptRuntime.add(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Contraindications", cx, scope), "\n") },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblContraindications");
			// Script -- scrollView.add(lblContraindications)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblContraindications"), cx, scope);
		}
		// Script -- if (rows.fieldByName("Precautions") != "" && rows.fieldByName("Precautions") != "NULL")
		if (!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Precautions", cx, scope), "")
				&& !ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Precautions", cx, scope), "NULL")) {
			// Script -- var lblPrecautionsHeader = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblPrecautionsHeader"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"), "Precautions:" },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblPrecautionsHeader");
			// Script -- scrollView.add(lblPrecautionsHeader)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblPrecautionsHeader"), cx, scope);
			// Script -- var lblPrecautions = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblPrecautions"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"),
					ScriptRuntime.add(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Precautions", cx, scope), "\n") },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblPrecautions");
			// Script -- scrollView.add(lblPrecautions)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblPrecautions"), cx, scope);
		}
		// Script -- if (rows.fieldByName("Adverse Effects") != "" && rows.fieldByName("Adverse Effects") != "NULL")
		if (!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Adverse Effects", cx, scope), "")
				&& !ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Adverse Effects", cx, scope), "NULL")) {
			// Script -- var lblAdverseEffectsHeader = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblAdverseEffectsHeader"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"), "Adverse Effects:" },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblAdverseEffectsHeader");
			// Script -- scrollView.add(lblAdverseEffectsHeader)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblAdverseEffectsHeader"), cx, scope);
			// Script -- var lblAdverseEffects = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblAdverseEffects"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"),
					ScriptRuntime.add(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Adverse Effects", cx, scope), "\n") },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblAdverseEffects");
			// Script -- scrollView.add(lblAdverseEffects)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblAdverseEffects"), cx, scope);
		}
		// Script -- if (rows.fieldByName("Storage") != "" && rows.fieldByName("Storage") != "NULL")
		if (!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Storage", cx, scope), "")
				&& !ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Storage", cx, scope), "NULL")) {
			// Script -- var lblStorageHeader = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblStorageHeader"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"), "Storage:" },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblStorageHeader");
			// Script -- scrollView.add(lblStorageHeader)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblStorageHeader"), cx, scope);
			// Script -- var lblStorage = Ti.UI.createLabel({...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblStorage"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"),
					ScriptRuntime.add(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "Storage", cx, scope), "\n") },
					new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblStorage");
			// Script -- scrollView.add(lblStorage)
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
					ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblStorage"), cx, scope);
		}
		// Script -- rows.close()
		OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "rows"), "close", cx, scope);
		// Script -- var lblSpacer = Ti.UI.createLabel({...})
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblSpacer"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "width", "top", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlTopSpacing"), ScriptRuntime.name(cx, scope, "uiControlLeft"), "\n\n\n\n" },
				new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblSpacer");
		// Script -- scrollView.add(lblSpacer)
		return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scrollView"), "add", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblSpacer"), cx, scope);
	}

	/**
	 * Body of inner function id 1, and the only place buttonCreateBookmark gets a title, since the
	 * button's creation literal has none. The test uses JavaScript loose equality. A numeric 1 or
	 * a string "1" both give "Delete bookmark", while 0, null, "" or any other value gives "Create
	 * bookmark". It is called once while the screen is built and again after every toggle.
	 */
	private static Object setBookmarkStyle(medicine_detail_by_name_new function, Context cx, Scriptable scope, Scriptable thisObject, Object[] args)
	{
		// Names are resolved in the scope fixed when this function object was constructed, not in
		// the scope or this passed to the current call. The lookups therefore find the script's
		// variables whatever scope the caller supplies.
		Scriptable parentScope = function.getParentScope();
		// Script -- if (bookMarkValue != 1)
		if (!ScriptRuntime.eq(ScriptRuntime.name(cx, parentScope, "bookMarkValue"), OptRuntime.oneObj)) {
			// Script -- buttonCreateBookmark.title = "Create bookmark"
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "buttonCreateBookmark"), "title", "Create bookmark", cx);
		} else {
			// Script -- buttonCreateBookmark.title = "Delete bookmark"
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "buttonCreateBookmark"), "title", "Delete bookmark", cx);
		}
		// Returns undefined, as a JavaScript function without a return statement does.
		return Undefined.instance;
	}

	/**
	 * Body of the create-bookmark click handler (id 2): it flips bookMarkValue, writes it to the
	 * DrugDetails row for prodName, then retitles the button. Worked case: "1" loosely equals 1,
	 * so the value becomes the number 0, and the statement run is "UPDATE DrugDetails SET Bookmark
	 * = 0 WHERE Drug=?" with prodName bound. From 0, null or "" it becomes 1 instead. After the
	 * first click the value is always the number 0 or 1, so clicks alternate. The write comes
	 * before setBookmarkStyle, so the title matches the value just stored.
	 */
	private static Object toggleBookmark(medicine_detail_by_name_new function, Context cx, Scriptable scope, Scriptable thisObject, Object[] args)
	{
		Scriptable parentScope = function.getParentScope();
		// padArguments extends a short argument array with undefined, so reading index 0 cannot go
		// out of bounds when the handler is called without an event object.
		Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// Script -- if (bookMarkValue != 1)
		if (!ScriptRuntime.eq(ScriptRuntime.name(cx, parentScope, "bookMarkValue"), OptRuntime.oneObj)) {
			// Script -- bookMarkValue = 1
			ScriptRuntime.setName(ScriptRuntime.bind(cx, parentScope, "bookMarkValue"), OptRuntime.oneObj, cx, parentScope, "bookMarkValue");
		} else {
			// Script -- bookMarkValue = 0
			ScriptRuntime.setName(ScriptRuntime.bind(cx, parentScope, "bookMarkValue"), OptRuntime.zeroObj, cx, parentScope, "bookMarkValue");
		}
		// Script -- db.execute("UPDATE DrugDetails SET Bookmark = " + bookMarkValue + " WHERE Drug=?", prodName)
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "db"), "execute", cx, parentScope),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.add((Object) ScriptRuntime.add("UPDATE DrugDetails SET Bookmark = ", ScriptRuntime.name(cx, parentScope, "bookMarkValue")), " WHERE Drug=?"),
				ScriptRuntime.name(cx, parentScope, "prodName"), cx, parentScope);
		// Script -- setBookmarkStyle()
		OptRuntime.callName0("setBookmarkStyle", cx, parentScope);
		return Undefined.instance;
	}

	/**
	 * Body of the show-bookmarks click handler (id 3). It creates a window with url
	 * "../medicine/list_by_bookmarks.js" and title "Bookmarks / favorites" and opens it in
	 * Ti.UI.currentTab. The window is held in a Java local rather than bound in scope. This
	 * matches getParamOrVarName listing win as this function's own variable, so the script's win
	 * is left untouched.
	 */
	private static Object openBookmarks(medicine_detail_by_name_new function, Context cx, Scriptable scope, Scriptable thisObject, Object[] args)
	{
		// Ti is looked up from the script's scope. Each click builds a fresh window, which is not
		// stored in any scope variable after it is opened.
		Scriptable parentScope = function.getParentScope();
		Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		// Script -- var win = Ti.UI.createWindow({...})
		Object win = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createWindow", cx, parentScope),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[] { "url", "title" }, new Object[] { "../medicine/list_by_bookmarks.js", "Bookmarks / favorites" }, new int[] { 0, 0 }, cx, parentScope),
				cx, parentScope);
		// Script -- Ti.UI.currentTab.open(win)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "currentTab", cx, parentScope), "open", cx, parentScope),
				ScriptRuntime.lastStoredScriptable(cx), win, cx, parentScope);
		return Undefined.instance;
	}

	/**
	 * Creates the top-level script instance, whose functionId 0 makes call run runScript. No scope
	 * is attached here; the scope arrives later through exec or call.
	 */
	public medicine_detail_by_name_new()
	{
		functionId = 0;
	}

	/**
	 * Creates an inner function instance for the given id and attaches it to scope, which becomes
	 * the parent scope its body reads names from. Ids 2, 3 and the default branch all end in the
	 * same initScriptFunction call, so beyond that the id only matters through the stored
	 * functionId.
	 */
	public medicine_detail_by_name_new(Scriptable scope, Context cx, int id)
	{
		// Nothing in the class reassigns functionId after construction, so an instance keeps its
		// role for its whole life.
		functionId = id;
		switch (id) {
		case 2:
			initCreateBookmark(cx, scope);
		break;
		case 3:
			initShowBookmarks(cx, scope);
		break;
		default:
			initDefault(cx, scope);
		break;
		}
	}

	/**
	 * Shared setup for id 1 and any other id passed to the three-argument constructor.
	 * initScriptFunction sets this function's parent scope to scope and its prototype from that
	 * scope; that parent scope is what getParentScope returns in the bodies above.
	 */
	private final void initDefault(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	/**
	 * Setup for the create-bookmark handler, identical to initDefault.
	 */
	private final void initCreateBookmark(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	/**
	 * Setup for the show-bookmarks handler, also a plain initScriptFunction.
	 */
	private final void initShowBookmarks(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	/**
	 * Command-line entry that passes TiScriptRunner a new top-level instance (functionId 0) along
	 * with the arguments.
	 */
	public static void main(String[] args)
	{
		TiScriptRunner.main(new medicine_detail_by_name_new(), args);
	}

	/**
	 * Every invocation of any instance, whether through exec, an event listener or a callName0
	 * lookup, arrives here and is routed by functionId.
	 */
	@Override
	public final Object call(Context cx      , Scriptable scope    , Scriptable thisObject, Object[] args        )
	{
		// Without an active top-level call in cx, doTopCall sets one up and calls back into this
		// method; only that second pass reaches the switch.
		if(!ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this, cx, scope, thisObject, args        );
		}
		// Ids 1 to 3 run the matching inner body. 0 and any other id fall through to runScript, so
		// an instance with an unexpected id would run the whole screen setup again.
		switch(functionId) {
		case 1:
		return setBookmarkStyle(this, cx, scope, thisObject, args        );
		case 2:
		return toggleBookmark(this, cx, scope, thisObject, args        );
		case 3:
		return openBookmarks(this, cx, scope, thisObject, args        );
		}
		// Reached for functionId 0, so the script's own run passes the same top-call check as the
		// inner functions. Its result is the value returned by the final scrollView.add.
		return runScript(this, cx, scope, thisObject, args        );
	}

	/**
	 * Script entry point. It passes scope as both the scope and the this object, with a null
	 * argument list; runScript does not read args.
	 */
	@Override
	public final Object exec(Context cx, Scriptable scope)
	{
		return call(cx, scope, scope, null);
	}

	/**
	 * Reports the JavaScript function name. Only id 1 is a named function declaration; the two
	 * click handlers are anonymous and, like the script, report an empty string.
	 */
	@Override
	public String getFunctionName()
	{
		switch(functionId) {
		case 1:
		return "setBookmarkStyle";
		case 2:
		return "";
		case 3:
		return "";
		}
		return "";
	}

	@Override
	public int getLanguageVersion()
	{
		// 0 is Rhino's default language version.
		return 0;
	}

	/**
	 * Number of parameter and variable slots for each role, which must agree with the names
	 * getParamOrVarName returns. setBookmarkStyle has none, the toggle handler only e, and the
	 * bookmarks handler e and win.
	 */
	@Override
	public int getParamAndVarCount()
	{
		switch(functionId) {
		case 1:
		return 0;
		case 2:
		return 1;
		case 3:
		return 2;
		}
		// The script's count: db at index 0 plus the 28 names in the case list of
		// getParamOrVarName, indexes 1 to 28.
		return 29;
	}

	/**
	 * Only the two click handlers declare a parameter, e; setBookmarkStyle and the script take
	 * none. The handlers' slot counts in getParamAndVarCount include that parameter.
	 */
	@Override
	public int getParamCount()
	{
		switch(functionId) {
		case 2:
		return 1;
		case 3:
		return 1;
		}
		return 0;
	}

	/**
	 * No parameter or variable of any role is declared const, so every index answers false.
	 */
	@Override
	public boolean getParamOrVarConst(int index)
	{
		switch (index) {
		default:
		return false;
		}
	}

	/**
	 * Maps an index to a parameter or variable name for the current role. Id 1 has no slots and
	 * returns null, and id 2 has only its parameter, so it always returns "e". The script's names
	 * follow after the per-role switch.
	 */
	@Override
	public String getParamOrVarName(int index)
	{
		switch(functionId) {
		case 1:
		return null;
		case 2:
		return "e";
		case 3:
		// Id 3 is the only inner function with two slots: index 0 is the parameter e and index 1
		// the local win.
		switch (index) {
		case 1:
		return "win";
		default:
		return "e";
		}
		}
		// The order of this table must match the script's count of 29. Adding a top-level variable
		// means adding a case here and raising that count; the function declaration
		// setBookmarkStyle sits among the variables at index 9.
		switch (index) {
			case 1:
			return "prodName";
			case 2:
			return "rows";
			case 3:
			return "bookMarkValueRows";
			case 4:
			return "bookMarkValue";
			case 5:
			return "win";
			case 6:
			return "bookMarkView";
			case 7:
			return "buttonCreateBookmark";
			case 8:
			return "buttonShowBookmarks";
			case 9:
			return "setBookmarkStyle";
			case 10:
			return "scrollView";
			case 11:
			return "uiControlTopSpacing";
			case 12:
			return "lblPregnancyCategory";
			case 13:
			return "lblSchedule";
			case 14:
			return "lblIndicationsHeader";
			case 15:
			return "lblIndications";
			case 16:
			return "lblAvailabilityHeader";
			case 17:
			return "lblAvailability";
			case 18:
			return "lblDoseHeader";
			case 19:
			return "lblDose";
			case 20:
			return "lblContraindicationsHeader";
			case 21:
			return "lblContraindications";
			case 22:
			return "lblPrecautionsHeader";
			case 23:
			return "lblPrecautions";
			case 24:
			return "lblAdverseEffectsHeader";
			case 25:
			return "lblAdverseEffects";
			case 26:
			return "lblStorageHeader";
			case 27:
			return "lblStorage";
			case 28:
			return "lblSpacer";
		}
		// Index 0 of the script, and any index not matched above, resolves to db.
		return "db";
	}
}
