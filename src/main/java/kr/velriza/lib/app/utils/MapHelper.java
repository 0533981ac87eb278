/*
 * Checks whether specific map apps are installed and opens a Play Store listing for one of them.
 * Each check loads the full installed-application list and compares package names one by one,
 * returning true on the first match and false after the whole list.
 */
package kr.velriza.lib.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

public class MapHelper {

    // 설치된 목록에서 어플 찾기
    public static boolean isDaumMapInstalled(Context context) {

        PackageManager manager = context.getPackageManager();
        // GET_UNINSTALLED_PACKAGES also lists apps removed with their data kept, so such an app
        // counts as installed here.
        List<ApplicationInfo> apps = manager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo info : apps) {
            if (info.packageName.equals("net.daum.android.map")) {

                return true;
            }
        }
        return false;
    }

    // 플레이 스토어의 다음 지도 페이지로 이동
    public static void GoToPlayStoreForDaumMap(Context context) {
        String appPackageName = "net.daum.android.map";

        try {

            // The market URI opens a store app; FLAG_ACTIVITY_NEW_TASK lets this start from a
            // non-Activity context.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (ActivityNotFoundException anfe) {

            // When no app handles the market URI, the same listing opens as a web page; an
            // ActivityNotFoundException here propagates to the caller.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    // 설치된 목록에서 어플 찾기
    public static boolean isNaverMapInstalled(Context context) {

        PackageManager manager = context.getPackageManager();
        List<ApplicationInfo> apps = manager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo info : apps) {
            if (info.packageName.equals("com.nhn.android.nmap")) {

                return true;
            }
        }
        return false;
    }

    // 설치된 목록에서 구글맵 찾기
    public static boolean isGoogleMapInstalled(Context context) {
        PackageManager manager = context.getPackageManager();
        List<ApplicationInfo> apps = manager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo info : apps) {
            if (info.packageName.equals("com.google.android.maps")) {

                return true;
            }
        }
        return false;
    }

}
