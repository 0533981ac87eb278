package kr.velriza.shop.app;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import kr.velriza.lib.app.ui.activity.BaseActivity;
import kr.velriza.stub.StandIn;

/** The README's start command (mvn -q test -Dtest=AppStart): starts the stand-in server and broker, then the app as Android does (the manifest's MAIN/LAUNCHER activity, created and resumed, after the host's grants) and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        StandIn standIn = StandIn.start();
        System.out.println("stand-in API " + standIn.apiUrl() + "  MQTT " + standIn.mqttUrl() + "  shop " + StandIn.SHOP_ID + " / " + StandIn.SHOP_PW);
        // The grants come before the activity is built, so the app already holds its permissions
        // and battery exemption when it is created.
        StandInLogin.grant();
        Intent launch = StandInLogin.launchIntent();
        BaseActivity app = StandInLogin.start(launch);
        System.out.println(launch.getComponent().getClassName() + " (MAIN/LAUNCHER): " + app.getLifecycle().getCurrentState());
        print(app.getWindow().getDecorView());
        // Dialogs float over the activity's window and are printed after it. Dismissed ones stay
        // in Robolectric's list, hence the isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing())
                print(d.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE hides its whole subtree, and an
     * EditText prints its text in brackets, then its hint.
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof EditText)
            System.out.println("  [" + ((EditText) v).getText() + "] " + ((EditText) v).getHint());
        else if (v instanceof TextView && ((TextView) v).length() > 0)
            System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i));
    }
}
