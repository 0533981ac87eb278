// Stand-in for net.daum.mf.map.api.MapView of the Daum (Kakao) Map SDK for Android, a native map renderer that
// can't be had. It keeps what the screens put on it (POI items, polylines, centre, zoom, the last camera bounds),
// draws the lines and markers on a blank background projected into the camera's box, and never calls its listeners.
// Only the members the app calls, and the readers a test uses (named as in the SDK).
package net.daum.mf.map.api;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

	public enum MapType { Standard, Satellite, Hybrid }

	public interface OpenAPIKeyAuthenticationResultListener {
		void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapView, int resultCode, String resultMessage);
	}

	public interface MapViewEventListener {
		void onMapViewInitialized(MapView mapView);
		void onMapViewCenterPointMoved(MapView mapView, MapPoint mapPoint);
		void onMapViewZoomLevelChanged(MapView mapView, int zoomLevel);
		void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint);
		void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint);
		void onMapViewLongPressed(MapView mapView, MapPoint mapPoint);
		void onMapViewDragStarted(MapView mapView, MapPoint mapPoint);
		void onMapViewDragEnded(MapView mapView, MapPoint mapPoint);
		void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint);
	}

	public interface POIItemEventListener {
		void onPOIItemSelected(MapView mapView, MapPOIItem item);
		void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem item);
		void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem item, MapPOIItem.CalloutBalloonButtonType type);
		void onDraggablePOIItemMoved(MapView mapView, MapPOIItem item, MapPoint mapPoint);
	}

	public interface CurrentLocationEventListener {
		void onCurrentLocationUpdate(MapView mapView, MapPoint mapPoint, float accuracyInMeters);
		void onCurrentLocationDeviceHeadingUpdate(MapView mapView, float headingAngle);
		void onCurrentLocationUpdateFailed(MapView mapView);
		void onCurrentLocationUpdateCancelled(MapView mapView);
	}

	/** degrees shown across the view at zoom level 0; each level doubles it (an approximation of the SDK's scale) */
	private static final double SPAN_AT_LEVEL_0 = 0.002;

	private final List<MapPOIItem> poiItems = new ArrayList<>();
	private final List<MapPolyline> polylines = new ArrayList<>();
	private MapPoint center = MapPoint.mapPointWithGeoCoord(37.5665, 126.9780);
	private int zoomLevel = 2;
	private CameraUpdate camera;
	private MapType mapType = MapType.Standard;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MapView(Activity activity) {
		super(activity);
	}

	public static void setMapTilePersistentCacheEnabled(boolean enabled) {
		// no tiles to cache
	}

	public void setOpenAPIKeyAuthenticationResultListener(OpenAPIKeyAuthenticationResultListener l) { }

	public void setMapViewEventListener(MapViewEventListener l) { }

	public void setPOIItemEventListener(POIItemEventListener l) { }

	public void setCurrentLocationEventListener(CurrentLocationEventListener l) { }

	/**
	 * The type is only recorded here; onDraw ignores it and draws the same blank background,
	 * whereas the Daum SDK switches between standard, satellite and hybrid imagery.
	 */
	public void setMapType(MapType type) {
		mapType = type;
	}

	public void addPOIItem(MapPOIItem item) {
		poiItems.add(item);
		invalidate();
	}

	public void addPolyline(MapPolyline polyline) {
		polylines.add(polyline);
		invalidate();
	}

	public void removeAllPOIItems() {
		poiItems.clear();
		invalidate();
	}

	public void removeAllPolylines() {
		polylines.clear();
		invalidate();
	}

	/**
	 * Only the centre and box change here; zoomLevel keeps its old value, so getZoomLevel still
	 * returns the last level set, while the Daum SDK picks a level that fits the bounds.
	 */
	public void moveCamera(CameraUpdate update) {
		camera = update;
		center = update.bounds.getCenter();
		invalidate();
	}

	/**
	 * The animated flag is ignored here and the view jumps at once; the Daum SDK animates the move
	 * when it is true.
	 */
	public void setMapCenterPointAndZoomLevel(MapPoint point, int level, boolean animated) {
		camera = null;
		center = point;
		zoomLevel = level;
		invalidate();
	}

	public MapPOIItem[] getPOIItems() {
		return poiItems.toArray(new MapPOIItem[0]);
	}

	public MapPOIItem findPOIItemByTag(int tag) {
		for (MapPOIItem item : poiItems) {
			if (item.getTag() == tag) {
				return item;
			}
		}
		return null;
	}

	public MapPolyline[] getPolylines() {
		return polylines.toArray(new MapPolyline[0]);
	}

	public MapPoint getMapCenterPoint() {
		return center;
	}

	public int getZoomLevel() {
		return zoomLevel;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (MapPolyline line : polylines) {
			paint.setColor(line.getLineColor());
			paint.setStrokeWidth(6);
			MapPoint[] pts = line.getMapPoints();
			for (int i = 1; i < pts.length; i++) {
				canvas.drawLine(x(pts[i - 1]), y(pts[i - 1]), x(pts[i]), y(pts[i]), paint);
			}
		}
		for (MapPOIItem item : poiItems) {
			if (item.getMapPoint() == null) {
				continue;
			}
			float px = x(item.getMapPoint());
			float py = y(item.getMapPoint());
			Drawable d = item.getCustomImageResourceId() == 0 ? null : getContext().getDrawable(item.getCustomImageResourceId());
			if (d != null && d.getIntrinsicWidth() > 1) {
				int w = d.getIntrinsicWidth();
				int h = d.getIntrinsicHeight();
				int left = (int) (px - w * item.getAnchorX());
				int top = (int) (py - h * item.getAnchorY());
				d.setBounds(left, top, left + w, top + h);
				d.draw(canvas);
			} else {
				paint.setColor(0xFFE53935);
				canvas.drawCircle(px, py, 12, paint);
			}
			if (item.getItemName() != null) {
				paint.setColor(0xFF222222);
				paint.setTextSize(28);
				canvas.drawText(item.getItemName(), px + 16, py, paint);
			}
		}
	}

	// equirectangular projection of the camera box (or the centre at the zoom level) into the view
	private double[] box() {
		int pad = camera == null ? 0 : camera.padding;
		double w = Math.max(1, getWidth() - 2 * pad);
		double h = Math.max(1, getHeight() - 2 * pad);
		double lat0, lon0, span;
		if (camera != null) {
			lat0 = (camera.bounds.minLat + camera.bounds.maxLat) / 2;
			lon0 = (camera.bounds.minLon + camera.bounds.maxLon) / 2;
			span = Math.max(Math.max(camera.bounds.maxLat - camera.bounds.minLat, camera.bounds.maxLon - camera.bounds.minLon), 1e-4);
		} else {
			lat0 = center.getMapPointGeoCoord().latitude;
			lon0 = center.getMapPointGeoCoord().longitude;
			span = SPAN_AT_LEVEL_0 * Math.pow(2, zoomLevel);
		}
		return new double[] { lat0, lon0, Math.min(w, h) / span };
	}

	private float x(MapPoint p) {
		double[] b = box();
		return (float) (getWidth() / 2.0 + (p.getMapPointGeoCoord().longitude - b[1]) * b[2]);
	}

	private float y(MapPoint p) {
		double[] b = box();
		return (float) (getHeight() / 2.0 - (p.getMapPointGeoCoord().latitude - b[0]) * b[2]);
	}
}
