// Stand-in for net.daum.mf.map.api.MapPointBounds of the Daum (Kakao) Map SDK for Android, which can't be had:
// the box around a set of points (one point gives an empty box), which MapView fits its camera to.
package net.daum.mf.map.api;

public class MapPointBounds {

	final double minLat, minLon, maxLat, maxLon;

	public MapPointBounds(MapPoint[] points) {
		double a = Double.MAX_VALUE, b = Double.MAX_VALUE, c = -Double.MAX_VALUE, d = -Double.MAX_VALUE;
		for (MapPoint p : points) {
			MapPoint.GeoCoordinate g = p.getMapPointGeoCoord();
			a = Math.min(a, g.latitude);
			b = Math.min(b, g.longitude);
			c = Math.max(c, g.latitude);
			d = Math.max(d, g.longitude);
		}
		minLat = a;
		minLon = b;
		maxLat = c;
		maxLon = d;
	}

	public MapPoint getCenter() {
		return MapPoint.mapPointWithGeoCoord((minLat + maxLat) / 2, (minLon + maxLon) / 2);
	}
}
