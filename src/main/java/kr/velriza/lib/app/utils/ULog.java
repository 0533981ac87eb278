/*
 * Each method forwards to the android Log call of the same level; String.valueOf turns a null
 * message into the text "null" before it reaches Log.
 */
package kr.velriza.lib.app.utils;

import android.util.Log;

/** The app's log calls, over android.util.Log. */
public class ULog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Exception e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
