package kr.velriza.shop.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.ui.adapter.AddressDialogAdapter;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.address.Address;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.mrhst.api.resp.address.GetAddressListResp;

/**
 * @class       : SearchAddrDialog
 * @description : 도로명 주소 검색 후 선택한 주소를 돌려준다
 */
public class SearchAddrDialog extends Dialog implements DialogInterface.OnDismissListener,
        WorkInThread.OnResultListener, SearchView.OnSearchClick {

    private String TAG = SearchAddrDialog.class.getSimpleName();
    private Context mContext;

    @BindView(R.id.img_close)
    TextView img_close;
    @BindView(R.id.v_search)
    SearchView v_search;
    @BindView(R.id.recycler_addr)
    EmptyViewRecyclerView recycler_addr;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.txt_confirm)
    TextView txt_confirm;

    private AddressDialogAdapter mAdapter;
    private List<Address> mList = new ArrayList<>();
    private SelectAddress mListener;

    /**
     * Receives the address picked when the confirm button is tapped.
     */
    public interface SelectAddress {
        void onSelectAddress(Address address);
    }

    public SearchAddrDialog(Context context) {
        super(context);
        mContext = context;

        // The constructor builds and shows the dialog itself, so the caller does not call show().
        init();
    }

    public void setOnSelectAddress(SelectAddress listener) {
        mListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Closes a request's progress dialog and the keyboard together with this dialog.
        WorkInThread.hideProgressDialog();
        v_search.showKeyboard(false);
    }

    @OnClick(R.id.img_close)
    public void onClickImgClose() {
        dismiss();
    }

    @OnClick(R.id.txt_confirm)
    public void onClickTxtConfirm() {
        int index = mAdapter.getSelectIndex();
        // Rejects no selection and any index beyond the current results, for example a selection
        // left over from a longer earlier list.
        if (index < 0 || index >= mList.size()) {
            Toast.makeText(mContext, "주소를 선택해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Confirming does not dismiss the dialog. Closing it is left to the listener or to the
        // close button.
        if (mListener != null) {
            mListener.onSelectAddress(mList.get(index));
        }
    }

    @Override
    public void onSearchKey(String keyword) {
        // Each new search starts again at page 1 with an empty list, because onSuccess appends to
        // mList.
        mList.clear();
        // Clears the shown rows at once, so old results are not visible while the request runs.
        mAdapter.setList(null);
        requestGetAddressList(keyword, 1, Define.CNT_PER_PAGE);
    }

    private void init() {
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog, but the back key does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnDismissListener(this);
        setContentView(R.layout.d_search_addr);

        ButterKnife.bind(this);

        initView();

        show();
    }

    private void initView() {
        v_search.setInputType(InputType.TYPE_CLASS_TEXT);
        v_search.setOnSearchListener(this);

        recycler_addr.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recycler_addr.setEmptyView(txt_nodata);
        mAdapter = new AddressDialogAdapter(mContext);
        recycler_addr.setAdapter(mAdapter);
    }

    /** 주소 검색 요청 */
    private void requestGetAddressList(final String keyword, final Integer page, final Integer size) {
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETADDRESSLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.getAddressList(keyword, page, size, UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int cmd, Bundle bundle) {
        HCallResp resp = (HCallResp) bundle.getSerializable("resp");

        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(cmd, resp.getCode(), resp.getMsg());
            return true;
        }

        if (API.PROTO.valueOf(cmd) == API.PROTO.GETADDRESSLIST) {
            GetAddressListResp addressListResp = (GetAddressListResp) resp;
            // A null address list leaves mList unchanged, so the empty view appears.
            if (addressListResp.getAddresses() != null) {
                // Results are appended, so pages add up until the next onSearchKey clears the
                // list.
                mList.addAll(addressListResp.getAddresses());
            }
            mAdapter.setList(mList);
            v_search.showKeyboard(false);
        }
        return true;
    }

    @Override
    public void onFail(int cmd, int code, String msg) {
        ULog.w(TAG, "onFail: " + cmd + " , " + code + " , " + msg);
        // Every failure code, including an error code from a response, is shown only as a toast
        // with the message.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
