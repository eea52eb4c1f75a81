/*
 * Builds a home menu screen for a Titanium app through Rhino's runtime API. One class serves as
 * both the top-level script and its click handler, and functionId chooses which body call runs.
 * The script body first makes sure the _FontSize and _FontColor app properties hold values,
 * writing defaults and logging through Ti.API.info. It then builds six menu rows styled from those
 * properties, stores them in the script variable data, creates a table view stored in tableview,
 * attaches a click handler instance and adds the table to the current window. On click, the
 * handler opens a window for the tapped row's path in the current tab, and the metadata overrides
 * report each body's parameter and variable names.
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
 * Instances with functionId 0 run the page script and instances with functionId 1 are click
 * handlers. Both share this class so one call method can dispatch between them.
 */
public class homepage extends NativeFunction implements Script
{


	/**
	 * Row index whose tap hides the tab bar on the opened window, shared by all instances. In the
	 * row order built in runScript, position 3 is View Bookmarks. It is compared with event.index
	 * through ScriptRuntime.eq, which compares numbers by value, so a numeric index of 3 matches.
	 */
	private static Integer hideTabBarIndex = 3;

	/**
	 * Body for functionId 0, reached from call once a top-level call is active. Its result is the
	 * value of the final currentWindow.add call, and args is not read. Each app property is looked
	 * up again before every use rather than cached, so values written in the default blocks are
	 * seen by the row and table code that follows.
	 */
	private static final Object runScript(homepage script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) 
	{
		// Sets up the script scope, declaring the variables reported by getParamAndVarCount and
		// getParamOrVarName (data and tableview) so the later bind and setName calls find them
		// there.
		ScriptRuntime.initScript(script, thisObj, cx, scope, false);
		Object titanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object app = ScriptRuntime.getObjectProp(titanium, "App", cx, scope);
		Object properties = ScriptRuntime.getObjectProp(app, "Properties", cx, scope);
		// getPropFunctionAndThis stores the receiver object in the Context, and
		// lastStoredScriptable on the next line takes it back. Each such pair must stay adjacent,
		// because another lookup in between would replace the stored receiver.
		Callable getString = ScriptRuntime.getPropFunctionAndThis(properties, "getString", cx, scope);
		Scriptable getStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object storedFontSize = OptRuntime.call1(getString, getStringThis, "_FontSize", cx, scope);
		// A missing _FontSize (null or undefined from getString) gets "16" written, and the value
		// is read back for the log. Any other value, such as one set on an earlier run, is left
		// alone and only logged. Example: a first run stores "16" and logs "Font size was found
		// set to : 16".
		if((storedFontSize == null || storedFontSize == Undefined.instance) )
		{
			Object ti = ScriptRuntime.name(cx, scope, "Ti");
			Object tiApp = ScriptRuntime.getObjectProp(ti, "App", cx, scope);
			Object tiProperties = ScriptRuntime.getObjectProp(tiApp, "Properties", cx, scope);
			Callable setString = ScriptRuntime.getPropFunctionAndThis(tiProperties, "setString", cx, scope);
			Scriptable setStringThis = ScriptRuntime.lastStoredScriptable(cx);
			// The size is stored as the string "16", not a number, and is later placed as is into
			// each row's font.fontSize.
			OptRuntime.call2(setString, setStringThis, "_FontSize", "16", cx, scope);
			Object tiForLog = ScriptRuntime.name(cx, scope, "Ti");
			Object api = ScriptRuntime.getObjectProp(tiForLog, "API", cx, scope);
			Callable info = ScriptRuntime.getPropFunctionAndThis(api, "info", cx, scope);
			Scriptable infoThis = ScriptRuntime.lastStoredScriptable(cx);
			Object titaniumForLog = ScriptRuntime.name(cx, scope, "Titanium");
			Object appForLog = ScriptRuntime.getObjectProp(titaniumForLog, "App", cx, scope);
			Object propertiesForLog = ScriptRuntime.getObjectProp(appForLog, "Properties", cx, scope);
			Callable getStringForLog = ScriptRuntime.getPropFunctionAndThis(propertiesForLog, "getString", cx, scope);
			Scriptable getStringForLogThis = ScriptRuntime.lastStoredScriptable(cx);
			Object fontSize = OptRuntime.call1(getStringForLog, getStringForLogThis, "_FontSize", cx, scope);
			// ScriptRuntime.add follows JavaScript's + rules, so the string prefix makes this a
			// concatenation whatever type fontSize has.
			Object message = ScriptRuntime.add("Font size was found set to : ", fontSize, cx);
			OptRuntime.call1(info, infoThis, message, cx, scope);
		}

		else
		{
			Object ti = ScriptRuntime.name(cx, scope, "Ti");
			Object api = ScriptRuntime.getObjectProp(ti, "API", cx, scope);
			Callable info = ScriptRuntime.getPropFunctionAndThis(api, "info", cx, scope);
			Scriptable infoThis = ScriptRuntime.lastStoredScriptable(cx);
			Object titaniumForLog = ScriptRuntime.name(cx, scope, "Titanium");
			Object appForLog = ScriptRuntime.getObjectProp(titaniumForLog, "App", cx, scope);
			Object propertiesForLog = ScriptRuntime.getObjectProp(appForLog, "Properties", cx, scope);
			Callable getStringForLog = ScriptRuntime.getPropFunctionAndThis(propertiesForLog, "getString", cx, scope);
			Scriptable getStringForLogThis = ScriptRuntime.lastStoredScriptable(cx);
			Object fontSize = OptRuntime.call1(getStringForLog, getStringForLogThis, "_FontSize", cx, scope);
			Object message = ScriptRuntime.add("Font size was defaulted to ", fontSize, cx);
			OptRuntime.call1(info, infoThis, message, cx, scope);
		}

		Object colorTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object colorApp = ScriptRuntime.getObjectProp(colorTitanium, "App", cx, scope);
		Object colorProperties = ScriptRuntime.getObjectProp(colorApp, "Properties", cx, scope);
		Callable colorGetString = ScriptRuntime.getPropFunctionAndThis(colorProperties, "getString", cx, scope);
		Scriptable colorGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object storedFontColor = OptRuntime.call1(colorGetString, colorGetStringThis, "_FontColor", cx, scope);
		// Only this branch writes _BackgroundColor, so the _FontColor check alone decides whether
		// a background default is stored. If _FontColor already has a value but _BackgroundColor
		// does not, no default is written, and the table later reads whatever getString returns
		// for it. On a first run both defaults, Black and White, are written and each is logged
		// after being read back.
		if((storedFontColor == null || storedFontColor == Undefined.instance) )
		{
			Object ti = ScriptRuntime.name(cx, scope, "Ti");
			Object tiApp = ScriptRuntime.getObjectProp(ti, "App", cx, scope);
			Object tiProperties = ScriptRuntime.getObjectProp(tiApp, "Properties", cx, scope);
			Callable setString = ScriptRuntime.getPropFunctionAndThis(tiProperties, "setString", cx, scope);
			Scriptable setStringThis = ScriptRuntime.lastStoredScriptable(cx);
			OptRuntime.call2(setString, setStringThis, "_FontColor", "Black", cx, scope);
			Object tiForBackground = ScriptRuntime.name(cx, scope, "Ti");
			Object tiAppForBackground = ScriptRuntime.getObjectProp(tiForBackground, "App", cx, scope);
			Object tiPropertiesForBackground = ScriptRuntime.getObjectProp(tiAppForBackground, "Properties", cx, scope);
			Callable setStringForBackground = ScriptRuntime.getPropFunctionAndThis(tiPropertiesForBackground, "setString", cx, scope);
			Scriptable setStringForBackgroundThis = ScriptRuntime.lastStoredScriptable(cx);
			OptRuntime.call2(setStringForBackground, setStringForBackgroundThis, "_BackgroundColor", "White", cx, scope);
			Object tiForFontColorLog = ScriptRuntime.name(cx, scope, "Ti");
			Object fontColorApi = ScriptRuntime.getObjectProp(tiForFontColorLog, "API", cx, scope);
			Callable fontColorInfo = ScriptRuntime.getPropFunctionAndThis(fontColorApi, "info", cx, scope);
			Scriptable fontColorInfoThis = ScriptRuntime.lastStoredScriptable(cx);
			Object titaniumForFontColor = ScriptRuntime.name(cx, scope, "Titanium");
			Object appForFontColor = ScriptRuntime.getObjectProp(titaniumForFontColor, "App", cx, scope);
			Object propertiesForFontColor = ScriptRuntime.getObjectProp(appForFontColor, "Properties", cx, scope);
			Callable getStringForFontColor = ScriptRuntime.getPropFunctionAndThis(propertiesForFontColor, "getString", cx, scope);
			Scriptable getStringForFontColorThis = ScriptRuntime.lastStoredScriptable(cx);
			Object fontColor = OptRuntime.call1(getStringForFontColor, getStringForFontColorThis, "_FontColor", cx, scope);
			Object fontColorMessage = ScriptRuntime.add("Font Color found set to : ", fontColor, cx);
			OptRuntime.call1(fontColorInfo, fontColorInfoThis, fontColorMessage, cx, scope);
			Object tiForBackgroundLog = ScriptRuntime.name(cx, scope, "Ti");
			Object backgroundApi = ScriptRuntime.getObjectProp(tiForBackgroundLog, "API", cx, scope);
			Callable backgroundInfo = ScriptRuntime.getPropFunctionAndThis(backgroundApi, "info", cx, scope);
			Scriptable backgroundInfoThis = ScriptRuntime.lastStoredScriptable(cx);
			Object titaniumForBackground = ScriptRuntime.name(cx, scope, "Titanium");
			Object appForBackground = ScriptRuntime.getObjectProp(titaniumForBackground, "App", cx, scope);
			Object propertiesForBackground = ScriptRuntime.getObjectProp(appForBackground, "Properties", cx, scope);
			Callable getStringForBackground = ScriptRuntime.getPropFunctionAndThis(propertiesForBackground, "getString", cx, scope);
			Scriptable getStringForBackgroundThis = ScriptRuntime.lastStoredScriptable(cx);
			Object backgroundColor = OptRuntime.call1(getStringForBackground, getStringForBackgroundThis, "_BackgroundColor", cx, scope);
			Object backgroundMessage = ScriptRuntime.add("Background Color found set to : ", backgroundColor, cx);
			OptRuntime.call1(backgroundInfo, backgroundInfoThis, backgroundMessage, cx, scope);
		}

		else
		{
			// Neither property is written here; both current values are only logged.
			Object tiForFontColorLog = ScriptRuntime.name(cx, scope, "Ti");
			Object fontColorApi = ScriptRuntime.getObjectProp(tiForFontColorLog, "API", cx, scope);
			Callable fontColorInfo = ScriptRuntime.getPropFunctionAndThis(fontColorApi, "info", cx, scope);
			Scriptable fontColorInfoThis = ScriptRuntime.lastStoredScriptable(cx);
			Object titaniumForFontColor = ScriptRuntime.name(cx, scope, "Titanium");
			Object appForFontColor = ScriptRuntime.getObjectProp(titaniumForFontColor, "App", cx, scope);
			Object propertiesForFontColor = ScriptRuntime.getObjectProp(appForFontColor, "Properties", cx, scope);
			Callable getStringForFontColor = ScriptRuntime.getPropFunctionAndThis(propertiesForFontColor, "getString", cx, scope);
			Scriptable getStringForFontColorThis = ScriptRuntime.lastStoredScriptable(cx);
			Object fontColor = OptRuntime.call1(getStringForFontColor, getStringForFontColorThis, "_FontColor", cx, scope);
			Object fontColorMessage = ScriptRuntime.add("Font Color was defaulted to : ", fontColor, cx);
			OptRuntime.call1(fontColorInfo, fontColorInfoThis, fontColorMessage, cx, scope);
			Object tiForBackgroundLog = ScriptRuntime.name(cx, scope, "Ti");
			Object backgroundApi = ScriptRuntime.getObjectProp(tiForBackgroundLog, "API", cx, scope);
			Callable backgroundInfo = ScriptRuntime.getPropFunctionAndThis(backgroundApi, "info", cx, scope);
			Scriptable backgroundInfoThis = ScriptRuntime.lastStoredScriptable(cx);
			Object titaniumForBackground = ScriptRuntime.name(cx, scope, "Titanium");
			Object appForBackground = ScriptRuntime.getObjectProp(titaniumForBackground, "App", cx, scope);
			Object propertiesForBackground = ScriptRuntime.getObjectProp(appForBackground, "Properties", cx, scope);
			Callable getStringForBackground = ScriptRuntime.getPropFunctionAndThis(propertiesForBackground, "getString", cx, scope);
			Scriptable getStringForBackgroundThis = ScriptRuntime.lastStoredScriptable(cx);
			Object backgroundColor = OptRuntime.call1(getStringForBackground, getStringForBackgroundThis, "_BackgroundColor", cx, scope);
			Object backgroundMessage = ScriptRuntime.add("Background Color was defaulted to : ", backgroundColor, cx);
			OptRuntime.call1(backgroundInfo, backgroundInfoThis, backgroundMessage, cx, scope);
		}

		// bind finds the scope that holds "data" before the right-hand side is built, and setName
		// writes the row array into that same scope. The table options then read the value back by
		// name.
		Scriptable dataBinding = ScriptRuntime.bind(cx, scope, "data");
		// Each row reads _FontSize and _FontColor again and wraps the size in its own font object,
		// so the six rows get separate font objects holding equal values. Example after first-run
		// defaults: font {fontSize: "16"} and color "Black".
		Object byNameTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object byNameApp = ScriptRuntime.getObjectProp(byNameTitanium, "App", cx, scope);
		Object byNameProperties = ScriptRuntime.getObjectProp(byNameApp, "Properties", cx, scope);
		Callable byNameGetString = ScriptRuntime.getPropFunctionAndThis(byNameProperties, "getString", cx, scope);
		Scriptable byNameGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object byNameFontSize = OptRuntime.call1(byNameGetString, byNameGetStringThis, "_FontSize", cx, scope);
		// The zeros in the last array mark each property as a plain value rather than a getter or
		// setter.
		Object byNameFont = ScriptRuntime.newObjectLiteral(new Object[]{ "fontSize" }, new Object[]{ byNameFontSize }, new int[]{ 0 }, cx, scope);
		Object byNameColorTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object byNameColorApp = ScriptRuntime.getObjectProp(byNameColorTitanium, "App", cx, scope);
		Object byNameColorProperties = ScriptRuntime.getObjectProp(byNameColorApp, "Properties", cx, scope);
		Callable byNameColorGetString = ScriptRuntime.getPropFunctionAndThis(byNameColorProperties, "getString", cx, scope);
		Scriptable byNameColorGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object byNameColor = OptRuntime.call1(byNameColorGetString, byNameColorGetStringThis, "_FontColor", cx, scope);
		// Only this row has an imageLeft. Its path, like every row's path, is what onClick later
		// passes as the window url.
		Object byNameRow = ScriptRuntime.newObjectLiteral(new Object[]{ "imageLeft", "title", "path", "font", "color" }, new Object[]{ "default.png", "View by Name", "./medicine/list_by_name.js", byNameFont, byNameColor }, new int[]{ 0, 0, 0, 0, 0 }, cx, scope);
		Object categoryTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object categoryApp = ScriptRuntime.getObjectProp(categoryTitanium, "App", cx, scope);
		Object categoryProperties = ScriptRuntime.getObjectProp(categoryApp, "Properties", cx, scope);
		Callable categoryGetString = ScriptRuntime.getPropFunctionAndThis(categoryProperties, "getString", cx, scope);
		Scriptable categoryGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object categoryFontSize = OptRuntime.call1(categoryGetString, categoryGetStringThis, "_FontSize", cx, scope);
		Object categoryFont = ScriptRuntime.newObjectLiteral(new Object[]{ "fontSize" }, new Object[]{ categoryFontSize }, new int[]{ 0 }, cx, scope);
		Object categoryColorTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object categoryColorApp = ScriptRuntime.getObjectProp(categoryColorTitanium, "App", cx, scope);
		Object categoryColorProperties = ScriptRuntime.getObjectProp(categoryColorApp, "Properties", cx, scope);
		Callable categoryColorGetString = ScriptRuntime.getPropFunctionAndThis(categoryColorProperties, "getString", cx, scope);
		Scriptable categoryColorGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object categoryColor = OptRuntime.call1(categoryColorGetString, categoryColorGetStringThis, "_FontColor", cx, scope);
		Object categoryRow = ScriptRuntime.newObjectLiteral(new Object[]{ "title", "path", "font", "color" }, new Object[]{ "Browse Categories", "./medicine/list_by_category_new.js", categoryFont, categoryColor }, new int[]{ 0, 0, 0, 0 }, cx, scope);
		Object guidanceTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object guidanceApp = ScriptRuntime.getObjectProp(guidanceTitanium, "App", cx, scope);
		Object guidanceProperties = ScriptRuntime.getObjectProp(guidanceApp, "Properties", cx, scope);
		Callable guidanceGetString = ScriptRuntime.getPropFunctionAndThis(guidanceProperties, "getString", cx, scope);
		Scriptable guidanceGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object guidanceFontSize = OptRuntime.call1(guidanceGetString, guidanceGetStringThis, "_FontSize", cx, scope);
		Object guidanceFont = ScriptRuntime.newObjectLiteral(new Object[]{ "fontSize" }, new Object[]{ guidanceFontSize }, new int[]{ 0 }, cx, scope);
		Object guidanceColorTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object guidanceColorApp = ScriptRuntime.getObjectProp(guidanceColorTitanium, "App", cx, scope);
		Object guidanceColorProperties = ScriptRuntime.getObjectProp(guidanceColorApp, "Properties", cx, scope);
		Callable guidanceColorGetString = ScriptRuntime.getPropFunctionAndThis(guidanceColorProperties, "getString", cx, scope);
		Scriptable guidanceColorGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object guidanceColor = OptRuntime.call1(guidanceColorGetString, guidanceColorGetStringThis, "_FontColor", cx, scope);
		Object guidanceRow = ScriptRuntime.newObjectLiteral(new Object[]{ "title", "path", "font", "color" }, new Object[]{ "Guidance / Appendices", "./medicine/list_by_guidance_new.js", guidanceFont, guidanceColor }, new int[]{ 0, 0, 0, 0 }, cx, scope);
		Object bookmarksTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object bookmarksApp = ScriptRuntime.getObjectProp(bookmarksTitanium, "App", cx, scope);
		Object bookmarksProperties = ScriptRuntime.getObjectProp(bookmarksApp, "Properties", cx, scope);
		Callable bookmarksGetString = ScriptRuntime.getPropFunctionAndThis(bookmarksProperties, "getString", cx, scope);
		Scriptable bookmarksGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object bookmarksFontSize = OptRuntime.call1(bookmarksGetString, bookmarksGetStringThis, "_FontSize", cx, scope);
		Object bookmarksFont = ScriptRuntime.newObjectLiteral(new Object[]{ "fontSize" }, new Object[]{ bookmarksFontSize }, new int[]{ 0 }, cx, scope);
		Object bookmarksColorTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object bookmarksColorApp = ScriptRuntime.getObjectProp(bookmarksColorTitanium, "App", cx, scope);
		Object bookmarksColorProperties = ScriptRuntime.getObjectProp(bookmarksColorApp, "Properties", cx, scope);
		Callable bookmarksColorGetString = ScriptRuntime.getPropFunctionAndThis(bookmarksColorProperties, "getString", cx, scope);
		Scriptable bookmarksColorGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object bookmarksColor = OptRuntime.call1(bookmarksColorGetString, bookmarksColorGetStringThis, "_FontColor", cx, scope);
		Object bookmarksRow = ScriptRuntime.newObjectLiteral(new Object[]{ "title", "path", "font", "color" }, new Object[]{ "View Bookmarks", "./medicine/list_by_bookmarks.js", bookmarksFont, bookmarksColor }, new int[]{ 0, 0, 0, 0 }, cx, scope);
		Object personalizeTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object personalizeApp = ScriptRuntime.getObjectProp(personalizeTitanium, "App", cx, scope);
		Object personalizeProperties = ScriptRuntime.getObjectProp(personalizeApp, "Properties", cx, scope);
		Callable personalizeGetString = ScriptRuntime.getPropFunctionAndThis(personalizeProperties, "getString", cx, scope);
		Scriptable personalizeGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object personalizeFontSize = OptRuntime.call1(personalizeGetString, personalizeGetStringThis, "_FontSize", cx, scope);
		Object personalizeFont = ScriptRuntime.newObjectLiteral(new Object[]{ "fontSize" }, new Object[]{ personalizeFontSize }, new int[]{ 0 }, cx, scope);
		Object personalizeColorTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object personalizeColorApp = ScriptRuntime.getObjectProp(personalizeColorTitanium, "App", cx, scope);
		Object personalizeColorProperties = ScriptRuntime.getObjectProp(personalizeColorApp, "Properties", cx, scope);
		Callable personalizeColorGetString = ScriptRuntime.getPropFunctionAndThis(personalizeColorProperties, "getString", cx, scope);
		Scriptable personalizeColorGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object personalizeColor = OptRuntime.call1(personalizeColorGetString, personalizeColorGetStringThis, "_FontColor", cx, scope);
		Object personalizeRow = ScriptRuntime.newObjectLiteral(new Object[]{ "title", "path", "font", "color" }, new Object[]{ "Personalize", "./medicine/user_customizations.js", personalizeFont, personalizeColor }, new int[]{ 0, 0, 0, 0 }, cx, scope);
		Object aboutTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object aboutApp = ScriptRuntime.getObjectProp(aboutTitanium, "App", cx, scope);
		Object aboutProperties = ScriptRuntime.getObjectProp(aboutApp, "Properties", cx, scope);
		Callable aboutGetString = ScriptRuntime.getPropFunctionAndThis(aboutProperties, "getString", cx, scope);
		Scriptable aboutGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object aboutFontSize = OptRuntime.call1(aboutGetString, aboutGetStringThis, "_FontSize", cx, scope);
		Object aboutFont = ScriptRuntime.newObjectLiteral(new Object[]{ "fontSize" }, new Object[]{ aboutFontSize }, new int[]{ 0 }, cx, scope);
		Object aboutColorTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object aboutColorApp = ScriptRuntime.getObjectProp(aboutColorTitanium, "App", cx, scope);
		Object aboutColorProperties = ScriptRuntime.getObjectProp(aboutColorApp, "Properties", cx, scope);
		Callable aboutColorGetString = ScriptRuntime.getPropFunctionAndThis(aboutColorProperties, "getString", cx, scope);
		Scriptable aboutColorGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object aboutColor = OptRuntime.call1(aboutColorGetString, aboutColorGetStringThis, "_FontColor", cx, scope);
		Object aboutRow = ScriptRuntime.newObjectLiteral(new Object[]{ "title", "path", "font", "color" }, new Object[]{ "About", "./medicine/about.js", aboutFont, aboutColor }, new int[]{ 0, 0, 0, 0 }, cx, scope);
		// The array order fixes each row's position: 0 View by Name, 1 Browse Categories, 2
		// Guidance / Appendices, 3 View Bookmarks, 4 Personalize, 5 About. Position 3 is the one
		// hideTabBarIndex names.
		Object dataArray = OptRuntime.newArrayLiteral(new Object[]{ byNameRow, categoryRow, guidanceRow, bookmarksRow, personalizeRow, aboutRow }, null, 0, cx, scope);
		ScriptRuntime.setName(dataBinding, dataArray, cx, scope, "data");

		// As with data, bind resolves the scope holding tableview before createTableView runs, and
		// setName stores the result into that scope.
		Scriptable tableviewBinding = ScriptRuntime.bind(cx, scope, "tableview");
		Object uiTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object ui = ScriptRuntime.getObjectProp(uiTitanium, "UI", cx, scope);
		Callable createTableView = ScriptRuntime.getPropFunctionAndThis(ui, "createTableView", cx, scope);
		Scriptable createTableViewThis = ScriptRuntime.lastStoredScriptable(cx);
		// data is read back by name rather than taken from dataArray, so the table gets whatever
		// the variable holds after the setName above.
		Object tableData = ScriptRuntime.name(cx, scope, "data");
		Object backgroundTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object backgroundApp = ScriptRuntime.getObjectProp(backgroundTitanium, "App", cx, scope);
		Object backgroundProperties = ScriptRuntime.getObjectProp(backgroundApp, "Properties", cx, scope);
		Callable backgroundGetString = ScriptRuntime.getPropFunctionAndThis(backgroundProperties, "getString", cx, scope);
		Scriptable backgroundGetStringThis = ScriptRuntime.lastStoredScriptable(cx);
		Object tableBackgroundColor = OptRuntime.call1(backgroundGetString, backgroundGetStringThis, "_BackgroundColor", cx, scope);
		// The table's background is read from _BackgroundColor, which may still be unset, as
		// described at the _FontColor check.
		Object tableOptions = ScriptRuntime.newObjectLiteral(new Object[]{ "data", "row", "backgroundColor" }, new Object[]{ tableData, "auto", tableBackgroundColor }, new int[]{ 0, 0, 0 }, cx, scope);
		// The options carry the row array, row "auto" and the background color just read. The
		// returned view is what gets the click listener and is added to the window.
		Object tableview = OptRuntime.call1(createTableView, createTableViewThis, tableOptions, cx, scope);
		ScriptRuntime.setName(tableviewBinding, tableview, cx, scope, "tableview");

		// The listener is added to the tableview just stored by name, so the tableview binding must
		// happen first.
		Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tableview"),"addEventListener", cx, scope);
		Scriptable addEventListenerThis = ScriptRuntime.lastStoredScriptable(cx);
		// A second instance of this class with functionId 1, so call dispatches it to onClick.
		// initScriptFunction gives it this script's scope as its parent scope, and onClick
		// resolves names in that scope.
		homepage clickHandler = new homepage(scope, cx, 1);
		clickHandler.parent = script;
		// Registers the handler for click events. onClick treats the first argument it receives as
		// the event object.
		OptRuntime.call2(addEventListener, addEventListenerThis, "click", clickHandler, cx, scope);

		Object windowTitanium = ScriptRuntime.name(cx, scope, "Titanium");
		Object windowUi = ScriptRuntime.getObjectProp(windowTitanium, "UI", cx, scope);
		Object currentWindow = ScriptRuntime.getObjectProp(windowUi, "currentWindow", cx, scope);
		Callable add = ScriptRuntime.getPropFunctionAndThis(currentWindow, "add", cx, scope);
		Scriptable addThis = ScriptRuntime.lastStoredScriptable(cx);
		Object tableviewRef = ScriptRuntime.name(cx, scope, "tableview");
		// The value returned from currentWindow.add becomes the script's result, passed back
		// through call and exec.
		return OptRuntime.call1(add, addThis, tableviewRef, cx, scope);
	}

	/**
	 * Body for functionId 1. Names are resolved in the handler's parent scope rather than in the
	 * scope passed in. A window opens only when the tapped row has a truthy path, and the method
	 * always returns undefined.
	 */
	private static final Object onClick(homepage function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) 
	{
		Scriptable parentScope = function.getParentScope();
		// padArguments fills missing arguments with undefined. With no arguments, event is
		// undefined and the rowData read below throws a script error instead of an array index
		// error.
		if(args.length < 1 )
		{
			args = ScriptRuntime.padArguments(args, 1);
		}
		Object event = args[ 0 ];

		Object rowData = ScriptRuntime.getObjectProp(event, "rowData", cx, parentScope);
		// The NoWarn read yields undefined without a strict-mode warning when the row has no path.
		// toBoolean then turns undefined, null or false into false, and the tap is ignored.
		Object path = ScriptRuntime.getObjectPropNoWarn(rowData, "path", cx);
		if(ScriptRuntime.toBoolean( path ) )
		{
			Object ti = ScriptRuntime.name(cx, parentScope, "Ti");
			Object platform = ScriptRuntime.getObjectProp(ti, "Platform", cx, parentScope);
			Object platformName = ScriptRuntime.getObjectProp(platform, "name", cx, parentScope);
			// eq compares the platform name loosely with "android". A false result selects the
			// branch that gives the window fixed background and bar colors.
			Object isAndroid = ScriptRuntime.eq(platformName, "android");
			Object win;
			// eq returns a primitive boolean, and boxing goes through Boolean.valueOf, which
			// always yields the shared Boolean.TRUE or Boolean.FALSE. That is why the identity
			// checks here and on isHiddenTabIndex work.
			if(isAndroid == Boolean.FALSE )
			{
				Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
				Object ui = ScriptRuntime.getObjectProp(titanium, "UI", cx, parentScope);
				Callable createWindow = ScriptRuntime.getPropFunctionAndThis(ui, "createWindow", cx, parentScope);
				Scriptable createWindowThis = ScriptRuntime.lastStoredScriptable(cx);
				// rowData is read again for each field instead of reusing rowData above.
				Object urlRowData = ScriptRuntime.getObjectProp(event, "rowData", cx, parentScope);
				Object url = ScriptRuntime.getObjectProp(urlRowData, "path", cx, parentScope);
				Object titleRowData = ScriptRuntime.getObjectProp(event, "rowData", cx, parentScope);
				Object title = ScriptRuntime.getObjectProp(titleRowData, "title", cx, parentScope);
				// Windows built off Android get background "#fff" and bar color "#111" along with
				// the row's url and title.
				Object windowOptions = ScriptRuntime.newObjectLiteral(new Object[]{ "url", "title", "backgroundColor", "barColor" }, new Object[]{ url, title, "#fff", "#111" }, new int[]{ 0, 0, 0, 0 }, cx, parentScope);
				win = OptRuntime.call1(createWindow, createWindowThis, windowOptions, cx, parentScope);
			}

			else
			{
				Object titanium = ScriptRuntime.name(cx, parentScope, "Titanium");
				Object ui = ScriptRuntime.getObjectProp(titanium, "UI", cx, parentScope);
				Callable createWindow = ScriptRuntime.getPropFunctionAndThis(ui, "createWindow", cx, parentScope);
				Scriptable createWindowThis = ScriptRuntime.lastStoredScriptable(cx);
				Object urlRowData = ScriptRuntime.getObjectProp(event, "rowData", cx, parentScope);
				Object url = ScriptRuntime.getObjectProp(urlRowData, "path", cx, parentScope);
				Object titleRowData = ScriptRuntime.getObjectProp(event, "rowData", cx, parentScope);
				Object title = ScriptRuntime.getObjectProp(titleRowData, "title", cx, parentScope);
				// On Android only url and title are passed, so the window uses its own default
				// colors.
				Object windowOptions = ScriptRuntime.newObjectLiteral(new Object[]{ "url", "title" }, new Object[]{ url, title }, new int[]{ 0, 0 }, cx, parentScope);
				win = OptRuntime.call1(createWindow, createWindowThis, windowOptions, cx, parentScope);
			}

			// An index equal to 3 in any numeric form eq accepts makes isHiddenTabIndex TRUE.
			// Example: index 3 gives eq(3, 3), so hideTabBar runs; index 2 gives FALSE, and the
			// window opens with its tab bar.
			Object index = ScriptRuntime.getObjectProp(event, "index", cx, parentScope);
			Object isHiddenTabIndex = ScriptRuntime.eq(index, hideTabBarIndex);
			if(isHiddenTabIndex == Boolean.TRUE )
			{
				// Hides the tab bar on the new window before it is opened below.
				OptRuntime.callProp0(win, "hideTabBar", cx, parentScope);
			}

			Object tabTitanium = ScriptRuntime.name(cx, parentScope, "Titanium");
			Object tabUi = ScriptRuntime.getObjectProp(tabTitanium, "UI", cx, parentScope);
			Object currentTab = ScriptRuntime.getObjectProp(tabUi, "currentTab", cx, parentScope);
			Callable open = ScriptRuntime.getPropFunctionAndThis(currentTab, "open", cx, parentScope);
			Scriptable openThis = ScriptRuntime.lastStoredScriptable(cx);
			// The window opens in the current tab with animation. This runs for every row with a
			// path, whichever branch built win.
			Object openOptions = ScriptRuntime.newObjectLiteral(new Object[]{ "animated" }, new Object[]{ Boolean.TRUE }, new int[]{ 0 }, cx, parentScope);
			OptRuntime.call2(open, openThis, win, openOptions, cx, parentScope);

		}

		// The result is undefined whether or not a window was opened.
		return Undefined.instance;
	}



	/**
	 * The enclosing script instance, set only on handler instances in runScript.
	 */
	private homepage parent;
	/**
	 * Selects which body call runs and which metadata the overrides report: 0 for the page script,
	 * 1 for the click handler. Any other value behaves like 0.
	 */
	private int functionId;

	/**
	 * Script-entry constructor used by main. It does not call initScriptFunction, so runScript
	 * works only with the scope that call receives.
	 */
	public homepage()
	{
		functionId = 0;
	}

	/**
	 * Constructor for nested function instances. initFunction sets the parent scope and prototype
	 * from scope, which onClick later reads through getParentScope.
	 */
	public homepage(Scriptable scope, Context cx, int id)
	{
		functionId = id;
		initFunction(cx, scope);
	}

	private final void initFunction(Context cx, Scriptable scope) 
	{
		initScriptFunction(cx, scope);
	}

	

	/**
	 * Entry point that hands a fresh functionId 0 instance and the command-line arguments to
	 * TiScriptRunner.
	 */
	public static void main(String[] args)
	{
		TiScriptRunner.main(new homepage(),args);
	}

	/**
	 * Declared parameter count: the handler takes one (e) and the script takes none.
	 */
	@Override
	public int getParamCount() 
	{
		switch (functionId) 
		{
			case 0:
				return 0;

			case 1:
				return 1;

			default:
				return 0;

		}
	}

	/**
	 * Both bodies report two slots: data and tableview for the script, and e and win for the
	 * handler, where e is the one parameter.
	 */
	@Override
	public int getParamAndVarCount() 
	{
		switch (functionId) 
		{
			case 0:
				return 2;

			case 1:
				return 2;

			default:
				return 2;

		}
	}

	/**
	 * Index 1 names the second slot, and every other index falls to the default name. So index 0
	 * gives data or e, and an out-of-range index returns that same default instead of failing.
	 */
	@Override
	public String getParamOrVarName(int index) 
	{
		switch (functionId) 
		{
			case 0:
				switch(index) 
				{
					case 1:
						return "tableview";
					default:
						return "data";

				}
			case 1:
				switch(index) 
				{
					case 1:
						return "win";
					default:
						return "e";

				}
			default:
				switch(index) 
				{
					case 1:
						return "tableview";
					default:
						return "data";

				}
		}
	}

	/**
	 * No slot is const for any id or index.
	 */
	@Override
	public boolean getParamOrVarConst(int index) 
	{
		switch (functionId) 
		{
			case 0:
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
			default:
				switch(index) 
				{
					default:
						return false;
				}
		}
	}

	/**
	 * Every functionId reports the same function name.
	 */
	public String getFunctionName() 
	{
		switch (functionId) 
		{
			default:
				return "";

		}
	}

	public int getLanguageVersion() 
	{
		return 0;
	}

	/**
	 * Without an active top-level call, doTopCall sets one up and calls back into this method,
	 * which then takes the dispatch branch. The outer call returns that inner result.
	 */
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) 
	{
		Object result;
		if(!ScriptRuntime.hasTopCall(cx) )
		{
			result = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		}

		else
		{
			// functionId picks the body, and any id other than 1 runs the page script.
			switch(functionId) 
			{
				case 0:
					result = runScript(this, cx, scope, thisObj, args);
				break;

				case 1:
					result = onClick(this, cx, scope, thisObj, args);
				break;

				default:
					result = runScript(this, cx, scope, thisObj, args);
				break;

			}
		}

		return result;
	}

	/**
	 * Runs this object as a script, using the scope as both scope and this, with null for args,
	 * which runScript does not read.
	 */
	public final Object exec(Context cx, Scriptable scope)
	{
		return call(cx, scope, scope, null);
	}


}
