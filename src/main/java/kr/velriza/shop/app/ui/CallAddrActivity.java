/*
 * Lets the user pick an address for a call, either by searching addresses (optionally narrowed
 * through a dong and building list) or by searching saved customers, and can fill the search box
 * from Android speech recognition. Search and lookup requests run as WorkInThread jobs whose
 * responses all come back to onSuccess, which dispatches on the PROTO ordinal used as the job id.
 * Picking a result stores it in mDestInfo and requests coordinates, and callRegisterActivity then
 * decides the next step. currentPage and isMoreData are shared by the address and customer lists,
 * and changeTab resets them. mSelectedAddr sets the region prefix of address searches.
 */
package kr.velriza.shop.app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumdori.mrhst.gen.request.Retrofit2Api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.API.PROTO;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.ui.adapter.AddressListAdapter;
import kr.velriza.shop.app.ui.adapter.CustomerListAdapter;
import kr.velriza.shop.app.ui.adapter.DongListAdapter;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.address.Address;
import kr.lantevo.lib.api.resp.mrhst.Addr;
import kr.lantevo.lib.api.resp.user.GetMrhstCstmrListResp;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.MRHST_SE;
import kr.lantevo.mrhst.api.resp.address.GetAddressListResp;
import kr.lantevo.mrhst.api.resp.address.GetCoordResp;
import kr.lantevo.mrhst.api.resp.address.GetSearchCoordResp;
import kr.lantevo.mrhst.api.resp.etc.GetBuildingListResp;
import kr.lantevo.mrhst.api.resp.etc.GetDongListResp;
import kr.lantevo.mrhst.api.resp.mrhst.GetTimeListResp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallAddrActivity extends AppBaseActivity
		implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, DongListAdapter.ItemClick
				, DropdownParentView.OnSelectListener, SearchView.OnSearchClick {

	private String TAG = CallAddrActivity.class.getSimpleName();
	/**
	 * Set in onCreate and used by callbacks for toasts and preferences, so it is null until
	 * onCreate runs.
	 */
	private Context mContext;
	@BindView(R.id.v_titlebar)
	TitleBarView v_titlebar;

	@BindView(R.id.img_voice_addr)
	TextView img_voice_addr;

	@BindView(R.id.layout_speech)
	ConstraintLayout layout_speech;

	@BindView(R.id.animation_view)
	LottieAnimationView animation_view;

	@BindView(R.id.txt_search_cus)
	TextView txt_search_cus;
	@BindView(R.id.txt_search_addr)
	TextView txt_search_addr;

	@BindView(R.id.txt_nodata)
	TextView txt_nodata;
	@BindView(R.id.recycler_dong)
	EmptyViewRecyclerView recycler_dong;
	@BindView(R.id.recycler_cus)
	EmptyViewRecyclerView recycler_cus;
	@BindView(R.id.recycler_addr)
	EmptyViewRecyclerView recycler_addr;

	@BindView(R.id.v_select_dong) DropdownParentView v_select_dong;
	@BindView(R.id.v_search_addr)
	SearchView v_search_addr;

	@BindView(R.id.layout_search_addr)
	ConstraintLayout layout_search_addr;

	/**
	 * Tab ids stored in currentTab, which decides how onSearchKey uses the typed key.
	 */
	private final int TAB_SEARCH_ADDR = 0;
	private final int TAB_SEARCH_CUST = 1;

	/**
	 * Read from the intent in onCreate; when true, callRegisterActivity returns the chosen address
	 * as this screen's result instead of opening another screen, and initTitleBar leaves the title
	 * alone.
	 */
	private boolean isModify = false;
	private int currentTab = TAB_SEARCH_ADDR;

	private DongListAdapter searchDongListAdapter;
	private CustomerListAdapter customerListAdapter;
	private AddressListAdapter addressListAdapter;

	/**
	 * These lists are shared with the adapters. The GETDONGLIST and GETBUILDINGLIST handlers
	 * replace mDongList and mDongSubList with the response lists, so the adapters are handed the
	 * new list through setList.
	 */
	private List<Addr> mDongList = new ArrayList<>();
	private List<Addr> mDongSubList = new ArrayList<>();
	private List<Address> mAddrList = new ArrayList<>();
	private List<MrhstCstmr> mCusList = new ArrayList<>();
	/**
	 * One page counter and flag serve both paged lists. isMoreData is set to false before each
	 * page request so the scroll listeners fire only once, and onSuccess sets it back to true
	 * while items remain.
	 */
	private int currentPage = 1;
	private boolean isMoreData = true;
	private int visibleThreshold = 1;

	/**
	 * When set, address searches are prefixed with this dong's province, district and town. When
	 * null, they use the merchant province stored in preferences.
	 */
	private Addr mSelectedAddr = null;

	/**
	 * Null means this screen picks the start point; non-null means the start is already chosen and
	 * this screen picks the destination.
	 */
	private MrhstCstmr mStartInfo;
	/**
	 * The candidate being resolved. Selection handlers set it, coordinate responses fill in its
	 * road address and latitude/longitude, and callRegisterActivity passes it on.
	 */
	private MrhstCstmr mDestInfo;

	private Intent mRecogIntent;
	private SpeechRecognizer mRecognizer;
	/**
	 * Drives the speech overlay: it is shown when the recognizer is ready and hidden on end of
	 * speech or on error. Only final results are used.
	 */
	private RecognitionListener recognitionListener = new RecognitionListener() {
		@Override
		public void onReadyForSpeech(Bundle params) { startRecogAnimation(); }
		@Override
		public void onBeginningOfSpeech() { }
		@Override
		public void onRmsChanged(float rmsdB) { }
		@Override
		public void onBufferReceived(byte[] buffer) { }
		@Override
		public void onEndOfSpeech() { endRecogAnimation(); }
		@Override
		public void onError(int error) {
			endRecogAnimation();
			Toast.makeText(mContext, "인식하지 못하였습니다.\n다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
		}
		@Override
		public void onResults(Bundle results) {
			// The first match is the recognizer's top candidate; it is written into the search box
			// and searched under whichever tab is current.
			ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
			if(matches != null && matches.size() > 0){
				String[] result = new String[matches.size()];
				matches.toArray(result);
				v_search_addr.setText(result[0]);
				onSearchKey(result[0]);
			} else {
				Toast.makeText(mContext, "인식하지 못하였습니다.\n다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
			}
		}
		@Override
		public void onPartialResults(Bundle partialResults) { }
		@Override
		public void onEvent(int eventType, Bundle params) { }
	};

	//============================================================================================================================

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Views must be bound before the extras are used, because initView and initTitleBar depend
		// on mStartInfo and isModify.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_call_addr);

		mContext = this;

		ButterKnife.bind(this);

		mStartInfo = (MrhstCstmr) getIntent().getSerializableExtra("ext_reg_call_start_address");
		isModify = getIntent().getBooleanExtra("ext_call_address_modify", false);

		initView();

		// The operating-time list is fetched in the background; it only updates shared memory and
		// does not change this screen.
		requestGetTimeListAsync();

		initSpeechRecognizer();

		// The recognizer is created whether or not audio permission is granted; the permission
		// request only asks for it.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{ android.Manifest.permission.RECORD_AUDIO }, Define.MY_PERMISSIONS_RECORD_AUDIO);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Releases the recognizer's service connection; the field is cleared so later code sees it
		// as gone.
		if (mRecognizer != null) {
			mRecognizer.destroy();
			mRecognizer = null;
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open speech overlay. Resetting progress to 0 makes the animation
		// start from the beginning next time it is shown.
		if (layout_speech.getVisibility() == View.VISIBLE) {
			layout_speech.setVisibility(View.GONE);
			animation_view.pauseAnimation();
			animation_view.setProgress((float)0.0);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "requestCode: "+requestCode+", resultCode: "+resultCode);
		switch (requestCode) {
			// Both registration and a nested CallAddrActivity (the one picking the destination)
			// are started with REQ_CALL_REG. An OK result is passed up and this screen finishes,
			// so a chain such as start picker, then destination picker, then registration unwinds
			// in one step.
			case Define.REQ_CALL_REG:
				if (resultCode == Activity.RESULT_OK) {
					setResult(Activity.RESULT_OK);
					finish();
				}
				break;
       	}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onTitleClick(View v) {
		// Only the menu icon in the title bar is handled, and it acts as back.
		if (v.getId() == R.id.img_menu) {
			onBackPressed();
		}
	}

	@Override
	public void onDongClick(Addr dong) {
		// The adapter's building flag tells whether its rows are buildings (second level) or
		// dongs. A building is final and goes to coordinate lookup. A dong becomes the search
		// region, its label is shown as "adstrdNm legalliNm" (the legalli part only when present),
		// and its buildings are loaded.
		if (searchDongListAdapter.isBuilding()) {
			onClickAddDeliveryDong(dong);
		} else {
			mSelectedAddr = dong;
			v_select_dong.setSelectText(dong.getAdstrdNm() + (UString.isEmpty(dong.getLegalliNm()) ? "" : " "+dong.getLegalliNm()));
			requestGetBuildingList(dong.getAdstrdNm(), dong.getLegalliNm());
		}
	}

	@Override
	public void onBuildingClick(Addr dong) {
		onClickAddDeliveryDong(dong);
	}

	//드랍메뉴 처리
	@Override
	public void onDropdownSelect(View v, int position, String select) {
		// Any dropdown choice clears the search text and shows the dong/building list instead of
		// address results.
		v_search_addr.setText("");

		recycler_dong.setVisibility(View.VISIBLE);
		recycler_addr.setVisibility(View.GONE);

		// Position 0 is the leading entry the GETDONGLIST handler adds, so it clears the region
		// and shows all dongs. Dongs are offset by one: position 3 maps to mDongList.get(2).
		if (position == 0) {
			mSelectedAddr = null;
			if (mDongSubList != null) {
				mDongSubList.clear();
			}
			searchDongListAdapter.setList(mDongList, false);
		} else {
			Addr dong = mDongList.get(position - 1);
			mSelectedAddr = dong;
			requestGetBuildingList(dong.getAdstrdNm(), dong.getLegalliNm());
		}
	}

	//검색창 등록 버튼 처리
	@Override
	public void onSearchKey(String key) {
		switch (currentTab) {
			case TAB_SEARCH_ADDR:
				// Empty keys are ignored on the address tab only.
				if (UString.isEmpty(key)) {
					return;
				}
				recycler_dong.setVisibility(View.GONE);
				recycler_addr.setVisibility(View.VISIBLE);

				// Builds "province district town key" from the selected dong, or "province key"
				// otherwise. For example, a dong with ctprvn A, signgu B and emd C plus key 12
				// gives "A B C 12".
				String search = "";
				if (mSelectedAddr != null) {
					search = mSelectedAddr.getCtprvnNm()+" "+mSelectedAddr.getSignguNm()+" "+mSelectedAddr.getEmdNm();
				} else {
					//선택된 동이 없으면 가맹점의 시도를 검색 지역으로 사용
					String prvn = UPref.getString(mContext, UPref.StringKey.MRHST_PRVN);
					prvn = MqttUtil.getNormalizedSido(mContext, prvn);
					search = prvn;
				}
				search += (" "+key);
				// The list is cleared before requesting page 1 because onSuccess appends each page
				// to it.
				if (mAddrList != null) {
					mAddrList.clear();
				}
				addressListAdapter.setList(mAddrList);
				currentPage = 1;
				requestGetAddressList(search, currentPage, Define.CNT_PER_PAGE);
				break;

			case TAB_SEARCH_CUST:
				// The customer search accepts an empty key; changeTab itself requests the first
				// page with "".
				if (mCusList != null) {
					mCusList.clear();
				}
				customerListAdapter.setList(mCusList);
				currentPage = 1;
				requestGetMrhstCstmrList(key, currentPage, Define.CNT_PER_PAGE);
				break;
		}
	}

	//============================================================================================================================

	@OnClick(R.id.txt_search_addr)
	public void onClickSearchAddr() {
		changeTab(TAB_SEARCH_ADDR);
	}

	@OnClick(R.id.txt_search_cus)
	public void onClickSearchCus() {
		changeTab(TAB_SEARCH_CUST);
	}

	@OnClick(R.id.img_voice_addr)
	public void onClickVoiceAddr() {
		// mRecognizer is created in onCreate and cleared only in onDestroy.
		mRecognizer.startListening(mRecogIntent);
	}

	//============================================================================================================================

	private void initTitleBar() {
		// The title is replaced only for a new call by a merchant whose type is not 가맹점, based on
		// whether a start point already exists; otherwise the layout's own title stays.
		if (!isModify) {
			if (UPref.getInt(mContext, UPref.IntKey.MRHST_SE) != MRHST_SE.가맹점.getCode()) {
				if (mStartInfo == null) {
					v_titlebar.setTitle(getString(R.string.sel_addr_start));
				} else {
					v_titlebar.setTitle(getString(R.string.sel_addr_dest));
				}
			}
		}
		v_titlebar.setTitleClickListener(this);
	}

	private void initView() {
		// Recycler views and adapters must exist before changeTab, which calls setList on them.
		initTitleBar();
		initRecyclerView();
		initSearchAddrLayout();
		changeTab(TAB_SEARCH_ADDR);
	}

	private void initSearchAddrLayout() {
		v_select_dong.setOnSelectListener(this);
		v_select_dong.setShowCount(8);	//표시갯수 8개

		v_search_addr.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
		v_search_addr.setOnSearchListener(this);
	}

	private void changeTab(int tab) {
		// Paging is reset and blocked until a response arrives, and all three lists are hidden
		// before the chosen tab shows its own.
		currentPage = 1;
		isMoreData = false;
		v_search_addr.setText("");

		txt_search_cus.setSelected(false);
		txt_search_addr.setSelected(false);
		recycler_dong.setVisibility(View.GONE);
		recycler_addr.setVisibility(View.GONE);
		recycler_cus.setVisibility(View.GONE);

		switch (tab) {
			case TAB_SEARCH_ADDR:
				txt_search_addr.setSelected(true);
				if (mAddrList != null) {
					mAddrList.clear();
				}
				addressListAdapter.setList(mAddrList);

				// For 가맹점 merchants the address tab starts at the dong list: the cached dongs are
				// reused when present, otherwise they are fetched. Other merchant types see an
				// empty address list until they search.
				if (UPref.getInt(mContext, UPref.IntKey.MRHST_SE) == MRHST_SE.가맹점.getCode()) {
					v_select_dong.setVisibility(View.VISIBLE);
					recycler_dong.setVisibility(View.VISIBLE);
					if (mDongSubList != null) {
						mDongSubList.clear();
					}
					if (mDongList != null && !mDongList.isEmpty()) {
						searchDongListAdapter.setList(mDongList, false);
					} else {
						requestGetDongList();
					}
				} else {
					v_select_dong.setVisibility(View.GONE);
					recycler_addr.setVisibility(View.VISIBLE);
				}
				break;

			// The customer tab loads its first page immediately with an empty keyword.
			case TAB_SEARCH_CUST:
				txt_search_cus.setSelected(true);
				v_select_dong.setVisibility(View.GONE);
				recycler_cus.setVisibility(View.VISIBLE);
				if (mCusList != null) {
					mCusList.clear();
				}
				customerListAdapter.setList(mCusList);
				requestGetMrhstCstmrList("", currentPage, Define.CNT_PER_PAGE);
				break;
		}

		// currentTab is updated last, after the tab's own setup has run.
		currentTab = tab;
	}

	private void initRecyclerView() {
		//동검색
		final LinearLayoutManager linearLayoutManagerDong = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
		recycler_dong.setLayoutManager(linearLayoutManagerDong);
		recycler_dong.setEmptyView(txt_nodata);
		recycler_dong.setItemAnimator(new DefaultItemAnimator());
		recycler_dong.setHasFixedSize(true);

		// The decoration count guard prevents stacking spacing if this setup runs again.
		if (recycler_dong.getItemDecorationCount() == 0) {
			VerticalSpaceItemDecoration verticalDecoration = new VerticalSpaceItemDecoration((int)getResources().getDimension(R.dimen.dp6));
			recycler_dong.addItemDecoration(verticalDecoration);
		}

		// Adapters are created once and bound to the shared lists.
		if (searchDongListAdapter == null) {
			searchDongListAdapter = new DongListAdapter(mContext, mDongList);
			searchDongListAdapter.setHasStableIds(true);
			searchDongListAdapter.setItemClick(this);
		}
		recycler_dong.setAdapter(searchDongListAdapter);

		//주소검색
		final LinearLayoutManager linearLayoutManagerAddr = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
		recycler_addr.setLayoutManager(linearLayoutManagerAddr);
		recycler_addr.setEmptyView(txt_nodata);
		recycler_addr.setItemAnimator(new DefaultItemAnimator());
		recycler_addr.setHasFixedSize(true);

		if (recycler_addr.getItemDecorationCount() == 0) {
			VerticalSpaceItemDecoration verticalDecoration = new VerticalSpaceItemDecoration((int)getResources().getDimension(R.dimen.dp6));
			recycler_addr.addItemDecoration(verticalDecoration);
		}

		if (addressListAdapter == null) {
			addressListAdapter = new AddressListAdapter(mContext, mAddrList);
			addressListAdapter.setHasStableIds(true);
		}

		recycler_addr.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}

			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				// Loads the next page when the list cannot scroll further down and more data is
				// expected. For example, with 20 items, 8 visible, first visible 12 and threshold
				// 1, 20 - 8 = 12 <= 13, so page 2 is requested.
				super.onScrollStateChanged(recyclerView, newState);
				int visibleItemCount = recyclerView.getChildCount();
				int totalItemCount = linearLayoutManagerAddr.getItemCount();
				int firstVisibleItem = linearLayoutManagerAddr.findFirstVisibleItemPosition();
				int lastVisibleItem = linearLayoutManagerAddr.findLastVisibleItemPosition();

				// 리스트 스크롤이 마지막 위치면..
				if (!recyclerView.canScrollVertically(1) && isMoreData) {
					if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
						// Cleared at once so that further scroll-state events cannot send
						// duplicate requests; the GETADDRESSLIST handler sets it again.
						isMoreData = false;
						currentPage++;

						// Rebuilds the same region prefix as onSearchKey, using the current search
						// box text, so the next page repeats the original query only while the
						// region and text are unchanged.
						String search = "";
						if (mSelectedAddr != null) {
							search = mSelectedAddr.getCtprvnNm()+" "+mSelectedAddr.getSignguNm()+" "+mSelectedAddr.getEmdNm();
						} else {
							//선택된 동이 없으면 가맹점의 시도를 검색 지역으로 사용
							String prvn = UPref.getString(mContext, UPref.StringKey.MRHST_PRVN);
							prvn = MqttUtil.getNormalizedSido(mContext, prvn);
							search = prvn;
						}
						search += (" "+v_search_addr.getSearchKey());

						requestGetAddressList(search, currentPage, Define.CNT_PER_PAGE);
					}
				}

				// 리스트 스크롤이 처음 위치면..
				if (!recyclerView.canScrollVertically(-1)) {

				}
			}
		});

		recycler_addr.setAdapter(addressListAdapter);

		//사용자검색
		final LinearLayoutManager linearLayoutManagerCustomer = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
		recycler_cus.setLayoutManager(linearLayoutManagerCustomer);
		recycler_cus.setEmptyView(txt_nodata);
		recycler_cus.setItemAnimator(new DefaultItemAnimator());
		recycler_cus.setHasFixedSize(true);

		if (recycler_cus.getItemDecorationCount() == 0) {
			VerticalSpaceItemDecoration verticalDecoration = new VerticalSpaceItemDecoration((int)getResources().getDimension(R.dimen.dp6));
			recycler_cus.addItemDecoration(verticalDecoration);
		}

		if (customerListAdapter == null) {
			customerListAdapter = new CustomerListAdapter(mContext, mCusList);
			customerListAdapter.setHasStableIds(true);
		}

		recycler_cus.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}

			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				int visibleItemCount = recyclerView.getChildCount();
				int totalItemCount = linearLayoutManagerCustomer.getItemCount();
				int firstVisibleItem = linearLayoutManagerCustomer.findFirstVisibleItemPosition();
				int lastVisibleItem = linearLayoutManagerCustomer.findLastVisibleItemPosition();

				// 리스트 스크롤이 마지막 위치면..
				if (!recyclerView.canScrollVertically(1) && isMoreData) {
					if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
						isMoreData = false;
						currentPage++;

						// Customer pages use the search box text as the keyword.
						requestGetMrhstCstmrList(v_search_addr.getSearchKey(), currentPage, Define.CNT_PER_PAGE);
					}
				}

				// 리스트 스크롤이 처음 위치면..
				if (!recyclerView.canScrollVertically(-1)) {

				}
			}
		});

		recycler_cus.setAdapter(customerListAdapter);
	}

	//목적지 등록시 검색된 단지 정보로 좌표 가져오기
	public void onClickAddDeliveryDong(Addr item) {
		mDestInfo = MqttUtil.convertCall(item);

		String adr = item.getCtprvnNm()+" "+item.getSignguNm()+" "+item.getEmdNm();
		if (item.getJibun1() != null) {
			if (item.getJibun2() != null && item.getJibun2() != 0) {
				adr += (" "+String.format("%d-%d", item.getJibun1(), item.getJibun2()));
			} else {
				adr += (" "+String.format("%d", item.getJibun1()));
			}
		}

		if (!UString.isEmpty(item.getSignguBuldNm())) {
			adr += (" "+item.getSignguBuldNm());
		}

		requestGetSearchCoord(adr);
	}

	//목적지 등록시 검색된 이용자 주소 정보로 좌표 가져오기
	public void onClickAddDeliveryCustomer(MrhstCstmr item) {
		// A customer that already has latitude, longitude and road address skips the lookup.
		// Otherwise the search uses the road address, or the province-district-dong triple when
		// there is none.
		mDestInfo = item;
		if (!UString.isEmpty(item.getLa()) && !UString.isEmpty(item.getLo()) && !UString.isEmpty(item.getRdnmadr())) {
			callRegisterActivity();
		} else {
			if (!UString.isEmpty(item.getRdnmadr())) {
				requestGetSearchCoord(item.getRdnmadr());
			} else {
				String adr = item.getCtprvn()+" "+item.getSigngu()+" "+item.getDong();
				requestGetSearchCoord(adr);
			}
		}
	}

	//목적지 등록시 검색된 주소 정보로 좌표 가져오기
	public void onClickAddDeliveryAddress(Address item) {
		// A road address is preferred. Without one, the administrative code and road management
		// number allow a direct coordinate lookup from building numbers. As a last resort, the
		// city-district-town triple is searched.
		mDestInfo = MqttUtil.convertCall(item);

		if (!UString.isEmpty(item.getRoadAddr())) {
			requestGetSearchCoord(item.getRoadAddr());
		} else if (!UString.isEmpty(item.getAdmCd()) && !UString.isEmpty(item.getRnMgtSn())) {
			requestGetCoord(item.getAdmCd(), item.getRnMgtSn(), item.getUdrtYn(), item.getBuldMnnm(), item.getBuldSlno());
		} else {
			String adr = item.getSiNm()+" "+item.getSggNm()+" "+item.getEmdNm();
			requestGetSearchCoord(adr);
		}
	}

	//============================================================================================================================

	private void initSpeechRecognizer(){
		// Requests Korean recognition; results arrive through recognitionListener.
		mRecogIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		mRecogIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
		mRecogIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR");

		mRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
		mRecognizer.setRecognitionListener(recognitionListener);
	}

	private void callRegisterActivity() {
		// When modifying, the destination is returned to the caller instead of opening a screen.
		if (isModify) {
			Intent intent = new Intent();
			intent.putExtra("ext_reg_call_dest_address", mDestInfo);
			setResult(Activity.RESULT_OK, intent);
			delayFinish();
		} else {
			// For merchants not of type 가맹점, the first pick becomes the start point of a new
			// instance of this screen, which then picks the destination. The second pick opens
			// registration with both. 가맹점 merchants go straight to registration with whatever
			// mStartInfo holds. Registration is opened only while CallRegistActivity.gRegistAct is
			// null.
			if (UPref.getInt(mContext, UPref.IntKey.MRHST_SE) != MRHST_SE.가맹점.getCode()) {
				if (mStartInfo == null) {
					Intent intent = new Intent(mContext, CallAddrActivity.class);
					intent.putExtra("ext_reg_call_start_address", mDestInfo);
                    startActivityForResult(intent, Define.REQ_CALL_REG);
				} else {
					if (CallRegistActivity.gRegistAct == null) {
						Intent intent = new Intent(mContext, CallRegistActivity.class);
						intent.putExtra("ext_reg_call_start_address", mStartInfo);
						intent.putExtra("ext_reg_call_dest_address", mDestInfo);
                        startActivityForResult(intent, Define.REQ_CALL_REG);
					}
				}
			} else {
				if (CallRegistActivity.gRegistAct == null) {
					Intent intent = new Intent(mContext, CallRegistActivity.class);
					intent.putExtra("ext_reg_call_start_address", mStartInfo);
					intent.putExtra("ext_reg_call_dest_address", mDestInfo);
                    startActivityForResult(intent, Define.REQ_CALL_REG);
				}
			}
		}
	}

	private void startRecogAnimation() {
		layout_speech.setVisibility(View.VISIBLE);
		// The loader animation loops until endRecogAnimation cancels it.
		animation_view.setAnimation("loader.json");
		animation_view.loop(true);
		animation_view.playAnimation();
	}

	private void endRecogAnimation() {
		animation_view.cancelAnimation();
		layout_speech.setVisibility(View.GONE);
	}

	//============================================================================================================================

	private void requestGetTimeListAsync() {
		// Runs through Retrofit's enqueue. On a success code it stores the times and, when
		// present, the delay time in UMem. Failed calls and non-success codes are ignored.
		API.Factory.create(Retrofit2Api.class)
				.getTimeListAsync(UMem.Inst.getSessionId())
				.enqueue(new Callback<GetTimeListResp>(){
					@Override
					public void onResponse(Call<GetTimeListResp> call, Response<GetTimeListResp> response) {
						if (!response.isSuccessful()) {
							return;
						}
						GetTimeListResp r = response.body();
						if (r.getCode() == Validation.SUCCESS.getCode()) {
							UMem.Inst.setRecvTimeList(r.getTimes());
							if (r.getDelayTime() != null) {
								UMem.Inst.setDelayTime(r.getDelayTime());
							}
						}
					}

					@Override
					public void onFailure(Call<GetTimeListResp> call, Throwable t) {
					}
				});
	}

	//운영 가능 시간 요청
	private void requestGetTimeList() {
		// Same request through WorkInThread; its response reaches the GETTIMELIST case of
		// onSuccess, which stores nothing.
		Bundle data = new Bundle();
		WorkInThread request = new WorkInThread(mContext, PROTO.GETTIMELIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.getTimeList(UMem.Inst.getSessionId()));
			}
		};
		request.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}
	//운영 가능 시간 요청

	//동 목록 요청
	private void requestGetDongList() {
		// Each request method follows one pattern: doWork runs the AsyncRequest call and stores
		// the response under "resp", and onSuccess receives it with the PROTO ordinal as id.
		Bundle data = new Bundle();
		WorkInThread request = new WorkInThread(mContext, PROTO.GETDONGLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.getDongList(UMem.Inst.getSessionId()));
			}
		};
		request.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}
	//동 목록 요청

	//해당동의 아파트/단지 목록 요청
	private void requestGetBuildingList(final String adstrdNm, final String legalliNm) {
		Bundle data = new Bundle();
		WorkInThread request = new WorkInThread(mContext, PROTO.GETBUILDINGLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.getBuildingList(adstrdNm, legalliNm, UMem.Inst.getSessionId()));
			}
		};
		request.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}
	//해당동의 아파트/단지 목록 요청

	//주소 검색 요청
	private void requestGetAddressList(final String keyword, final Integer currentPage, final Integer countPerPage) {
		// Page numbers start at 1; onSuccess appends every page to the existing list.
		Bundle data = new Bundle();
		WorkInThread request = new WorkInThread(mContext, PROTO.GETADDRESSLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.getAddressList(keyword, currentPage, countPerPage, UMem.Inst.getSessionId()));
			}
		};
		request.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}
	//주소 검색 요청

	//사용자 검색 요청
	private void requestGetMrhstCstmrList(final String kywrd, final Integer currentPage, final Integer countPerPage) {
		Bundle data = new Bundle();
		WorkInThread request = new WorkInThread(mContext, PROTO.GETMRHSTCSTMRLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.getMrhstCstmrList(kywrd, currentPage, countPerPage, UMem.Inst.getSessionId()));
			}
		};
		request.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}
	//사용자 검색 요청

	//검색 좌표 요청
	private void requestGetSearchCoord(final String adr) {
		Bundle data = new Bundle();
		WorkInThread request = new WorkInThread(mContext, PROTO.GETSEARCHCOORD.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.getSearchCoord(adr, UMem.Inst.getSessionId()));
			}
		};
		// The queried address travels in the bundle so the GETSEARCHCOORD handler can read it back
		// and tell whether it was already the fallback region query.
		data.putString("adr", adr);
		request.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}
	//검색 좌표 요청

	//주소 좌표 요청
	private void requestGetCoord(final String admCd, final String rnMgtSn, final String udrtYn, final Integer buldMnnm, final Integer buldSlno) {
		Bundle data = new Bundle();
		WorkInThread request = new WorkInThread(mContext, PROTO.GETCOORD.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.getCoord(admCd, rnMgtSn, udrtYn, buldMnnm, buldSlno, UMem.Inst.getSessionId()));
			}
		};
		request.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}
	//주소 좌표 요청

	@Override
	public boolean onSuccess(int id, Bundle result) {
		// Every response is read as HCallResp, and a non-success code goes to onFail with the
		// server code and message.
		HCallResp data = (HCallResp) result.getSerializable("resp");
		if (data.getCode() != Validation.SUCCESS.getCode()) {
			onFail(id, data.getCode(), data.getMsg());
			return true;
		}
		switch (PROTO.valueOf(id)) {
			case GETTIMELIST:
				GetTimeListResp getTimeListResp = (GetTimeListResp) data;
				break;

			case GETADDRESSLIST:
				// Appends the page and keeps paging while the item count is below totalCount. For
				// example, with a total of 45 and pages of 20, 40 < 45 after page 2 so paging
				// continues, and 45 after page 3 stops it.
				GetAddressListResp getAddressListResp = (GetAddressListResp) data;
				if (mAddrList == null) {
					mAddrList = new ArrayList<>();
				}
				if (getAddressListResp.getAddresses() != null) {
					mAddrList.addAll(getAddressListResp.getAddresses());
				}
				addressListAdapter.setList(mAddrList);
				if (getAddressListResp.getTotalCount() != null && addressListAdapter.getItemCount() < getAddressListResp.getTotalCount()) {		//다른 페이지가 있다면
					isMoreData = true;
				} else {
					isMoreData = false;
				}
				v_search_addr.showKeyboard(false);
				break;

			case GETDONGLIST:
				GetDongListResp getDongListResp = (GetDongListResp) data;
				List<Addr> dongs = getDongListResp.getDongs();
				// The response list replaces mDongList (the null check below covers a null
				// response).
				mDongList = dongs;
				searchDongListAdapter.setList(dongs, false);

				//리스트 데이터를 아래 드롭다운용 데이터로 변경
				if (mDongList != null) {
					// Dropdown entries are the leading entry plus one "adstrdNm legalliNm" label
					// per dong in the same order, which keeps the position - 1 mapping in
					// onDropdownSelect valid.
					ArrayList<String> list = new ArrayList<>();
					list.add("전체");
					for (Addr item : mDongList) {
						list.add(item.getAdstrdNm() + (UString.isEmpty(item.getLegalliNm()) ? "" : " "+item.getLegalliNm()));
					}
					v_select_dong.setDropdownStr(list);		//검색된 동 정보를 동 플로팅 아래 항목으로
				}

				isMoreData = false;
				v_search_addr.showKeyboard(false);
				break;

			case GETBUILDINGLIST:
				GetBuildingListResp getBuildingListResp = (GetBuildingListResp) data;
				// Buildings reuse the dong recycler with the building flag on, so a click goes to
				// onClickAddDeliveryDong instead of loading another level.
				List<Addr> buildings = getBuildingListResp.getBuildings();
				mDongSubList = buildings;
				searchDongListAdapter.setList(buildings, true);

				isMoreData = false;
				v_search_addr.showKeyboard(false);
				break;

			case GETMRHSTCSTMRLIST:
				GetMrhstCstmrListResp getMrhstCstmrListResp = (GetMrhstCstmrListResp) data;
				if (mCusList == null) {
					mCusList = new ArrayList<>();
				}
				if (getMrhstCstmrListResp.getCstmrs() != null) {
					mCusList.addAll(getMrhstCstmrListResp.getCstmrs());
				}
				customerListAdapter.setList(mCusList);
				// Same append-and-compare paging as addresses, using srchCnt as the total.
				if (getMrhstCstmrListResp.getSrchCnt() != null && customerListAdapter.getItemCount() < getMrhstCstmrListResp.getSrchCnt()) {		//다른 페이지가 있다면
					isMoreData = true;
				} else {
					isMoreData = false;
				}
				v_search_addr.showKeyboard(false);
				break;

			case GETCOORD:
				GetCoordResp getCoordResp = (GetCoordResp) data;
				// Exact coordinates overwrite the destination's coordinates as strings, then the
				// flow continues.
				mDestInfo.setLo(getCoordResp.getCoord().getLo().toString());
				mDestInfo.setLa(getCoordResp.getCoord().getLa().toString());
				callRegisterActivity();
				break;

			case GETSEARCHCOORD:
				GetSearchCoordResp getSearchCoordResp = (GetSearchCoordResp) data;
				// With a road name, the road address is stored, only empty coordinates are filled,
				// and the flow continues.
				if (!UString.isEmpty(getSearchCoordResp.getRoadNm())) {
					mDestInfo.setRdnmadr(getSearchCoordResp.getRoadNm());
					if (UString.isEmpty(mDestInfo.getLo())) {
						mDestInfo.setLo(getSearchCoordResp.getCoord().getLo().toString());
					}
					if (UString.isEmpty(mDestInfo.getLa())) {
						mDestInfo.setLa(getSearchCoordResp.getCoord().getLa().toString());
					}
					callRegisterActivity();
				} else {
					// Without a road name and without a building name, the search is retried once
					// with the region triple. The comparison with the stored "adr" stops a second
					// retry when that triple was already the query. Otherwise the triple becomes
					// the road address and the flow continues with whatever coordinates are
					// already set.
					if (UString.isEmpty(mDestInfo.getBuldNm()) && !(mDestInfo.getCtprvn()+" "+mDestInfo.getSigngu()+" "+mDestInfo.getDong()).equals(result.getString("adr"))) {	//빌딩명이 없으면 동 정보로 다시 검색 (한 번만)
						String str_adr2 = mDestInfo.getCtprvn()+" "+mDestInfo.getSigngu()+" "+mDestInfo.getDong();
						requestGetSearchCoord(str_adr2);
					} else {								//빌딩명이 있으면 동 정보를 주소로 입력
						mDestInfo.setRdnmadr(mDestInfo.getCtprvn()+" "+mDestInfo.getSigngu()+" "+mDestInfo.getDong());
						callRegisterActivity();
					}

				}

				break;

			default:
				break;
		}
		return true;
	}

	@Override
	public void onFail(int id, int code, String msg) {
		ULog.w(TAG, "onFail: "+id+" , "+code+" , "+msg);
		// A 401 forces logout. A 303 from the coordinate search offers to use the merchant's
		// stored longitude and latitude before continuing. Any other failure shows the server
		// message.
		if (code == 401) {
			onForceLogout();
		} else if (id == PROTO.GETSEARCHCOORD.ordinal() && code == 303) {
			//검색이 안되였다
			showAlertPopup("", "주소 확인이 어려워 상점으로 등록합니다.\n등록화면에서 상세주소를 입력해 주세요.", getString(R.string.yes), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mDestInfo.setLo(UPref.getString(mContext, UPref.StringKey.MRHST_LON));
					mDestInfo.setLa(UPref.getString(mContext, UPref.StringKey.MRHST_LAT));
					callRegisterActivity();
				}
			}, getString(R.string.no));
		} else {
			Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
