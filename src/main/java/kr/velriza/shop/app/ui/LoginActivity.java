/*
 * Runs the login screen. On start it sets default API and MQTT servers, asks for the runtime
 * permissions it needs, checks the battery-optimisation exemption and, when credentials are saved,
 * logs in automatically. A Handler sequences these start-up steps: permission check, then view
 * setup, then a delayed auto-login. The REQUEST_CODE ordinals route permission and activity
 * results back to the step that asked for them. Login is a chain of WorkInThread callbacks: a
 * server-info request picks the API and MQTT endpoints, then a session request signs in, and
 * onResultLogin stores the shop data before one of four outcomes: an update, a password change, or
 * loading notices, times, counts and users in RequestInfoTask and then opening MainActivity.
 */
package kr.velriza.shop.app.ui;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.dialog.ChangeServerDialog;
import kr.velriza.lib.app.utils.DeviceUtils;
import kr.velriza.lib.app.utils.ManifestUtils;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.network.SyncRequest;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.GetServerInfoResp;
import kr.lantevo.lib.api.resp.etc.PairInteger;
import kr.lantevo.lib.api.resp.etc.ServerInfo;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.mrhst.api.resp.call.GetCallCountsResp;
import kr.lantevo.mrhst.api.resp.message.GetNoticeListResp;
import kr.lantevo.mrhst.api.resp.mrhst.GetTimeListResp;
import kr.lantevo.mrhst.api.resp.session.PostSessionResp;
import kr.lantevo.mrhst.api.resp.user.GetOrgnztUserListResp;

public class LoginActivity extends AppBaseActivity implements WorkInThread.OnResultListener {
    private String TAG = LoginActivity.class.getSimpleName();

    private Context mContext;
    private ProgressDialog mProgress;

    @BindView(R.id.edt_id)
    EditText edt_id;
    @BindView(R.id.edt_pw)
    EditText edt_pw;
    @BindView(R.id.txt_login)
    TextView txt_login;
    @BindView(R.id.txt_version)
    TextView txt_version;
    @BindView(R.id.txt_title)
    TextView txt_title;

    /**
     * Device phone number after +82 is replaced by 0 and dashes are removed. initView fills it,
     * both server requests send it as the cid, and a successful session saves it; it stays null
     * until initView runs.
     */
    private String localPhoneNumber;
    /**
     * Static, so the count of taps on the version label carries across instances of this activity
     * in the same process; it goes back to 0 once the dialog threshold is passed.
     */
    private static int clickServerCount = 0;

    /** request codes */
    private enum REQUEST_CODE {
        /**
         * Each constant's ordinal is the request code passed to requestPermissions and
         * startActivityForResult, so this order fixes the codes 0 to 4; reordering or inserting
         * constants changes which code maps to which step.
         */
        PERMISSION_READ_PHONE_STATE,
        PERMISSION_WRITE_EXTERNAL_STORAGE,
        CLOSE_SCREEN_CLOSED,
        REQUEST_ID_MULTIPLE_PERMISSIONS,
        BATTERY_IGNORE_OPTIMIZATION_REQUEST;

        /**
         * Maps a request code back by indexing values(). This works only for codes 0 to 4 produced
         * by ordinal(); any other int throws ArrayIndexOutOfBoundsException.
         */
        static REQUEST_CODE valueOf(int value) {
            return REQUEST_CODE.values()[value];
        }
    }

    /**
     * What codes for handleStart, in the order they run: check permissions, initialise the view,
     * then auto-login. Each step posts the next one only when it can proceed.
     */
    private final int MSG_CHECK_PERMISSION = 1;
    private final int MSG_INIT = 2;
    private final int MSG_AUTO_LOGIN = 3;
    /**
     * Built on the main thread with no explicit Looper, so every message runs on the UI thread;
     * delayed messages can be removed before they fire, as onBackPressed does.
     */
    private Handler handleStart = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CHECK_PERMISSION:
                    // requestPermissions returns true only when everything is already granted or
                    // the API level is below 23; otherwise the system dialog opens and
                    // onRequestPermissionsResult sends MSG_INIT later.
                    if (requestPermissions())
                        handleStart.sendEmptyMessage(MSG_INIT);
                    break;
                case MSG_INIT:
                    initView();
                    break;
                case MSG_AUTO_LOGIN:
                    // Auto-login runs only when both an id and a password were saved by an earlier
                    // successful session; otherwise the user fills in the form.
                    String userId = UPref.getString(mContext, UPref.StringKey.USER_ID);
                    String userPw = UPref.getString(mContext, UPref.StringKey.USER_PW);
                    if (!UString.isEmpty(userId) && !UString.isEmpty(userPw)) {
                        requestGetServerInfo(userId, userPw, localPhoneNumber);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_login);

        mContext = this;

        ButterKnife.bind(this);

        // A live MainActivity means a session is already open, so this instance closes before any
        // start-up work or permission request is queued.
        if(MainActivity.gMainActivity != null) {
            finish();
            return;
        }

        // Default endpoints go into memory and preferences before anything else; a successful
        // server-info response later overwrites both.
        UMem.Inst.setApiServer("https://api.shop.example:18032/");
        UMem.Inst.setMqttServer("tcp://api.shop.example:2584");
        UPref.setString(mContext, UPref.StringKey.API_SERVER, "https://api.shop.example:18032/");
        UPref.setString(mContext, UPref.StringKey.MQTT_SERVER, "tcp://api.shop.example:2584");

        Utils.getKeyHash(mContext);

        DeviceUtils.keepScreenOn(this);

        // Fixed target path for the update APK in the public Downloads directory; DownloadTask
        // writes it and ProcInstall reads it.
        apkInstallPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/HCallShop.apk";

        // Restores the read-state markers for notices and admin messages from preferences into the
        // in-memory store.
        UMem.Inst.setNoticeRead(UPref.getString(mContext, UPref.StringKey.NOTICE_READ));
        UMem.Inst.setAdminMsgReadTime(UPref.getString(mContext, UPref.StringKey.ADMIN_MSG));

        // Starts the start-up chain through the message queue, so the rest of onCreate (version
        // label, skin) runs before the permission check.
        handleStart.sendEmptyMessage(MSG_CHECK_PERMISSION);

        txt_version.setText("ver " + ManifestUtils.getVersionName(mContext));

        initSkin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isPowerSaveMode exists from API 21, so older devices skip this check. When power saving
        // is on, an alert appears whose only action finishes the activity.
        if (Build.VERSION.SDK_INT >= 21) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            if (powerManager.isPowerSaveMode()) {
                showAlertPopup(
                        getString(R.string.app_name),
                        "절전모드를 사용중입니다.\n절전모드를 꺼고 다시 시작해 주세요.",
                        getString(R.string.finish),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        },
                        "");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // hideProgress dismisses the dialog only while the activity is not finishing or destroyed,
        // but it always drops the reference.
        hideProgress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes a pending auto-login message, so a back press during the 500 ms delay after the
        // battery check does not start a login.
        handleStart.removeMessages(MSG_AUTO_LOGIN);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A FORCE extra logs the user out, clears the login preferences without the finish flag
        // and closes this screen. Any other re-delivery of this activity is only logged.
        if (intent.getBooleanExtra("FORCE", false)) {
            UMem.Inst.logout();
            UPref.onLogout(mContext, false);
            finish();
        } else {
            ULog.e(TAG, "double create error~~~~~~~~~~");
        }
    }

    /** activity result */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "requestCode: " + requestCode + ", resultCode: " + resultCode);

        boolean finish;
        // Decodes the request code through the enum's ordinal lookup; the codes seen here come
        // from this class's startActivityForResult calls.
        switch (REQUEST_CODE.valueOf(requestCode)) {
            case CLOSE_SCREEN_CLOSED:
                // goMain started MainActivity for this result. On RESULT_OK its FINISH extra
                // decides two things: whether the logout tells UPref the app is finishing, and
                // whether this screen closes or stays for a new login. The data intent must be
                // non-null here.
                if (resultCode == RESULT_OK) {
                    finish = data.getBooleanExtra("FINISH", false);
                    UMem.Inst.logout();
                    UPref.onLogout(mContext, finish);

                    if (finish)
                        finish();
                }
                break;

            case BATTERY_IGNORE_OPTIMIZATION_REQUEST:
                // Coming back from the battery-optimisation settings re-runs the check. If the
                // exemption was granted, auto-login is posted; if not, the same alert shows again.
                checkBatteryOptimize();
                break;

            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /** permission result */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "grantResults: " + Arrays.toString(grantResults));

        switch (REQUEST_CODE.valueOf(requestCode)) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS:
                // Builds a map from permission name to result. An empty grantResults array means
                // the request was interrupted, so nothing is decided and the handler exits.
                Map<String, Integer> perms = new HashMap<>();
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                } else
                    break;

                // A permission counts as denied only if it was in this request and came back not
                // granted. Absent entries give null and are skipped, because requestPermissions
                // asks only for permissions not yet held.
                if ((perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != null &&
                        (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) ||
                        (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != null &&
                                (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) ||
                        (perms.get(Manifest.permission.READ_PHONE_STATE) != null &&
                                (perms.get(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) ||
                        (perms.get(Manifest.permission.CALL_PHONE) != null &&
                                (perms.get(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)) ||
                        (perms.get(Manifest.permission.RECORD_AUDIO) != null &&
                                (perms.get(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED))||
                        (perms.get(Manifest.permission.READ_SMS) != null &&
                                (perms.get(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED))||
                        (perms.get(Manifest.permission.RECEIVE_SMS) != null &&
                                (perms.get(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED))
                ) {
                    Log.d(TAG, "Some permissions are not granted ask again ");
                    // If the system will still show a rationale for any of them, the user can
                    // request again or see an explanation whose only button finishes. If none can
                    // be asked again, only a toast is shown and MSG_INIT is not sent, so the form
                    // is not initialised.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_SMS)||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECEIVE_SMS)
                    ) {
                        showAlertPopup(
                                mContext.getResources().getString(R.string.permission_confirm),
                                mContext.getResources().getString(R.string.permission_den),
                                mContext.getResources().getString(R.string.apply),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        requestPermissions();
                                    }
                                },
                                mContext.getResources().getString(R.string.reject),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showAlertPopup(
                                                getString(R.string.app_name),
                                                mContext.getResources().getString(R.string.permission_desc),
                                                getString(R.string.finish),
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        finish();
                                                    }
                                                },
                                                "");
                                    }
                                }
                        );
                    } else {
                        Toast.makeText(this, mContext.getResources().getString(R.string.permission_desc2), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Log.d(TAG, "permission granted");
                    // Every requested permission was granted, so start-up moves on to view setup.
                    handleStart.sendEmptyMessage(MSG_INIT);
                }
                break;
            case PERMISSION_WRITE_EXTERNAL_STORAGE:
                // Write access for the update download was denied. The deny count lives in
                // preferences, so it carries across launches, and nothing in this class resets it.
                // The first denial makes the count 1 and downloadApk asks again; the second makes
                // it 2 and shows an error whose button finishes.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED){
                    // 거부 횟수를 저장하고, 두 번 이상 거부하면 안내 후 종료
                    int count = UPref.getInt(this,UPref.IntKey.PERMISSION_DENY_CNT_WRITE_EXTERNAL_STORAGE);
                    count++;
                    UPref.setInt(this,UPref.IntKey.PERMISSION_DENY_CNT_WRITE_EXTERNAL_STORAGE,count);

                    if (count<2) {
                        downloadApk();
                    }else{
                        showAlertPopup("권한 오류","앱 업데이트 필요한 파일 쓰기 권한이 없습니다.\n앱을 삭제 후 재설치하거나, 설정에서 초기화 후 다시 시도하세요.","확인",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                },
                                "");
                    }
                }
                break;
            case PERMISSION_READ_PHONE_STATE:
                // Reached from the phone-number lookup in initView; a denial shows an error whose
                // button finishes the activity.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED){
                    showAlertPopup("권한 오류","사용자 전화번호 읽기 권한이 없습니다. \n 권한 확인 후 다시 시도하세요.","확인",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            },
                            "");
                }
                break;
            default:
                break;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private boolean requestPermissions() {
        // Runtime permissions start at API 23. Below that, permissions are granted at install
        // time, so start-up proceeds at once.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        int ReadWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int ReadStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int readPhoneStatePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int readPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        int readRecordPermssion = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        int readSmsPermssion = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);
        int receiveSmsPermssion = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS);

        // Only permissions not yet granted are requested, and the result handler relies on this
        // when it treats absent entries as fine.
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (ReadWritePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ReadStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (readPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (readPhonePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);
        }
        if(readRecordPermssion != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }
        if(readSmsPermssion != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_SMS);
        }
        if(receiveSmsPermssion != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_SMS);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // Returns false so the caller waits for onRequestPermissionsResult instead of
            // continuing.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    REQUEST_CODE.REQUEST_ID_MULTIPLE_PERMISSIONS.ordinal());
            return false;
        }
        return true;
    }

    @OnClick(R.id.txt_login)
    public void onClickTxtLogin() {
        onLogin();
    }

    @OnClick(R.id.txt_version)
    public void onClickTxtVersion() {
        // Hidden server switch. Taps 1 to 10 only count; the 11th (11 > 10) resets the counter and
        // builds a ChangeServerDialog with the current endpoints.
        clickServerCount++;
        if (clickServerCount > 10) {
            clickServerCount = 0;

            String api = UMem.Inst.getApiServer();
            String mqtt = UMem.Inst.getMqttServer();
            ChangeServerDialog dialog = new ChangeServerDialog(mContext, api, mqtt);
            dialog.setOnChangeListener(new ChangeServerDialog.onServerChange() {
                @Override
                public void onServer(String api, String mqtt) {

                    if (api.startsWith("http://") == false && api.startsWith("https://") == false) {
                        api = "http://" + api;
                    }

                    // Only the in-memory endpoints change here; preferences keep the previous
                    // ones.
                    UMem.Inst.setApiServer(api);

                    if (mqtt.startsWith("tcp://") == false && mqtt.startsWith("ssl://") == false) {
                        mqtt = "tcp://" + mqtt;
                    }

                    UMem.Inst.setMqttServer(mqtt);
                }
            });

        }
    }

    private void initView() {
        // The password field combines the text class with the password variation so the input is
        // masked.
        edt_id.setInputType(InputType.TYPE_CLASS_TEXT);
        edt_pw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

// get device phone Number
        localPhoneNumber = DeviceUtils.getPhoneNumber(this, "권한을 수락해야 합니다.", REQUEST_CODE.PERMISSION_READ_PHONE_STATE.ordinal());
        // Converts the number to domestic form. For example "+82-2-555-0100" becomes
        // "0-2-555-0100" after the prefix swap and "025550100" after the dashes are removed.
        // getPhoneNumber receives the READ_PHONE_STATE request code, and
        // onRequestPermissionsResult handles that result.
        if (!TextUtils.isEmpty(localPhoneNumber)) {
            localPhoneNumber = localPhoneNumber.replace("+82", "0");
            localPhoneNumber = localPhoneNumber.replace("-", "");
        }

        edt_pw.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard Done action submits the form and returns whether validation passed;
                // other actions return true, which consumes them.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    return onLogin();
                }
                return true;
            }
        });

        // Prefills the form with the credentials saved by the last successful session, then runs
        // the battery check, which posts auto-login when allowed.
        String userId = UPref.getString(mContext, UPref.StringKey.USER_ID);
        String userPw = UPref.getString(mContext, UPref.StringKey.USER_PW);
        edt_id.setText(userId);
        edt_pw.setText(userPw);

// battery optimize checker
        checkBatteryOptimize();
    }

    private void checkBatteryOptimize() {
        // battery optimize setting
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the exemption, an alert offers two choices: open the system request screen,
            // whose result returns to onActivityResult and re-runs this check, or close the app.
            // Auto-login is posted only when the exemption is held or the API level is below 23.
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

            if (powerManager.isIgnoringBatteryOptimizations(getPackageName()) == false) {
                showAlertPopup(
                        "배터리 최적화 확인",
                        "프로그램 시작을 위해 배터리 최적화를 해제해 주세요!",
                        "확인",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setAction(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                                intent.setData(Uri.parse("package:" + getPackageName()));

                                startActivityForResult(intent, REQUEST_CODE.BATTERY_IGNORE_OPTIMIZATION_REQUEST.ordinal());
                            }
                        },
                        "종료",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                finish();
                            }
                        }
                );
            } else {
                // During this 500 ms delay a back press removes the message before it fires.
                handleStart.sendEmptyMessageDelayed(MSG_AUTO_LOGIN, 500);
            }
        } else {
            handleStart.sendEmptyMessageDelayed(MSG_AUTO_LOGIN, 500);
        }
    }

    private void goMain() {
        // First-run check: a saved version code of 0 means none was stored yet. With a non-zero
        // app code, the app stores it, shows a registration notice and restarts after 2000 ms;
        // later logins go straight to MainActivity.
        int savedVerCode = UPref.getInt(mContext, UPref.IntKey.CFG_VERSION_CODE);
        int appVerCode = ManifestUtils.getVersionCode(mContext);
        if (savedVerCode == 0 && savedVerCode != appVerCode) {

            UPref.setInt(mContext, UPref.IntKey.CFG_VERSION_CODE, appVerCode);
            showAlertPopup(
                    "",
                    "프로그램 등록 완료!\n프로그램을 다시 실행합니다!",
                    "확인",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            restartApp(2000);
                        }
                    },
                    ""
            );
        } else {
            Intent intent = new Intent(mContext, MainActivity.class);
            // MainActivity's result comes back as CLOSE_SCREEN_CLOSED, where logout is handled.
            startActivityForResult(intent, REQUEST_CODE.CLOSE_SCREEN_CLOSED.ordinal());
        }
    }

    private void initSkin() {
        UPref.getSkin(this);
    }

    /**
     * Checks that both fields are non-empty; an empty field gets a toast and focus. Then hides the
     * keyboard and starts the server-info request, returning false only when validation fails.
     */
    private boolean onLogin() {
        String id = edt_id.getText().toString();
        String pw = edt_pw.getText().toString();

        if (UString.isEmpty(id)) {
            Toast.makeText(mContext, R.string.login_empty_id, Toast.LENGTH_SHORT).show();
            edt_id.requestFocus();
            return false;
        }

        if (UString.isEmpty(pw)) {
            Toast.makeText(mContext, R.string.login_empty_pw, Toast.LENGTH_SHORT).show();
            edt_pw.requestFocus();
            return false;
        }

        Utils.hideKeyboard(mContext, edt_id);

        requestGetServerInfo(id, pw, localPhoneNumber);

        return true;
    }

    private void restartApp(int mills) {
        // Schedules this activity to launch again after mills ms through AlarmManager, then
        // finishes the current one. The PendingIntent uses request code 0 and FLAG_IMMUTABLE, and
        // newer Android versions require a mutability flag.
        Intent mStartActivity = new Intent(this, LoginActivity.class);
        int mPendingIntentId = 0;
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity,
                PendingIntent.FLAG_IMMUTABLE);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + mills, mPendingIntent);
        finish();

    }

    private void onResultLogin(PostSessionResp resp) {
        // A newer server version code blocks login. For example, server code 15 against app code
        // 14 shows the update popup, whose confirm button sets mDownloadUrl and downloads; the
        // method returns before any shop data is stored.
        if (resp.getVersion() != null) {
            int appVerCode = ManifestUtils.getVersionCode(mContext);
            int verCode = resp.getVersion().getCode();
            if (verCode > appVerCode) {
                Utils.showPopupDlg(mContext,
                        "업데이트", "새로운 버전이 업데이트 되었습니다.\n",
                        "확인",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDownloadUrl = resp.getVersion().getUrl();
                                downloadApk();
                            }
                        },
                        "종료",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        },
                        null);

                return;
            }
        }

        // Advertisements are cached as JSON only when the list is non-empty, while the in-memory
        // list is replaced every time, even with null.
        if (resp.getAdvs() != null && resp.getAdvs().size() > 0) {
            String json = new Gson().toJson(resp.getAdvs());
            UPref.setString(mContext, UPref.StringKey.ADVERTISE, json);
        }

        UMem.Inst.setAdvertisList(resp.getAdvs());
        UPref.setString(mContext, UPref.StringKey.VIR_BANK_NAME, resp.getVirtualBankNm());
        UPref.setString(mContext, UPref.StringKey.VIR_BANK_NUM, resp.getVirtualBankAccount());
        UPref.setLong(mContext, UPref.LongKey.BHF_ID, resp.getBhfId());
        UPref.setLong(mContext, UPref.LongKey.BRFFC_ID, resp.getBrffcId());
        UPref.setLong(mContext, UPref.LongKey.ECLL_ID, resp.getEcllId());
        UPref.setLong(mContext, UPref.LongKey.HEDOFC_ID, resp.getHedofcId());
        UPref.setLong(mContext, UPref.LongKey.MRHST_ID, resp.getMrhstId());
        UPref.setString(mContext, UPref.StringKey.MRHST_USER_ID, resp.getMrhstUserId());
        UPref.setString(mContext, UPref.StringKey.MRHST_NAME, resp.getMrhstNm());
        UPref.setString(mContext, UPref.StringKey.MRHST_PRVN, resp.getCtprvnNm());
        UPref.setString(mContext, UPref.StringKey.MRHST_SIGUNGU, resp.getSignguNm());
        UPref.setString(mContext, UPref.StringKey.MRHST_DONG, resp.getDongNm());

        UMem.Inst.setToastMsg(resp.getToastMsg());

        // Latitude and longitude are stored as their string forms.
        if (resp.getCoord() != null) {
            UPref.setString(mContext, UPref.StringKey.MRHST_LAT, String.valueOf(resp.getCoord().getLa()));
            UPref.setString(mContext, UPref.StringKey.MRHST_LON, String.valueOf(resp.getCoord().getLo()));
        }

        // Name, province, dong and coordinates are required. If any is missing, the user can only
        // log out and close, and the remaining fields are not stored.
        if (UString.isEmpty(resp.getMrhstNm()) || UString.isEmpty(resp.getCtprvnNm()) || UString.isEmpty(resp.getDongNm()) || resp.getCoord() == null) {
            // shop info is not exist.
            showAlertPopup(
                    "",
                    "상점 필수 정보가 등록되지 않았습니다.\n관리자에게 문의해 주세요.",
                    "종료",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UMem.Inst.logout();
                            UPref.onLogout(mContext, false);
                            finish();
                        }
                    },
                    ""
            );
        } else {
            UPref.setInt(mContext, UPref.IntKey.MRHST_SE, resp.getMrhstSe());

            // The cancel setting is written only when the server sent one; otherwise the previous
            // stored value stays.
            if (resp.getCancelSe() != null) {
                UPref.setInt(mContext, UPref.IntKey.MRHST_CANCL_SE, resp.getCancelSe());
            }

            UPref.setInt(mContext, UPref.IntKey.MRHST_CHG_MTHD, resp.getDlvrChrgeMthd());
            UMem.Inst.setLineNotice(resp.getOnelineNotice());

            // A null or empty pass_de sends the user to ChangePwdActivity with the whole response
            // as an extra, and the flow stops here. Otherwise RequestInfoTask loads the remaining
            // data and then opens MainActivity.
            if (resp.getPass_de() == null || resp.getPass_de().equals("")) {
                Intent intent = new Intent(LoginActivity.this, ChangePwdActivity.class);
                intent.putExtra("resp", resp);
                startActivity(intent);
            } else {
                new RequestInfoTask(this).execute();
            }
        }
    }

    /**
     * Update APK URL. The update popup's confirm button sets it from the session response, and
     * downloadApk reads it.
     */
    private String mDownloadUrl;

    private void requestGetServerInfo(String userId, String userPassword, String cid) {
        // account and password go into the bundle so onSuccess can read them back from the extras
        // and forward them to the session request; the keys here must match those reads.
        final Bundle extras = new Bundle();
        extras.putString("account", userId);
        extras.putString("password", userPassword);

        // The protocol ordinal routes the answer to the GETSERVERINFO case in onSuccess. doWork
        // stores the response under "resp" in its own extras parameter, which shadows the outer
        // bundle.
        new WorkInThread(mContext, API.PROTO.GETSERVERINFO.ordinal(), this) {
            @Override
            public void doWork(Bundle extras) throws IOException {
                extras.putSerializable("resp", AsyncRequest.getServerInfo(userId, userPassword, cid));
            }
        }.setData(extras)
                .setProgress(true)
                .setMessage("요청중입니다...")
                .start();
    }

    private void requestpostSession(String account, String password, String cid, int brandCode) {
        final Bundle extras = new Bundle();
        extras.putString("account", account);
        extras.putString("password", password);

        new WorkInThread(mContext, API.PROTO.POSTSESSION.ordinal(), this) {
            @Override
            public void doWork(Bundle extras) throws IOException {
                // Utils.encryptPassword transforms the password for the request only; the bundle
                // keeps the value as typed, and onSuccess stores that value for auto-login.
                extras.putSerializable("resp", AsyncRequest.postSession(account, Utils.encryptPassword(password), cid, brandCode));
            }
        }.setData(extras)
                .setProgress(true)
                .setMessage("요청중입니다...")
                .start();
    }

    /**
     * Fetches one page of notices with the current session id. Its answer goes to the
     * GETNOTICELIST case, which stores the notices and calls goMain.
     */
    private void requestgetNoticeList(final Integer page, final Integer cntPerPage) {
        Bundle extras = new Bundle();

        new WorkInThread(mContext, API.PROTO.GETNOTICELIST.ordinal(), this) {
            @Override
            public void doWork(Bundle extras) throws IOException {
                extras.putSerializable("resp", AsyncRequest.getNoticeList(page, cntPerPage, UMem.Inst.getSessionId()));
            }
        }.setData(extras)
                .setProgress(true)
                .setMessage("요청중입니다...")
                .start();
    }

    @Override
    public boolean onSuccess(int protoId, Bundle extras) {
        // Every response is an HCallResp. Any code other than success goes to onFail with the
        // server's message, and the typed cases below run only on success.
        HCallResp resp = (HCallResp) extras.getSerializable("resp");

        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(protoId, resp.getCode(), resp.getMsg());
            return true;
        }

        // API.PROTO.valueOf maps the protocol id back; the cast in each case assumes doWork stored
        // the matching response type.
        switch (API.PROTO.valueOf(protoId)) {
            case GETSERVERINFO: {
                GetServerInfoResp resp1 = (GetServerInfoResp) resp;
                List<ServerInfo> li = resp1.getServerInfoList();
                String apiUrl = "";
                String mqttUrl = "";
                if (li != null) {
                    for (ServerInfo info : resp1.getServerInfoList()) {
                        if (info.getApp_flag() == 2) { // api server
                            apiUrl = info.getUrl() + ":" + info.getPort();
                        } else if (info.getApp_flag() == 3) { // mqtt server
                            mqttUrl = info.getUrl().replace("http", "tcp") + ":" + info.getPort();
                        }
                    }
                }
                // Both endpoints are required. They replace the defaults in memory and in
                // preferences before the session request starts.
                if (!UString.isEmpty(apiUrl) && !UString.isEmpty(mqttUrl)) {
                    UMem.Inst.setApiServer(apiUrl);
                    UMem.Inst.setMqttServer(mqttUrl);
                    UPref.setString(mContext, UPref.StringKey.API_SERVER, apiUrl);
                    UPref.setString(mContext, UPref.StringKey.MQTT_SERVER, mqttUrl);
                    String account = extras.getString("account");
                    String password = extras.getString("password");
                    // 3003 is used when the publish_brand_code string resource is missing
                    // (identifier 0) or does not parse as an integer.
                    int brandCode = 3003;
                    int id = mContext.getResources().getIdentifier("publish_brand_code", "string", mContext.getPackageName());
                    if (id != 0) {
                        try {
                            brandCode = Integer.parseInt(mContext.getResources().getString(id));
                        } catch (Exception ignore) {
                        }
                    }
                    requestpostSession(account, password, localPhoneNumber, brandCode);
                } else {
                    // A local failure code and a fixed message go to onFail, which shows the
                    // message as a toast.
                    onFail(protoId, 109109, "서버 정보를 확인할 수 없습니다.\n관리자에게 문의하세요.");
                }
                break;
            }
            case POSTSESSION: {
                PostSessionResp resp2 = (PostSessionResp) resp;
                // The session id is read from UMem, not from the response. It is saved together
                // with the typed credentials and the phone number, and the auto-login step reads
                // those credentials on the next start.
                String sessionId = UMem.Inst.getSessionId();
                UPref.setString(mContext, UPref.StringKey.ATHRKY, sessionId);
                String account = extras.getString("account");
                String password = extras.getString("password");
                UPref.setString(mContext, UPref.StringKey.USER_ID, account);
                UPref.setString(mContext, UPref.StringKey.USER_PW, password);
                UPref.setString(mContext, UPref.StringKey.MRHST_USER_PHONE, localPhoneNumber);

                onResultLogin(resp2);
                break;
            }

            case GETNOTICELIST: {
                GetNoticeListResp resp3 = (GetNoticeListResp) resp;
                UMem.Inst.setNoticeList(resp3.getNotices());
                String json = new Gson().toJson(resp3.getNotices());
                UPref.setString(mContext, UPref.StringKey.MAIN_NOTICE, json);
                goMain();
                break;
            }
        }

        return true;
    }

    @Override
    public void onFail(int protoId, int code, String msg) {
        // Logs and toasts the message; nothing is retried, and the form stays available for
        // another attempt.
        ULog.w(TAG, "onFail: " + protoId + " , " + code + " , " + msg);

        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    // Progress를 보여주는 메소드
    public void showProgress(String msg) {
        // Dismisses any previous dialog first so only one is held, and skips showing while the
        // activity is finishing.
        hideProgress();
        if (!isFinishing()) {
            mProgress = new ProgressDialog(mContext);
            mProgress.setMessage(msg);
            mProgress.setCancelable(false);
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
    }

    public void hideProgress() {
        // Dismisses only while the window is alive; the reference is dropped in every case so the
        // next showProgress starts fresh.
        if (!isFinishing() && !isDestroyed()) {
            if (mProgress != null && mProgress.isShowing()) {
                mProgress.dismiss();
            }
        }

        mProgress = null;
    }

    /**
     * Runs four blocking requests in order on a background thread: notices, receive times with the
     * delay time, call counts, and organisation users. A null answer just skips that store, and
     * MainActivity opens afterwards whatever the results.
     */
    private class RequestInfoTask extends AsyncTask<String, Integer, String> {
        private Context context;

        public RequestInfoTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread, so the progress dialog can be created here
            // before the background work starts.
            super.onPreExecute();
            // 다이얼로그 생성
            showProgress("정보 확인 중입니다...");
        }

        @Override
        protected String doInBackground(String... sUrl) {

            // Asks for the first page, with Define.CNT_PER_PAGE entries.
            GetNoticeListResp resp = SyncRequest.requestGetNoticeListSync(1, Define.CNT_PER_PAGE);

            if (resp != null) {
                UMem.Inst.setNoticeList(resp.getNotices());
            }

            GetTimeListResp resp1 = SyncRequest.requestGetTimeListSync();

            if (resp1 != null) {
                UMem.Inst.setRecvTimeList(resp1.getTimes());

                if (resp1.getDelayTime() != null) {
                    UMem.Inst.setDelayTime(resp1.getDelayTime());
                }
            }

            GetCallCountsResp resp2 = SyncRequest.requestGetCallCountsSync();

            if (resp2 != null) {
                // Counts are added to UMem as pairs, keyed by delivery-status codes plus the card
                // and local-order keys from Define.
                UMem.Inst.addCallCounts(new PairInteger(DLVR_STTUS.접수.getCode(), resp2.getNewCount()));
                UMem.Inst.addCallCounts(new PairInteger(DLVR_STTUS.운행.getCode(), resp2.getRunningCount()));
                UMem.Inst.addCallCounts(new PairInteger(DLVR_STTUS.완료.getCode(), resp2.getCompleteCount()));
                UMem.Inst.addCallCounts(new PairInteger(DLVR_STTUS.취소.getCode(), resp2.getCancelCount()));
                UMem.Inst.addCallCounts(new PairInteger(Define.COUNT_CARD, resp2.getCardCount()));
                UMem.Inst.addCallCounts(new PairInteger(Define.COUNT_LOCAL, resp2.getOrderCount()));
                UMem.Inst.addCallCounts(new PairInteger(DLVR_STTUS.대기.getCode(), resp2.getReqCount()));
            }

            GetOrgnztUserListResp resp3 = SyncRequest.requestGetOrgnztUserListSync("");
            if (resp3 != null) {
                UMem.Inst.setOrgnztUsers(resp3.getUsers());
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Back on the UI thread: closes the dialog, then goMain either restarts for first-run
            // registration or opens MainActivity.
            hideProgress();
            goMain();
            super.onPostExecute(result);
        }
    }

    // for app update
    private String apkInstallPath;
    /**
     * If write permission is already held, starts DownloadTask with the stored URL and the target
     * path. Otherwise checkPermission receives the PERMISSION_WRITE_EXTERNAL_STORAGE code, and
     * onRequestPermissionsResult counts the refusals on that code.
     */
    private void downloadApk() {

        if (DeviceUtils.checkPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "앱 업데이트를 위해서는 권한이 필요합니다.",
                REQUEST_CODE.PERMISSION_WRITE_EXTERNAL_STORAGE.ordinal()
        )) {
            DownloadTask task = new DownloadTask(LoginActivity.this);
            task.execute(mDownloadUrl,apkInstallPath);
        }
    }

    /**
     * Hands the downloaded APK to the system package installer, then finishes this screen.
     */
    private void ProcInstall() {
        Log.d(TAG, "ProcInstall");

        File result = null;
        // Must be the same path DownloadTask wrote to.
        result = new File(apkInstallPath);

        Uri apkURI = Uri.fromFile(result);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkURI = FileProvider.getUriForFile(LoginActivity.this, getPackageName() + ".fileprovider", result);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, apkURI);
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
        // The installer opens in a fresh task with read access to the URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
        finish();
    }

    /**
     * Streams the APK to the path given as the second argument while a progress dialog shows. The
     * result is "true" only on full success; a failure gives an HTTP status message or the
     * exception text, and cancellation gives null.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        private Context context;
        private PowerManager.WakeLock mWakeLock;

        public DownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress("파일 다운로드 중입니다...");
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                Log.d(TAG, "DownloadTask - doInBackground - sUrl[0]: " + sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // A non-200 status returns a message instead of saving the error body as the
                    // APK.
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                // The output file is opened only after the status check, so a failed response
                // neither creates nor truncates it.
                output = new FileOutputStream(sUrl[1]);

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // stop when the task is cancelled
                    if (isCancelled()) {
                        // Cancellation closes the input and returns null; the finally block still
                        // closes the output and disconnects.
                        input.close();
                        return null;
                    }
                    // The percentage is total*100/length in long arithmetic; for example 2048 of
                    // 8192 bytes gives 25. When the length is unknown (-1 or 0), nothing is
                    // published.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return e.toString();
            } finally {
                // Failures while closing are ignored, so the connection is still disconnected.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return "true";
        }

        @Override
        protected void onPostExecute(String result) {
            hideProgress();
            // Only the exact string "true" triggers the install. Any message or null shows a
            // download error whose button finishes, and nothing is shown if the activity is
            // already finishing.
            if (!isFinishing()) {
                if("true".equals(result)) {
                    ProcInstall();
                } else {
                    showAlertPopup("다운로드 오류","업데이트 파일을 다운로드할 수 없습니다.","확인",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            },
                            "");
                }
            }
            super.onPostExecute(result);
        }
    }
}
