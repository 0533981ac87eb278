/*
 * Collects static helpers for an Android app: click throttling, SHA-256 hex hashing, popups built
 * on CommonDialog, cached asset typefaces, external-storage folders and profile file URIs,
 * keyboard control, sizing lists and grids to fit their content, URL checks, and mapping numbers
 * to colors. Most helpers stand alone. The shared state is the lazily filled Typeface fields,
 * which live for the process, and lastClickTime, which the two time-based avoidDoubleClick
 * overloads both read and update. getProfileUri and deleteAllTemp both resolve their folders
 * through getFolderPath, which creates the base folder before any subfolder.
 */
package kr.velriza.lib.app.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.ui.dialog.CommonDialog;
import kr.lantevo.lib.type.DLVR_STTUS;

public class Utils {

    /**
     * Log tag used by the click-throttling and height-measuring helpers.
     */
    private static String TAG = Utils.class.getSimpleName();

    /**
     * Typeface caches, each filled by the first call to its matching getter and then reused, so
     * the assets of the first Context passed are the ones loaded.
     */
    private static Typeface NotoSansBold = null;
    private static Typeface NotoSansMedium = null;
    private static Typeface NotoSansLight = null;
    private static Typeface NotoSansRegular = null;
    private static Typeface RobotoRegular = null;
    private static Typeface RobotoMedium = null;

    /**
     * Subfolder name relative to the base folder; the trailing slash lets callers append file
     * names directly to the path getFolderPath returns.
     */
    public static String FOLDER_TEMP = "Temp/";

    /**
     * Blocks further clicks on the view for 1000 ms; a null view is ignored. new Handler() binds
     * to the calling thread's Looper, so call this on a thread that has one, normally the main
     * thread.
     */
    public static void singleClick(final View view) {
        if (view != null) {
            view.setClickable(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setClickable(true);
                }
            }, 1000);
        }
    }

    /**
     * Returns the SHA-256 digest of pass, taken over its bytes in the platform default charset, as
     * 64 lowercase hex characters. Any exception, including a null pass, is printed and then
     * replaced by a RuntimeException with no cause.
     */
    public static String encryptPassword(String pass) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(pass.getBytes());

            byte byteData[] = digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < byteData.length; i++)
                hexString.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                // toHexString drops the leading zero, so byte 0x0a gives "a" and is padded to "0a"
                // to keep exactly two characters per byte.
                String hex = Integer.toHexString(0xFF & byteData[i]);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }

            return sb.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        throw new RuntimeException();

    }

    /**
     * Builds and shows a two-button dialog. An empty title falls back to R.string.popup_title, and
     * a null msgColor leaves the dialog's default color. Returns null, without showing anything,
     * when the context is an Activity that is finishing or destroyed, so callers must null-check
     * the result.
     */
    public static CommonDialog showPopupDlg(Context context, String title, final String msg, String bOkText, View.OnClickListener okListener, String bCancelText, View.OnClickListener cancelListener, Integer msgColor) {
        CommonDialog popup = new CommonDialog(context);
        if (!UString.isEmpty(title))
            popup.setTitle(title);
        else
            popup.setTitle(context.getResources().getString(R.string.popup_title));

        popup.setMsg(msg);
        popup.setOk(bOkText);
        popup.setOkListener(okListener);
        popup.setCancel(bCancelText);
        popup.setCancelListener(cancelListener);
        if (msgColor != null)
            popup.setMsgColor(msgColor);

        // These checks run after the dialog is configured, so in those cases the built dialog is
        // simply dropped.
        if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
            return null;
        }
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return null;
        }

        popup.show();
        return popup;
    }

    /**
     * Logs the Base64 form of the "SHA" digest (SHA-1 in the standard JCA providers) of each
     * signing certificate of this package. Failures are only printed.
     */
    public static void getKeyHash(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                ULog.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    //Asset 폰트 공통
    public static Typeface getNotoSansBold(Context context) {
        // First call loads the font from the assets; later calls return the same instance.
        if (NotoSansBold == null)
            NotoSansBold = Typeface.createFromAsset(context.getAssets(), "NotoSansKR-Bold.otf");

        return NotoSansBold;
    }

    public static Typeface getNotoSansMedium(Context context) {
        if (NotoSansMedium == null)
            NotoSansMedium = Typeface.createFromAsset(context.getAssets(), "NotoSansKR-Medium.otf");

        return NotoSansMedium;
    }

    public static Typeface getNotoSansLight(Context context) {
        if (NotoSansLight == null)
            NotoSansLight = Typeface.createFromAsset(context.getAssets(), "NotoSansKR-Light.otf");

        return NotoSansLight;
    }

    public static Typeface getNotoSansRegular(Context context) {
        if (NotoSansRegular == null)
            NotoSansRegular = Typeface.createFromAsset(context.getAssets(), "NotoSansKR-Regular.otf");

        return NotoSansRegular;
    }

    public static Typeface getRobotoRegular(Context context) {
        if (RobotoRegular == null)
            RobotoRegular = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");

        return RobotoRegular;
    }

    public static Typeface getRobotoMedium(Context context) {
        if (RobotoMedium == null)
            RobotoMedium = Typeface.createFromAsset(context.getAssets(), "Roboto-Medium.ttf");

        return RobotoMedium;
    }


    /**
     * /brzabara/ 폴더 및 하위 폴더 없으면 생성
     */
    public static String getFolderPath(String subFolder) {
        // Builds a path under the external storage root and creates the base folder if it is
        // missing. A null or empty subFolder returns the base path, which ends in "/". mkdir
        // creates one level only and its result is ignored, so subFolder should name a single
        // level below the base.
        String RadiumPath = Environment.getExternalStorageDirectory().getPath() + "/brzabara/";
        File radium = new File(RadiumPath);
        if (!radium.exists()) {
            radium.mkdir();
        }

        if(!TextUtils.isEmpty(subFolder)) {
            RadiumPath += subFolder;
        }

        // Runs after the base folder exists, because mkdir cannot create the subfolder's missing
        // parent.
        File radiumhide = new File(RadiumPath);
        if(!radiumhide.exists()) {
            radiumhide.mkdir();
        }

        return RadiumPath;
    }

    //소프트 키보드 보이게 하기
    public static void showSoftKeyboard(final Context context, final EditText et) {
        // Posts the request to the view's queue 500 ms later instead of running it immediately.
        et.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et, 0);
            }
        }, 500);
    }

    //소프트 키보드 감추기
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //키보드 올라와 있는지 체크
    public static boolean checkKeyboardShowing(final Context context, final View view) {
        // Treats the keyboard as shown when the root view is taller than this view by more than
        // 200 dp; at density 3.0 that threshold is 600 px.
        float heightDiff = view.getRootView().getHeight() - view.getHeight();
        return heightDiff > Utils.dpToPx(context, 200);
    }

    /**
     * Converts dp to pixels with the current display density; for example, 200 dp at density 2.75
     * gives 550 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * Shared by both time-based overloads, so a click accepted by one blocks the other for its own
     * window.
     */
    private static long lastClickTime = 0;

    /**
     * 더블클릭 방지. 0.3초
     * @return true 면 정상 클릭이며, false 면 0.3초 안에 이전클릭이 있었음.
     */
    public static synchronized boolean avoidDoubleClick() {
        // Uses elapsedRealtime, which is monotonic and unaffected by clock changes. Rejected calls
        // leave lastClickTime alone, so the window counts from the last accepted click. For
        // example: accepted at 1000, rejected at 1200, accepted at 1300, because 300 is not below
        // 300.
        boolean check = false;
        long nowTime = SystemClock.elapsedRealtime();
        long diffTime = nowTime - lastClickTime;
        if (diffTime < 300) {
            ULog.i(TAG, "avoidDoubleClick()  +++++++ LOCKED");
            check = false;
        } else {
            lastClickTime = nowTime;
            ULog.i(TAG, "avoidDoubleClick()  +++++++ UNLock to LOCK");
            check = true;
        }
        return check;
    }

    /**
     * 더블클릭 확인 하기 위한 함수,  클릭시 설정된 딜레이 동안 다른 클릭은 무시됨.
     * @param delay 무시할 시간(ms)
     * @return true 면 정상 클릭이며, false 면 delay 안에 이전클릭이 있었음.
     */
    public static synchronized boolean avoidDoubleClick(int delay) {
        // Same rule as the 300 ms overload with a caller-chosen window; a delay of 0 or less
        // accepts every call.
        boolean check = false;
        long nowTime = SystemClock.elapsedRealtime();
        long diffTime = nowTime - lastClickTime;
        if (diffTime < delay) {
            ULog.i(TAG, "avoidDoubleClick(delay)  +++++++ LOCKED == "  + delay);
            check = false;
        } else {
            lastClickTime = nowTime;
            ULog.i(TAG, "avoidDoubleClick(delay)  +++++++ UN----Lock to LOCK == "  + delay);
            check = true;
        }
        return check;
    }

    /**
     * 더블, 연박 클릭 방지  v.isEnable 로 검사 (0.8초 동안 비활성)
     * @return true 면 정상 클릭이며, false 면 뷰가 아직 비활성 상태임.
     */
    public static synchronized boolean avoidDoubleClick(final View v) {
        // Uses the view's enabled flag instead of the shared timestamp, so each view is throttled
        // on its own. A view disabled elsewhere also yields false.
        ULog.i(TAG, "avoidDoubleClick()  " + v.getId() + " , enable : " + v.isEnabled());
        if (!v.isEnabled())
            return false;

        ULog.i(TAG, "avoidDoubleClick() block block ~~~~~~+++ ");
        // Disabling first and re-enabling after 800 ms on the view's queue is what rejects repeat
        // calls in between.
        v.setEnabled(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                ULog.i(TAG, "avoidDoubleClick() ----------- release");
                v.setEnabled(true);
            }
        }, 800);

        return true;
    }

    /**
     * 더블, 연박 클릭 방지  v.isEnable 로 검사 (delay 동안 비활성)
     * @return true 면 정상 클릭이며, false 면 뷰가 아직 비활성 상태임.
     */
    public static synchronized boolean avoidDoubleClick(final View v, int delay) {
        // Same as the 800 ms overload, but the view stays disabled for the given delay.
        ULog.d(TAG, "avoidDoubleClick() ++ false, enable : " + v.isEnabled());
        if (!v.isEnabled())
            return false;

        v.setEnabled(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                ULog.d(TAG, "avoidDoubleClick() -- true");
                v.setEnabled(true);
            }
        }, delay);

        return true;
    }

    /**
     * ListView 부모 높이 다시 설정 (스크롤뷰안에서 계속 늘어나는 list)
     * 반드시, list 에 setAdapter() 를 한 다음에 호출해야 함.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // Measures every row with its width capped at the list's current width and an unspecified
        // height, then sums the heights and adds dividers between rows. For example, three 100 px
        // rows with a 2 px divider give 304. Before layout, getWidth is 0, so call this once the
        // list has been laid out.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, null, listView);
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps the divider term at zero for an empty adapter instead of going negative.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        ULog.d(TAG, "height = " + params.height);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * GridView 부모 높이 다시 설정 (스크롤뷰안에서 계속 늘어나는 grid)
     * 반드시, grid 에 setAdapter() 를 한 다음에 호출해야 함.
     */
    public static void setGridViewHeightBasedOnChildren(GridView gridView, int columns) {
        // Row count is the item count divided by columns, rounded up: 7 items in 3 columns give 3
        // rows. Item i is measured as a sample for row i, and vertical spacing is added between
        // rows. columns must be positive, or the modulo throws ArithmeticException.
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(gridView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        View view = null;
        int items = 0;
        if (listAdapter.getCount() % columns == 0) {
            items = listAdapter.getCount() / columns;
        } else {
            items = (listAdapter.getCount() / columns) + 1;
        }

        for (int i = 0; i < items; i++) {
            view = listAdapter.getView(i, null, gridView);
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight + (gridView.getVerticalSpacing() * Math.max(0, items - 1));
        gridView.setLayoutParams(params);
        gridView.requestLayout();
    }

    /**
     * Device height 구하기.
     */
    public static int getDeviceHeightSize(Context context) {
        // Height in pixels from the current resources' display metrics.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Device width 구하기.
     */
    public static int getDeviceWidthSize(Context context) {
        // Width in pixels from the current resources' display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * 단말기 가로, 세로 크기 px
     */
    public static void printDiviceInfo(Context context) {
        // Casts context to Activity, so any other Context throws ClassCastException. Logs the
        // default display's pixel size and dpi.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity act = (Activity) context;
        act.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        int density = displayMetrics.densityDpi;
        ULog.d(TAG, "width px = " + width);
        ULog.d(TAG, "height px = " + height);
        ULog.d(TAG, "dpi = " + density);
    }

    /**
     * Prints the string to standard output in chunks of at most 4000 characters: 9000 characters
     * print as 4000, 4000 and 1000. An empty string prints nothing.
     */
    public static void loggingContinue(String tag, String string) {
        String temp = string;
        while (temp.length() > 0) {
            if (temp.length() > 4000) {
                System.out.println(temp.substring(0, 4000));
                temp = temp.substring(4000, temp.length());
            } else {
                System.out.println(temp);
                temp = "";
            }
        }
    }

    /**
     * Adds a listener that stays registered and, on every global layout, sets the root view's
     * height to the bottom of the visible window frame. The view's layout params must be
     * LinearLayout.LayoutParams, or the cast throws.
     */
    public static void registerView(final View rootView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                // Root height minus visible frame height; the frame shrinks while the keyboard
                // covers part of the window.
                int heightDiff = rootView.getRootView().getHeight() - (rect.bottom - rect.top);
                if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootView.getLayoutParams();
                    params.height = rect.bottom;
                    rootView.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootView.getLayoutParams();
                    params.height = rect.bottom;
                    rootView.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * 프로필 uri 설정
     */
    public static Uri getProfileUri(Context context, String authority, String fileName) throws IOException{
        // On Android N and above, returns a content URI from FileProvider, so authority must match
        // a provider that exposes the base folder. Below N it returns a file URI. Either way the
        // file is created empty in the base folder if it is missing.
        File photoFile;
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoFile = getProfileFile(fileName);
            uri = FileProvider.getUriForFile(context, authority, photoFile);
        } else {
            photoFile = getProfileFile(fileName);
            uri = Uri.fromFile(photoFile);
        }
        return uri;
    }

    private static File getProfileFile(String fileName) throws IOException {
        // A null subfolder gives the base folder path, which already ends in "/".
        String path = Utils.getFolderPath(null);
        File file = new File(path + fileName);
        if(!file.exists()) {
            file.createNewFile();
        }

        return file;
    }

    /**
     * 임시폴더의 모든 파일 삭제
     */
    public static void deleteAllTemp() {
        // Deletes only the direct children of the temp folder. A non-empty subdirectory fails to
        // delete without notice, and a null listFiles result ends in the generic catch.
        File dir = new File(Utils.getFolderPath(FOLDER_TEMP));
        try {
            File[] files = dir.listFiles();
            for (File file : files)
                file.delete();    //파일 삭제
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts input that fully matches Patterns.WEB_URL. Failing that, it accepts an http or https
     * string that java.net.URL can parse. Null or empty input returns false.
     */
    public static boolean checkURL(CharSequence input) {
        //Pattern 체크
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        Pattern URL_PATTERN = Patterns.WEB_URL;
        boolean isURL = URL_PATTERN.matcher(input).matches();
        if (!isURL) {
            String urlString = input + "";
            if (URLUtil.isNetworkUrl(urlString)) {
                try {
                    new URL(urlString);
                    isURL = true;
                } catch (Exception e) {
                }
            }
        }

        return isURL;
    }

    //루트뷰 기준 Y 좌표 구함
    public static int toViewRawXY(View view) {
        // Adds the top offsets of the view and each ancestor until the parent is the root view,
        // giving the view's Y position relative to the root. getTop ignores ancestors' scroll
        // offsets and translations.
        View curView = view.getRootView();
        View focusedView = view;

        int left = 0, top = 0;
        boolean isFinish = false;

        while (!isFinish) {
            left += focusedView.getLeft();
            top += focusedView.getTop();

            if (curView == focusedView.getParent()) {
                isFinish = true;
            } else {
                focusedView = (View) focusedView.getParent();
            }
        }

        return top;
    }

    /**
     * 리소스 ID를 통해 uri 가져오기
     */
    public static Uri resourceToUri(Context context, int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getResources().getResourcePackageName(resourceId) + '/' +
                context.getResources().getResourceTypeName(resourceId) + '/' +
                context.getResources().getResourceEntryName(resourceId));
    }

    /**
     * Treats intensity + 380 as a wavelength and maps it piecewise to RGB. For example, intensity
     * 100 gives 480, in the Blue band, so green is (480-440)/50 = 0.8 and the color is (0, 204,
     * 255). Negative input yields black, because the factor is 0. Input above 400 yields white, or
     * black when facter is 0.
     */
    public static int GetColor(int intensity, int facter) {
        double nIntensity = intensity + 380; // 가시광선 파장 구간(380~780)


        double Blue;
        double Green;
        double Red;

        if (nIntensity < 380 || nIntensity > 780) { // intensity값이 가시광선 구간을 벗어나면 흰색으로

            Red=1.0f;
            Green=1.0f;
            Blue=1.0f;
        }
        else if (nIntensity < 440) { // Violet
            Red = -(nIntensity - 440) / 50.0;
            Green = 0.0;
            Blue = 1.0;
        }
        else if (nIntensity < 490) { // Blue
            Red = 0.0;
            Green = (nIntensity - 440) / (490 - 440);
            Blue = 1.0;
        }
        else if (nIntensity < 510) { // Cyan
            Red = 0.0;
            Green = 1.0;
            Blue = -(nIntensity - 510) / (510 - 490);
        }
        else if (nIntensity < 580) { // Green
            Red = (nIntensity - 510) / (580 - 510);
            Green = 1.0;
            Blue = 0.0;
        }
        else if (nIntensity < 645) { // Yellow
            Red = 1.0;
            Green = -(nIntensity - 645) / (645 - 580);
            Blue = 0.0;
        }
        else { // Red
            Red = 1.0;
            Green = (nIntensity - 645) / (780 - 645);
            Blue = Green;
        }


        double factor;
        if (nIntensity < 380) { // 380 미만은 검정색
            factor = 0.0;
        }
        else if (nIntensity > 780) {
            factor = 1.0;
        }
        else if (nIntensity < 420) {
            // Fades brightness from 380 to 420. Intensity 20 gives 400, so the factor is 0.5;
            // violet red 0.8 becomes 0.4, or 102, and blue becomes 127.
            factor = (nIntensity - 380) / (420 - 380);
        }
        else if (nIntensity > 700) {
            factor = 1.0;
        }
        else { factor = 1.0; }

        double r = Red * factor,
                g = Green * factor,
                b = Blue * factor;

        // facter 가 0 이면 흰색 대신 검정색
        if (facter == 0) {
            // Only exact white, which the out-of-range branch produces, is swapped for black.
            if (r == 1.0 && g == 1.0 && b == 1.0) {
                r = 0.0;
                g = 0.0;
                b = 0.0;
            }
        }

        // Math.floor truncates each channel, so 0.8 * 255 = 204.
        return Color.argb(255, (int)Math.floor(r * 255), (int)Math.floor(g * 255), (int)Math.floor(b * 255));
    }

    /**
     * A null status gives red. Otherwise the DLVR_STTUS value from valueOf(status) picks the
     * color, and any constant not listed also gives red.
     */
    public static int getLineColor(Integer status) {
        Integer value;
        if(status == null) {
            value = Color.RED;
        } else {
            switch (DLVR_STTUS.valueOf(status)) {
                case 배차:
                case 운행:
                    value = Color.GREEN;
                    break;
                case 픽업:
                    value = Color.MAGENTA;
                    break;
                case 대기완료:
                case 완료:
                    value = Color.BLUE;
                    break;
                case 취소:
                    value = Color.BLACK;
                    break;
                default:
                    value = Color.RED;
                    break;
            }
        }

        return value;
    }

    /**
     * 2 단위로 조절된 텍스트 사이즈, 더 조절할 수 없으면 -1
     * @param fontSize 현재 텍스트 사이즈
     * @param adjust 0 이면 줄이고, 그 외에는 키움
     */
    public static int getTextSize(int fontSize, int adjust) {
        // Steps the size by 2 and returns -1 only at exactly 6 when shrinking or exactly 20 when
        // growing. For example, 12 with adjust 0 gives 10, and 20 with adjust 1 gives -1.
        int value = fontSize;
        if(adjust == 0) {
            if(fontSize == 6) {
                value = -1;
            } else {
                value -= 2;
            }
        } else {
            if(fontSize == 20) {
                value = -1;
            } else {
                value += 2;
            }
        }

        return value;
    }
}
