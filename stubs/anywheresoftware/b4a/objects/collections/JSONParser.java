// Stand-in for the B4A runtime's JSONParser: reads JSON text with Android's org.json into Maps and Lists.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject(toMap((JSONObject) tokener.nextValue()));
		return m;
	}

	public List NextArray() throws JSONException {
		List l = new List();
		l.setObject(toList((JSONArray) tokener.nextValue()));
		return l;
	}

	private static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
		java.util.Map<Object, Object> map = new LinkedHashMap<>();
		Iterator<String> keys = o.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			map.put(key, convert(o.get(key)));
		}
		return map;
	}

	private static java.util.List<Object> toList(JSONArray a) throws JSONException {
		java.util.List<Object> list = new ArrayList<>();
		for (int i = 0; i < a.length(); i++) {
			list.add(convert(a.get(i)));
		}
		return list;
	}

	private static Object convert(Object v) throws JSONException {
		if (v instanceof JSONObject) {
			return toMap((JSONObject) v);
		}
		if (v instanceof JSONArray) {
			return toList((JSONArray) v);
		}
		return v == JSONObject.NULL ? null : v;
	}
}
