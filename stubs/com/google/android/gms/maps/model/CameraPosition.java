// Stand-in for Google Play services' maps CameraPosition: the camera's target and zoom.
package com.google.android.gms.maps.model;

/**
 * Google's has a LatLng target, tilt and bearing.
 */
public final class CameraPosition {
	public final double targetLatitude;
	public final double targetLongitude;
	public final float zoom;

	public CameraPosition(double targetLatitude, double targetLongitude, float zoom) {
		this.targetLatitude = targetLatitude;
		this.targetLongitude = targetLongitude;
		this.zoom = zoom;
	}
}
