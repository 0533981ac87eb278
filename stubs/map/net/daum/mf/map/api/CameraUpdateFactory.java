// Stand-in for net.daum.mf.map.api.CameraUpdateFactory of the Daum (Kakao) Map SDK for Android, which can't be had.
package net.daum.mf.map.api;

public class CameraUpdateFactory {

	public static CameraUpdate newMapPointBounds(MapPointBounds bounds, int padding) {
		return new CameraUpdate(bounds, padding);
	}
}
