// Stand-in for net.daum.mf.map.api.MapPointBounds of the Daum (Kakao) Map SDK for Android, which can't be had:
// the box around a set of points (one point gives an empty box), which MapView fits its camera to.
package net.daum.mf.map.api;

public class MapPointBounds {

	final double minLat, minLon, maxLat, maxLon;

	public MapPointBounds(MapPoint[] points) {
		double south = Double.MAX_VALUE, west = Double.MAX_VALUE, north = -Double.MAX_VALUE, east = -Double.MAX_VALUE;
		for (MapPoint p : points) {
			MapPoint.GeoCoordinate g = p.getMapPointGeoCoord();
			south = Math.min(south, g.latitude);
			west = Math.min(west, g.longitude);
			north = Math.max(north, g.latitude);
			east = Math.max(east, g.longitude);
		}
		minLat = south;
		minLon = west;
		maxLat = north;
		maxLon = east;
	}

	public MapPoint getCenter() {
		return MapPoint.mapPointWithGeoCoord((minLat + maxLat) / 2, (minLon + maxLon) / 2);
	}
}
