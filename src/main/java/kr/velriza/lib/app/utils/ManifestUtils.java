/*
 * Reads the running app's version name and code from PackageManager. Both public getters share one
 * lookup that logs and returns null on failure, so callers get "" or 0 instead of an exception.
 */
package kr.velriza.lib.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 용도: 앱(라이브러리가 아닌 실행 중인 패키지)의 버전 이름과 버전 코드
 */
public class ManifestUtils {

    private static String TAG = ManifestUtils.class.getSimpleName();

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // When the lookup fails this returns 0, which callers can compare against a server version
        // without null-checking.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Looks up the package of the passed context; NameNotFoundException is logged through ULog and
     * becomes null.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            ULog.e(TAG, e.getMessage());
            return null;
        }
    }
}
