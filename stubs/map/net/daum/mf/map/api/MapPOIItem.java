// Stand-in for net.daum.mf.map.api.MapPOIItem of the Daum (Kakao) Map SDK for Android, which can't be had:
// a marker that MapView keeps and draws, with only the members the app calls (and the readers tests use).
package net.daum.mf.map.api;

public class MapPOIItem {

	public enum MarkerType { BluePin, RedPin, YellowPin, CustomImage }

	public enum CalloutBalloonButtonType { MainButton, LeftSideButton, RightSideButton }

	private String itemName;
	private int tag;
	private MapPoint mapPoint;
	private MarkerType markerType = MarkerType.BluePin;
	private int customImageResourceId;
	private boolean customImageAutoscale = true;
	private float anchorX = 0.5f;
	private float anchorY = 1.0f;

	public MapPOIItem() {
	}

	public void setItemName(String name) { itemName = name; }
	public String getItemName() { return itemName; }

	public void setTag(int tag) { this.tag = tag; }
	public int getTag() { return tag; }

	public void setMapPoint(MapPoint point) { mapPoint = point; }
	public MapPoint getMapPoint() { return mapPoint; }

	public void setMarkerType(MarkerType type) { markerType = type; }
	public MarkerType getMarkerType() { return markerType; }

	public void setCustomImageResourceId(int resId) { customImageResourceId = resId; }
	public int getCustomImageResourceId() { return customImageResourceId; }

	public void setCustomImageAutoscale(boolean autoscale) { customImageAutoscale = autoscale; }

	public void setCustomImageAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	float getAnchorX() { return anchorX; }
	float getAnchorY() { return anchorY; }
}
