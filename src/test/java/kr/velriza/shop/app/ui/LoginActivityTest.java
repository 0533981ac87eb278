/*
 * Tests LoginActivity's start-up checks: the seven permissions requested together, the
 * battery-optimisation gate and the power-save popup. It also covers the empty-field checks, the
 * server's answers for a wrong password, a forced update download and a first-time password
 * change. For a successful login it checks what is saved in UPref and UMem. All tests share the
 * running StandIn store; some change its pwHash, passDe or versionCode, and resetStandIn restores
 * them after each test. grant, start, open, type, login, launchIntent and await come from
 * StandInLogin.
 */
package kr.velriza.shop.app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import kr.lantevo.mrhst.api.resp.session.PostSessionResp;
import kr.velriza.lib.app.ui.activity.BaseActivity;
import kr.velriza.lib.app.ui.dialog.CommonDialog;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.stub.StandIn;
import kr.velriza.stub.Store;

import static kr.velriza.shop.app.StandInLogin.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The store belongs to the one running StandIn, so changes made here reach the server the app
     * logs in to.
     */
    private final Store store = StandIn.start().store();

    @After
    public void resetStandIn() {
        // The password hash, password date and version code are restored so one test's changes
        // cannot reach the next.
        store.pwHash = Store.sha256(StandIn.SHOP_PW);
        store.passDe = "2026-01-05";
        store.versionCode = 0;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static Dialog popup(Activity a) {
        // Waits for a CommonDialog that is showing, not merely for the latest dialog.
        await(a, () -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String toast(Activity a) {
        // Waits for any toast, so callers reset ShadowToast beforehand when an earlier toast must
        // not count.
        await(a, () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void startAsksTheSevenPermissionsTogetherAndARefusalEndsTheApp() {
        BaseActivity login = start(launchIntent());
        assertEquals("ver 1.0.24.GOGO", ((TextView) login.findViewById(R.id.txt_version)).getText().toString());
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        // All seven permissions are asked for in a single request.
        assertEquals(7, asked.requestedPermissions.length);
        // Empty arrays, as an interrupted request returns, must not end the app.
        login.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]); // an interrupted request answers with nothing
        assertFalse(login.isFinishing());
        // The new array is all zeros, which is PERMISSION_GRANTED, so only index 5 is denied.
        int[] results = new int[7];
        results[5] = PackageManager.PERMISSION_DENIED;
        // The rationale flag makes the refusal look like a first refusal, which shows the
        // explanation popup first.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(asked.requestedPermissions[5], true);
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        assertEquals(app.getString(R.string.permission_den), text(popup(login), R.id.txt_msg));
        // Refusing again leads to the second popup; its OK button ends the app.
        popup(login).findViewById(R.id.txt_cancel).performClick(); // 거부
        assertEquals(app.getString(R.string.permission_desc), text(popup(login), R.id.txt_msg));
        popup(login).findViewById(R.id.txt_ok).performClick(); // 종료
        assertTrue(login.isFinishing());
    }

    @Test
    public void batteryGateOpensTheSystemRequestAndPassesOnceExempt() {
        grant();
        PowerManager pm = app.getSystemService(PowerManager.class);
        // Not exempt from battery optimisation, so the gate popup appears.
        shadowOf(pm).setIgnoringBatteryOptimizations(app.getPackageName(), false);
        BaseActivity login = start(launchIntent());
        Dialog gate = popup(login);
        assertEquals("배터리 최적화 확인", text(gate, R.id.txt_title));
        gate.findViewById(R.id.txt_ok).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.getAction());
        // The system request names this package through a "package:" URI.
        assertEquals("package:" + app.getPackageName(), request.intent.getDataString());
        shadowOf(pm).setIgnoringBatteryOptimizations(app.getPackageName(), true); // the user allows it
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, null);
        // Idling lets the screen re-check the exemption after the result.
        shadowOf(Looper.getMainLooper()).idle();
        // Once exempt, no new popup replaces the gate and the app does not end.
        assertSame(gate, ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }

    @Test
    public void powerSaveModeShowsAPopupThatOnlyEnds() {
        grant();
        // With power save on, the only way out of the popup is to end the app.
        shadowOf(app.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        BaseActivity login = start(launchIntent());
        assertEquals("절전모드를 사용중입니다.\n절전모드를 꺼고 다시 시작해 주세요.", text(popup(login), R.id.txt_msg));
        popup(login).findViewById(R.id.txt_ok).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyIdOrPasswordIsRefusedWithItsToast() {
        grant();
        BaseActivity login = start(launchIntent());
        // An empty id is checked before the password is looked at.
        type(login, "", "x");
        assertEquals(app.getString(R.string.login_empty_id), ShadowToast.getTextOfLatestToast());
        type(login, StandIn.SHOP_ID, "");
        assertEquals(app.getString(R.string.login_empty_pw), ShadowToast.getTextOfLatestToast());
        // Neither empty field starts the next screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        grant();
        BaseActivity login = open(launchIntent());
        type(login, StandIn.SHOP_ID, "wrong");
        // The server's message is shown as it is, in a toast.
        assertEquals("아이디 또는 비밀번호가 일치하지 않습니다.", toast(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginSavesTheShopAndStartsMainAfterTheFirstRunRestart() {
        login();
        assertFalse(store.sessions.isEmpty());
        // The saved ATHRKY is the key of a session the server holds.
        assertTrue(store.sessions.containsKey(UPref.getString(app, UPref.StringKey.ATHRKY)));
        // The password typed at login is kept for the automatic login.
        assertEquals(StandIn.SHOP_PW, UPref.getString(app, UPref.StringKey.USER_PW));
        assertEquals(Store.MRHST_ID, UPref.getLong(app, UPref.LongKey.MRHST_ID));
        assertEquals(Store.SHOP_NM, UPref.getString(app, UPref.StringKey.MRHST_NAME));
        assertEquals(String.valueOf(Store.SHOP_LA), UPref.getString(app, UPref.StringKey.MRHST_LAT));
        assertEquals(24, UPref.getInt(app, UPref.IntKey.CFG_VERSION_CODE));
        assertEquals(StandIn.start().mqttUrl(), UPref.getString(app, UPref.StringKey.MQTT_SERVER));
        // At most 20 notices are kept from login.
        assertEquals(Math.min(20, store.notices.size()), UMem.Inst.getNoticeList().size());
        assertEquals(store.times, UMem.Inst.getRecvTimeList());
        // The call counts are expected to hold exactly seven entries.
        assertEquals(7, UMem.Inst.getCallCounts().size());
    }

    @Test
    public void savedIdAndPasswordLogInByThemselves() {
        login();
        // Reopening with the id and password saved by login() should log in with no typing.
        BaseActivity again = open(launchIntent());
        // Half a second of looper time lets any delayed automatic login start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent main = await(again, () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void higherVersionForcesTheDownloadAndInstall() throws Exception {
        // A version code above the app's own forces the update.
        store.versionCode = 25;
        // as on a device, public Downloads lie in external storage (Robolectric keeps them apart)
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Pointing external storage at the parent of Downloads makes the download land in the
        // folder the test reads below.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        grant();
        BaseActivity login = open(launchIntent());
        type(login, StandIn.SHOP_ID, StandIn.SHOP_PW);
        Dialog update = popup(login);
        assertEquals("업데이트", text(update, R.id.txt_title));
        // Nothing starts until the update popup is confirmed.
        assertNull(shadowOf(login).getNextStartedActivity());
        update.findViewById(R.id.txt_ok).performClick();
        Intent install = await(login, () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed to the installer through the app's FileProvider as a content URI.
        assertEquals("content://kr.velriza.shop.app.fileprovider/download/HCallShop.apk", install.getDataString());
        // The downloaded file must hold exactly the bytes the store serves.
        assertArrayEquals(store.apk, Files.readAllBytes(new File(downloads, "HCallShop.apk").toPath()));
        assertTrue(login.isFinishing());
    }

    @Test
    public void firstPasswordMustBeChangedAndTheNewOneLogsIn() {
        // An empty password date means the password was never changed, so login leads to the
        // change screen.
        store.passDe = "";
        grant();
        BaseActivity login = open(launchIntent());
        type(login, StandIn.SHOP_ID, StandIn.SHOP_PW);
        Intent change = await(login, () -> shadowOf(login).peekNextStartedActivity() != null);
        // The login response travels to the change screen under the "resp" extra.
        assertEquals(Store.SHOP_NM, ((PostSessionResp) change.getSerializableExtra("resp")).getMrhstNm());
        ChangePwdActivity pwd = Robolectric.buildActivity(ChangePwdActivity.class, change).setup().get();
        // Empty fields are refused on the screen without a request.
        fill(pwd, "", "", "");
        assertEquals(app.getString(R.string.change_pwd_empty_current), ShadowToast.getTextOfLatestToast());
        fill(pwd, StandIn.SHOP_PW, "new-pw1", "new-pw2");
        assertEquals(app.getString(R.string.change_pwd_mismatch), ShadowToast.getTextOfLatestToast());
        // A wrong current password is refused by the server, with its own message.
        fill(pwd, "wrong", "new-pw1", "new-pw1");
        assertEquals("현재 비밀번호가 일치하지 않습니다.", toast(pwd));
        // Resetting the toast here makes toast() below wait for the success toast rather than
        // reading the previous one.
        ShadowToast.reset();
        fill(pwd, StandIn.SHOP_PW, "new-pw1", "new-pw1");
        assertEquals(app.getString(R.string.change_pwd_done), toast(pwd));
        assertTrue(pwd.isFinishing());
        // After the change the saved password is emptied, so the old one cannot log in by itself.
        assertEquals("", UPref.getString(app, UPref.StringKey.USER_PW));

        // Logging in again with the new password succeeds.
        type(login, StandIn.SHOP_ID, "new-pw1");
        await(login, () -> login.mAlertDialog != null); // logged in: the first-run registration popup
        assertEquals("new-pw1", UPref.getString(app, UPref.StringKey.USER_PW));
        // After this login, no next screen has started yet.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static void fill(Activity a, String current, String pw, String confirm) {
        // Clearing the last toast first means the assertions after each call read only this
        // attempt's toast.
        ShadowToast.reset();
        ((TextView) a.findViewById(R.id.edt_current_pw)).setText(current);
        ((TextView) a.findViewById(R.id.edt_new_pw)).setText(pw);
        ((TextView) a.findViewById(R.id.edt_new_pw_confirm)).setText(confirm);
        a.findViewById(R.id.txt_confirm).performClick();
        // Idling runs the handlers and any posted work of the confirm tap before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
