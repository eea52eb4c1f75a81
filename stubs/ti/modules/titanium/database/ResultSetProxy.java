// Stand-in for the Titanium SDK, which no registry serves: a query's result set of Ti.Database.
package ti.modules.titanium.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.database.Cursor;

import org.appcelerator.titanium.TiProxy;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Undefined;

/**
 * Reads all its rows at once, so it stays readable after its database is closed. It starts on its
 * first row; numbers come back as numbers, text as text and NULL as null.
 */
public class ResultSetProxy extends TiProxy
{
	private final List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
	private int position;

	public ResultSetProxy(Cursor cursor)
	{
		try {
			while (cursor.moveToNext()) {
				Map<String, Object> row = new HashMap<String, Object>();
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					int type = cursor.getType(i);
					row.put(cursor.getColumnName(i), type == Cursor.FIELD_TYPE_NULL ? null
						: type == Cursor.FIELD_TYPE_INTEGER || type == Cursor.FIELD_TYPE_FLOAT ? (Object) cursor.getDouble(i) : cursor.getString(i));
				}
				rows.add(row);
			}
		} finally {
			cursor.close();
		}
		// Only isValidRow, next, fieldByName and close exist; Titanium's ResultSet also has field,
		// fieldName, rowCount and fieldCount.
		method("isValidRow", (cx, scope, args) -> position < rows.size());
		method("next", (cx, scope, args) -> {
			position++;
			return Undefined.instance;
		});
		method("fieldByName", (cx, scope, args) ->
			position < rows.size() ? rows.get(position).get(ScriptRuntime.toString(arg(args, 0))) : null);
		method("close", (cx, scope, args) -> Undefined.instance);
	}
}
