// Stand-in for B4A's GoogleMaps library (MapFragmentWrapper) without Play services: a plain view
// in the designer's place that raises <event>_ready and records the markers and camera it is given
// (it draws no map).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class MapFragmentWrapper extends ViewWrapper<View> implements Common.DesignerCustomView {
	private String eventName;
	private final GoogleMapWrapper map = new GoogleMapWrapper();

	@Override
	public void _initialize(BA ba, Object customLabel, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new FrameLayout(ba.context));
	}

	@Override
	public void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props) {
		CustomViewWrapper.replaceBaseWithView2(base, getObject());
		ba.raiseEventFromUI(getObject(), eventName + "_ready");
	}

	public GoogleMapWrapper GetMap() {
		return map;
	}

	/** The map: keeps its markers and the camera it was moved to. */
	public static class GoogleMapWrapper {
		public final List<Marker> markers = new ArrayList<Marker>();
		public CameraPosition camera;

		public void AddMarker3(double lat, double lng, String title, Bitmap icon) {
			// The marker is only added to the list and nothing is returned. The GoogleMaps
			// library's AddMarker3 puts the marker on the visible map and returns it.
			markers.add(new Marker(lat, lng, title, icon));
		}

		public void AnimateCamera(CameraPosition position) {
			// The position is only stored and nothing moves, unlike GoogleMaps, where the map's
			// camera animates to it.
			camera = position;
		}
	}

	public static class Marker {
		public final double latitude;
		public final double longitude;
		public final String title;
		public final Bitmap icon;

		Marker(double latitude, double longitude, String title, Bitmap icon) {
			this.latitude = latitude;
			this.longitude = longitude;
			this.title = title;
			this.icon = icon;
		}
	}

	public static class CameraPositionWrapper extends AbsObjectWrapper<CameraPosition> {
		public void Initialize(double lat, double lng, float zoom) {
			setObject(new CameraPosition(lat, lng, zoom));
		}
	}
}
