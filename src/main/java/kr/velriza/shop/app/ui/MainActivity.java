/*
 * Runs the main screen of the shop app. It swaps a home fragment and a call fragment in one
 * container and feeds both from REST calls and from live MQTT messages that arrive through a bound
 * MqttService. onCreate loads server addresses into the shared UMem singleton, builds the views,
 * starts and binds the service, and registers a minute-tick receiver, a local broadcast receiver
 * and an SMS receiver; onDestroy tears all of these down. onResume and many MQTT messages trigger
 * Retrofit requests whose callbacks write into UMem and then ask whichever fragment is current to
 * redraw. Incoming MQTT messages are split by topic and parsed from JSON, then routed to refresh
 * requests, popups, system notifications, alarm sounds or local broadcasts. Two timers poll the
 * call list, one while MQTT is connected and one while it is not.
 */
package kr.velriza.shop.app.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumdori.mrhst.gen.request.Retrofit2Api;
import com.google.android.material.navigation.NavigationView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kr.velriza.lib.app.audio.SoundPlayer;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.DeviceUtils;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.data.Yogiyo;
import kr.velriza.shop.app.receiver.SmsReceiver;
import kr.velriza.shop.app.service.MqttService;
import kr.velriza.shop.app.ui.fragment.CallFragment;
import kr.velriza.shop.app.ui.fragment.HomeFragment;
import kr.velriza.shop.app.ui.view.MenuView;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.PairInteger;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.MQTT_MESSAGE_TYPE;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.mrhst.api.resp.call.GetCallCountsResp;
import kr.lantevo.mrhst.api.resp.mrhst.GetStateResp;
import kr.lantevo.mrhst.api.resp.mrhst.GetTimeListResp;

import net.daum.mf.map.api.MapView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the listener for four sources: WorkInThread results (onSuccess/onFail), title bar
 * clicks, drawer menu clicks and MqttService connection and message events.
 */
public class MainActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, MenuView.MenuClickListener, MqttService.MqttListener
{
    private String TAG = MainActivity.class.getSimpleName();
    /**
     * Static handle to the live instance, set in onCreate and cleared at the very end of
     * onDestroy, so it is null whenever no MainActivity exists.
     */
    public static MainActivity gMainActivity;
    private Context mContext;
    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.layout_drawer)
    DrawerLayout layout_drawer;
    @BindView(R.id.nav_view)
    NavigationView nav_view;

    /**
     * Built in initMenuView and added into nav_view; setHomeMenu keeps it in step with isHome.
     */
    private MenuView menuView;

    /**
     * Both fragments are created once in initFragment and reused by every replace, so each keeps
     * the same instance across switches.
     */
    private HomeFragment homeFragment;
    private CallFragment callFragment;

    /**
     * True while homeFragment is shown. It starts true because initFragment adds only
     * homeFragment. changeFragment flips it and changeCallFragment sets it to false, and the title
     * bar buttons change meaning based on it.
     */
    private boolean isHome = true;
    private TextToSpeech tts;

    /**
     * Registered in onCreate for screen-on and SMS-received broadcasts and unregistered in
     * onDestroy.
     */
    BroadcastReceiver smsReceiver = new SmsReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up the view
        // ids inside it.
        setContentView(R.layout.a_main);
        mContext = this;

        ButterKnife.bind(this);
        gMainActivity = this;

        // Keeps the display awake for as long as this screen is up.
        DeviceUtils.keepScreenOn(this);

        // Fills the in-memory address from preferences only when it is empty, so a value already
        // held in UMem is kept; every request method later returns early if this stays empty.
        if(UString.isEmpty(UMem.Inst.getApiServer())) {
            String apiServer = UPref.getString(this, UPref.StringKey.API_SERVER);
            UMem.Inst.setApiServer(apiServer);
        }

        if(UString.isEmpty(UMem.Inst.getMqttServer())) {
            String mqttServer = UPref.getString(this, UPref.StringKey.MQTT_SERVER);
            UMem.Inst.setMqttServer(mqttServer);
        }

        MapView.setMapTilePersistentCacheEnabled(true);
        // Both settings are forced to 1 on every launch. As a result, the sound and auto-update
        // checks in onMqttMessageArrived pass unless something changes them after onCreate.
        UPref.setInt(mContext, UPref.IntKey.CFG_NOTI_SOUND, 1);
        UPref.setInt(mContext, UPref.IntKey.CFG_AUTO_UPDATE, 1);

        // Must run after ButterKnife.bind, since initView uses v_titlebar, layout_drawer and
        // nav_view.
        initView();

        // On connect, the binder is stored and this activity is added as a listener before
        // connect() is called, so it is already registered when connection callbacks fire.
        mqttServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ULog.d(TAG, "name: " + name);
                mqttServiceBinder = (MqttService.MqttBinder)service;
                mqttServiceBinder.addListener(MainActivity.this);
                mqttServiceBinder.connect();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                ULog.d(TAG, "name: " + name);
            }
        };
        // The service is started and also bound, so it is not tied only to this binding. From
        // Android 8 (API 26) a service started this way must go through startForegroundService.
        Intent mqttService = new Intent(this, MqttService.class);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(mqttService);
        } else {
            startService(mqttService);
        }
        bindService(mqttService, mqttServiceConnection, BIND_AUTO_CREATE);

        // ACTION_TIME_TICK is sent once a minute and reaches only receivers registered in code; it
        // drives updateCallMinute on the call list.
        IntentFilter timeUpdate = new IntentFilter();
        timeUpdate.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, timeUpdate);

        // Local broadcast on this action string feeds yogiyoReceiver, which turns each one into an
        // order popup.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(yogiyoReceiver, new IntentFilter("kr.brzabara.app.config.YOGIYO_RECEIVE_BROADCAST"));

        // A single filter covers screen-on and SMS-received, so SmsReceiver gets both kinds of
        // broadcast.
        IntentFilter smsFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        smsFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, smsFilter);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Refreshes balance and state, call counts and the receive-time list each time the screen
        // returns to the foreground; each request silently does nothing while the API server
        // address is empty.
        requestGetState();
        requestGetCallCountsAsync();
        requestGetTimeListAsync();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        // shutdown releases the TTS engine; without it the engine connection would outlive the
        // activity.
        if(tts != null) {
            tts.stop();
            tts.shutdown();
        }

        // mqttServiceBinder is set only in onServiceConnected, so unbind is skipped if the
        // connection never completed; the listener is removed first so no further callbacks reach
        // this destroyed instance. The service is stopped in every case.
        if(mqttServiceBinder != null) {
            mqttServiceBinder.removeListener(this);
            unbindService(mqttServiceConnection);
        }
        stopService(new Intent(this, MqttService.class));

        // The receiver fields are initialised at construction and never reassigned, so these
        // checks pass and each receiver registered in onCreate is unregistered here.
        if(timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }
        if(yogiyoReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(yogiyoReceiver);
        }
        if(smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }

        // Cancelling the timers stops their tasks from looking up fragments after the activity is
        // gone.
        if(onMqttConnectTimer != null) {
            onMqttConnectTimer.cancel();
        }
        if(onMqttDisconnectTimer != null) {
            onMqttDisconnectTimer.cancel();
        }

        super.onDestroy();
        // Cleared only after super.onDestroy, so the static handle stays valid for the whole
        // teardown.
        gMainActivity = null;
    }

    @Override
    public void onBackPressed()
    {
        // Back closes the open drawer first. From the call screen it returns home. Only on the
        // home screen does it ask to quit, and answering yes deletes the session and closes with
        // FINISH set to true.
        if(layout_drawer.isDrawerOpen(nav_view)) {
            layout_drawer.closeDrawer(nav_view);
        } else {
            Fragment findFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
            if(findFrag instanceof CallFragment) {
                changeFragment();
            } else {
                showAlertPopup("프로그램 종료", "종료하시겠습니까?", getString(R.string.yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        requestDeleteSesssionAsync();
                        appClose(true);
                    }
                }, getString(R.string.no));
            }
        }
    }

    @Override
    public void onTitleClick(View v)
    {
        // The same setting button does two jobs: on home it opens the call list, on the call list
        // it opens call registration. The logo returns home only when the call list is showing.
        switch (v.getId()) {
            case R.id.layout_bi:
                if(!isHome) changeFragment();
                break;
            case R.id.img_menu:
                if(!layout_drawer.isDrawerOpen(nav_view)) layout_drawer.openDrawer(nav_view);
                break;
            case R.id.img_setting:
                if(isHome) {
                    changeFragment();
                } else {
                    goRegisterCall();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMenuClick(View v)
    {
        // The drawer is closed before any item is handled. v_delivery toggles the fragment, so
        // from the call screen it goes back home. Logout deletes the session and closes with
        // FINISH set to false.
        layout_drawer.closeDrawer(nav_view);
        switch (v.getId()) {
            case R.id.v_delivery:
                changeFragment();
                break;
            case R.id.v_card:
                goCard();
                break;
            case R.id.v_yogiyo:
                goYogiyo();
                break;
            case R.id.v_customer:
                goCustomer();
                break;
            case R.id.v_saved:
                goSaved();
                break;
            case R.id.v_message:
                goMessage();
                break;
            case R.id.v_prev_call:
                goPrevCall();
                break;
            case R.id.v_setting:
                goSetting();
                break;
            case R.id.v_notice:
                goNotice();
                break;
            case R.id.txt_logout:
                requestDeleteSesssionAsync();
                appClose(false);
                break;
            default:
                break;
        }
    }

    private void initTitleBar()
    {
        v_titlebar.setTitleClickListener(this);
    }

    private void initView()
    {
        // Order matters only in that every step needs the bound views. The timers start last, and
        // with a zero delay their first run is immediate.
        initSpeechRecognizer();
        initTitleBar();
        initMenuView();
        initFragment();
        initMqttTimer();
    }

    /**
     * Created in initMqttTimer and cancelled in onDestroy; each Timer runs its task on its own
     * background thread.
     */
    private Timer onMqttConnectTimer;
    private Timer onMqttDisconnectTimer;

    private void initMqttTimer()
    {
        // One timer acts only while isMqttConnected is true and the other only while it is false.
        // The call list is therefore reloaded every 5 minutes while MQTT is live and every 30
        // seconds while it is down, and only if CallFragment is the current fragment.
        onMqttConnectTimer = new Timer();
        onMqttConnectTimer.schedule(new TimerTask() {
            @Override
            public void run()
            {
                if(!isMqttConnected) return;

                ULog.e("mqtt", "connect");
                Fragment findFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
                if(findFrag instanceof CallFragment) {
                    // The tab is read on the timer thread and captured, and the reload itself is
                    // posted to the UI thread because fragment views may only be touched there.
                    int tab = CallFragment.currentTab;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            ((CallFragment)findFrag).getCall(tab, false);
                        }
                    });
                }
            }
        }, 0L, 5 * 60 * 1000L); // 5분

        onMqttDisconnectTimer = new Timer();
        onMqttDisconnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Mirror of the connected task: it runs only while MQTT is down, so the list keeps
                // refreshing by polling.
                if(isMqttConnected) return;

                ULog.e("mqtt", "disconnect");
                Fragment findFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
                if(findFrag instanceof CallFragment) {
                    int tab = CallFragment.currentTab;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            ((CallFragment)findFrag).getCall(tab, false);
                        }
                    });
                }
            }
        }, 0L, 30 * 1000L); // 30초
    }

    private void initSpeechRecognizer()
    {
        // Engine start-up is asynchronous. The Korean locale is applied in onInit only when status
        // is not ERROR, and speech before that uses the engine default.
        tts = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status)
            {
                if (status != TextToSpeech.ERROR){
                    tts.setLanguage(Locale.KOREAN);
                }
            }
        });
    }

    private void playSpeech(String msg)
    {
        // QUEUE_FLUSH drops any speech still pending, so only the latest message is heard. From
        // API 21 the utterance id is the activity hash code; older devices use the deprecated
        // overload with a fixed id in a params map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            String utteranceId = this.hashCode() + "";
            tts.speak(msg, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }else{
            HashMap<String, String> map = new HashMap<>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            tts.speak(msg, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    private void initMenuView()
    {
        // The drawer backdrop is black with alpha 0x8f, roughly 56% opaque.
        layout_drawer.setScrimColor(Color.parseColor("#8f000000"));

        menuView = new MenuView(this);
        menuView.setMenuClickListener(this);
        nav_view.addView(menuView);
    }

    private void initFragment()
    {
        // Only homeFragment is added now; callFragment is attached later through replace.
        // commitAllowingStateLoss lets the transaction go through even after state has been saved.
        homeFragment = new HomeFragment();
        callFragment = new CallFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_main, homeFragment);
        transaction.commitAllowingStateLoss();
    }

    private void changeFragment()
    {
        Fragment changeFrag;
        if(isHome) {
            // currentTab is read elsewhere as CallFragment.currentTab, so it is static, and this
            // write through the instance sets the shared value.
            changeFrag = callFragment;
            ((CallFragment)changeFrag).currentTab = 0;
            v_titlebar.setSettingRes(R.color.c_24232c);
            v_titlebar.setSettingText(mContext.getResources().getString(R.string.reg_call));
        } else {
            requestGetState();

            changeFrag = homeFragment;
            v_titlebar.setSettingRes(R.drawable.ico_deliver_list);
            v_titlebar.setSettingText(mContext.getResources().getString(R.string.menu_delivery));
        }
        isHome = !isHome;
        menuView.setHomeMenu(isHome);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_main, changeFrag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens the call list at a chosen tab. It returns at once when the call list is already
     * showing, so in that case the tab is not changed.
     */
    public void changeCallFragment(int currentTab)
    {
        if(!isHome) return;

        Fragment changeFrag = callFragment;
        ((CallFragment)changeFrag).currentTab = currentTab;
        v_titlebar.setSettingRes(R.color.c_24232c);
        v_titlebar.setSettingText(mContext.getResources().getString(R.string.reg_call));

        isHome = false;
        menuView.setHomeMenu(isHome);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_main, changeFrag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Each go* method opens a separate screen with a plain startActivity and expects no result
     * back.
     */
    public void goCustomer()
    {
        startActivity(new Intent(mContext, CustomerListActivity.class));
    }

    public void goSaved()
    {
        startActivity(new Intent(mContext, SavedListActivity.class));
    }

    public void goCard()
    {
        startActivity(new Intent(mContext, CardListActivity.class));
    }

    public void goMessage()
    {
        startActivity(new Intent(mContext, MsgAdminListActivity.class));
    }

    public void goNotice()
    {
        startActivity(new Intent(mContext, NoticeActivity.class));
    }

    public void goPrevCall()
    {
        startActivity(new Intent(mContext, PrevCallActivity.class));
    }

    public void goSetting()
    {
        startActivity(new Intent(mContext, SetMainActivity.class));
    }

    public void goRegisterCall()
    {
        startActivity(new Intent(mContext, CallAddrActivity.class));
    }

    private void goYogiyo()
    {
        startActivity(new Intent(mContext, YogiyoListActivity.class));
    }

    /**
     * Ends this screen with RESULT_OK and a FINISH extra. The exit dialog and a failed session
     * delete pass true; logout passes false.
     */
    public void appClose(boolean finishApp)
    {
        Intent intent = new Intent();
        intent.putExtra("FINISH", finishApp);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /*********************************************************************************************
     * api calls
     ********************************************************************************************/

    private void requestGetState()
    {
        // All request methods share this guard and pass the current session id. Retrofit on
        // Android delivers enqueue callbacks on the main thread, so the fragments can be updated
        // directly, and failures are ignored silently.
        if(UString.isEmpty(UMem.Inst.getApiServer())) return;
        Call<GetStateResp> call = API.Factory.create(Retrofit2Api.class).getStateAsync(UMem.Inst.getSessionId());
        call.enqueue(new retrofit2.Callback<GetStateResp>() {
            @Override
            public void onResponse(Call<GetStateResp> call, Response<GetStateResp> response)
            {
                if(response.isSuccessful()) {
                    GetStateResp resp = response.body();
                    if(resp.getCode() != Validation.SUCCESS.getCode()) {
                        return;
                    }
                    // Balance, delivery count and delivery fee are stored only when accmlBlce is
                    // present. getNumber2 becomes the stored balance, while getNumber1 appears
                    // only in the log.
                    if(resp.getAccmlBlce() != null) {
                        ULog.e(TAG, "accmlBlce: " + resp.getAccmlBlce().getNumber1() + " => " + resp.getAccmlBlce().getNumber2());
                        UMem.Inst.setAccmlBlce(resp.getAccmlBlce().getNumber2());
                        UMem.Inst.setDeliveryCnt(resp.getDeliveryCount());
                        UMem.Inst.setDeliveryFee(resp.getDeliveryChargeSum());

                        Fragment findFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
                        // The home screen refreshes its balance display and the call screen its
                        // bottom bar; any other fragment is left alone.
                        if(findFrag instanceof HomeFragment) {
                            ((HomeFragment)findFrag).onUpdateAccmlBlce();
                        } else if(findFrag instanceof CallFragment) {
                            ((CallFragment)findFrag).onUpdateBottom();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetStateResp> call, Throwable t)
            {
            }
        });
    }

    public void requestGetCallCountsAsync()
    {
        if(UString.isEmpty(UMem.Inst.getApiServer())) return;
        Call<GetCallCountsResp> call = API.Factory.create(Retrofit2Api.class).getCallCountsAsync(UMem.Inst.getSessionId());
        call.enqueue(new retrofit2.Callback<GetCallCountsResp>() {
            @Override
            public void onResponse(Call<GetCallCountsResp> call, Response<GetCallCountsResp> response)
            {
                if(response.isSuccessful()) {
                    GetCallCountsResp resp = response.body();
                    // The body is null-checked here before use; a non-success code leaves the
                    // stored counts unchanged.
                    if(resp == null || resp.getCode() != Validation.SUCCESS.getCode()) {
                        return;
                    }
                    // Seven counts are keyed by delivery-status codes or the Define.COUNT_* keys,
                    // so fragments read them back by the same keys.
                    UMem.Inst.addCallCounts(new PairInteger(DLVR_STTUS.접수.getCode(), resp.getNewCount()));
                    UMem.Inst.addCallCounts(new PairInteger(DLVR_STTUS.운행.getCode(), resp.getRunningCount()));
                    UMem.Inst.addCallCounts(new PairInteger(DLVR_STTUS.완료.getCode(), resp.getCompleteCount()));
                    UMem.Inst.addCallCounts(new PairInteger(DLVR_STTUS.취소.getCode(), resp.getCancelCount()));
                    UMem.Inst.addCallCounts(new PairInteger(Define.COUNT_CARD, resp.getCardCount()));
                    UMem.Inst.addCallCounts(new PairInteger(Define.COUNT_LOCAL, resp.getOrderCount()));
                    UMem.Inst.addCallCounts(new PairInteger(DLVR_STTUS.대기.getCode(), resp.getReqCount()));

                    Fragment findFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
                    if(findFrag instanceof CallFragment) {
                        ((CallFragment)findFrag).onUpdateCallCount();
                    } else if(findFrag instanceof HomeFragment) {
                        ((HomeFragment)findFrag).onUpdateCall();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCallCountsResp> call, Throwable t)
            {
            }
        });
    }

    private void requestGetTimeListAsync()
    {
        if(UString.isEmpty(UMem.Inst.getApiServer())) return;
        Call<GetTimeListResp> call = API.Factory.create(Retrofit2Api.class).getTimeListAsync(UMem.Inst.getSessionId());
        call.enqueue(new retrofit2.Callback<GetTimeListResp>() {
            @Override
            public void onResponse(Call<GetTimeListResp> call, Response<GetTimeListResp> response)
            {
                if(response.isSuccessful()) {
                    GetTimeListResp resp = response.body();
                    if(resp.getCode() != Validation.SUCCESS.getCode()) {
                        return;
                    }
                    // The time list is always replaced. The delay time is replaced only when the
                    // response carries one, otherwise the previous value stays.
                    UMem.Inst.setRecvTimeList(resp.getTimes());
                    if(resp.getDelayTime() != null) {
                        UMem.Inst.setDelayTime(resp.getDelayTime());
                    }

                    Fragment findFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
                    if(findFrag instanceof CallFragment) {
                        ((CallFragment)findFrag).onUpdateBottom();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetTimeListResp> call, Throwable t)
            {
            }
        });
    }

    private void requestDeleteSesssionAsync()
    {
        if(UString.isEmpty(UMem.Inst.getApiServer())) return;
        // The result is not used. Callers close the screen right after enqueueing, so the response
        // may arrive after finish.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).deleteSesssionAsync(UMem.Inst.getSessionId());
        call.enqueue(new retrofit2.Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response)
            {
                if(response.isSuccessful()) {
                    HCallResp resp = response.body();
                    if(resp.getCode() != Validation.SUCCESS.getCode()) {

                        return;
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t)
            {
            }
        });
    }

    /*********************************************************************************************
     * override functions
     ********************************************************************************************/
    @Override
    public boolean onSuccess(int protoType, Bundle resp)
    {
        // The "resp" entry of the result bundle must hold an HCallResp. A non-success code is
        // routed to onFail. On success the switch has only a default branch, so nothing further
        // happens; true is returned in both cases.
        HCallResp baseResp = (HCallResp) resp.getSerializable("resp");
        if(baseResp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(protoType, baseResp.getCode(), baseResp.getMsg());
            return true;
        }
        switch (API.PROTO.valueOf(protoType)) {
            default:
                break;
        }
        return true;
    }

    @Override
    public void onFail(int protoType, int code, String msg)
    {
        ULog.w(TAG, "onFail: " + protoType + " , " + code + " , " + msg);
        // A failed DELETESESSSION request still closes with FINISH set to true. Code 401 forces
        // logout. Any other failure shows the server message as a toast.
        if(protoType == API.PROTO.DELETESESSSION.ordinal()) {
            appClose(true);
        } else if(code == 401) {
            onForceLogout();
        } else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Null until onServiceConnected runs; onDestroy relies on that.
     */
    MqttService.MqttBinder mqttServiceBinder;
    ServiceConnection mqttServiceConnection;
    /**
     * Set to true directly in onMqttConnected and to false only inside the UI runnable of
     * onMqttDisconnected; the two polling timers read it on their own threads.
     */
    private boolean isMqttConnected = false;

    @Override
    public void onMqttConnected()
    {
        ULog.e(TAG, "onMqttConnected");

        // The flag is set before the UI work is posted, so the timers switch to the 5-minute path
        // at once.
        isMqttConnected = true;

        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // Reloads the current tab so that calls missed while disconnected appear, and
                // resets the title logo.
                Fragment findFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
                if(findFrag instanceof CallFragment) {
                    ((CallFragment)findFrag).changeTab(CallFragment.currentTab);
                }
                v_titlebar.setBiRes(R.drawable.ico_title_bi);
            }
        });
    }

    /**
     * mqtt 통해 들어온 메시지 처리
     */
    @Override
    public void onMqttMessageArrived(String topic, String payload)
    {
        // The topic is split on "/" and needs at least four parts. For example, "a/b/S/D/K/U/P/M"
        // gives service "S", token "D", key "K", user "U", phone "P" and my-id "M"; any part
        // beyond the fourth that is absent stays "".
        ULog.d(TAG, "topic: " + topic + ", payload: " + payload);

        String tmp[] = topic.split("\\/");
        if(tmp.length < 4) {
            ULog.e(TAG, "TOPIC requires More Than 4 Items");
            return;
        }

        String strServiceID = tmp[2];
        String strDeviceToken = tmp[3];

        String strAthrky = "";
        if(tmp.length > 4) {
            strAthrky = tmp[4];
        }
        String strMqttUserID = "";
        if(tmp.length > 5) {
            strMqttUserID = tmp[5];
        }
        String strMqttPhone = "";
        if(tmp.length > 6) {
            strMqttPhone = tmp[6];
        }

        String strMyID = "";
        if(tmp.length > 7) {
            strMyID = tmp[7];
        }

        // The payload is parsed with the shared Gson instance into one MqttCall, which both
        // branches below read from.
        final MqttCall mqtt = UMem.Inst.getGson().fromJson(payload, MqttCall.class);

        // Any topic containing "7209" anywhere is handled by message type. Every other topic is
        // handled as a call update in the else branch.
        if(topic.contains("7209")) {
            MQTT_MESSAGE_TYPE msgType;
            msgType = MQTT_MESSAGE_TYPE.valueOf(mqtt.getMESSAGE_TYPE());
            switch (msgType) {
                // Delay-time, shop receive-time and time-setting messages all refetch the time
                // list, which then refreshes the call screen bottom bar.
                case 지연시간설정:
                case 가맹점접수시간:
                    requestGetTimeListAsync();
                    break;
                case 시간설정:
                    requestGetTimeListAsync();
                    break;
                case 한줄공지:
                    // The line notice is stored and shown on whichever fragment is current,
                    // followed by a ding-dong alarm.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            UMem.Inst.setLineNotice(mqtt.getNOTICE());
                            Fragment findFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
                            if(findFrag instanceof CallFragment) {
                                ((CallFragment)findFrag).updateLineNotice();
                            } else if(findFrag instanceof HomeFragment) {
                                ((HomeFragment)findFrag).updateLineNotice();
                            }
                            SoundPlayer.getInstance().playAlarm(mContext, SoundPlayer.TYPE_DINGDONG);
                        }
                    });
                    break;
                case 공지:
                    // The notice is stored first. In the background it becomes a system
                    // notification. In the foreground it becomes a popup when the toast setting is
                    // "N" and a toast otherwise. The home notice list is refreshed in every case.
                    UMem.Inst.addNotice(mqtt);
                    if(!isAppTop()) {
                        sendNotification(mqtt);
                    } else {
                        if(UMem.Inst.getToastMsg().equals("N")) {
                            onAlertNotice(mqtt, false);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run()
                                {
                                    Toast.makeText(mContext, "발신:" + mqtt.getTRNSMITER_NM() + "\n" + "공지 메시지가 수신되었습니다.", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            Fragment findFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
                            if(findFrag instanceof HomeFragment) {
                                ((HomeFragment)findFrag).updateNoticeList();
                            }
                        }
                    });
                    break;
                case 채팅:
                    // The message is forwarded by local broadcast only when a chat screen is open
                    // for this same sender type and sender id. Otherwise it becomes a notification
                    // or popup, and the receive time is recorded unless the sender is a driver.
                    if(MsgChatActivity.msgChatActivity != null
                            && (MsgChatActivity.msgChatActivity.OWNER_SE_CODE == UString.convertToInt(mqtt.getTRNSMITER_SE()))
                            && MsgChatActivity.msgChatActivity.mUserId.equals(mqtt.getTRNSMITER_ID())) {
                        Intent i = new Intent("kr.brzabara.app.config.LOCAL_BROAD_CASTING");
                        i.putExtra("topic", topic);
                        i.putExtra("msg_type", mqtt.getMESSAGE_TYPE());
                        i.putExtra("mqtt", mqtt);
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run()
                            {
                                if (!isAppTop()) {
                                    sendNotification(mqtt);
                                } else {
                                    onAlertChat(mqtt, false);
                                }
                                if (UString.convertToInt(mqtt.getTRNSMITER_SE()) != OWNER_SE.DRVER.getCode()) {
                                    UMem.Inst.addAdminMsgRecv(mqtt.getTRNSMITER_ID(), Calendar.getInstance().getTimeInMillis());
                                }
                            }
                        });
                    }
                    break;
                case 기사위치:
                    // Driver id, latitude and longitude must all be non-empty; the coordinates are
                    // then sent as doubles under "lat" and "lot".
                    if(UString.isEmpty(mqtt.getDRVER_ID()) ||
                            UString.isEmpty(mqtt.getLA()) ||
                            UString.isEmpty(mqtt.getLO())) {
                        break;
                    }
                    Intent i = new Intent("kr.brzabara.app.config.LOCATION_CHANGE_BROADCAST");
                    i.putExtra("driver_id", mqtt.getDRVER_ID());
                    i.putExtra("lat", Double.valueOf(mqtt.getLA()));
                    i.putExtra("lot", Double.valueOf(mqtt.getLO()));
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                    break;
                case 적립금:
                    // Balance changes are fetched again from the server rather than read from the
                    // message.
                    requestGetState();
                    break;
                case 로그인:
                    String athky = mqtt.getATHRKY();
                    Long mrhstId = null;
                    if(mqtt.getMRHST_ID() != null) {
                        mrhstId = mqtt.getMRHST_ID().longValue();
                    }
                    String userId = null;
                    if(mqtt.getMRHST_USER_ID() != null) {
                        userId = mqtt.getMRHST_USER_ID();
                    }
                    // When the message carries both ids and they equal the saved shop id and user
                    // id, the screen is force-closed only if the message key is non-empty and
                    // differs from the current session. For example, saved 12/"a", message 12/"a"
                    // with key "X" and session "Y" closes the screen, while an empty key does
                    // nothing. A message lacking either id always force-closes.
                    if(mrhstId != null && userId != null) {
                        // 같은 계정이 다른 세션으로 로그인한 경우 종료
                        if(mrhstId.equals(UPref.getLong(mContext, UPref.LongKey.MRHST_ID)) && userId.equals(UPref.getString(mContext, UPref.StringKey.MRHST_USER_ID))) {
                            if(!UString.isEmpty(athky) && !UMem.Inst.getSessionId().equals(athky)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        onForceClose();
                                    }
                                });
                            }
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onForceClose();
                            }
                        });
                    }
                    break;
            }
        } else {
            // strMyID is reassigned above, so it is not effectively final; this copy lets the
            // runnable capture it.
            final String strMyID2 = strMyID;
            runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    // The balance is taken from the message when present, and call counts are
                    // refetched for every call message.
                    if (mqtt.getMRHST_ACCML_BLCE() != null) {
                        UMem.Inst.setAccmlBlce(mqtt.getMRHST_ACCML_BLCE());
                    }
                    requestGetCallCountsAsync();

                    kr.lantevo.lib.api.resp.call.Call call = MqttUtil.convertCallFromMqtt(mqtt);

                    // An update popup needs all three of these: UPDATE_YN is "Y", the last topic
                    // part equals the saved shop id, and the updater type is blank or differs from
                    // the saved organisation type. The alarm message replaces the default
                    // destination text. The return skips the list update and the sound.
                    if("Y".equals(mqtt.getUPDATE_YN())
                            && strMyID2.equals(String.valueOf(UPref.getLong(mContext, UPref.LongKey.MRHST_ID)))
                            && (UString.isEmpty(mqtt.getUPDATER_SE()) || !String.valueOf(UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY)).equals(mqtt.getUPDATER_SE()))) {
                        String msg = "도착지: " + mqtt.getALOC_DONG() + "\n배달 정보가 변경되었습니다.";
                        if (!UString.isEmpty(mqtt.getALARM_MESSAGE())) {
                            msg = mqtt.getALARM_MESSAGE();
                        }
                        Intent intent = new Intent(mContext, PopupActivity.class);
                        intent.putExtra("ext_show_popup_activity_title", "알림 메세지");
                        intent.putExtra("ext_show_popup_activity_msg", msg);
                        intent.putExtra("ext_show_popup_activity_button_cancel", "닫기");
                        intent.putExtra("ext_show_popup_activity_alerting", true);
                        startActivity(intent);
                        return;
                    }

                    // Food-ready messages stop here, with no list update and no sound.
                    if("Y".equals(mqtt.getFOOD_READY())) return;
                    // A completed call whose actual payment type differs from the planned one
                    // shows a popup. Both values must be non-zero; processing then goes on.
                    if(mqtt.getDLVR_STTUS() == DLVR_STTUS.완료.getCode()) {
                        if(mqtt.getREAL_SETLE_SE() != 0 && mqtt.getSETLE_SE() != 0 && !mqtt.getSETLE_SE().equals(mqtt.getREAL_SETLE_SE())) {
                            String msg = "콜(도착지: "+mqtt.getALOC_DONG()+")의 결제 수단이 "+mqtt.getSETLE_SE_NM()+"에서 "+ mqtt.getREAL_SETLE_SE_NM()+"로(으로) 변경되었습니다.";
                            Intent intent = new Intent(mContext, PopupActivity.class);
                            intent.putExtra("ext_show_popup_activity_title", "알림 메세지");
                            intent.putExtra("ext_show_popup_activity_msg", msg);
                            intent.putExtra("ext_show_popup_activity_button_cancel", "닫기");
                            intent.putExtra("ext_show_popup_activity_alerting", true);
                            startActivity(intent);
                        }
                    }

                    // Auto-update is forced to 1 in onCreate, so the call list gets the converted
                    // call whenever CallFragment is showing.
                    if(UPref.getInt(mContext, UPref.IntKey.CFG_AUTO_UPDATE) == 1) {
                        Fragment findFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
                        if(findFrag instanceof CallFragment) {
                            ((CallFragment)findFrag).updateCall(call);
                        }
                    }

                    if(UPref.getInt(mContext, UPref.IntKey.CFG_NOTI_SOUND) == 1) {
                        // Sound plays only for changes not made by this shop's own organisation
                        // type. A move from DLVR_STTUS.접수지연대기 to 접수 is silent, and so is any
                        // message whose CALL_GRAB_YN is set.
                        if (UString.isEmpty(mqtt.getUPDATER_SE())
                                || !String.valueOf(UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY))
                                .equals(mqtt.getUPDATER_SE())) {
                            if (mqtt.getDLVR_STTUS() == DLVR_STTUS.접수.getCode() && mqtt.getOLD_DLVR_STTUS() != null) {
                                if (mqtt.getOLD_DLVR_STTUS() == DLVR_STTUS.접수지연대기.getCode()) {
                                    return;
                                }
                            }
                            if(TextUtils.isEmpty(mqtt.getCALL_GRAB_YN())) {
                                MainActivity.this.playSound(mqtt);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onMqttDisconnected()
    {
        ULog.e(TAG, "onMqttDisconnected");

        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // The flag is cleared and the toast shown only on the change from connected, so
                // repeated disconnect events do not repeat the toast. The logo is reset either
                // way.
                if(isMqttConnected) {
                    isMqttConnected = false;
                    Toast.makeText(mContext, "네트워크가 새로 연결되어, 화면을 새로 갱신합니다.", Toast.LENGTH_LONG).show();
                }
                v_titlebar.setBiRes(R.drawable.ico_title_bi);
            }
        });
    }

    /**
     * Builds the chat popup intent. With returnIntent true it returns the intent for use in a
     * notification; with false it starts the popup and returns null.
     */
    private Intent onAlertChat(MqttCall mqtt, boolean returnIntent)
    {
        String msg = "발신:"+mqtt.getTRNSMITER_NM()+"\n메시지:"+mqtt.getMSG();
        Intent intent = new Intent(mContext, PopupActivity.class);
        intent.putExtra("ext_show_popup_activity_title", "채팅 수신 알림");
        intent.putExtra("ext_show_popup_activity_msg", msg);
        intent.putExtra("ext_show_popup_activity_button_ok", "대화하기");
        intent.putExtra("ext_show_popup_activity_button_cancel", "닫기");
        intent.putExtra("ext_show_popup_activity_alerting", true);
        intent.putExtra("ext_show_popup_activity_from_mqtt", mqtt);
        if(returnIntent) {
            return intent;
        } else {
            startActivity(intent);
        }
        return null;
    }

    /**
     * Same pattern as onAlertChat, for notices, with a list button instead of a chat button.
     */
    private Intent onAlertNotice(MqttCall mqtt, boolean returnIntent)
    {
        String msg = "발신:"+mqtt.getTRNSMITER_NM()+"\n"+"공지 메시지가 수신되었습니다.";
        Intent intent = new Intent(mContext, PopupActivity.class);
        intent.putExtra("ext_show_popup_activity_title", "공지 수신 알림");
        intent.putExtra("ext_show_popup_activity_msg", msg);
        intent.putExtra("ext_show_popup_activity_button_ok", "목록보기");
        intent.putExtra("ext_show_popup_activity_button_cancel", "닫기");
        intent.putExtra("ext_show_popup_activity_alerting", true);
        intent.putExtra("ext_show_popup_activity_from_mqtt", mqtt);
        if(returnIntent) {
            return intent;
        } else {
            startActivity(intent);
        }
        return null;
    }

    private void playSound(MqttCall mqtt)
    {
        // The setting is looked up by name, so the status must match an IntKey constant; for
        // example, status 7003 reads CFG_WAVE_7003. A value of 1 plays a ding on id 7010. A value
        // of 2 plays a ding-dong on 7010 for 7008 or 7009, on 7015 for any other status below
        // 7009, and on the status itself otherwise; for example, 7012 plays on 7012. Any other
        // value is silent.
        int dlvrSttus = mqtt.getDLVR_STTUS();
        if(UPref.getInt(mContext, UPref.IntKey.valueOf("CFG_WAVE_" + dlvrSttus)) == 1) {
            SoundPlayer.getInstance().playAlarm(mContext, 7010, SoundPlayer.TYPE_DING);
        } else if((UPref.getInt(mContext, UPref.IntKey.valueOf("CFG_WAVE_" + dlvrSttus)) == 2)) {
            if((dlvrSttus == 7008) || (dlvrSttus == 7009)) {
                SoundPlayer.getInstance().playAlarm(mContext, 7010, SoundPlayer.TYPE_DINGDONG);
            } else if(dlvrSttus < 7009) {
                SoundPlayer.getInstance().playAlarm(mContext, 7015, SoundPlayer.TYPE_DINGDONG);
            } else {
                SoundPlayer.getInstance().playAlarm(mContext, dlvrSttus, SoundPlayer.TYPE_DINGDONG);
            }
        }
    }

    private void sendNotification(MqttCall mqtt)
    {
        ULog.d(TAG, "MqttService send notification");
        String title;
        String body;

        // The chat-style title and body are the defaults. Notices override them with a fixed title
        // and a "sender ->message" body.
        title = mqtt.getRCVER_NM() + "님의 메시지";
        body = mqtt.getMSG();

        MQTT_MESSAGE_TYPE msgType = MQTT_MESSAGE_TYPE.valueOf(mqtt.getMESSAGE_TYPE());
        if(msgType.getCode() == MQTT_MESSAGE_TYPE.채팅.getCode()) {
            title = mqtt.getRCVER_NM() + "님의 메시지";
            body = mqtt.getMSG();
        } else if(msgType.getCode() == MQTT_MESSAGE_TYPE.공지.getCode()) {
            body = mqtt.getTRNSMITER_NM() + " ->" + mqtt.getMSG();
            title = "공지메시지";
        }

        // The counter gives each notification its own id and PendingIntent request code, so a new
        // one does not replace or overwrite the extras of an earlier one.
        UMem.Inst.notiId++;
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is recreated on every call with the same id. Once a channel exists, the
            // platform keeps its user-visible settings, such as sound and importance.
            NotificationChannel channel = new NotificationChannel("GOGO가맹점 알림", "GOGO가맹점 알림", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("앱의 GOGO가맹점 알림을 설정 합니다.");
            // 불빛
            channel.enableLights(true);
            // 진동
            channel.enableVibration(true);

            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            try {
                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            } catch (Exception e) {
            }
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);

            builder = new NotificationCompat.Builder(mContext, channel.getId());
        } else {
            builder = new NotificationCompat.Builder(mContext);
        }

        // Chat notifications open the chat popup. Notices open the notice popup only when the
        // toast setting is "N".
        Intent resultIntent = new Intent();
        if(msgType.getCode() == MQTT_MESSAGE_TYPE.채팅.getCode()) {
            resultIntent = onAlertChat(mqtt, true);
        } else if(msgType.getCode() == MQTT_MESSAGE_TYPE.공지.getCode()) {
            if(UMem.Inst.getToastMsg().equals("N")) {
                resultIntent = onAlertNotice(mqtt, true);
            }
        }
        if (resultIntent != null) {
            // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on;
            // FLAG_UPDATE_CURRENT refreshes the extras if the same request code is reused.
            builder.setContentIntent(PendingIntent.getActivity(mContext, UMem.Inst.notiId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }

        try {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } catch (Exception e) {
        }
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLights(Color.BLUE, 300, 300);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(body));

        builder.setAutoCancel(true);
        // Priority, lights, sound and vibrate defaults affect devices below Android 8; from
        // Android 8 the channel settings govern instead.
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);

        // Will display the notification in the notification bar
        notificationManager.notify(UMem.Inst.notiId, builder.build());
    }

    private boolean isAppRunning()
    {
        // Walks every process reported by ActivityManager and logs the name of each one at
        // foreground importance.
        boolean isRunning = false;
        String packageName = mContext.getPackageName();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        for(int i = 0; i < procInfos.size(); i++) {
            if(procInfos.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if(packageName == procInfos.get(i).processName) isRunning = true;
                ULog.d(TAG, procInfos.get(i).processName);
            }
        }
        ULog.d(TAG, "isRunning = $isRunning");
        return isRunning;
    }

    private boolean isAppTop()
    {
        // Looks only at the first entry of the running-process list. It is true when that entry is
        // foreground and its name equals the package name, ignoring case. An empty list gives
        // false, which routes messages to system notifications.
        boolean isTop = false;
        String packageName = mContext.getPackageName();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if(procInfos.size() > 0) {
            if(procInfos.get(0).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isTop = packageName.equalsIgnoreCase(procInfos.get(0).processName);
                ULog.d(TAG, procInfos.get(0).processName);
            }
        }
        return isTop;
    }

    private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each minute tick asks the call list to update its minute displays. Any exception is
            // logged and swallowed, so a tick never crashes the activity.
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                try {
                    Fragment findFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
                    if (findFrag instanceof CallFragment) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((CallFragment) findFrag).updateCallMinute();
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getLocalizedMessage());
                }
            }
        }
    };

    private BroadcastReceiver yogiyoReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The broadcast must carry an order object under "yogiyo". Its message becomes a
            // popup, and the object itself is passed along for the detail button.
            Yogiyo yogiyo = (Yogiyo)intent.getSerializableExtra("yogiyo");

            String msg = yogiyo.getMsg();
            Intent intent2 = new Intent(MainActivity.this.mContext, PopupActivity.class);
            intent2.putExtra("ext_show_popup_activity_title", "요기요 주문 알림");
            intent2.putExtra("ext_show_popup_activity_msg", msg);
            intent2.putExtra("ext_show_popup_activity_button_ok", "상세보기");
            intent2.putExtra("ext_show_popup_activity_button_cancel", "닫기");
            intent2.putExtra("ext_show_popup_activity_alerting", true);
            intent2.putExtra("ext_show_popup_activity_yogiyo", yogiyo);
            startActivity(intent2);
        }
    };
}
