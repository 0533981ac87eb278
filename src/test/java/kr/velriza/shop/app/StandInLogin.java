package kr.velriza.shop.app;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import sun.misc.Unsafe;

import butterknife.internal.DebouncingOnClickListener;
import kr.velriza.lib.app.ui.activity.BaseActivity;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.stub.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Test fixture: {@link #login()} gives a logged-in app: the stand-in (started once per JVM), the host's grants, the launcher activity (LoginActivity) pointed at it through its server-change dialog, and the shop's login (first run: registration restart, then auto-login) up to MainActivity's intent. */
public final class StandInLogin {

    static {
        // Runs once, when the fixture class is first used. Retrofit calls made before that still
        // answer off the main thread.
        retrofitAnswersOnTheMainThread();
    }

    /**
     * On Android, Retrofit hands enqueue() answers to the main thread; it tells Android by java.vm.name "Dalvik", which a
     * Robolectric JVM does not report, so its platform is set to the Android one here, as the device has it.
     */
    private static void retrofitAnswersOnTheMainThread() {
        try {
            Field platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
            Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
            android.setAccessible(true);
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Unsafe unsafe = (Unsafe) f.get(null);
            // The value is written through Unsafe at the field's static base and offset, which
            // also reaches a static final that Field.set refuses.
            unsafe.putObject(unsafe.staticFieldBase(platform), unsafe.staticFieldOffset(platform), android.newInstance());
        } catch (ReflectiveOperationException e) {
            // A missing class, field or constructor fails class initialisation, so no test runs
            // with answers on a background thread.
            throw new IllegalStateException(e);
        }
    }

    /** Logs the stand-in shop in through LoginActivity and returns the stand-in; UMem and UPref then hold what the login saved. */
    public static StandIn login() {
        StandIn standIn = StandIn.start();
        grant();
        BaseActivity login = open(launchIntent());
        type(login, StandIn.SHOP_ID, StandIn.SHOP_PW);
        // Either an activity starts (the shop is already registered) or the popup appears. In the
        // popup case, await returns null.
        Intent next = await(login, () -> shadowOf(login).peekNextStartedActivity() != null || login.mAlertDialog != null);
        if (next == null) { // first run: "프로그램 등록 완료", restart by alarm, auto-login with the saved id and password
            login.mAlertDialog.findViewById(R.id.txt_ok).performClick();
            AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
            BaseActivity again = open(shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent());
            // Half a second of looper time lets the restarted screen's delayed posts run before
            // the wait starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = await(again, () -> shadowOf(again).peekNextStartedActivity() != null);
        }
        // Both paths must end at MainActivity; any other started activity fails here.
        assertEquals("kr.velriza.shop.app.ui.MainActivity", next.getComponent().getClassName());
        return standIn;
    }

    /** The host's part: the runtime permissions the app asks for and the battery-optimisation exemption, as a device user grants them. */
    public static void grant() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Grants exactly what the manifest requests, as read from the package info.
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    /** The intent Android starts the app with: the activity the manifest names MAIN/LAUNCHER. */
    public static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest names no MAIN/LAUNCHER activity; callers then fail on
        // getComponent().
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The intent's activity of the installed (signed) app, created and resumed. */
    public static BaseActivity start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the installed package a signature before the activity is built, so the app finds
        // one when it reads its own package info.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature("30820122")};
        // ButterKnife's click debouncer reopens by a main-looper post, which Robolectric drops when a test ends right after a click
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        try {
            // setup() runs create, start, resume and visible, as a launch does. The intent's class
            // must be a BaseActivity, or the cast fails.
            return (BaseActivity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** LoginActivity started with the intent and pointed at the stand-in as a user does: eleven taps on the version, the addresses typed without scheme. */
    public static BaseActivity open(Intent intent) {
        BaseActivity login = start(intent);
        assertFalse("LoginActivity closed itself: an earlier test's MainActivity is still alive (not destroyed)", login.isFinishing());
        // Eleven taps on the version open the server-change dialog. The looper is idled after each
        // tap so that the debouncer's re-enabling post runs before the next click.
        for (int i = 0; i < 11; i++) {
            login.findViewById(R.id.txt_version).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The newest dialog is taken to be the server-change dialog the taps opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((InputTxtView) dialog.findViewById(R.id.v_api)).setInputText(StandIn.start().apiUrl().replace("http://", ""));
        ((InputTxtView) dialog.findViewById(R.id.v_mqtt)).setInputText(StandIn.start().mqttUrl().replace("tcp://", ""));
        dialog.findViewById(R.id.txt_confirm).performClick();
        return login;
    }

    /** Types id and password and taps the login button. */
    public static void type(Activity login, String id, String pw) {
        ((TextView) login.findViewById(R.id.edt_id)).setText(id);
        ((TextView) login.findViewById(R.id.edt_pw)).setText(pw);
        login.findViewById(R.id.txt_login).performClick();
        // Idling runs the click's main-thread work, which sends the login request. Its answer
        // arrives later and is waited for with await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while background work (WorkInThread, AsyncTask) goes on until done; returns the activity started by then, if any. */
    public static Intent await(Activity activity, BooleanSupplier done) {
        // A 15-second limit over all rounds. Each round idles the looper, checks, then sleeps 10
        // ms so background threads can post back.
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean())
                return shadowOf(activity).getNextStartedActivity();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        // A condition never met within 15 s fails the test instead of hanging it.
        throw new AssertionError("timed out");
    }
}
