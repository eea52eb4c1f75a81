// Stand-in for the Titanium SDK, which no registry serves: Ti.UI.TableView, a column of tappable rows.
package ti.modules.titanium.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * Rows are the scripts' plain objects: a row shows its title in its font and colour, and a tap
 * fires 'click' with the row's index and the row object itself as rowData.
 */
public class TableViewProxy extends ViewProxy
{
	private final LinearLayout rows;
	private SearchBarProxy search;

	public TableViewProxy(Context context)
	{
		super(new LinearLayout(context), false);
		((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
		ScrollView scroll = new ScrollView(context);
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		scroll.addView(rows);
		((LinearLayout) view).addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		method("setData", (cx, scope, args) -> {
			setData(arg(args, 0));
			return Undefined.instance;
		});
	}

	@Override
	protected void changed(String name, Object value)
	{
		if (name.equals("data")) {
			setData(value);
		} else if (name.equals("search")) {
			search = (SearchBarProxy) value;
			search.table = this;
			((LinearLayout) view).addView(search.view, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		} else {
			super.changed(name, value);
		}
	}

	@Override
	protected int defaultHeight()
	{
		return ViewGroup.LayoutParams.MATCH_PARENT;
	}

	private void setData(Object data)
	{
		rows.removeAllViews();
		int index = 0;
		for (Object item : (NativeArray) data) {
			final Scriptable row = (Scriptable) item;
			final int rowIndex = index++;
			TextView text = new TextView(view.getContext());
			text.setText(ScriptRuntime.toString(ScriptableObject.getProperty(row, "title")));
			style(text, ScriptableObject.getProperty(row, "font"), ScriptableObject.getProperty(row, "color"));
			// The click event carries only index and rowData, without the row, section and source
			// that Titanium's table click event provides.
			text.setOnClickListener(v -> fire("click", "index", rowIndex, "rowData", row));
			rows.addView(text);
		}
		if (search != null) {
			filter(search.getText());
		}
	}

	/**
	 * Shows only the rows whose title holds the text, in any case.
	 */
	void filter(String text)
	{
		String wanted = text.toLowerCase();
		for (int i = 0; i < rows.getChildCount(); i++) {
			TextView row = (TextView) rows.getChildAt(i);
			// Matches the shown title only; Titanium filters on the row property named by the
			// table's filterAttribute.
			row.setVisibility(row.getText().toString().toLowerCase().contains(wanted) ? View.VISIBLE : View.GONE);
		}
	}
}
