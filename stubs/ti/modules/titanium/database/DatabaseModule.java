// Stand-in for the Titanium SDK, which no registry serves: Ti.Database, handing on to Android's SQLite.
package ti.modules.titanium.database;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.database.sqlite.SQLiteDatabase;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;
import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.ScriptRuntime;

public class DatabaseModule extends TiModule
{
	public DatabaseModule(final TiContext context)
	{
		super(context, "Database");
		method("install", (cx, scope, args) -> {
			File file = file(ScriptRuntime.toString(arg(args, 1)));
			if (!file.exists()) {
				copy("Resources/" + TiScriptRunner.resolve(scope, ScriptRuntime.toString(arg(args, 0))), file);
			}
			return new DBProxy(SQLiteDatabase.openOrCreateDatabase(file, null));
		});
		method("open", (cx, scope, args) ->
			new DBProxy(SQLiteDatabase.openOrCreateDatabase(file(ScriptRuntime.toString(arg(args, 0))), null)));
	}

	/**
	 * Copies a bundled file from the app's assets to the app's database named by file.
	 */
	private void copy(String asset, File file)
	{
		try (InputStream in = context.getTiApp().getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
			in.transferTo(out);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot install " + asset, e);
		}
	}

	/**
	 * The file of the app's database name, in a folder that exists.
	 */
	private File file(String name)
	{
		File file = context.getTiApp().getDatabasePath(name);
		file.getParentFile().mkdirs();
		return file;
	}
}
