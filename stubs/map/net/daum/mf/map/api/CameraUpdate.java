// Stand-in for net.daum.mf.map.api.CameraUpdate of the Daum (Kakao) Map SDK for Android, which can't be had:
// a camera move made by CameraUpdateFactory and applied by MapView.moveCamera.
package net.daum.mf.map.api;

public class CameraUpdate {

	final MapPointBounds bounds;
	final int padding;

	CameraUpdate(MapPointBounds bounds, int padding) {
		this.bounds = bounds;
		this.padding = padding;
	}
}
