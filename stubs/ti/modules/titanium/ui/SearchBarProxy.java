// Stand-in for the Titanium SDK, which no registry serves: Ti.UI.SearchBar, a text field over a table.
package ti.modules.titanium.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Undefined;

/**
 * Fires 'change' as the user types and 'return' when the user submits, each with e.value; the
 * table it was given to filters its rows by the text.
 */
public class SearchBarProxy extends ViewProxy
{
	TableViewProxy table;

	public SearchBarProxy(Context context)
	{
		super(new EditText(context), false);
		final EditText field = (EditText) view;
		field.setSingleLine();
		field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		field.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable text)
			{
				if (table != null) {
					table.filter(text.toString());
				}
				fire("change", "value", text.toString());
			}
		});
		// Only change and return fire here; Titanium's search bar also fires focus, blur and
		// cancel.
		field.setOnEditorActionListener((v, actionId, event) -> {
			fire("return", "value", getText());
			return true;
		});
		method("blur", (cx, scope, args) -> {
			field.clearFocus();
			((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(field.getWindowToken(), 0);
			return Undefined.instance;
		});
	}

	String getText()
	{
		return ((EditText) view).getText().toString();
	}

	@Override
	protected void changed(String name, Object value)
	{
		if (name.equals("hintText")) {
			((EditText) view).setHint(ScriptRuntime.toString(value));
		} else if (name.equals("barColor")) {
			view.setBackgroundColor(Color.parseColor(ScriptRuntime.toString(value)));
		} else {
			super.changed(name, value);
		}
	}
}
