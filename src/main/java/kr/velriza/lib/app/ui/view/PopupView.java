/*
 * Wraps a PopupWindow that shows a drop-down list of strings. The constructor inflates the list
 * layout, sizes the window from the stored width and height, and makes it focusable. A caller then
 * fills the list with setStringAdapter and registers a DropdownString listener. Picking a row
 * dismisses the popup and then reports the row's position and text to the listener, if one is set.
 */
package kr.velriza.lib.app.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

import kr.velriza.lib.app.R;

/**
 * 용도: 드롭 다운 팝업 뷰
 */

public class PopupView extends PopupWindow {

    private String TAG = PopupView.class.getSimpleName();

    private Context mContext;

    private int popupWidth, popupHeight;

    public PopupView(Context context, int width, int height) {
        super(context);
        this.mContext = context;
        this.popupWidth = width;
        this.popupHeight = height;
        initView();
    }

    public PopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with a null root, so the view is not attached anywhere until setContentView
        // hands it to the window.
        popupView = inflater.inflate(R.layout.layout_dropdown_popup, null);

        list_dropdown = popupView.findViewById(R.id.list_dropdown);
        layout_bg = popupView.findViewById(R.id.layout_bg);

        ((Activity) mContext).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(popupView);
        setWidth(popupWidth);
        setHeight(popupHeight);

        setOutsideTouchable(false);
        setTouchable(true);
        // Being focusable lets the popup take key input, such as the back key, while it is shown.
        setFocusable(true);

        BitmapDrawable drawable = new BitmapDrawable();
        setBackgroundDrawable(drawable);
    }

    //팝업뷰 배경 설정
    public void setBg(int resource) {
        // 0 stands for "no resource", so the background falls back to plain white.
        if (resource == 0)
            layout_bg.setBackgroundColor(Color.WHITE);
        else
            layout_bg.setBackgroundResource(resource);
    }

    public void setStringAdapter(final List<String> arrString){
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.item_dropdown_list, arrString);
        list_dropdown.setAdapter(adapter);
        // The listener reads the picked text from arrString by position, so it must be the same
        // list the adapter displays.
        list_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The popup closes on every pick, even when no listener is set.
                PopupView.this.dismiss();

                if(stringItemListener != null)
                    stringItemListener.onClickedItem(position, arrString.get(position));
            }
        });
    }

    private DropdownString stringItemListener;
    public void setStringItemListener(DropdownString itemListener){
        this.stringItemListener = itemListener;
    }
    public interface DropdownString{
        public void onClickedItem(int position, String str);
    }


    private View popupView;
    private LinearLayout layout_bg;
    private ListView list_dropdown;
}
