// Stand-in for the Titanium SDK, which no registry serves: Ti.UI.Switch over an Android Switch.
package ti.modules.titanium.ui;

import android.content.Context;
import android.widget.Switch;

import org.mozilla.javascript.ScriptRuntime;

/**
 * Shows titleOn or titleOff; its boolean value is stored before 'change' fires.
 */
public class SwitchProxy extends ViewProxy
{
	public SwitchProxy(Context context)
	{
		super(new Switch(context), false);
		Switch toggle = (Switch) view;
		toggle.setShowText(true);
		toggle.setOnCheckedChangeListener((button, checked) -> {
			store("value", checked);
			fire("change", "value", checked);
		});
	}

	@Override
	protected void changed(String name, Object value)
	{
		Switch toggle = (Switch) view;
		if (name.equals("titleOn")) {
			toggle.setTextOn(ScriptRuntime.toString(value));
		} else if (name.equals("titleOff")) {
			toggle.setTextOff(ScriptRuntime.toString(value));
		} else if (name.equals("value")) {
			toggle.setChecked(ScriptRuntime.toBoolean(value));
		} else {
			super.changed(name, value);
		}
	}
}
