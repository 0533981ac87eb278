/*
 * Shows one call on a map: a flag marker at the MRHST coordinates kept in UPref, a marker at the
 * call's aloc coordinates labelled with elapsed time, and a driver marker once a driver coordinate
 * is known, joined by polylines coloured by the call's DLVR_STTUS. The Call arrives as a
 * serializable intent extra in onCreate and stays in mDetail for the activity's life. A local
 * broadcast receiver, registered in onCreate and removed in onDestroy, writes new driver positions
 * into mDetail and redraws through addMapMarker. The MapView exists only between onResume and
 * onPause: initMap builds and attaches it, onPause detaches and drops it, so each resume redraws
 * from the latest mDetail.
 */
package kr.velriza.shop.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UPref;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.etc.Coord;
import kr.lantevo.lib.type.DLVR_STTUS;

import net.daum.mf.map.api.CameraUpdateFactory;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapPointBounds;
import net.daum.mf.map.api.MapPolyline;
import net.daum.mf.map.api.MapView;

public class LocationActivity extends AppBaseActivity implements TitleBarView.TitleClickListener, MapView.OpenAPIKeyAuthenticationResultListener{

    private String TAG = LocationActivity.class.getSimpleName();

    private Context mContext;

    @BindView(R.id.v_titlebar) TitleBarView v_titlebar;
    @BindView(R.id.v_map) LinearLayout v_map;

    private MapView mapView;

    /**
     * The call being shown; every drawing step reads it, and locationBroadcastReceiver changes its
     * driver coordinate in place, so a redraw always reflects the newest position received.
     */
    private Call mDetail;

    private Bitmap currentBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_location);

        mContext = this;
        ButterKnife.bind(this);

        // The launching intent must carry the Call under "ext_call_detail"; initView and every
        // later drawing step dereference mDetail without a null check.
        mDetail = (Call) getIntent().getSerializableExtra("ext_call_detail");
        initView();

        // Registered here rather than in onResume so positions still arrive while paused; they are
        // stored in mDetail and drawn when the next onResume rebuilds the map.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(locationBroadcastReceiver, new IntentFilter("kr.brzabara.app.config.LOCATION_CHANGE_BROADCAST"));
    }

    @Override
    public void onResume() {
        super.onResume();

        // onPause tears the map down, so every resume has to rebuild, reattach and redraw it.
        initMap();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Emptying the container and dropping the reference lets the next initMap build a fresh
        // MapView; the receiver checks for this null before it redraws.
        v_map.removeAllViews();
        mapView = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate, so updates are received for the whole life of
        // the activity, paused or not.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(locationBroadcastReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onTitleClick(View v) {

        // Only the title bar's img_menu view reacts; it behaves like the back key.
        switch (v.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void initTitleBar() {
        // String concatenation turns a null driver name into the text "null" before the suffix
        // rather than throwing.
        v_titlebar.setTitle(mDetail.getDriverNm() + " 기사님 위치");
        v_titlebar.setTitleClickListener(this);
    }

    private void initView() {
        initTitleBar();
    }

    private void initMap() {

        // Null on first resume and after every pause, so each resume builds a new MapView and
        // attaches all listeners again.
        if (mapView == null) {
            mapView = new MapView(this);
            mapView.setOpenAPIKeyAuthenticationResultListener(this);
            mapView.setMapViewEventListener(this.mapViewEventListener);
            mapView.setPOIItemEventListener(this.poiItemEventListener);
            mapView.setCurrentLocationEventListener(currentLocationEventListener);
            mapView.setMapType(MapView.MapType.Standard);
        }

        ViewGroup mapViewContainer = findViewById(R.id.v_map);
        // Adding a view that already has a parent throws, so the MapView is only added when the
        // container is empty.
        if (mapViewContainer.getChildCount() == 0) {
            mapViewContainer.addView(mapView);
        }

        // Markers and lines are redrawn each time the map is attached, from whatever mDetail holds
        // now.
        addMapMarker();
    }

    private void addMapMarker() {
        // This method runs on every resume and every matching broadcast, so old markers and lines
        // are cleared first to keep them from piling up.
        mapView.removeAllPOIItems();
        mapView.removeAllPolylines();

        // First line runs from the MRHST point to the aloc point; tag 1000 marks it, and its
        // colour follows the delivery status.
        MapPolyline polyline0 = new MapPolyline();
        polyline0.setTag(1000);
        polyline0.setLineColor(Utils.getLineColor(mDetail.getDlvrSttus()));

        String mrhstLatStr = UPref.getString(mContext, UPref.StringKey.MRHST_LAT);
        String mrhstLotStr = UPref.getString(mContext, UPref.StringKey.MRHST_LON);
        // parseDouble throws if a stored coordinate is null or not numeric, so both preference
        // values must hold valid numbers before this screen opens.
        double cy = Double.parseDouble(mrhstLatStr);
        double cx = Double.parseDouble(mrhstLotStr);
        addMarker(0, UPref.getString(mContext, UPref.StringKey.MRHST_NAME), cy, cx);
        polyline0.addPoint(MapPoint.mapPointWithGeoCoord(cy, cx));

        // 경과시간 추가
        Calendar now = Calendar.getInstance();

        // The millisecond difference is divided by 1000 and then by 60 in whole-number steps, so
        // fractions are dropped: a difference of 150000 gives 150, then 2, and the label ends in
        // "(2)".
        String elapsedTimeTxt = "(" + ((now.getTimeInMillis() - mDetail.getReqTime()) / 1000 / 60) + ")";

        addMarker(2, mDetail.getAlocInfo() + elapsedTimeTxt, mDetail.getAlocLa(), mDetail.getAlocLo());
        polyline0.addPoint(MapPoint.mapPointWithGeoCoord(mDetail.getAlocLa(), mDetail.getAlocLo()));

        mapView.addPolyline(polyline0);

        // Stays empty, with no points, unless a driver coordinate exists and the status is 운행 or
        // 픽업; the camera bounds below still read its points either way.
        MapPolyline polyline1 = new MapPolyline();

        if(mDetail.getDriverCoord() != null) {
            addMarker(1, mDetail.getDriverNm(), mDetail.getDriverCoord().getLa(), mDetail.getDriverCoord().getLo());
            polyline1.setTag(1001);

            // With 운행 the second line joins the MRHST point to the driver; with 픽업 (the next
            // check) it joins the aloc point to the driver. Any other status adds the driver
            // marker but draws no second line.
            if(DLVR_STTUS.valueOf(mDetail.getDlvrSttus()).getCode() == DLVR_STTUS.운행.getCode()) {
                polyline1.setLineColor(Utils.getLineColor(mDetail.getDlvrSttus()));
                polyline1.addPoint(MapPoint.mapPointWithGeoCoord(cy, cx));
                polyline1.addPoint(MapPoint.mapPointWithGeoCoord(mDetail.getDriverCoord().getLa(), mDetail.getDriverCoord().getLo()));

                mapView.addPolyline(polyline1);
            }
            if(DLVR_STTUS.valueOf(mDetail.getDlvrSttus()).getCode() == DLVR_STTUS.픽업.getCode()) {
                polyline1.setLineColor(Utils.getLineColor(mDetail.getDlvrSttus()));
                polyline1.addPoint(MapPoint.mapPointWithGeoCoord(mDetail.getAlocLa(), mDetail.getAlocLo()));
                polyline1.addPoint(MapPoint.mapPointWithGeoCoord(mDetail.getDriverCoord().getLa(), mDetail.getDriverCoord().getLo()));

                mapView.addPolyline(polyline1);
            }
        }

        // Never added to the map; it only gathers the points of both lines so one bounds box
        // covers them. With 운행 it holds MRHST, aloc, MRHST and driver, and the repeated point does
        // not change the box.
        MapPolyline polyline2 = new MapPolyline();

        polyline2.addPoints(polyline0.getMapPoints());
        polyline2.addPoints(polyline1.getMapPoints());

        MapPointBounds bound = new MapPointBounds(polyline2.getMapPoints());
        // Fits the camera to the box with 150 of padding so markers are not drawn at the very
        // edge. The driver is inside the box only when the second line was built.
        mapView.moveCamera(CameraUpdateFactory.newMapPointBounds(bound, 150));

    }

    /**
     * Logs each location callback and does nothing else.
     */
    private MapView.CurrentLocationEventListener currentLocationEventListener = new MapView.CurrentLocationEventListener() {
        @Override
        public void onCurrentLocationUpdate(MapView mapView, MapPoint mapPoint, float accuracyInMeters) {
            ULog.d(TAG, "onCurrentLocationUpdate");
        }

        @Override
        public void onCurrentLocationDeviceHeadingUpdate(MapView mapView, float v) {
            ULog.d(TAG, "onCurrentLocationDeviceHeadingUpdate");
        }

        @Override
        public void onCurrentLocationUpdateFailed(MapView mapView) {
            ULog.d(TAG, "onCurrentLocationUpdateFailed");
        }

        @Override
        public void onCurrentLocationUpdateCancelled(MapView mapView) {
            ULog.d(TAG, "onCurrentLocationUpdateCancelled");
        }
    };

    /**
     * The key authentication result is ignored; the map is set up the same whatever it reports.
     */
    @Override
    public void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapView, int i, String s) {

    }

    /**
     * Every map gesture and camera callback is left empty, so taps, drags and zooms only move the
     * map.
     */
    private MapView.MapViewEventListener mapViewEventListener = new MapView.MapViewEventListener() {
        @Override
        public void onMapViewInitialized(MapView mapView) {

        }

        @Override
        public void onMapViewCenterPointMoved(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewZoomLevelChanged(MapView mapView, int i) {

        }

        @Override
        public void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint) {
        }

        @Override
        public void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewLongPressed(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewDragStarted(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewDragEnded(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint) {
        }
    };

    /**
     * Marker taps read the tag set in addMarker (0, 1 or 2) but lead to no further action.
     */
    private MapView.POIItemEventListener poiItemEventListener = new MapView.POIItemEventListener() {

        @Override
        public void onPOIItemSelected(MapView mapView, MapPOIItem mapPOIItem) {
            int tag = mapPOIItem.getTag();
        }

        @Override
        public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem) {
            int tag = mapPOIItem.getTag();
        }

        @Override
        public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem, MapPOIItem.CalloutBalloonButtonType calloutBalloonButtonType) {
        }

        @Override
        public void onDraggablePOIItemMoved(MapView mapView, MapPOIItem mapPOIItem, MapPoint mapPoint) {
        }
    };

    /**
     * The marker type picks the icon and is also stored as the marker's tag: 0 gives the flag
     * icon, 1 the driver icon, and any other value a home icon chosen from the call's status. Lat
     * and Lon are boxed and unboxed here, so passing null throws.
     */
    private void addMarker(int markerType, String item_nm, Double Lat, Double Lon) {

        MapPoint MARKER_POINT = MapPoint.mapPointWithGeoCoord(Lat, Lon);

        MapPOIItem marker = new MapPOIItem();
        marker.setItemName(item_nm);
        marker.setTag(markerType);
        marker.setMapPoint(MARKER_POINT);
        marker.setMarkerType(MapPOIItem.MarkerType.CustomImage);

        if(markerType == 0)
            marker.setCustomImageResourceId(R.drawable.map_ico_flag_01);
        else if(markerType == 1)
            marker.setCustomImageResourceId(R.drawable.map_ico_pilot_01);
        else {
            // Five statuses share map_ico_home_03, 운행 uses map_ico_home_02, and 픽업 and every
            // remaining status use map_ico_home_01.
            if(DLVR_STTUS.valueOf(mDetail.getDlvrSttus()).getCode() == DLVR_STTUS.접수지연대기.getCode()
                    || DLVR_STTUS.valueOf(mDetail.getDlvrSttus()).getCode() == DLVR_STTUS.접수대기.getCode()
                    || DLVR_STTUS.valueOf(mDetail.getDlvrSttus()).getCode() == DLVR_STTUS.보류.getCode()
                            || DLVR_STTUS.valueOf(mDetail.getDlvrSttus()).getCode() == DLVR_STTUS.접수.getCode()
                            || DLVR_STTUS.valueOf(mDetail.getDlvrSttus()).getCode() == DLVR_STTUS.배차.getCode())
                marker.setCustomImageResourceId(R.drawable.map_ico_home_03);
            else if(DLVR_STTUS.valueOf(mDetail.getDlvrSttus()).getCode() == DLVR_STTUS.운행.getCode())
                marker.setCustomImageResourceId(R.drawable.map_ico_home_02);
            else if(DLVR_STTUS.valueOf(mDetail.getDlvrSttus()).getCode() == DLVR_STTUS.픽업.getCode())
                marker.setCustomImageResourceId(R.drawable.map_ico_home_01);
            else
                marker.setCustomImageResourceId(R.drawable.map_ico_home_01);
        }

        marker.setCustomImageAutoscale(true);
        // Anchoring at (0.5, 0.5) centres the icon on the coordinate instead of hanging it from
        // one corner.
        marker.setCustomImageAnchor(0.5f, 0.5f);

        mapView.addPOIItem(marker);
    }

    /**
     * Handles driver position broadcasts: an update is applied only when both coordinates are
     * present and the driver id matches this call's driver.
     */
    private BroadcastReceiver locationBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String id = intent.getStringExtra("driver_id");
            // -1 is the default returned when an extra is missing, so an update without
            // coordinates is skipped; a real coordinate of exactly -1 would be skipped as well.
            double lat = intent.getDoubleExtra("lat", -1);
            double lot = intent.getDoubleExtra("lot", -1);

            if (lat != -1 && lot != -1 && id.equals(mDetail.getDriverId())) {

                // On the first fix a Coord is created, which makes addMapMarker start drawing the
                // driver marker; later fixes overwrite it in place.
                if(mDetail.getDriverCoord() == null) {
                    Coord coord = new Coord();
                    coord.setLa(lat);
                    coord.setLo(lot);
                    mDetail.setDriverCoord(coord);
                }
                else {
                    mDetail.getDriverCoord().setLa(lat);
                    mDetail.getDriverCoord().setLo(lot);
                }

                // the map is released while paused; it is redrawn on resume
                if (mapView != null) {
                    addMapMarker();
                }
            }
        }
    };
}
