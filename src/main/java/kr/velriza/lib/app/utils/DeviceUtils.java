/*
 * Static device helpers for keeping the screen on, reading the line number, placing a call,
 * starting speech recognition and building asset URLs. The permission-gated helpers act only when
 * the permission is already granted. Otherwise they show a dialog via Utils.showPopupDlg or
 * request the permission directly. The result then goes to the activity's
 * onRequestPermissionsResult with the given requestCode, where the caller must invoke the helper
 * again.
 */
package kr.velriza.lib.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

public class DeviceUtils {

    private static final String TAG = DeviceUtils.class.getSimpleName();

    public static void keepScreenOn(Activity activity) {
        // The flag keeps the screen on only while this activity's window is visible.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Returns null whenever READ_PHONE_STATE is not yet granted, after starting the permission
     * request; otherwise returns whatever getLine1Number reports.
     */
    public static String getPhoneNumber(Activity activity, String guideText, int requestCode) {
        String phoneNumber = null;

        if (checkPermission(activity, Manifest.permission.READ_PHONE_STATE, guideText, requestCode)) {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            phoneNumber = telephonyManager.getLine1Number();
        }

        return phoneNumber;
    }

    public static void call(final Activity activity, String phoneNumber, String guideText, final int requestCode) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Without CALL_PHONE nothing is dialed. The dialog's button requests the permission,
            // and only on API 23 and above, where runtime requests exist.
            Utils.showPopupDlg(activity, "권한 오류", guideText + "\n다음 팝업에서 권한을 수락하세요.", "확인", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, requestCode);
                    }
                }
            }, "", null, null);

        } else {
            // ACTION_CALL places the call straight away rather than opening the dialer, with the
            // number appended unencoded after "tel:".
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
        }
    }

    // 음성 인식: 만든 SpeechRecognizer 를 돌려주며, 호출한 쪽이 다 쓰면 destroy() 해야 함 (권한이 없으면 null)
    public static SpeechRecognizer speechRecognize(final Activity activity, String guideText, final int requestCode, final RecognitionListener recognitionListener) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Utils.showPopupDlg(activity, "권한 오류", guideText + "\n다음 팝업에서 권한을 수락하세요.", "확인", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
                    }
                }
            }, "", null, null);
            // No recognizer is created on this path, so callers must handle null and retry after
            // the permission result.
            return null;
        } else {
            Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH); //음성인식 Intent 생성
            speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.getPackageName());        //데이터 설정
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR");                                //한국어 지원
            SpeechRecognizer mRecognizer = SpeechRecognizer.createSpeechRecognizer(activity);     //새 SpeechRecognizer 생성
            // Recognition runs asynchronously; results arrive through recognitionListener, not
            // through the returned object.
            mRecognizer.setRecognitionListener(recognitionListener);                                //리스너 설정
            mRecognizer.startListening(speechIntent);                                               //듣기 시작
            return mRecognizer;
        }
    }

    public static boolean checkPermission(final Activity activity, final String permission, String guideText, final int requestCode) {
        if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // After an earlier denial, shouldShowRequestPermissionRationale is true and the guide
            // dialog comes first; otherwise the system request opens at once. Both paths return
            // false.
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                Utils.showPopupDlg(activity, "권한 오류", guideText + "\n다음 팝업에서 권한을 수락하세요.", "확인", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            activity.requestPermissions(new String[]{permission}, requestCode);
                        }
                    }
                }, "", null, null);
            } else {
                activity.requestPermissions(new String[]{permission}, requestCode);
            }
        } else {
            return true;
        }

        return false;
    }

    public static String pathAssets(String path) {
        return "file:///android_asset/" + path;
    }
}
