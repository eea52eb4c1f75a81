// Stand-in for the Titanium SDK, which no registry serves: Ti.UI.Slider over an Android SeekBar.
package ti.modules.titanium.ui;

import android.content.Context;
import android.widget.SeekBar;

import org.mozilla.javascript.ScriptRuntime;

/**
 * Its value runs from min to max; each change stores the new value and fires 'change' with it.
 */
public class SliderProxy extends ViewProxy
{
	public SliderProxy(Context context)
	{
		super(new SeekBar(context), false);
		((SeekBar) view).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				// SeekBar progress is a whole number, so value only takes integers here, unlike
				// Titanium's slider, which reports fractional values.
				store("value", progress);
				fire("change", "value", progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
			}
		});
	}

	@Override
	protected void changed(String name, Object value)
	{
		SeekBar seekBar = (SeekBar) view;
		if (name.equals("min")) {
			seekBar.setMin((int) ScriptRuntime.toNumber(value));
		} else if (name.equals("max")) {
			seekBar.setMax((int) ScriptRuntime.toNumber(value));
		} else if (name.equals("value")) {
			seekBar.setProgress((int) ScriptRuntime.toNumber(value));
		} else {
			super.changed(name, value);
		}
	}
}
