// Stand-in for the Titanium SDK, which no registry serves: a Ti.UI view over an Android view.
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.appcelerator.titanium.TiProxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * A view, label, button or container. A container holds its children in an inner layout: a
 * FrameLayout, or a vertical LinearLayout for layout 'vertical', swapped when layout is set later.
 */
public class ViewProxy extends TiProxy
{
	protected final View view;
	private ViewGroup content;
	private final Map<String, List<Function>> listeners = new HashMap<String, List<Function>>();

	public ViewProxy(View view, boolean container)
	{
		this.view = view;
		if (container) {
			content = new FrameLayout(view.getContext());
			((ViewGroup) view).addView(content, contentParams());
			method("add", (cx, scope, args) -> {
				add((ViewProxy) arg(args, 0));
				return Undefined.instance;
			});
		}
		// Only addEventListener is defined; Titanium views also have removeEventListener and
		// fireEvent, which scripts cannot call here.
		method("addEventListener", (cx, scope, args) -> {
			String type = ScriptRuntime.toString(arg(args, 0));
			if (!listeners.containsKey(type)) {
				listeners.put(type, new ArrayList<Function>());
			}
			listeners.get(type).add((Function) arg(args, 1));
			return Undefined.instance;
		});
	}

	public View getView()
	{
		return view;
	}

	public void add(ViewProxy child)
	{
		content.addView(child.view, child.layoutParams());
	}

	/**
	 * Calls the listeners of type with one event object holding the given names and values.
	 */
	public void fire(String type, Object... namesAndValues)
	{
		List<Function> functions = listeners.get(type);
		if (functions == null) {
			return;
		}
		Context cx = Context.enter();
		try {
			for (Function function : new ArrayList<Function>(functions)) {
				Scriptable scope = ScriptableObject.getTopLevelScope(function);
				// The event gets only the given name and value pairs, not the type and source that
				// Titanium puts on every event.
				Scriptable event = cx.newObject(scope);
				for (int i = 0; i < namesAndValues.length; i += 2) {
					event.put((String) namesAndValues[i], event, namesAndValues[i + 1]);
				}
				function.call(cx, scope, this, new Object[] { event });
			}
		} finally {
			Context.exit();
		}
	}

	@Override
	protected void changed(String name, Object value)
	{
		switch (name) {
		case "backgroundColor":
			if (value instanceof CharSequence) {
				view.setBackgroundColor(Color.parseColor(value.toString()));
			}
			break;
		case "layout":
			if (content != null) {
				setLayout(value);
			}
			break;
		case "enabled":
			view.setEnabled(ScriptRuntime.toBoolean(value));
			break;
		case "text":
		case "title":
			if (view instanceof TextView) {
				((TextView) view).setText(ScriptRuntime.toString(value));
			}
			break;
		case "color":
		case "font":
			if (view instanceof TextView) {
				style((TextView) view, name.equals("font") ? value : null, name.equals("color") ? value : null);
			}
			break;
		case "textAlign":
			// Only 'center' is applied; Titanium also honours 'left' and 'right'.
			if (view instanceof TextView && "center".equals(value)) {
				((TextView) view).setGravity(Gravity.CENTER_HORIZONTAL);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Applies a font object's fontSize ("16", "23.5" or a number) and a colour name or #rrggbb; a
	 * null leaves that part as it is.
	 */
	static void style(TextView text, Object font, Object color)
	{
		if (font instanceof Scriptable) {
			Object size = ScriptableObject.getProperty((Scriptable) font, "fontSize");
			if (size != Scriptable.NOT_FOUND && size != null && size != Undefined.instance) {
				text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ScriptRuntime.toNumber(size));
			}
		}
		if (color instanceof CharSequence) {
			text.setTextColor(Color.parseColor(color.toString()));
		}
	}

	private void setLayout(Object layout)
	{
		ViewGroup next;
		if ("vertical".equals(layout)) {
			LinearLayout linear = new LinearLayout(view.getContext());
			linear.setOrientation(LinearLayout.VERTICAL);
			next = linear;
		} else {
			// Any other value, 'horizontal' included, gives a FrameLayout, so children stack on
			// each other instead of running in a row as in Titanium.
			next = new FrameLayout(view.getContext());
		}
		while (content.getChildCount() > 0) {
			View child = content.getChildAt(0);
			content.removeViewAt(0);
			next.addView(child);
		}
		((ViewGroup) view).removeView(content);
		((ViewGroup) view).addView(next, contentParams());
		content = next;
	}

	private ViewGroup.LayoutParams contentParams()
	{
		return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			view instanceof ScrollView ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * width and height as pixels, '80%' of the display or 'auto'; top and left as margins. Text
	 * views are as wide as their text unless told otherwise, and other views as wide as their
	 * parent.
	 */
	private ViewGroup.MarginLayoutParams layoutParams()
	{
		DisplayMetrics display = view.getResources().getDisplayMetrics();
		boolean text = view instanceof TextView && !(view instanceof EditText);
		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
			size("width", display.widthPixels, text ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT),
			size("height", display.heightPixels, defaultHeight()));
		params.topMargin = size("top", display.heightPixels, 0);
		params.leftMargin = size("left", display.widthPixels, 0);
		return params;
	}

	protected int defaultHeight()
	{
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	private int size(String name, int whole, int otherwise)
	{
		Object value = get(name, this);
		if (value instanceof Number) {
			return (int) ((Number) value).doubleValue();
		}
		if ("auto".equals(value)) {
			return ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		if (value instanceof CharSequence && value.toString().endsWith("%")) {
			String percent = value.toString();
			// Percentages are of the whole display, so '80%' of a 1080-pixel width gives 864,
			// whereas Titanium takes them of the parent's size.
			return (int) (whole * Double.parseDouble(percent.substring(0, percent.length() - 1)) / 100);
		}
		return otherwise;
	}
}
