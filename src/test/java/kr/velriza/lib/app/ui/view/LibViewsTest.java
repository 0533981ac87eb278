package kr.velriza.lib.app.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kr.velriza.lib.app.R;

/** The library's custom views built from XML attributes, and the rules the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class LibViewsTest {

    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    private static AttributeSetBuilder attrs() {
        return Robolectric.buildAttributeSet();
    }

    private <T extends View> T build(Class<T> cls, AttributeSetBuilder b) throws Exception {
        T v = cls.getConstructor(Context.class, AttributeSet.class).newInstance(activity, b.build());
        root.addView(v);
        return v;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void everyViewBuildsFromItsAttributes() throws Exception {
        String title = activity.getString(R.string.popup_title);
        assertEquals("배달료", text(build(BotLineTextView.class, attrs().addAttribute(R.attr.botLineSubjectText, "배달료")
                .addAttribute(R.attr.botLineValueGravity, "left|center_vertical")), R.id.txt_subject));
        build(ChatSendView.class, attrs().addAttribute(R.attr.chatSendHint, "@string/popup_title"));
        build(ChatView.class, attrs());
        assertEquals(title, text(build(CheckTextView.class, attrs().addAttribute(R.attr.Text, "@string/popup_title")
                .addAttribute(R.attr.CheckImage, "@drawable/oval").addAttribute(R.attr.TextMargin, "4dp")), R.id.txt_title));
        assertEquals(title, text(build(IconTextView.class, attrs().addAttribute(R.attr.IconTextTitle, "@string/popup_title")
                .addAttribute(R.attr.IconTextTypeface, "notoSansMedium")), R.id.txt_title));
        assertEquals(title, text(build(IconVTextView.class, attrs().addAttribute(R.attr.IconVTextTitle, "@string/popup_title")
                .addAttribute(R.attr.IconVTextTopMargin, "4dp")), R.id.txt_title));
        build(InputTxtView.class, attrs().addAttribute(R.attr.subjectText, "@string/popup_title")
                .addAttribute(R.attr.subjectWidth, "80dp").addAttribute(R.attr.starVisible, "visible"));
        assertEquals(title, text(build(MenuTxtView.class, attrs().addAttribute(R.attr.menuText, "@string/popup_title")
                .addAttribute(R.attr.menuIconRes, "@drawable/oval")), R.id.txt_menu));
        build(MessageBoxItemView.class, attrs());
        build(MoreButtonView.class, attrs().addAttribute(R.attr.moreTitle, "@string/popup_title")
                .addAttribute(R.attr.imageVisible, "gone").addAttribute(R.attr.morebg, "@drawable/oval"));
        // NewTagView reads its own colour attribute (it read WonTextView's index before)
        NewTagView tag = build(NewTagView.class, attrs().addAttribute(R.attr.newTagTitle, "@string/popup_title")
                .addAttribute(R.attr.newTagColor, "#ff0000"));
        assertEquals(0xffff0000, ((TextView) tag.findViewById(R.id.txt_title)).getCurrentTextColor());
        // drawable attributes of SearchView are read as resources (getInt threw on them before)
        build(SearchView.class, attrs().addAttribute(R.attr.searchTxtHint, "@string/popup_title")
                .addAttribute(R.attr.searchImgResource, "@drawable/oval").addAttribute(R.attr.delResource, "@drawable/oval"));
        build(SelDateView.class, attrs().addAttribute(R.attr.dateTextGravity, "center"));
        build(TwoLineView.class, attrs().addAttribute(R.attr.firstLineTxt, "공지").addAttribute(R.attr.secondLineTxt, "2026-01-01")
                .addAttribute(R.attr.firstTxtColor, "@color/c_7010").addAttribute(R.attr.rightImageVisible, "visible"));
        build(FontTextView.class, attrs().addAttribute(R.attr.fonttype, "robotoRegular").addAttribute(R.attr.underline, "true")
                .addAttribute(android.R.attr.text, "밑줄"));
        build(FontButton.class, attrs().addAttribute(R.attr.fonttype, "notoSansLight"));
        build(FontCheckBox.class, attrs().addAttribute(R.attr.fonttype, "notoSansRegular"));
        build(FontRadioButton.class, attrs().addAttribute(R.attr.fonttype, "robotoMedium"));
        build(EmptyViewRecyclerView.class, attrs());
        // the dropdown's subject and its default colours (resolved colours, not resource ids)
        DropdownParentView drop = build(DropdownParentView.class, attrs().addAttribute(R.attr.dropSubjectText, "@string/popup_title"));
        assertEquals(title, text(drop, R.id.txt_subject));
        assertEquals(0xff222222, ((TextView) drop.findViewById(R.id.txt_select)).getCurrentTextColor());
    }

    @Test
    public void whiteFromAttributesIsApplied() throws Exception {
        // opaque white is -1 as an int: each colour still applies
        int white = 0xffffffff;
        NewTagView tag = build(NewTagView.class, attrs().addAttribute(R.attr.newTagColor, "#ffffff"));
        assertEquals(white, ((TextView) tag.findViewById(R.id.txt_title)).getCurrentTextColor());
        IconTextView icon = build(IconTextView.class, attrs().addAttribute(R.attr.IconTextColor, "#ffffff"));
        assertEquals(white, ((TextView) icon.findViewById(R.id.txt_title)).getCurrentTextColor());
        IconVTextView iconV = build(IconVTextView.class, attrs().addAttribute(R.attr.IconVTextColor, "#ffffff"));
        assertEquals(white, ((TextView) iconV.findViewById(R.id.txt_title)).getCurrentTextColor());
        InputTxtView input = build(InputTxtView.class, attrs().addAttribute(R.attr.inputLineColor, "#ffffff")
                .addAttribute(R.attr.subjectTextBg, "#ffffff"));
        assertEquals(white, ((ColorDrawable) input.findViewById(R.id.img_line).getBackground()).getColor());
        assertEquals(white, ((ColorDrawable) input.findViewById(R.id.txt_subject).getBackground()).getColor());
    }

    @Test
    public void viewsBuiltInCodeHandTheirTaps() throws Exception {
        final List<Object> got = new ArrayList<>();
        ChatSendView chat = new ChatSendView(activity);
        chat.setSendClickListener(new ChatSendView.SendClick() {
            @Override
            public void send(String msg) {
                got.add(msg);
            }
        });
        ((TextView) chat.findViewById(R.id.edt_chat)).setText("안녕");
        chat.findViewById(R.id.txt_send).performClick();

        SearchView search = new SearchView(activity);
        search.setOnSearchListener(new SearchView.OnSearchClick() {
            @Override
            public void onSearchKey(String str) {
                got.add(str);
            }
        });
        search.setText("치킨");
        search.findViewById(R.id.img_search).performClick();

        TitleBarView bar = new TitleBarView(activity);
        bar.setTitleClickListener(new TitleBarView.TitleClickListener() {
            @Override
            public void onTitleClick(View v) {
                got.add(v.getId());
            }
        });
        bar.findViewById(R.id.layout_bi).performClick();

        CheckTextView check = new CheckTextView(activity);
        check.findViewById(R.id.layout_main).performClick();
        assertTrue(check.isChecked());

        DropdownParentView drop = new DropdownParentView(activity);
        root.addView(drop);
        drop.setDropdownStr(Arrays.asList("없음", "띵"));
        drop.setOnSelectListener(new DropdownParentView.OnSelectListener() {
            @Override
            public void onDropdownSelect(View view, int position, String str) {
                got.add(str);
            }
        });
        drop.findViewById(R.id.layout_select).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView().findViewById(R.id.list_dropdown)).performItemClick(null, 1, 1);
        assertEquals(Arrays.<Object>asList("안녕", "치킨", R.id.layout_bi, "띵"), got);

        // a shown year-month opens the date picker on that month
        SelDateView sel = new SelDateView(activity);
        sel.setDate("2025-03");
        sel.findViewById(R.id.layout_main).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2025, picker.getDatePicker().getYear());
        assertEquals(Calendar.MARCH, picker.getDatePicker().getMonth());

        // underline asked in code covers the text set afterwards
        FontTextView font = new FontTextView(activity, 1, true);
        font.setText("밑줄");
        assertTrue(font.getPaint().isUnderlineText());
        FontRadioButton radio = new FontRadioButton(activity, 1, true);
        radio.setText("밑줄");
        assertTrue(radio.getPaint().isUnderlineText());
    }

    @Test
    public void priceShowsWithThousandsSeparators() throws Exception {
        WonTextView won = build(WonTextView.class, attrs().addAttribute(R.attr.price, "12345").addAttribute(R.attr.wonText, "원")
                .addAttribute(R.attr.priceTextTypeface, "robotoMedium"));
        assertEquals("12,345", text(won, R.id.txt_price));
        assertEquals("원", text(won, R.id.txt_won));

        WonTextView label = build(WonTextView.class, attrs().addAttribute(R.attr.isPrice, "false")
                .addAttribute(R.attr.priceText, "@string/popup_title"));
        assertEquals(activity.getString(R.string.popup_title), text(label, R.id.txt_price));

        // SettleView hands its price to the WonTextView of its layout
        SettleView settle = build(SettleView.class, attrs().addAttribute(R.attr.settleTitle, "@string/popup_title"));
        settle.setPrice(1234567);
        assertEquals("1,234,567", text(settle.findViewById(R.id.v_won), R.id.txt_price));
    }

    @Test
    public void dropdownSelectionReachesListener() throws Exception {
        DropdownParentView drop = build(DropdownParentView.class, attrs());
        final Object[] got = new Object[3];
        drop.setOnSelectListener(new DropdownParentView.OnSelectListener() {
            @Override
            public void onDropdownSelect(View view, int position, String str) {
                got[0] = view;
                got[1] = position;
                got[2] = str;
            }
        });

        // nothing to choose: a toast, no popup
        drop.findViewById(R.id.layout_select).performClick();
        assertEquals("선택할 데이터가 없습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        drop.setDropdownStr(Arrays.asList("없음", "띵", "음성"));
        drop.setSelectText("띵");
        assertEquals(1, drop.getSelectIndex());
        assertNull(got[0]);

        drop.findViewById(R.id.layout_select).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.list_dropdown);
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(null, 2, 2);

        assertSame(drop, got[0]);
        assertEquals(2, got[1]);
        assertEquals("음성", got[2]);
        assertEquals("음성", drop.getSelectText());
        assertEquals(2, drop.getSelectIndex());
        assertTrue(!popup.isShowing());
    }

    @Test
    public void monthChoiceOpensOnTheShownMonth() throws Exception {
        SelDateView sel = build(SelDateView.class, attrs());
        sel.setSelType(SelDateView.TYPE_MONTH);
        final List<Calendar> chosen = new ArrayList<>();
        final boolean[] accept = {false};
        sel.setonSelectListener(new SelDateView.SelectDateListener() {
            @Override
            public boolean onSelectDate(View v, Calendar calendar) {
                chosen.add(calendar);
                return accept[0];
            }
        });

        // no date yet: the picker opens on this month (1-12)
        Calendar now = Calendar.getInstance();
        sel.findViewById(R.id.layout_main).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker month = dialog.findViewById(R.id.month_picker);
        assertEquals(now.get(Calendar.MONTH) + 1, month.getValue());

        // the listener may refuse the choice
        month.setValue(3);
        dialog.findViewById(R.id.txt_confirm).performClick();
        assertEquals(Calendar.MARCH, chosen.get(0).get(Calendar.MONTH));
        assertEquals("", sel.getDate());

        accept[0] = true;
        sel.findViewById(R.id.layout_main).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.month_picker)).setValue(3);
        dialog.findViewById(R.id.txt_confirm).performClick();
        assertEquals(String.format("%d-03", now.get(Calendar.YEAR)), sel.getDate());

        // a shown month opens the picker on that month
        sel.findViewById(R.id.layout_main).performClick();
        assertEquals(3, ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.month_picker)).getValue());
    }

    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> list = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    @Test
    public void emptyViewFollowsAdapter() throws Exception {
        TextView nodata = new TextView(activity);
        root.addView(nodata);
        EmptyViewRecyclerView first = build(EmptyViewRecyclerView.class, attrs());
        EmptyViewRecyclerView second = build(EmptyViewRecyclerView.class, attrs());
        first.setLayoutManager(new LinearLayoutManager(activity));

        // as the screens do: the empty view first, then the adapter
        first.setEmptyView(nodata);
        Items items = new Items();
        first.setAdapter(items);
        assertEquals(View.VISIBLE, nodata.getVisibility());

        items.list.add("a");
        items.notifyItemInserted(0);
        assertEquals(View.GONE, nodata.getVisibility());
        items.list.clear();
        items.notifyItemRemoved(0);
        assertEquals(View.VISIBLE, nodata.getVisibility());
        items.list.add("b");
        items.notifyDataSetChanged();
        assertEquals(View.GONE, nodata.getVisibility());

        // one empty view shared by two lists (CallAddrActivity): only the visible list moves it
        Items none = new Items();
        second.setVisibility(View.GONE);
        second.setEmptyView(nodata);
        second.setAdapter(none);
        none.notifyDataSetChanged();
        assertEquals(View.GONE, nodata.getVisibility());
        first.setVisibility(View.GONE);
        second.setVisibility(View.VISIBLE);
        assertEquals(View.VISIBLE, nodata.getVisibility());
    }

    @Test
    public void titleBarHandsItsClicksWithTheirIds() throws Exception {
        TitleBarView bar = build(TitleBarView.class, attrs().addAttribute(R.attr.title, "@string/popup_title")
                .addAttribute(R.attr.biVisible, "gone").addAttribute(R.attr.menuResource, "@drawable/oval")
                .addAttribute(R.attr.menuText, "@string/back").addAttribute(R.attr.settingResource, "@drawable/oval").addAttribute(R.attr.settingText, "@string/popup_title"));
        final List<Integer> ids = new ArrayList<>();
        bar.setTitleClickListener(new TitleBarView.TitleClickListener() {
            @Override
            public void onTitleClick(View v) {
                ids.add(v.getId());
            }
        });
        assertEquals(View.VISIBLE, bar.findViewById(R.id.txt_title).getVisibility());
        bar.setTitle("주소 선택");
        assertEquals("주소 선택", text(bar, R.id.txt_title));
        assertEquals("뒤로", text(bar, R.id.img_menu)); // the menu button carries its word on its image

        bar.findViewById(R.id.img_menu).performClick();
        bar.findViewById(R.id.img_setting).performClick();
        bar.findViewById(R.id.layout_bi).performClick();
        assertEquals(Arrays.asList(R.id.img_menu, R.id.img_setting, R.id.layout_bi), ids);

        // with no menu resource the menu is gone; the logo bar hides the plain title
        TitleBarView plain = build(TitleBarView.class, attrs());
        assertEquals(View.GONE, plain.findViewById(R.id.img_menu).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.txt_title).getVisibility());
        assertNotNull(plain.findViewById(R.id.img_bi));
    }
}
