/*
 * Builds one message-box row by inflating a layout into this LinearLayout, then offers setters for
 * its online icon, new tag, name and phone section. Both constructors inflate the layout and look
 * up the child views first, and every setter relies on that step. A caller registers a Phone
 * callback through setPhoneCall, and a click on the phone icon is forwarded to it. setPhoneNumber
 * fills in the number and also shows or hides the phone section, depending on whether the number
 * is empty.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;

/**
 * 용도: 메세지 박스 아이템
 */

public class MessageBoxItemView extends LinearLayout {

    private String TAG = MessageBoxItemView.class.getSimpleName();

    private Context mContext;

    public MessageBoxItemView(Context context){
        super(context);
        this.mContext = context;
        initView();
    }

    public MessageBoxItemView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.mContext = context;
        initView();
        getAttrs(attrs);
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, and the
     * findViewById calls below fill the fields that every setter uses.
     */
    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.v_message_box_item, this);
        ButterKnife.bind(this);

        img_online = v.findViewById(R.id.img_online);
        txt_name = v.findViewById(R.id.txt_name);
        img_new = v.findViewById(R.id.img_new);
        txt_phone = v.findViewById(R.id.txt_phone);
        layout_phone = v.findViewById(R.id.layout_phone);
        img_phone = v.findViewById(R.id.img_phone);

        img_phone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click does nothing until setPhoneCall has supplied a callback, or after it
                // has been cleared with null.
                if(phone != null)
                    phone.call();
            }
        });
    }

    private void getAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MessageBoxItemView);
        setTypeArray(typedArray);
        typedArray.recycle();
    }

    private void setTypeArray(TypedArray typedArray){

    }

    //온라인 이미지 세팅
    public void setOnlineImage(int resource){
        img_online.setBackgroundResource(resource);
    }

    //뉴 태그 유무 설정
    public void setNewVisible(int visible){
        img_new.setVisibility(visible);
    }

    //이름 설정
    public void setName(String name){
        txt_name.setText(name);
    }

    //전화번호 레이아웃 및 아이콘 유무 설정
    public void setPhoneVisible(int visible){
        // Applies the same visibility to both the layout and the icon, unlike setPhoneNumber,
        // which gives them different values when hiding.
        layout_phone.setVisibility(visible);
        img_phone.setVisibility(visible);
    }

    //전화걸기 인터페이스 설정
    public void setPhoneCall(Phone phone){
        this.phone = phone;
    }

    //전화번호 설정
    public void setPhoneNumber(String number){
        // A non-empty number shows both the layout and the icon. An empty one collapses the layout
        // with GONE but only hides the icon with INVISIBLE. For example, setPhoneNumber("") leaves
        // txt_phone holding its previous text, because only visibility changes.
        if(!UString.isEmpty(number)){
            txt_phone.setText(number);
            layout_phone.setVisibility(VISIBLE);
            img_phone.setVisibility(VISIBLE);
        }else{
            layout_phone.setVisibility(GONE);
            img_phone.setVisibility(INVISIBLE);
        }
    }

    //폰트 설정
    private void setFont(TextView view, int fonttype){
        Typeface font = null;
        // Type codes 1 to 6 each pick a typeface, and any other value, including 0, falls back to
        // Roboto Regular, the same as type 2.
        switch (fonttype){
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

        if(font != null){
            view.setTypeface(font);
        }
    }

    private Phone phone;
    public interface Phone{
        public void call();
    }

    private TextView txt_name;
    private TextView txt_phone;
    private LinearLayout layout_phone;
    private ImageView img_online;
    private TextView img_phone;
    private ImageView img_new;
}
