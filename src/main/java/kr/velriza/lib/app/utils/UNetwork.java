/*
 * Reports whether the device has an active connection by asking ConnectivityManager for the mobile
 * and Wi-Fi networks, with a WiMAX check as the last fallback that logs its outcome through ULog.
 */
package kr.velriza.lib.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class UNetwork
{
    private static final String TAG = UNetwork.class.getSimpleName();

    public static boolean isConnectedNetwork(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // When neither the mobile nor the Wi-Fi lookup returns info, the method answers false at
        // once and never reaches the WiMAX check.
        if (mobile == null && wifi == null)
            return false;

        // Not connected MOBILE or WIFI interface. Check WIMAX
        return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
            || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED) || isConnectedWiMAX(connectivityManager);
    }

    private static boolean isConnectedWiMAX(ConnectivityManager connectivityManager)
    {
        // The WiMAX lookup runs only from FROYO on, so older versions always report it as not
        // connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
        {
            NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
            if (info != null && info.isConnected())
            {
                ULog.d(TAG, "isConnectedWiMAX() - connected");
                return true;
            }
        }
        ULog.d(TAG, "isConnectedWiMAX() - Not connected");
        return false;
    }
}
