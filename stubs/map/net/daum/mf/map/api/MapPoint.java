// Stand-in for net.daum.mf.map.api.MapPoint of the Daum (Kakao) Map SDK for Android, which can't be had:
// a point in latitude/longitude, with only the members the app calls (and the reader tests use).
package net.daum.mf.map.api;

public class MapPoint {

	public static class GeoCoordinate {
		public final double latitude;
		public final double longitude;

		GeoCoordinate(double latitude, double longitude) {
			this.latitude = latitude;
			this.longitude = longitude;
		}
	}

	private final GeoCoordinate geo;

	private MapPoint(double latitude, double longitude) {
		geo = new GeoCoordinate(latitude, longitude);
	}

	public static MapPoint mapPointWithGeoCoord(double latitude, double longitude) {
		return new MapPoint(latitude, longitude);
	}

	public GeoCoordinate getMapPointGeoCoord() {
		return geo;
	}
}
