// Stand-in for the B4A runtime's CanvasWrapper: a Canvas drawing onto a bitmap, plus the BitmapWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
	/** Read by name through reflection (smr_codem._screenshot_from_activity). */
	public Canvas canvas;

	public void Initialize2(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			Bitmap bitmap;
			if (dir.equals(File.getDirAssets())) {
				try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
					bitmap = BitmapFactory.decodeStream(in);
				}
			} else {
				bitmap = BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath());
			}
			if (bitmap == null) {
				throw new IOException("Error loading bitmap: " + File.Combine(dir, fileName));
			}
			setObject(bitmap);
		}

		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		/** format is a Bitmap.CompressFormat (callers pass BA.getEnumFromString's result). */
		public void WriteToStream(OutputStream out, int quality, Object format) {
			getObject().compress((Bitmap.CompressFormat) format, quality, out);
		}
	}
}
