// Stand-in for the B4A runtime's File: static file helpers; the assets folder is a marker read through the AssetManager.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class File {
	private static final String ASSETS_DIR = "AssetsDir";

	public static String virtualAssetsFolder = null;

	public static String getDirAssets() {
		return ASSETS_DIR;
	}

	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	public static String getUnpackedVirtualAssetFile(String name) {
		return name;
	}

	public static String Combine(String dir, String name) {
		return dir.endsWith("/") ? dir + name : dir + "/" + name;
	}

	public static boolean Exists(String dir, String name) {
		if (ASSETS_DIR.equals(dir)) {
			try {
				BA.applicationContext.getAssets().open(name).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return new java.io.File(dir, name).exists();
	}

	public static String MakeDir(String parent, String dir) {
		java.io.File f = new java.io.File(parent, dir);
		f.mkdirs();
		return f.getAbsolutePath();
	}

	public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(new java.io.File(dir, name), append));
		return w;
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}
}
