/*
 * Runs in three modes chosen by intent extras. Without ext_modify_call it registers a new delivery
 * call; with that call it edits it, or completes it when ext_call_complete is also true. onCreate
 * fills the start and destination customers, initView binds them to the form, and new calls fetch
 * a charge at once. Each request runs in a WorkInThread whose id is a PROTO ordinal; the worker
 * stores the reply under "resp" and onSuccess switches on that id. Address picks return through
 * onActivityResult, which redraws the map and refetches the charge.
 */
package kr.velriza.shop.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.MoreButtonView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.network.API.PROTO;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.ui.dialog.CardPayDialog;
import kr.velriza.shop.app.ui.dialog.DivisionPayDialog;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_SE;
import kr.lantevo.lib.type.SETLE_SE;
import kr.lantevo.mrhst.api.resp.etc.GetDlvrChrgeResp;
import kr.lantevo.mrhst.api.resp.mrhst.GetTimeListResp;

import net.daum.mf.map.api.CameraUpdateFactory;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapPointBounds;
import net.daum.mf.map.api.MapPolyline;
import net.daum.mf.map.api.MapView;

//배달 요청 등록 / 수정 / 완료 화면
public class CallRegistActivity extends AppBaseActivity
		implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, DropdownParentView.OnSelectListener {

	//화면이 떠 있으면 주소 선택화면에서 다시 띄우지 않음
	public static CallRegistActivity gRegistAct = null;

	/**
	 * Tag for this screen's ULog calls.
	 */
	private String TAG = CallRegistActivity.class.getSimpleName();
	private Context mContext;

	@BindView(R.id.v_titlebar) TitleBarView v_titlebar;
	@BindView(R.id.scroll_view) ScrollView scroll_view;

	@BindView(R.id.v_start_point) TwoLineView v_start_point;
	@BindView(R.id.v_search_st) MoreButtonView v_search_st;
	@BindView(R.id.v_start_beonji) InputTxtView v_start_beonji;
	@BindView(R.id.v_start_dongho) InputTxtView v_start_dongho;
	@BindView(R.id.v_start_cus_name) InputTxtView v_start_cus_name;
	@BindView(R.id.v_start_phone) InputTxtView v_start_phone;

	@BindView(R.id.v_end_point) TwoLineView v_end_point;
	@BindView(R.id.v_search_end) MoreButtonView v_search_end;
	@BindView(R.id.v_end_beonji) InputTxtView v_end_beonji;
	@BindView(R.id.v_end_dongho) InputTxtView v_end_dongho;
	@BindView(R.id.v_end_cus_name) InputTxtView v_end_cus_name;
	@BindView(R.id.v_end_phone) InputTxtView v_end_phone;

	@BindView(R.id.cb_after_asign) CheckBox cb_after_asign;
	@BindView(R.id.v_sel_after_sign) DropdownParentView v_sel_after_sign;
	@BindView(R.id.v_way_purchase) DropdownParentView v_way_purchase;

	@BindView(R.id.v_distance) BotLineTextView v_distance;
	@BindView(R.id.v_food_price) InputTxtView v_food_price;
	@BindView(R.id.v_delivery_price) BotLineTextView v_delivery_price;
	@BindView(R.id.v_surcharge) BotLineTextView v_surcharge;

	@BindView(R.id.v_map) LinearLayout v_map;

	@BindView(R.id.txt_delivery_reception) TextView txt_delivery_reception;
	@BindView(R.id.txt_self_reg) TextView txt_self_reg;

	private MapView mapView;

	private MrhstCstmr mStart;
	private MrhstCstmr mDest;

	/**
	 * Null means a new call; several branches choose the screen mode from that alone.
	 */
	private Call mCall;				//수정, 완료할 콜
	/**
	 * Completion mode reads mCall without a null check, so ext_call_complete is only valid
	 * together with ext_modify_call.
	 */
	private boolean isComplete = false;

	/**
	 * Delivery price shown and sent: the server's base charge plus its premium, or the edited
	 * call's stored value; null until known and displayed as 0.
	 */
	private Integer mDlvrChrge;
	/**
	 * Surcharge shown apart from the delivery price, taken from the charge reply's
	 * conditionPrimium.
	 */
	private Integer mPrimiumAmt;
	/**
	 * Charge method sent with the call; while null, requestCall falls back to the MRHST_CHG_MTHD
	 * preference.
	 */
	private Integer mDlvrChrgeMthd;

	//============================================================================================================================

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_call_regist);

		mContext = this;
		gRegistAct = this;

		ButterKnife.bind(this);

		mCall = (Call) getIntent().getSerializableExtra("ext_modify_call");
		isComplete = getIntent().getBooleanExtra("ext_call_complete", false);

		if (mCall != null) {
			// Editing or completing rebuilds both ends from the call and keeps its stored charges,
			// so no charge request is made here.
			mStart = MqttUtil.convertStartFromCall(mCall);
			mDest = MqttUtil.convertDestFromCall(mCall);
			mDlvrChrge = mCall.getDlvrChrge();
			mPrimiumAmt = mCall.getPrimiumAmt();
			mDlvrChrgeMthd = mCall.getDlvrChrgeMthd();
		} else {
			mStart = (MrhstCstmr) getIntent().getSerializableExtra("ext_reg_call_start_address");
			mDest = (MrhstCstmr) getIntent().getSerializableExtra("ext_reg_call_dest_address");
			// A new call with no start address starts from the shop itself, read from saved
			// preferences.
			if (mStart == null) {
				mStart = getShopInfo();
			}
		}

		// initView must come after mStart and mDest are set, because it fills the form from them.
		initView();

		// Only a new call fetches its charge now; an existing call gets a fresh charge only after
		// an address change.
		if (mCall == null) {
			requestGetDlvrChrge();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The map is built here rather than in onCreate because onPause discards it.
		initMap();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Removing the MapView and dropping the reference means each resume builds a new one;
		// addMapMarker returns early while it is null.
		v_map.removeAllViews();
		mapView = null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared so the static field no longer holds a destroyed activity.
		gRegistAct = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker or payment changes nothing, and data is never read on that path.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
			// A new start point changes the route, so views, markers and charge are refreshed in
			// that order.
			case Define.REQ_CALL_ADDR_START:		//출발지 변경
				mStart = (MrhstCstmr) data.getSerializableExtra("ext_reg_call_dest_address");
				setStartView();
				addMapMarker();
				requestGetDlvrChrge();
				break;
			case Define.REQ_CALL_ADDR_DEST:		//도착지 변경
				mDest = (MrhstCstmr) data.getSerializableExtra("ext_reg_call_dest_address");
				setEndView();
				addMapMarker();
				requestGetDlvrChrge();
				break;
			case Define.REQ_CALL_PAYMENT:		//카드 결제 완료
				// Payment finished inside PaymentActivity; this screen passes RESULT_OK on and
				// closes.
				setResult(Activity.RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public void onTitleClick(View v) {
		// Only the menu icon is handled, and it acts as the back key.
		if (v.getId() == R.id.img_menu) {
			onBackPressed();
		}
	}

	@Override
	public void onDropdownSelect(View view, int position, String str) {
		// Selections are only logged; the chosen indexes are read again when a request is built,
		// through getSetleSe and getCookTime.
		ULog.d(TAG, "onDropdownSelect: " + position + " " + str);
	}

	//============================================================================================================================

	@OnClick(R.id.v_start_point)
	public void onClickStartPoint() {
		// Tapping the start row does exactly what the start search button does.
		onClickSearchSt();
	}

	@OnClick(R.id.v_end_point)
	public void onclickEndPoint() {
		// Tapping the destination row does exactly what the destination search button does.
		onClickSearchEnd();
	}

	@OnClick(R.id.v_search_st)
	public void onClickSearchSt() {
		Intent intent = new Intent(mContext, CallAddrActivity.class);
		// Both pickers open the same screen with the same flag; only the request code tells
		// onActivityResult which end to replace.
		intent.putExtra("ext_call_address_modify", true);
		startActivityForResult(intent, Define.REQ_CALL_ADDR_START);
	}

	@OnClick(R.id.v_search_end)
	public void onClickSearchEnd() {
		Intent intent = new Intent(mContext, CallAddrActivity.class);
		intent.putExtra("ext_call_address_modify", true);
		startActivityForResult(intent, Define.REQ_CALL_ADDR_DEST);
	}

	//배달 요청 (수정 화면이면 수정, 완료 화면이면 완료)
	@OnClick(R.id.txt_delivery_reception)
	public void onClickDeliveryReception() {
		// Every action needs a destination with coordinates; checkInput warns and scrolls to it
		// otherwise.
		if (!checkInput()) {
			return;
		}
		if (isComplete) {
			// The payment type and food price are written into mCall first, so the card dialog and
			// the completion request see the values on screen.
			mCall.setSetleSe(getSetleSe());
			mCall.setFoodChrge(v_food_price.getInputNumber());
			// Card payment continues in CardPayDialog; any other type completes the order directly
			// with PUTCOMPLETEORDER.
			if (getSetleSe() == SETLE_SE.카드.getCode()) {
				new CardPayDialog(mContext, mCall);
			} else {
				requestPutCompleteOrder(mCall.getCallSn(), getSetleSe());
			}
		} else if (mCall != null) {
			// An existing call is edited; without one a new call is posted.
			requestCall(PROTO.PUTCALL);
		} else {
			requestCall(PROTO.POSTCALL);
		}
	}

	//자가 배달(대기) 등록
	@OnClick(R.id.txt_self_reg)
	public void onClickSelfReg() {
		if (!checkInput()) {
			return;
		}
		// Reachable only for new calls, since initView hides this button in edit and complete
		// modes.
		requestCall(PROTO.POSTORDER);
	}

	//카드 단일 결제
	public void showSinglePay() {
		// Runs PaymentActivity in single-pay mode; its result returns to onActivityResult as
		// REQ_CALL_PAYMENT.
		Intent intent = new Intent(mContext, PaymentActivity.class);
		intent.putExtra("ext_call_detail", mCall);
		intent.putExtra("ext_type", PaymentActivity.TYPE_SINGLE_PAY);
		startActivityForResult(intent, Define.REQ_CALL_PAYMENT);
	}

	//분할 결제 입력
	public void showDivisionPay() {
		// Opens the split-amount dialog on mCall; completeDivisionPay below starts PaymentActivity
		// for the split payment.
		new DivisionPayDialog(mContext, mCall);
	}

	//분할 결제
	public void completeDivisionPay() {
		Intent intent = new Intent(mContext, PaymentActivity.class);
		intent.putExtra("ext_call_detail", mCall);
		intent.putExtra("ext_type", PaymentActivity.TYPE_DIVISION_PAY);
		startActivityForResult(intent, Define.REQ_CALL_PAYMENT);
	}

	//============================================================================================================================

	private MrhstCstmr getShopInfo() {
		// The start point built here has no road address, so getAddressText shows its ctprvn,
		// signgu and dong instead.
		MrhstCstmr shop = new MrhstCstmr();
		shop.setCstmrNm(UPref.getString(mContext, UPref.StringKey.MRHST_NAME));
		shop.setTelno(UPref.getString(mContext, UPref.StringKey.MRHST_USER_PHONE));
		shop.setCtprvn(UPref.getString(mContext, UPref.StringKey.MRHST_PRVN));
		shop.setSigngu(UPref.getString(mContext, UPref.StringKey.MRHST_SIGUNGU));
		shop.setDong(UPref.getString(mContext, UPref.StringKey.MRHST_DONG));
		shop.setLa(UPref.getString(mContext, UPref.StringKey.MRHST_LAT));
		shop.setLo(UPref.getString(mContext, UPref.StringKey.MRHST_LON));
		return shop;
	}

	private void initView() {
		// New calls keep the layout's default title and both buttons; edit and complete modes
		// retitle and hide self registration.
		if (isComplete) {
			v_titlebar.setTitle("배달 완료");
			txt_delivery_reception.setText("배달 완료");
			txt_self_reg.setVisibility(View.GONE);
		} else if (mCall != null) {
			v_titlebar.setTitle("배달 수정");
			txt_delivery_reception.setText("수정 요청");
			txt_self_reg.setVisibility(View.GONE);
		}
		v_titlebar.setTitleClickListener(this);

		// Phone fields get phone input and formatting, and the food price field takes numbers
		// only.
		v_start_phone.setInputType(InputType.TYPE_CLASS_PHONE);
		v_start_phone.setPhoneFormatter();
		v_end_phone.setInputType(InputType.TYPE_CLASS_PHONE);
		v_end_phone.setPhoneFormatter();
		v_food_price.setInputType(InputType.TYPE_CLASS_NUMBER);
		v_food_price.setNumberFormatter();

		setStartView();
		setEndView();

		//결제 방법
		List<String> setleList = new ArrayList<>();
		// The dropdown lists SETLE_SE in enum order, and getSetleSe maps an index straight back
		// through values(), so that order ties each index to a payment code.
		for (SETLE_SE se : SETLE_SE.values()) {
			setleList.add(se.getName());
		}
		v_way_purchase.setDropdownStr(setleList);
		v_way_purchase.setOnSelectListener(this);
		v_way_purchase.setSelectIndex(0);

		v_sel_after_sign.setOnSelectListener(this);
		// The cook-time list is cached in UMem and requested only when the cache is empty;
		// onSuccess fills the dropdown when it arrives.
		if (UMem.Inst.getRecvTimeList() == null || UMem.Inst.getRecvTimeList().isEmpty()) {
			requestGetTimeList();
		} else {
			setTimeList();
		}

		// An existing call restores its after-assign flag, payment type, food price and distance.
		if (mCall != null) {
			cb_after_asign.setChecked("Y".equals(mCall.getAfterAsign()));
			if (mCall.getSetleSe() != null) {
				v_way_purchase.setSelectText(SETLE_SE.valueOf(mCall.getSetleSe()).getName());
			}
			if (mCall.getFoodChrge() != null) {
				v_food_price.setInputText(String.valueOf(mCall.getFoodChrge()));
			}
			if (mCall.getDistance() != null) {
				v_distance.setValue(UString.formatDistance(mCall.getDistance()));
			}
		}
		// Shows 0 won for charges not yet known.
		setChargeView();
	}

	private void setStartView() {
		if (mStart == null) {
			return;
		}
		// The first line shows the customer name, the second the address text.
		v_start_point.setFirstText(mStart.getCstmrNm());
		v_start_point.setSecondText(getAddressText(mStart));
		v_start_beonji.setInputText(mStart.getAdresDtl());
		v_start_dongho.setInputText(mStart.getOtlnmap());
		if (!UString.isEmpty(mStart.getCstmrNm()) || !UString.isEmpty(mStart.getTelno())) {	//주소만 다시 고르면 이름, 전화번호는 그대로
			v_start_cus_name.setInputText(mStart.getCstmrNm());
			v_start_phone.setInputText(mStart.getTelno());
		}
	}

	private void setEndView() {
		if (mDest == null) {
			return;
		}
		// The destination title comes from MqttUtil.getAlocName rather than the plain customer
		// name.
		v_end_point.setFirstText(MqttUtil.getAlocName(mDest));
		v_end_point.setSecondText(getAddressText(mDest));
		v_end_beonji.setInputText(mDest.getAdresDtl());
		v_end_dongho.setInputText(mDest.getOtlnmap());
		if (!UString.isEmpty(mDest.getCstmrNm()) || !UString.isEmpty(mDest.getTelno())) {	//주소만 다시 고르면 이름, 전화번호는 그대로
			v_end_cus_name.setInputText(mDest.getCstmrNm());
			v_end_phone.setInputText(mDest.getTelno());
		}
	}

	private String getAddressText(MrhstCstmr item) {
		// A road address wins when present; otherwise the parts are joined with spaces, e.g.
		// ctprvn 서울특별시, signgu 강남구 and dong 역삼동 give "서울특별시 강남구 역삼동".
		if (!UString.isEmpty(item.getRdnmadr())) {
			return item.getRdnmadr();
		}
		return item.getCtprvn() + " " + item.getSigngu() + " " + item.getDong();
	}

	//조리 시간 목록
	private void setTimeList() {
		List<Integer> times = UMem.Inst.getRecvTimeList();
		List<String> list = new ArrayList<>();
		for (Integer time : times) {
			// A time of 30 becomes the label "30분".
			list.add(time + "분");
		}
		v_sel_after_sign.setDropdownStr(list);
		int index = 0;
		if (mCall != null && mCall.getCookTime() != null) {
			// An existing call's cook time is preselected; a negative index from getRecvTimeIndex
			// falls back to the first entry.
			index = Math.max(0, UMem.Inst.getRecvTimeIndex(mCall.getCookTime()));
		}
		v_sel_after_sign.setSelectIndex(index);
	}

	private void setChargeView() {
		v_delivery_price.setValue(UString.changeNumberWon(mDlvrChrge == null ? 0 : mDlvrChrge));
		v_surcharge.setValue(UString.changeNumberWon(mPrimiumAmt == null ? 0 : mPrimiumAmt));
	}

	private boolean checkInput() {
		// Coordinates are stored as strings, so both must be non-empty for a destination to count
		// as chosen.
		if (mDest == null || UString.isEmpty(mDest.getLa()) || UString.isEmpty(mDest.getLo())) {
			Toast.makeText(mContext, "도착지를 선택해 주세요.", Toast.LENGTH_SHORT).show();
			scroll_view.smoothScrollTo(0, v_end_point.getTop());
			return false;
		}
		return true;
	}

	private int getSetleSe() {
		// Math.max turns an unselected index of -1 into the first payment type.
		return SETLE_SE.values()[Math.max(0, v_way_purchase.getSelectIndex())].getCode();
	}

	private Integer getCookTime() {
		List<Integer> times = UMem.Inst.getRecvTimeList();
		int index = v_sel_after_sign.getSelectIndex();
		// Without a list or a valid selection, the cook time defaults to 40 minutes.
		if (times == null || index < 0 || index >= times.size()) {
			return 40;
		}
		return times.get(index);
	}

	private static Double toDouble(String value) {
		// Empty text becomes null rather than zero; other text must parse as a number, or
		// Double.valueOf throws NumberFormatException.
		return UString.isEmpty(value) ? null : Double.valueOf(value);
	}

	//============================================================================================================================

	private void initMap() {
		if (mapView == null) {
			mapView = new MapView(this);
			mapView.setMapType(MapView.MapType.Standard);
		}
		ViewGroup mapViewContainer = findViewById(R.id.v_map);
		// The view is added only when the container is empty, so the same MapView is never
		// attached twice.
		if (mapViewContainer.getChildCount() == 0) {
			mapViewContainer.addView(mapView);
		}
		addMapMarker();
	}

	private void addMapMarker() {
		if (mapView == null) {
			return;
		}
		// Old markers and the route line are cleared first, so repeated calls never stack
		// duplicates.
		mapView.removeAllPOIItems();
		mapView.removeAllPolylines();

		MapPolyline polyline = new MapPolyline();
		polyline.setTag(1000);
		// A new call passes a null status to getLineColor.
		polyline.setLineColor(Utils.getLineColor(mCall == null ? null : mCall.getDlvrSttus()));

		// The start is added before the destination, so the line runs from start to destination;
		// an end without coordinates adds no marker and no point.
		addMarker(0, mStart, R.drawable.map_ico_flag_01, polyline);
		addMarker(2, mDest, R.drawable.map_ico_home_01, polyline);

		// With no points, the line and the camera move are skipped; otherwise the camera fits
		// every point with 150 padding.
		if (polyline.getMapPoints().length > 0) {
			mapView.addPolyline(polyline);
			mapView.moveCamera(CameraUpdateFactory.newMapPointBounds(new MapPointBounds(polyline.getMapPoints()), 150));
		}
	}

	private void addMarker(int tag, MrhstCstmr item, int resId, MapPolyline polyline) {
		if (item == null || UString.isEmpty(item.getLa()) || UString.isEmpty(item.getLo())) {
			return;
		}
		// MapPoint takes latitude first, then longitude, both parsed from the stored strings.
		MapPoint point = MapPoint.mapPointWithGeoCoord(Double.parseDouble(item.getLa()), Double.parseDouble(item.getLo()));
		MapPOIItem marker = new MapPOIItem();
		// Tag 0 marks the start and is labelled with the customer name; other tags use
		// getAlocName.
		marker.setItemName(tag == 0 ? item.getCstmrNm() : MqttUtil.getAlocName(item));
		marker.setTag(tag);
		marker.setMapPoint(point);
		marker.setMarkerType(MapPOIItem.MarkerType.CustomImage);
		marker.setCustomImageResourceId(resId);
		marker.setCustomImageAutoscale(true);
		marker.setCustomImageAnchor(0.5f, 0.5f);
		mapView.addPOIItem(marker);
		polyline.addPoint(point);
	}

	//============================================================================================================================

	//배달 요금 요청
	private void requestGetDlvrChrge() {
		// A charge needs both ends and destination coordinates; the start's coordinates may be
		// empty and are then passed as null.
		if (mStart == null || mDest == null || UString.isEmpty(mDest.getLa()) || UString.isEmpty(mDest.getLo())) {
			return;
		}
		// The current ends are copied into finals for the worker, so a later address change cannot
		// alter a request already running.
		final MrhstCstmr start = mStart;
		final MrhstCstmr dest = mDest;
		WorkInThread request = new WorkInThread(mContext, PROTO.GETDLVRCHRGE.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.getDlvrChrge(dest.getDong(), dest.getLegalli(), dest.getBuldNm(),
						toDouble(start.getLo()), toDouble(start.getLa()), toDouble(dest.getLo()), toDouble(dest.getLa()),
						UMem.Inst.getSessionId()));
			}
		};
		// The fresh Bundle is where doWork stores the reply under "resp" for onSuccess to read.
		request.setData(new Bundle()).setProgress(true).setMessage("요청중입니다...").start();
	}

	//조리 시간 목록 요청
	private void requestGetTimeList() {
		WorkInThread request = new WorkInThread(mContext, PROTO.GETTIMELIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.getTimeList(UMem.Inst.getSessionId()));
			}
		};
		request.setData(new Bundle()).setProgress(true).setMessage("요청중입니다...").start();
	}

	//콜 등록(POSTCALL), 자가 배달 등록(POSTORDER), 콜 수정(PUTCALL)
	private void requestCall(final PROTO proto) {
		// Every request built here uses the FOOD delivery type.
		final Integer dlvrSe = DLVR_SE.FOOD.getCode();
		final String afterAsign = cb_after_asign.isChecked() ? "Y" : "N";
		final Integer setleSe = getSetleSe();
		final Integer cookTime = getCookTime();
		final Integer dlvrChrgeMthd = mDlvrChrgeMthd != null ? mDlvrChrgeMthd : UPref.getInt(mContext, UPref.IntKey.MRHST_CHG_MTHD);
		// View values are read on the UI thread before the worker starts, since doWork runs on
		// another thread; mDlvrChrge and mPrimiumAmt are instead read from the fields when doWork
		// runs.
		final String startInfo = v_start_cus_name.getInputText();
		final String startCtprvn = mStart.getCtprvn();
		final String startSigngu = mStart.getSigngu();
		final String strtpntDong = mStart.getDong();
		final String strtpntAdresDtl = v_start_beonji.getInputText();
		final String strtpntRdnmadr = mStart.getRdnmadr();
		final String strtpntOtlnmap = v_start_dongho.getInputText();
		final Double strtpntLo = toDouble(mStart.getLo());
		final Double strtpntLa = toDouble(mStart.getLa());
		final String strtpntTelno = v_start_phone.getInputText();
		final String alocInfo = v_end_cus_name.getInputText();
		final String alocAdresDtl = v_end_beonji.getInputText();
		final String alocOtlnmap = v_end_dongho.getInputText();
		final String alocTelno = v_end_phone.getInputText();
		final Integer foodChrge = v_food_price.getInputNumber();
		final MrhstCstmr dest = mDest;
		// callSn and dlvrSttus exist only for an edited call and are used only by PUTCALL.
		final Long callSn = mCall == null ? null : mCall.getCallSn();
		final Integer dlvrSttus = mCall == null ? null : mCall.getDlvrSttus();

		WorkInThread request = new WorkInThread(mContext, proto.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				HCallResp resp;
				switch (proto) {
					case PUTCALL:
						resp = AsyncRequest.putCall(callSn, afterAsign, setleSe, cookTime, dlvrChrgeMthd,
								startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl, strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa, strtpntTelno,
								alocInfo, dest.getCtprvn(), dest.getSigngu(), dest.getDong(), dest.getLegalli(), dest.getBuldNm(), alocAdresDtl, dest.getRdnmadr(), alocOtlnmap,
								toDouble(dest.getLo()), toDouble(dest.getLa()), alocTelno,
								mDlvrChrge, mPrimiumAmt, foodChrge, dest.getNickNm(), dlvrSttus, UMem.Inst.getSessionId());
						break;
					case POSTORDER:
						resp = AsyncRequest.postOrder(dlvrSe, afterAsign, setleSe, cookTime, dlvrChrgeMthd,
								startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl, strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa, strtpntTelno,
								alocInfo, dest.getCtprvn(), dest.getSigngu(), dest.getDong(), dest.getLegalli(), dest.getBuldNm(), alocAdresDtl, dest.getRdnmadr(), alocOtlnmap,
								toDouble(dest.getLo()), toDouble(dest.getLa()), alocTelno,
								mDlvrChrge, mPrimiumAmt, foodChrge, dest.getNickNm(), UMem.Inst.getSessionId());
						break;
					// POSTCALL falls to this branch; it sends the same values as POSTORDER plus a
					// fixed registPath.
					default:
						resp = AsyncRequest.postCall(dlvrSe, afterAsign, setleSe, cookTime, dlvrChrgeMthd,
								startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl, strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa, strtpntTelno,
								alocInfo, dest.getCtprvn(), dest.getSigngu(), dest.getDong(), dest.getLegalli(), dest.getBuldNm(), alocAdresDtl, dest.getRdnmadr(), alocOtlnmap,
								toDouble(dest.getLo()), toDouble(dest.getLa()), alocTelno,
								mDlvrChrge, mPrimiumAmt, foodChrge, dest.getNickNm(), 9942, UMem.Inst.getSessionId());
						break;
				}
				data.putSerializable("resp", resp);
			}
		};
		request.setData(new Bundle()).setProgress(true).setMessage("요청중입니다...").start();
	}

	//자가 배달 완료 (현금, 선결제, 신용)
	private void requestPutCompleteOrder(final Long callSn, final Integer setleSe) {
		WorkInThread request = new WorkInThread(mContext, PROTO.PUTCOMPLETEORDER.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putCompleteOrder(callSn, setleSe, UMem.Inst.getSessionId()));
			}
		};
		request.setData(new Bundle()).setProgress(true).setMessage("요청중입니다...").start();
	}

	@Override
	public boolean onSuccess(int id, Bundle result) {
		// Every reply is treated as an HCallResp first; a non-success code goes to onFail and the
		// switch is skipped.
		HCallResp data = (HCallResp) result.getSerializable("resp");
		if (data.getCode() != Validation.SUCCESS.getCode()) {
			onFail(id, data.getCode(), data.getMsg());
			return true;
		}
		// id is the PROTO ordinal given to WorkInThread, mapped back to the enum here.
		switch (PROTO.valueOf(id)) {
			case GETTIMELIST:
				GetTimeListResp getTimeListResp = (GetTimeListResp) data;
				if (getTimeListResp.getTimes() != null) {
					// Caches the times in UMem, so later openings of this screen skip the request.
					UMem.Inst.setRecvTimeList(getTimeListResp.getTimes());
					setTimeList();
				}
				if (getTimeListResp.getDelayTime() != null) {
					UMem.Inst.setDelayTime(getTimeListResp.getDelayTime());
				}
				break;

			case GETDLVRCHRGE:
				GetDlvrChrgeResp chrgeResp = (GetDlvrChrgeResp) data;
				// Charge is base plus premium with nulls as 0, e.g. 3000 + 500 = 3500;
				// conditionPrimium is shown apart as the surcharge.
				mDlvrChrge = (chrgeResp.getChrge() == null ? 0 : chrgeResp.getChrge())
						+ (chrgeResp.getChrgePrimium() == null ? 0 : chrgeResp.getChrgePrimium());
				mPrimiumAmt = chrgeResp.getConditionPrimium();
				// The server's charge method replaces the preference fallback that requestCall
				// would otherwise use.
				mDlvrChrgeMthd = chrgeResp.getDlvrChrgeMthd();
				if (chrgeResp.getDistance() != null) {
					v_distance.setValue(UString.formatDistance(chrgeResp.getDistance()));
				}
				setChargeView();
				break;

			case POSTCALL:
			case POSTORDER:
				Toast.makeText(mContext, R.string.success_delivery_post, Toast.LENGTH_SHORT).show();
				// Each finishing branch sets RESULT_OK before closing, so the launching screen
				// receives it.
				setResult(Activity.RESULT_OK);
				finish();
				break;

			case PUTCALL:
				Toast.makeText(mContext, "수정되었습니다.", Toast.LENGTH_SHORT).show();
				setResult(Activity.RESULT_OK);
				finish();
				break;

			case PUTCOMPLETEORDER:
				Toast.makeText(mContext, "배달이 완료되었습니다.", Toast.LENGTH_SHORT).show();
				setResult(Activity.RESULT_OK);
				finish();
				break;

			default:
				break;
		}
		return true;
	}

	@Override
	public void onFail(int id, int code, String msg) {
		ULog.w(TAG, "onFail: " + id + " , " + code + " , " + msg);
		// A 401 forces logout; any other failure shows the server's message as a toast.
		if (code == 401) {
			onForceLogout();
		} else {
			Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
