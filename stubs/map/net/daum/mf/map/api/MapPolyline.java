// Stand-in for net.daum.mf.map.api.MapPolyline of the Daum (Kakao) Map SDK for Android, which can't be had:
// a line of points that MapView keeps and draws, with only the members the app calls (and the readers tests use).
package net.daum.mf.map.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MapPolyline {

	private int tag;
	private int lineColor = 0xFF000000;
	private final List<MapPoint> points = new ArrayList<>();

	public MapPolyline() {
	}

	public void setTag(int tag) { this.tag = tag; }
	public int getTag() { return tag; }

	public void setLineColor(int argb) { lineColor = argb; }
	public int getLineColor() { return lineColor; }

	public void addPoint(MapPoint point) {
		points.add(point);
	}

	public void addPoints(MapPoint[] mapPoints) {
		points.addAll(Arrays.asList(mapPoints));
	}

	public MapPoint[] getMapPoints() {
		return points.toArray(new MapPoint[0]);
	}
}
