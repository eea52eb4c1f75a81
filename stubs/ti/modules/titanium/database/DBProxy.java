// Stand-in for the Titanium SDK, which no registry serves: an open database of Ti.Database.
package ti.modules.titanium.database;

import android.database.sqlite.SQLiteDatabase;

import org.appcelerator.titanium.TiProxy;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Undefined;

public class DBProxy extends TiProxy
{
	/**
	 * execute(sql[, param]) binds the parameter; a SELECT gives a result set, any other statement
	 * gives nothing.
	 */
	public DBProxy(final SQLiteDatabase database)
	{
		// Only execute and close exist; Titanium's DB also offers lastInsertRowId and
		// rowsAffected.
		method("execute", (cx, scope, args) -> {
			String sql = ScriptRuntime.toString(arg(args, 0));
			String[] params = new String[args.length > 1 ? args.length - 1 : 0];
			for (int i = 0; i < params.length; i++) {
				params[i] = ScriptRuntime.toString(args[i + 1]);
			}
			if (sql.trim().toUpperCase().startsWith("SELECT")) {
				return new ResultSetProxy(database.rawQuery(sql, params));
			}
			database.execSQL(sql, params);
			return Undefined.instance;
		});
		method("close", (cx, scope, args) -> {
			database.close();
			return Undefined.instance;
		});
	}
}
