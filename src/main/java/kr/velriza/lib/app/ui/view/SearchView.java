/*
 * Builds a search box from an EditText, a search icon, an optional delete icon and a background,
 * all inflated from a layout and styled from XML. Both constructors inflate and then read the
 * SearchView styleable. setTypeArray styles the views and also installs the text watcher, the
 * delete and search clicks and the keyboard search action. A search from the icon or the keyboard
 * goes through onSearch, which by default refuses empty text with a toast and otherwise passes the
 * text to the OnSearchClick listener. isEmptySearchEnable and isRunDelClick are read when events
 * fire, so their setters work at any time after construction.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;

/**
 * 용도: 검색 뷰
 */

public class SearchView extends LinearLayout {

    private String TAG = SearchView.class.getSimpleName();

    private Context mContext;

    public SearchView(Context context) {
        super(context);
        this.mContext = context;
        initView();
        // With null attrs every lookup in setTypeArray gets its default, so this constructor still
        // applies the default styling and installs the listeners.
        getAttrs(null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        getAttrs(attrs);
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.v_search, this);
        ButterKnife.bind(this);

        edt_search = v.findViewById(R.id.edt_search);
        img_del = v.findViewById(R.id.img_del);
        img_search = v.findViewById(R.id.img_search);
        layout_main = v.findViewById(R.id.layout_main);
    }

    private void getAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SearchView);
        setTypeArray(typedArray);
        typedArray.recycle();
    }

    /**
     * Read on each search. While it is false, onSearch stops on empty text.
     */
    private boolean isEmptySearchEnable = false;

    private void setTypeArray(TypedArray typedArray) {
        //레이아웃 배경 설정
        int layoutBg = typedArray.getResourceId(R.styleable.SearchView_searchLayoutBg, R.drawable.bg_search);
        layout_main.setBackgroundResource(layoutBg);

        //에디트 텍스트에 hint 설정
        int hint = typedArray.getResourceId(R.styleable.SearchView_searchTxtHint, R.string.default_txt);
        edt_search.setHint(mContext.getResources().getString(hint));
        // The text is cleared before the text watcher is added below, so this does not fire it.
        edt_search.setText("");

        //에디트 텍스트 hint 색 설정
        int hintColor = typedArray.getInteger(R.styleable.SearchView_searchTxtHintColor, ContextCompat.getColor(getContext(), R.color.c_ada9a6));
        edt_search.setHintTextColor(hintColor);

        //에디트 텍스트 text 색 설정
        int textColor = typedArray.getInteger(R.styleable.SearchView_searchTxtColor, ContextCompat.getColor(getContext(), R.color.c_222222));
        edt_search.setTextColor(textColor);

        //에디트 텍스트에 폰트 설정
        int typeface = typedArray.getInteger(R.styleable.SearchView_searchTxtTypeface, 1);
        setFont(edt_search, typeface);

        //에디트 텍스트에 사이즈 설정
        int textSize = typedArray.getDimensionPixelSize(R.styleable.SearchView_searchTxtSize, -1);
        if (textSize != -1)
            edt_search.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        //삭제버튼 사용여부
        boolean isUseDel = typedArray.getBoolean(R.styleable.SearchView_isUseDel, true);

        //검색 아이콘 리소스
        int imgSearch = typedArray.getResourceId(R.styleable.SearchView_searchImgResource, R.drawable.oval);
        img_search.setBackgroundResource(imgSearch);

        //삭제버튼 사용시
        if (isUseDel) {
            // The icon starts hidden because the field was just emptied, and the watcher shows it
            // once text appears.
            img_del.setVisibility(GONE);

            //삭제버튼 아이콘 리소스
            int img_del_res = typedArray.getResourceId(R.styleable.SearchView_delResource, R.drawable.popup_closed);
            img_del.setBackgroundResource(img_del_res);

            edt_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Length 0 hides the delete icon and any longer text shows it. This runs on
                    // every change, including setText calls.
                    if (charSequence.length() == 0)
                        img_del.setVisibility(GONE);
                    else
                        img_del.setVisibility(VISIBLE);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            img_del.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the text also fires the watcher above, which hides the delete icon
                    // again.
                    edt_search.setText("");
                    edt_search.requestFocus();
                    showKeyboard(true);

                    // This path does not go through onSearch. So with isRunDelClick true, the
                    // listener gets "" even while empty searches are otherwise refused.
                    if (mListener != null && isRunDelClick)
                        mListener.onSearchKey("");
                }
            });
        } else {
            img_del.setVisibility(GONE);
        }

        //검색 아이콘 클릭 시 검색
        img_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSearch();
            }
        });

        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action runs a search, but true is returned for every action, so
                // each one counts as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                }

                return true;
            }
        });
    }

    private void onSearch(){
        String text = edt_search.getText().toString();

        // For example, with the default false and text "", UString.isEmpty reports it empty, the
        // toast shows and the listener is not called. After setEnabelSearchEmpty(true), the same
        // "" reaches the listener.
        if(!isEmptySearchEnable){
            if(UString.isEmpty(text)){
                Toast.makeText(mContext, "검색어를 입력해 주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (mListener != null) {
            mListener.onSearchKey(edt_search.getText().toString());
        }
    }

    public void setOnSearchListener(OnSearchClick listener) {
        this.mListener = listener;
    }

    public interface OnSearchClick {
        void onSearchKey(String str);
    }

    //커서 포커스 주기
    public void setRequestFocus() {
        edt_search.requestFocus();
        Utils.showSoftKeyboard(mContext, edt_search);
    }

    //인풋 타입 설정
    public void setInputType(int type) {
        edt_search.setInputType(type);
    }

    //키보드 보이기/안보이기
    public void showKeyboard(boolean isShow) {
        if (isShow)
            Utils.showSoftKeyboard(mContext, edt_search);
        else
            Utils.hideKeyboard(mContext, edt_search);
    }

    //빈 검색어도 검색 가능하게
    public void setEnabelSearchEmpty(boolean isEnable){
        this.isEmptySearchEnable = isEnable;
    }

    //삭제 버튼 클릭 시 빈 검색어로 검색 리스너 호출 여부
    private boolean isRunDelClick = true;
    public void setRunDelClick(boolean isRun){
        this.isRunDelClick = isRun;
    }

    //에디트 텍스트 문자열 설정
    public void setText(String str){
        edt_search.setText(str);
    }

    //입력값 가져오기
    public String getSearchKey() {
        return edt_search.getText().toString();
    }

    //폰트 설정
    private void setFont(EditText view, int fonttype) {
        Typeface font = null;
        // The default of 1 from setTypeArray maps to Noto Sans Bold, and values outside 1 to 6
        // fall back to Roboto Regular.
        switch (fonttype) {
            case 1:
                font = Utils.getNotoSansBold(mContext);
                break;

            case 2:
                font = Utils.getRobotoRegular(mContext);
                break;

            case 3:
                font = Utils.getNotoSansMedium(mContext);
                break;

            case 4:
                font = Utils.getNotoSansLight(mContext);
                break;

            case 5:
                font = Utils.getNotoSansRegular(mContext);
                break;

            case 6:
                font = Utils.getRobotoMedium(mContext);
                break;

            default:
                font = Utils.getRobotoRegular(mContext);
                break;
        }

        if (font != null) {
            view.setTypeface(font);
        }
    }


    private EditText edt_search;
    private TextView img_del;
    private TextView img_search;
    private OnSearchClick mListener;
    private ConstraintLayout layout_main;
}
