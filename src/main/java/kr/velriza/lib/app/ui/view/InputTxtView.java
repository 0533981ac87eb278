/*
 * Labelled text input built from one inflated layout: a subject label on the left, an EditText, a
 * required-mark image and an underline image. The attribute constructor inflates first;
 * setTypeArray then styles each child and installs an editor-action listener that hides the
 * keyboard on Done. Public setters add input behaviour to the same EditText, such as filters, key
 * listeners and formatting watchers. Getters read its text back as a string or a number.
 * setEnglishOnly, setNumberFormatter() and setMaxLength each replace the EditText's whole filter
 * array, so whichever runs last decides the filters.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import java.util.regex.Pattern;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.DecimalFormatTextWatcher;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;

public class InputTxtView extends LinearLayout {
    private String TAG = InputTxtView.class.getSimpleName();

    private TextView txt_subject;
    private EditText edt_input;
    private ImageView img_line;
    private LinearLayout layout_left;
    private ImageView img_star;

    private Context mContext;

    /**
     * The most recently attached decimal watcher. Earlier ones remain attached to edt_input but
     * are no longer referenced here.
     */
    private DecimalFormatTextWatcher mDecimalWatcher;


    public InputTxtView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public InputTxtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        // initView must run first because setTypeArray writes into the inflated children.
        getAttrs(attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.v_input_txt, this);
        ButterKnife.bind(this);
        txt_subject = findViewById(R.id.txt_subject);
        edt_input = findViewById(R.id.edt_input);
        img_line = findViewById(R.id.img_line);
        img_star = findViewById(R.id.img_star);
        layout_left = findViewById(R.id.layout_left);
    }

    private void getAttrs(AttributeSet attrs) {

        TypedArray typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputTxtView);
        setTypeArray(typeArray);
        typeArray.recycle();

    }

    /**
     * Most attributes fall back to a fixed default rather than being skipped. This call therefore
     * overwrites the layout's label text, colors, gravity, font and text sizes, the hint and the
     * input background.
     */
    private void setTypeArray(TypedArray typeArray) {

        int resourceId;

        // 왼쪽 영역
        // 제목 텍스트
        resourceId = typeArray.getResourceId(R.styleable.InputTxtView_subjectText, R.string.default_txt);
        // A missing subject falls back to the default_txt string resource.
        txt_subject.setText(mContext.getResources().getString(resourceId));

        // 텍스트 색
        resourceId = typeArray.getInteger(R.styleable.InputTxtView_subjectTextColor, ContextCompat.getColor(getContext(), R.color.c_222222));
        // resourceId is reused for plain values such as colors, gravity and pixel sizes, not only
        // resource ids.
        txt_subject.setTextColor(resourceId);

        // 텍스트 배경색
        resourceId = typeArray.getInteger(R.styleable.InputTxtView_subjectTextBg, -1);
        // hasValue is used because -1 is a valid color (opaque white).
        if (typeArray.hasValue(R.styleable.InputTxtView_subjectTextBg)) {
           txt_subject.setBackgroundColor(resourceId);
        }

        // 텍스트 위치
        resourceId = typeArray.getInteger(R.styleable.InputTxtView_subjectTextGravity, Gravity.LEFT);
        txt_subject.setGravity(resourceId);

        // 텍스트 타입
        resourceId = typeArray.getInteger(R.styleable.InputTxtView_subjectTextTypeface, 1);
        setFont(txt_subject, resourceId);

        // 텍스트 사이즈
        resourceId = typeArray.getDimensionPixelSize(R.styleable.InputTxtView_subjectTextSize, 14);
        // The fallback 14 is raw pixels, not sp. With no subjectTextSize the label is 14px, which
        // on a 3x-density screen is a third the size of 14sp.
        txt_subject.setTextSize(TypedValue.COMPLEX_UNIT_PX, resourceId);

        // 텍스트 Width
        resourceId = typeArray.getDimensionPixelSize(R.styleable.InputTxtView_subjectWidth, -1);
        // When a width is given, layout_left gets new ConstraintLayout parameters with that width,
        // replacing its existing constraints. Tying its top and bottom to edt_input centres it
        // vertically on the input. This requires layout_left's parent to be a ConstraintLayout.
        if (resourceId != -1) {
            ConstraintLayout.LayoutParams llp =
                    new ConstraintLayout.LayoutParams(resourceId, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            llp.bottomToBottom = R.id.edt_input;
            llp.topToTop = R.id.edt_input;
            layout_left.setLayoutParams(llp);
        }

        //------------------------------------------
        // 텍스트 Hint
        resourceId = typeArray.getResourceId(R.styleable.InputTxtView_inputHint, R.string.default_txt);
        edt_input.setHint(mContext.getResources().getString(resourceId));

        // Hint 색
        resourceId = typeArray.getInteger(R.styleable.InputTxtView_inputHintColor, ContextCompat.getColor(getContext(), R.color.c_6a7498));
        edt_input.setHintTextColor(resourceId);

        // 텍스트 색
        resourceId = typeArray.getInteger(R.styleable.InputTxtView_inputTextColor, ContextCompat.getColor(getContext(), R.color.c_ffffff));
        edt_input.setTextColor(resourceId);

        // 텍스트 사이즈
        resourceId = typeArray.getDimensionPixelSize(R.styleable.InputTxtView_inputTextSize, 14);
        edt_input.setTextSize(TypedValue.COMPLEX_UNIT_PX, resourceId);

        // 텍스트 폰트
        resourceId = typeArray.getInteger(R.styleable.InputTxtView_inputTextTypeface, 1);
        setFont(edt_input, resourceId);

        // 텍스트 배경
        resourceId = typeArray.getResourceId(R.styleable.InputTxtView_inputTextBg, 0);
        // With no inputTextBg the id is 0, which removes the EditText's background.
        edt_input.setBackgroundResource(resourceId);

        // 텍스트 Gravity
        resourceId = typeArray.getInteger(R.styleable.InputTxtView_inputTextGravity, Gravity.LEFT);
        edt_input.setGravity(resourceId);

        // 필수여부표시
        resourceId = typeArray.getInt(R.styleable.InputTxtView_starVisible, -1);
        // The value goes straight to setVisibility, so it must be 0 (VISIBLE), 4 (INVISIBLE) or 8
        // (GONE). -1 leaves the layout's visibility.
        if (resourceId != -1) {
            img_star.setVisibility(resourceId);
        }

        // 라인 색
        resourceId = typeArray.getInt(R.styleable.InputTxtView_inputLineColor, -1);
        // hasValue is used rather than the -1 marker, since -1 is opaque white.
        if (typeArray.hasValue(R.styleable.InputTxtView_inputLineColor)) {
            img_line.setBackgroundColor(resourceId);
        }

        // 밑줄 유무
        boolean isUnder = typeArray.getBoolean(R.styleable.InputTxtView_isUnerLine, true);
        // The underline image is shown by default. Setting isUnerLine to false removes it from
        // layout with GONE.
        if (isUnder) {
            img_line.setVisibility(View.VISIBLE);
        }else{
            img_line.setVisibility(View.GONE);
        }

        //------------------------------------------

        // Editable
        boolean isEnabled = typeArray.getBoolean(R.styleable.InputTxtView_inputEnabled, true);
        edt_input.setEnabled(isEnabled);

        edt_input.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // Only Done is consumed: it hides the keyboard and returns true. Other actions
                // return false, so the EditText's default handling runs.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    showKeyboard(false);
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * Font-code table shared with the other views: 1 NotoSans bold, 2 Roboto regular, 3 NotoSans
     * medium, 4 NotoSans light, 5 NotoSans regular, 6 Roboto medium, anything else Roboto regular.
     */
    private void setFont(TextView target, int fontFamily) {

        Typeface tf = null;

        switch (fontFamily) {
            case 2:
                tf = Utils.getRobotoRegular(mContext);
                break;
            case 6:
                tf = Utils.getRobotoMedium(mContext);
                break;
            case 5:
                tf = Utils.getNotoSansRegular(mContext);
                break;
            case 3:
                tf = Utils.getNotoSansMedium(mContext);
                break;
            case 4:
                tf = Utils.getNotoSansLight(mContext);
                break;
            case 1:
                tf = Utils.getNotoSansBold(mContext);
                break;

            default:
                tf = Utils.getRobotoRegular(mContext);
                break;
        }

        if (tf != null) {
            target.setTypeface(tf);
        }
    }

    /**
     * Chosen for edt_input because Java picks the more specific EditText overload. The mapping is
     * identical to the TextView one.
     */
    private void setFont(EditText target, int fontFamily) {

        Typeface tf = null;

        switch (fontFamily) {
            case 2:
                tf = Utils.getRobotoRegular(mContext);
                break;
            case 6:
                tf = Utils.getRobotoMedium(mContext);
                break;
            case 5:
                tf = Utils.getNotoSansRegular(mContext);
                break;
            case 3:
                tf = Utils.getNotoSansMedium(mContext);
                break;
            case 4:
                tf = Utils.getNotoSansLight(mContext);
                break;
            case 1:
                tf = Utils.getNotoSansBold(mContext);
                break;

            default:
                tf = Utils.getRobotoRegular(mContext);
                break;
        }

        if (tf != null) {
            target.setTypeface(tf);
        }
    }

    public void setInputType(int inputType) {
        edt_input.setInputType(inputType);
    }

    /**
     * Accepts an inserted chunk only if every character is an ASCII letter or digit; otherwise it
     * returns an empty string and the whole chunk is dropped. For example, typing "a" passes, but
     * pasting "ab-c" inserts nothing. Returning null keeps the source unchanged. A deletion has an
     * empty source, which fails the pattern and yields an empty string, so deleting still works.
     */
    protected InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {

            Pattern ps = Pattern.compile("^[a-zA-Z0-9]+$");
            if (!ps.matcher(source).matches()) {
                return "";
            }
            return null;
        }
    };

    public void setEnglishOnly() {
        // Replaces all existing filters, including any length limit from setMaxLength or
        // setNumberFormatter.
        edt_input.setFilters(new InputFilter[] { filter });
        // Private IME option string; only keyboards that recognise it act on it.
        edt_input.setPrivateImeOptions("defaultInputmode=english;");
    }

    public void setDigits() {
        // Limits typed keys to digits and the hyphen, replacing the current key listener.
        edt_input.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
    }

    public void setImeOptions(int imeOptions) {
        edt_input.setImeOptions(imeOptions);
    }

    public void setInputText(String text) {
        edt_input.setText(text);

        // Moves the cursor after the new text so typing continues at the end. This is skipped for
        // empty text.
        if (!UString.isEmpty(text)) {
            edt_input.setSelection(edt_input.getText().length());
        }
    }

    public String getInputText() {
        return edt_input.getText().toString();
    }

    public int getInputNumber() {
        // Commas and hyphens are removed before parsing, so "1,234" gives 1234 and "-500" gives
        // 500 (the sign is lost). Text that UString.isNumber rejects yields 0.
        String number = getInputText().replaceAll(",", "");
        number = number.replaceAll("-", "");
        if (UString.isNumber(number)) {
            return UString.convertToInt(number);
        }else{
            return 0;
        }
    }

    public void setPhoneFormatter() {
        // Each call adds another watcher, and nothing here removes earlier ones.
        edt_input.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    /**
     * 숫자 콤마찍기
     */
    public void setNumberFormatter() {
        // A new watcher is attached on every call and stored in mDecimalWatcher.
        mDecimalWatcher = new DecimalFormatTextWatcher(edt_input);
        edt_input.addTextChangedListener(mDecimalWatcher);

        InputFilter[] filter_length = new InputFilter[1];
        filter_length[0] = new InputFilter.LengthFilter(10);
        // Replaces any existing filters with a 10-character cap that counts every character in the
        // field.
        edt_input.setFilters(filter_length);
    }

    /**
     * Unlike the no-argument overload, this one leaves the current filters and any length limit
     * untouched. It registers listener on the new watcher.
     */
    public void setNumberFormatter(DecimalFormatTextWatcher.OnTextChaged listener) {
        mDecimalWatcher = new DecimalFormatTextWatcher(edt_input);
        edt_input.addTextChangedListener(mDecimalWatcher);
        mDecimalWatcher.setOnListener(listener);
    }

    /**
     * 입력 글자수 제한 두기
     * @param maxLength
     */
    public void setMaxLength(int maxLength) {
        // Replaces every existing filter, so it cancels setEnglishOnly's character filter and any
        // earlier length cap.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        edt_input.setFilters(filters);
    }

    public void setRequestFocus() {
        // The cursor goes to the end before focusing, so the keyboard opens with the caret after
        // the existing text.
        if (getInputText().length() > 0) {
            edt_input.setSelection(getInputText().length());
        }
        edt_input.requestFocus();
        Utils.showSoftKeyboard(mContext, edt_input);
    }

    public void showKeyboard(boolean isShow) {
        if (isShow) {
            Utils.showSoftKeyboard(mContext, edt_input);
        }else{
            Utils.hideKeyboard(mContext, edt_input);
        }
    }

    public void setInputEnabled(boolean isEnable) {
        edt_input.setEnabled(isEnable);
    }

    public void setEditorEnable(boolean isEnable){
        // Same effect as setInputEnabled.
        edt_input.setEnabled(isEnable);
    }

    public EditText getEditText() {
        // Exposes the inner EditText so callers can attach listeners or settings not wrapped by
        // this view.
        return edt_input;
    }

}
