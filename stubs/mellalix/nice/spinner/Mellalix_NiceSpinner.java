// Stand-in for the Mellalix NiceSpinner B4A library: a TextView that opens a list dialog of its
// items and raises <event>_itemclick(position, text) for the chosen one.
package mellalix.nice.spinner;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Mellalix_NiceSpinner extends ViewWrapper<TextView> {
	private final ArrayList<Item> items = new ArrayList<Item>();
	private String eventName;
	private int listTextColor = 0xFF000000;
	private float listTextSize = 16f;

	/** An entry of the list. */
	public static class Item {
		public final String text;
		private Object tag;

		Item(String text) {
			this.text = text;
		}

		public void setTag(Object tag) {
			this.tag = tag;
		}
	}

	/** The two flags are the library's display options; this stand-in draws no arrow and has none. */
	public void Initialize(BA ba, String eventName, boolean option1, boolean option2) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		TextView tv = new TextView(ba.context);
		tv.setSingleLine(true);
		tv.setClickable(true);
		tv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showList();
			}
		});
		setObject(tv);
	}

	public Item Add(String text) {
		Item item = new Item(text);
		items.add(item);
		return item;
	}

	public void Clear() {
		items.clear();
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(Object text) {
		getObject().setText(String.valueOf(text));
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	/** Keeps the text colour and size of the list's rows. */
	public void Show(int color, float textSize) {
		listTextColor = color;
		listTextSize = textSize;
	}

	private void showList() {
		final String[] texts = new String[items.size()];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = items.get(i).text;
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_list_item_1, texts) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				row.setTextColor(listTextColor);
				row.setTextSize(TypedValue.COMPLEX_UNIT_SP, listTextSize);
				row.setGravity(getObject().getGravity());
				return row;
			}
		};
		new AlertDialog.Builder(getObject().getContext()).setAdapter(adapter, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				setText(texts[which]);
				ba.raiseEvent(getObject(), eventName + "_itemclick", which, texts[which]);
			}
		}).show();
	}
}
