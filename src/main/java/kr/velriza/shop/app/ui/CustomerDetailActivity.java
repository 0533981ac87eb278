/*
 * Shows one shop customer's details for editing and deletion, or a blank form for adding a new
 * customer, with a map of the store and the customer's location. The intent extra decides the
 * mode: when it holds a customer, the form is filled from it and the delete button is shown.
 * Picking an address in the search dialog starts a coordinate lookup; its result redraws the
 * store-to-customer line on the map. Save and delete run as WorkInThread jobs, and each reports
 * back through onSuccess or onFail by proto number. On success the activity sets a result intent
 * carrying the customer or the phone number, then finishes.
 */
package kr.velriza.shop.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.MoreButtonView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.ui.dialog.SearchAddrDialog;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.address.Address;
import kr.lantevo.lib.api.resp.etc.Coord;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.TEL_SE;
import kr.lantevo.mrhst.api.resp.address.GetSearchCoordResp;

import net.daum.mf.map.api.CameraUpdateFactory;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapPointBounds;
import net.daum.mf.map.api.MapPolyline;
import net.daum.mf.map.api.MapView;

/**
 * @class       : CustomerDetailActivity
 * @description : 등록 고객 상세정보 조회 및 수정 or 신규 고객 등록
 */
public class CustomerDetailActivity extends AppBaseActivity implements
        WorkInThread.OnResultListener,
        TitleBarView.TitleClickListener, MapView.OpenAPIKeyAuthenticationResultListener {

    private String TAG = CustomerDetailActivity.class.getSimpleName() ;

    private Context mContext ;

    private final int MODE_ADD = 1;
    private final int MODE_MOD = 2;

    /**
     * Built in initMap and set to null in onPause, so it is null between pause and resume;
     * addMarker returns early in that state.
     */
    private MapView mapView;
    /**
     * Stored phone number of the customer being edited, kept for the delete and update result
     * intents; it stays null in add mode.
     */
    private String mPhone ;

    @BindView(R.id.v_titlebar)          TitleBarView v_titlebar;
    @BindView(R.id.v_search_addr)       MoreButtonView v_search_addr;
    @BindView(R.id.txt_address)         TextView txt_address;
    @BindView(R.id.v_map)               LinearLayout v_map;
    @BindView(R.id.edt_input_detail)    EditText edt_input_detail;          // 상세주소
    @BindView(R.id.v_input_name)        InputTxtView v_input_name ;         // 고객명
    @BindView(R.id.v_input_phone)       InputTxtView v_input_phone ;        // 전화번호
    @BindView(R.id.txt_save)            TextView txt_save;                  // 저장


    private MrhstCstmr mCustomer ;                                        // 기존 저장된 고객 데이터
    private Address mAddress ;                                              // 주소검색 결과
    /**
     * Filled in onCreate from the stored customer, or by the coordinate lookup; it is cleared when
     * a new address is picked, and the save check depends on that.
     */
    private Coord mCoord ;                                                  // 고객 위도 경도

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_cus_detail);

        mContext = this ;
        ButterKnife.bind(this);

        // A null extra means add mode; every later branch on mCustomer == null follows from this.
        mCustomer = (MrhstCstmr) getIntent().getSerializableExtra("ext_custoemr_info") ;

        // Both strings must be non-empty before parsing, or no coordinate is built and the map
        // just centers on the store.
        if( mCustomer != null && !UString.isEmpty(mCustomer.getLa()) && !UString.isEmpty(mCustomer.getLo()) ){
            mCoord = new Coord();
            mCoord.setLa(Double.valueOf(mCustomer.getLa()));
            mCoord.setLo(Double.valueOf(mCustomer.getLo()));
        }

        initView();

    }

    @Override public void onResume() {
        super.onResume();
        // The map is rebuilt on every resume because onPause throws the previous MapView away.
        initMap();
    }

    @Override public void onPause() {
        super.onPause();
        // Emptying the container and dropping the reference makes initMap create a fresh MapView
        // and add it again on the next resume.
        v_map.removeAllViews();
        mapView = null ;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override public void onBackPressed() {
        super.onBackPressed();

        v_input_name.showKeyboard(false);
    }

    private void initTitleBar(){
        v_titlebar.setTitleClickListener(this);
    }

    private void initView(){
        initTitleBar();
        v_input_name.setInputType(InputType.TYPE_CLASS_TEXT);
        // In add mode, the keyboard action on the name field moves on to the phone field; in edit
        // mode it is Done.
        if( mCustomer == null){
            v_input_name.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }else{
            v_input_name.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        v_input_phone.setInputType(InputType.TYPE_CLASS_PHONE);
        v_input_phone.setImeOptions(EditorInfo.IME_ACTION_DONE);
        v_input_phone.setPhoneFormatter();

        initData();
    }

    private void initMap(){

        // mapView is null on first resume and after every pause, so a new view is built and given
        // the listeners declared below.
        if( mapView == null ){
            mapView = new MapView(this);
            mapView.setOpenAPIKeyAuthenticationResultListener(this);
            mapView.setMapViewEventListener(mapViewEventListener);
            mapView.setPOIItemEventListener(poiItemEventListener);
            mapView.setCurrentLocationEventListener(currentLocationEventListener);
            mapView.setMapType(MapView.MapType.Standard);
        }

        final ViewGroup mapViewContainer = findViewById(R.id.v_map);
        // The child check stops the same map from being added twice when resume happens without a
        // pause.
        if( mapViewContainer.getChildCount() == 0 ){
            mapViewContainer.addView(mapView);
        }

        // Markers are redrawn on every resume because the new MapView starts empty.
        addMarker();
    }

    private void initData(){

        // Add mode hides the settings button, so the delete path in onTitleClick is only reachable
        // when mCustomer is set.
        if( mCustomer == null ){
            v_titlebar.setTitle(getString(R.string.cus_add_title));
            v_titlebar.setSettingVisible(View.GONE);

            v_input_name.setRequestFocus();
        }else{
            mPhone = mCustomer.getTelno() ;

            v_titlebar.setTitle(getString(R.string.cus_detail_title));
            v_titlebar.setSettingVisible(View.VISIBLE);

            // A stored phone number cannot be edited, because update and delete both use the
            // stored number to identify the customer.
            if( !UString.isEmpty(mPhone) ){
                v_input_phone.setEditorEnable(false);
            }

            v_input_name.setInputText(mCustomer.getCstmrNm());
            v_input_phone.setInputText(mCustomer.getTelno());

            txt_address.setText(mCustomer.getRdnmadr());
            edt_input_detail.setText(mCustomer.getOtlnmap());
        }
    }

    private void addMarker(){
        if( mapView == null )   return ;

        // Clearing first keeps repeated calls, from each resume and each coordinate result, from
        // stacking duplicate markers and lines.
        mapView.removeAllPOIItems();
        mapView.removeAllPolylines();

        MapPolyline polyline = new MapPolyline();
        polyline.setTag(1000);
        polyline.setLineColor(Utils.getLineColor(null));

        //매장 마커
        double marker_la = Double.parseDouble(UPref.getString(mContext, UPref.StringKey.MRHST_LAT));
        double marker_lo = Double.parseDouble(UPref.getString(mContext, UPref.StringKey.MRHST_LON));

        addMarker(0, UPref.getString(mContext, UPref.StringKey.MRHST_NAME),
                marker_la,
                marker_lo
                );

        polyline.addPoint(MapPoint.mapPointWithGeoCoord(marker_la, marker_lo ));

        // With a customer coordinate, a line is drawn from the store to the customer and the
        // camera is fitted to both points with 150 padding; without one, the map centers on the
        // store at zoom level 5.
        if( mCoord != null ){
            //고객 마커
            addMarker(2, "고객",
                    mCoord.getLa(),
                    mCoord.getLo()
            );

            polyline.addPoint(MapPoint.mapPointWithGeoCoord(mCoord.getLa(), mCoord.getLo() ));

            mapView.addPolyline(polyline);
            MapPointBounds mapPointBounds = new MapPointBounds(polyline.getMapPoints());
            mapView.moveCamera(CameraUpdateFactory.newMapPointBounds(mapPointBounds, 150));
        }else{
            //업체 위치로 이동
            mapView.setMapCenterPointAndZoomLevel( MapPoint.mapPointWithGeoCoord(marker_la, marker_lo), 5, true);
        }
    }

    /**
     * The index sets both the marker tag and its image; calls in this class pass 0 for the store
     * and 2 for the customer.
     */
    private void addMarker(int index, String itemName, Double la, Double lo){
        MapPOIItem marker = null;
        MapPoint point = MapPoint.mapPointWithGeoCoord(la, lo);
        marker = new MapPOIItem();

        marker.setItemName(itemName);
        marker.setTag(index);
        marker.setMapPoint(point);
        marker.setMarkerType(MapPOIItem.MarkerType.CustomImage); // 마커타입을 커스텀 마커로 지정.
        // Index 0 gets the flag image and index 1 the pilot image; any other index, including 2,
        // gets the home image.
        if( index == 0 ){
            marker.setCustomImageResourceId(R.drawable.map_ico_flag_01); // 마커 이미지.
        }else if( index == 1  ) {
            marker.setCustomImageResourceId(R.drawable.map_ico_pilot_01); // 마커 이미지.
        }else{
            marker.setCustomImageResourceId(R.drawable.map_ico_home_01); // 마커 이미지.
        }

        marker.setCustomImageAutoscale(true); // hdpi, xhdpi 등 안드로이드 플랫폼의 자동 이미지 리사이징을 사용할 것인지 여부.
        marker.setCustomImageAnchor(0.5f, 0.5f); // 마커 이미지 기준좌표.
        mapView.addPOIItem(marker);
    }

    @Override
    public void onTitleClick(View view) {

        switch (view.getId()) {
            case R.id.img_menu :{
                onBackPressed();
                break;
            }

            // The delete confirmation runs only in edit mode, because the settings button is
            // hidden when adding.
            case R.id.img_setting :{
                showAlertPopup("", "삭제 하시겠습니까?", "확인", new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Deletion uses the stored number, not the field text, which edit mode
                        // locks anyway when a number exists.
                        requestdeleteMrhstCstmr(mCustomer.getTelno());
                    }
                }, "취소");
                break;
            }
        }
    }

    @OnClick(R.id.txt_save)
    public void onClickTxtSave(){

        // Name and phone must be non-empty; the detail field may be empty and is saved as given.
        final String name = v_input_name.getInputText();
        final String phone = v_input_phone.getInputText();
        final String detail = edt_input_detail.getText().toString();

        if( UString.isEmpty(name) ){
            Toast.makeText(mContext, "이름을 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        if( UString.isEmpty(phone) ){
            Toast.makeText(mContext, "전화번호를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The address rule traced case by case: a new customer with no address, or with an address
        // still waiting for coordinates, gets the toast; a new customer with both proceeds; an
        // edited customer with no new address proceeds and keeps the stored address; an edited
        // customer with a new address but no coordinates yet gets the toast.
        if( ( mCustomer == null || mAddress != null ) && ( mAddress == null || mCoord == null ) ){
            Toast.makeText(mContext, "주소를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Every save goes through a confirmation popup; the address fields below are built only
        // after it is confirmed.
        showAlertPopup("", "저장 하시겠습니까?", "확인", new View.OnClickListener() {
            @Override public void onClick(View v) {

                String adress = "";

                if( mAddress != null ){
                    String jibun = "" ;

                    // The lot number is built as main-sub or main alone; for example, main 123 and
                    // sub 4 with village name "X" give "X 123-4", while a null sub gives "X 123".
                    // A null main number leaves only the village name.
                    if( mAddress.getLnbrMnnm() != null ){
                        if( mAddress.getLnbrSlno() != null ){
                            jibun = String.format("%d-%d", mAddress.getLnbrMnnm(), mAddress.getLnbrSlno()) ;
                        }else{
                            jibun = String.format("%d", mAddress.getLnbrMnnm()) ;
                        }
                    }

                    if( !UString.isEmpty(mAddress.getLiNm())){
                        adress += mAddress.getLiNm() ;
                    }
                    if( !UString.isEmpty(jibun)) {
                        adress += ( UString.isEmpty(adress) ? "" : " ") + jibun ;
                    }
                }

                // In add mode, the address check above guarantees that mAddress and mCoord are
                // set, so no field here needs a fallback.
                if( mCustomer == null ){

                    MrhstCstmr cstmr = new MrhstCstmr();

                    // Dashes are stripped so the new customer's number is sent as digits only.
                    cstmr.setTelno(phone.replaceAll("-", ""));
                    cstmr.setCstmrNm(name);
                    cstmr.setCtprvn(mAddress.getSiNm());
                    cstmr.setSigngu(mAddress.getSggNm());
                    cstmr.setDong(mAddress.getEmdNm());
                    cstmr.setLegalli(mAddress.getLiNm());
                    cstmr.setBuldNm(mAddress.getBdNm()) ;
                    // The short address is the district and neighborhood names joined by one
                    // space.
                    cstmr.setAdres(mAddress.getSggNm() + " " + mAddress.getEmdNm());
                    cstmr.setAdresDtl(adress) ;
                    cstmr.setOtlnmap(detail);                           // 상세주소
                    cstmr.setRdnmadr(mAddress.getRoadAddr());
                    cstmr.setLo(mCoord.getLo().toString());
                    cstmr.setLa(mCoord.getLa().toString());

                    requestpostMrhstCstmr(cstmr, TEL_SE.ETC.getCode());

                }else{

                    MrhstCstmr cstmr = new MrhstCstmr();
                    // The key number comes from the stored customer, never from the input field.
                    cstmr.setTelno(mCustomer.getTelno());
                    cstmr.setCstmrNm(name);
                    // Each address field keeps its stored value unless a new address was picked,
                    // so an edit of only the name or detail leaves the rest unchanged.
                    cstmr.setCtprvn(mAddress==null ? mCustomer.getCtprvn() : mAddress.getSiNm());
                    cstmr.setSigngu(mAddress==null ? mCustomer.getSigngu() : mAddress.getSggNm());
                    cstmr.setDong(mAddress==null ? mCustomer.getDong() : mAddress.getEmdNm());
                    cstmr.setLegalli(mAddress==null ? mCustomer.getLegalli() : mAddress.getLiNm());
                    cstmr.setBuldNm(mAddress==null ? mCustomer.getBuldNm() : mAddress.getBdNm());
                    cstmr.setAdres(mAddress==null ? mCustomer.getAdres() : mAddress.getSggNm() + " " + mAddress.getEmdNm());
                    cstmr.setAdresDtl(mAddress==null ? mCustomer.getAdresDtl() : adress);
                    cstmr.setOtlnmap(detail);
                    cstmr.setRdnmadr(mAddress==null ? mCustomer.getRdnmadr() : mAddress.getRoadAddr());
                    // The coordinate fallback matches the address rule: the stored strings are
                    // reused when no new coordinate is known.
                    cstmr.setLo(mCoord==null ? mCustomer.getLo() : mCoord.getLo().toString());
                    cstmr.setLa(mCoord==null ? mCustomer.getLa() : mCoord.getLa().toString());

                    requestudpateMrhstCstmr(cstmr, TEL_SE.ETC.getCode());
                }
            }
        }, "취소");

    }

    /**
     * Picking an address replaces mAddress and clears mCoord, so saving is blocked until the
     * coordinate lookup below succeeds.
     */
    @OnClick(R.id.v_search_addr)
    public void onClickSearchAddr(){
        final SearchAddrDialog dialog = new SearchAddrDialog(mContext);
        dialog.setOnSelectAddress(new SearchAddrDialog.SelectAddress() {
            @Override
            public void onSelectAddress(Address address) {
                ULog.e(TAG, address.getRoadAddr());
                mAddress = address ;
                mCoord = null ;                                            // 새 주소의 좌표는 조회 후 설정
                dialog.dismiss();

                // The label shows the road address followed by the building name, separated by one
                // space.
                txt_address.setText(address.getRoadAddr() + " " + address.getBdNm());
                // The coordinate is looked up by road address only; its result arrives in
                // onSuccess under GETSEARCHCOORD.
                requestgetSearchCoord(address.getRoadAddr());
            }
        });
    }

    /**
     * Each current-location callback only writes a debug log.
     */
    private MapView.CurrentLocationEventListener currentLocationEventListener = new MapView.CurrentLocationEventListener() {
        @Override
        public void onCurrentLocationUpdate(MapView mapView, MapPoint mapPoint, float v) {
            ULog.d(TAG, "onCurrentLocationUpdate") ;
        }
        @Override
        public void onCurrentLocationDeviceHeadingUpdate(MapView mapView, float v) {
            ULog.d(TAG, "onCurrentLocationDeviceHeadingUpdate") ;
        }
        @Override
        public void onCurrentLocationUpdateFailed(MapView mapView) {
            ULog.d(TAG, "onCurrentLocationUpdateFailed") ;
        }
        @Override
        public void onCurrentLocationUpdateCancelled(MapView mapView) {
            ULog.d(TAG, "onCurrentLocationUpdateCancelled") ;
        }
    };



    /**
     * All map events are ignored; the class sets this listener only because the MapView takes one.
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
     * Marker events have no effect here.
     */
    private MapView.POIItemEventListener poiItemEventListener = new MapView.POIItemEventListener() {
        @Override public void onPOIItemSelected(MapView mapView, MapPOIItem mapPOIItem) {
            mapPOIItem.getTag();
        }
        @Override
        public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem) {
            mapPOIItem.getTag();
        }

        @Override
        public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem, MapPOIItem.CalloutBalloonButtonType calloutBalloonButtonType) {

        }

        @Override
        public void onDraggablePOIItemMoved(MapView mapView, MapPOIItem mapPOIItem, MapPoint mapPoint) {

        }
    };

    /**
     * The key authentication result is ignored.
     */
    @Override
    public void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapView, int i, String s) {

    }

    /**
     * The keyword is captured by the worker; the bundle starts empty, and the response is stored
     * under "resp" for onSuccess to read.
     */
    private void requestgetSearchCoord( final String keyword ){

        Bundle data = new Bundle();

        // The proto ordinal tells onSuccess which request finished.
        new WorkInThread(mContext, API.PROTO.GETSEARCHCOORD.ordinal(), this) {
            @Override public void doWork(Bundle data) throws IOException {
                GetSearchCoordResp resp = AsyncRequest.getSearchCoord(keyword, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("확인중입니다...").start();
    }

    private void requestpostMrhstCstmr(final MrhstCstmr cust, final Integer telSe){

        Bundle data = new Bundle();
        // The customer sent to the server is stored in the bundle so that onSuccess can read it
        // back and return it to the caller.
        data.putSerializable("ext_custoemr_info", cust);

        new WorkInThread(mContext, API.PROTO.POSTMRHSTCSTMR.ordinal(), this) {
            @Override public void doWork(Bundle data) throws IOException {
                // Every field of the customer is sent, along with the phone type code and the
                // current session id.
                HCallResp resp = AsyncRequest.postMrhstCstmr(cust.getTelno(), telSe, cust.getCstmrNm(), cust.getCtprvn()
                                                            , cust.getSigngu(), cust.getDong(), cust.getLegalli()
                                                            , cust.getAdres(), cust.getAdresDtl(), cust.getBuldNm(), cust.getRdnmadr()
                                                            , cust.getOtlnmap(), cust.getLo(), cust.getLa(), UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestdeleteMrhstCstmr(final String telno){

        Bundle data = new Bundle();

        new WorkInThread(mContext, API.PROTO.DELETEMRHSTCSTMR.ordinal(), this) {
            @Override public void doWork(Bundle data) throws IOException {
                // Only the phone number and session id identify the customer to delete.
                HCallResp resp = AsyncRequest.deleteMrhstCstmr(telno, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestudpateMrhstCstmr(final MrhstCstmr cust, final Integer telSe){

        Bundle data = new Bundle();
        // As with adding, the sent customer is kept in the bundle so the caller gets back the
        // values that were saved.
        data.putSerializable("ext_custoemr_info", cust);

        new WorkInThread(mContext, API.PROTO.UDPATEMRHSTCSTMR.ordinal(), this) {
            @Override public void doWork(Bundle data) throws IOException {
                HCallResp resp = AsyncRequest.udpateMrhstCstmr(cust.getTelno(), telSe, cust.getCstmrNm(), cust.getCtprvn()
                        , cust.getSigngu(), cust.getDong(), cust.getLegalli()
                        , cust.getAdres(), cust.getAdresDtl(), cust.getBuldNm(), cust.getRdnmadr()
                        , cust.getOtlnmap(), cust.getLo(), cust.getLa(), UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Returns true in every path.
     */
    @Override public boolean onSuccess(int proto, Bundle data) {


        // All four requests store a response under "resp" that is read here as HCallResp; any code
        // other than the success code goes to onFail and skips the switch.
        HCallResp resp = (HCallResp) data.getSerializable("resp");

        if (resp.getCode().intValue() != Validation.SUCCESS.getCode()) {
            onFail(proto, resp.getCode(), resp.getMsg());
            return true;
        }
        switch (API.PROTO.valueOf(proto)) {
            case GETSEARCHCOORD :{

                // The coordinate lookup completes an address pick: saving is allowed again, focus
                // moves to the detail field with the keyboard open, and the map redraws the line
                // to the new point.
                mCoord = ((GetSearchCoordResp) resp).getCoord();
                edt_input_detail.requestFocus();
                Utils.showSoftKeyboard(mContext, edt_input_detail);
                addMarker();

                break;
            }

            case POSTMRHSTCSTMR: {

                Toast.makeText(mContext, R.string.confirm_add, Toast.LENGTH_SHORT).show();

                // The customer saved before the request is returned to the caller under the same
                // key the activity reads in onCreate.
                MrhstCstmr cust = (MrhstCstmr) data.getSerializable("ext_custoemr_info");

                Intent intent = new Intent();
                intent.putExtra("ext_custoemr_info", cust);
                setResult(RESULT_OK, intent);
                delayFinish();

                break;
            }
            case DELETEMRHSTCSTMR:{
                Toast.makeText(mContext, R.string.confirm_del, Toast.LENGTH_SHORT).show();

                Intent intent = new Intent();
                // Deletion returns only the stored phone number, which the caller can use to find
                // the removed entry.
                intent.putExtra("ext_custoemr_phone", mPhone);
                setResult(RESULT_OK, intent);
                delayFinish();

                break;
            }

            case UDPATEMRHSTCSTMR:{

                Toast.makeText(mContext, R.string.confirm_mod, Toast.LENGTH_SHORT).show();

                MrhstCstmr cust = (MrhstCstmr) data.getSerializable("ext_custoemr_info");

                Intent intent = new Intent();
                intent.putExtra("ext_custoemr_info", cust);
                // Update returns both the new customer data and the stored phone number.
                intent.putExtra("ext_custoemr_phone", mPhone );
                setResult(RESULT_OK, intent);
                delayFinish();

                break;
            }
        }
        return true;
    }

    @Override public void onFail(int proto, int code, String msg) {
        ULog.w(TAG,"onFail: " + proto + " , " + code + " , " + msg);
        // A 401 code forces a logout; any other code shows the server message as a toast.
        if( code == 401 ){
            onForceLogout();
        }else{
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
