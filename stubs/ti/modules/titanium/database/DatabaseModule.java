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
			String name = ScriptRuntime.toString(arg(args, 1));
			File file = context.getTiApp().getDatabasePath(name);
			if (!file.exists()) {
				copy("Resources/" + TiScriptRunner.resolve(scope, ScriptRuntime.toString(arg(args, 0))), file);
			}
			return open(name);
		});
		method("open", (cx, scope, args) -> open(ScriptRuntime.toString(arg(args, 0))));
	}

	/**
	 * Copies a bundled file from the app's assets to the app's database named by file.
	 */
	private void copy(String asset, File file)
	{
		file.getParentFile().mkdirs();
		try (InputStream in = context.getTiApp().getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			for (int read; (read = in.read(buffer)) > 0;) {
				out.write(buffer, 0, read);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot install " + asset, e);
		}
	}

	private DBProxy open(String name)
	{
		File file = context.getTiApp().getDatabasePath(name);
		file.getParentFile().mkdirs();
		return new DBProxy(SQLiteDatabase.openOrCreateDatabase(file, null));
	}
}
