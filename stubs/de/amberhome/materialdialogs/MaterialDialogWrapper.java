// Stand-in for the amberhome MaterialDialogs library's MaterialDialogWrapper: the shown dialog, handed to <event>_ButtonPressed.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
	public static final String ACTION_POSITIVE = "POSITIVE";
	public static final String ACTION_NEGATIVE = "NEGATIVE";
}
