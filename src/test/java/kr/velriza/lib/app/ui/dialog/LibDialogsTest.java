package kr.velriza.lib.app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.ui.activity.BaseActivity;
import kr.velriza.lib.app.ui.data.KeyValue;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.utils.ManifestUtils;
import kr.velriza.lib.app.utils.Utils;

/** The library's dialogs as the screens open them. */
@RunWith(RobolectricTestRunner.class)
public class LibDialogsTest {

    private final BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    private final List<String> clicks = new ArrayList<>();

    private View.OnClickListener record(final String name) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.add(name);
            }
        };
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void oneButtonPopupRunsItsListenerAndCloses() {
        CommonDialog popup = Utils.showPopupDlg(activity, "", "카드 사업자 정보가 없습니다.", "확인", record("ok"), null, null, null);
        assertTrue(popup.isShowing());
        assertEquals(activity.getString(R.string.popup_title), text(popup, R.id.txt_title));
        assertEquals("카드 사업자 정보가 없습니다.", text(popup, R.id.txt_msg));
        assertEquals("확인", text(popup, R.id.txt_ok));
        assertEquals(View.GONE, popup.findViewById(R.id.txt_cancel).getVisibility());

        popup.findViewById(R.id.txt_ok).performClick();
        assertEquals(Arrays.asList("ok"), clicks);
        assertFalse(popup.isShowing());
    }

    @Test
    public void twoButtonPopupRunsTheChosenListenerAndCloses() {
        CommonDialog popup = activity.showAlertPopup("프로그램 종료", "종료하시겠습니까?", "예", record("yes"), "아니오", record("no"));
        assertSame(popup, activity.mAlertDialog);
        assertEquals("프로그램 종료", text(popup, R.id.txt_title));
        assertEquals("아니오", text(popup, R.id.txt_cancel));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.txt_cancel).getVisibility());

        popup.findViewById(R.id.txt_cancel).performClick();
        assertEquals(Arrays.asList("no"), clicks);
        assertFalse(popup.isShowing());

        // a button without a listener still closes the popup
        popup = activity.showAlertPopup("", "업데이트", "확인", null, "취소");
        popup.findViewById(R.id.txt_cancel).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void noPopupOverAFinishingScreen() {
        activity.finish();
        assertNull(Utils.showPopupDlg(activity, "", "msg", "확인", null, null, null, null));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void keyValueDialogListsEachPair() {
        KeyValueDialog dialog = new KeyValueDialog(activity);
        dialog.setTitle("배달 상세");
        dialog.addKeyValue(Arrays.asList(new KeyValue("배달료", "3,000"), new KeyValue("기사", null)));
        dialog.show();

        assertEquals("배달 상세", text(dialog, R.id.stc_title));
        LinearLayout rows = dialog.findViewById(R.id.layout_keyvalue);
        assertEquals(2, rows.getChildCount());
        assertEquals("배달료", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_subject)).getText().toString());
        assertEquals("3,000", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_value)).getText().toString());
        assertEquals("", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_value)).getText().toString());

        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void serverDialogHandsTheTypedAddresses() {
        final String[] got = new String[2];
        ChangeServerDialog dialog = new ChangeServerDialog(activity, "http://old.example/", "tcp://old.example:1883");
        dialog.setOnChangeListener(new ChangeServerDialog.onServerChange() {
            @Override
            public void onServer(String api, String mqtt) {
                got[0] = api;
                got[1] = mqtt;
            }
        });
        assertTrue(dialog.isShowing());
        InputTxtView api = dialog.findViewById(R.id.v_api);
        InputTxtView mqtt = dialog.findViewById(R.id.v_mqtt);
        assertEquals("http://old.example/", api.getInputText());

        // an empty address is refused
        api.setInputText("");
        dialog.findViewById(R.id.txt_confirm).performClick();
        assertEquals("API 서버 정보를 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        assertNull(got[0]);
        assertTrue(dialog.isShowing());

        api.setInputText("http://127.0.0.1:8080/");
        mqtt.setInputText("tcp://127.0.0.1:1883");
        dialog.findViewById(R.id.txt_confirm).performClick();
        assertEquals("http://127.0.0.1:8080/", got[0]);
        assertEquals("tcp://127.0.0.1:1883", got[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void versionComesFromTheAppManifest() {
        assertEquals(24, ManifestUtils.getVersionCode(activity));
        assertEquals("1.0.24.GOGO", ManifestUtils.getVersionName(activity));
    }
}
