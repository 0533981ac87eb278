/*
 * Shows a one-to-one message thread with one counterpart whose id, name and owner code come from
 * the launching intent, and lets the user send messages to it. The owner code picks one of two
 * server APIs for every load and send: the driver requests when it equals the driver code, the
 * other set otherwise. Older messages load one page at a time as the user scrolls to the top, with
 * isMoreData allowing only one request at a time; results arrive in onSuccess or onFail. Sent
 * messages and matching chat pushes from the local broadcast are appended to mList, which setList
 * hands to the adapter and marks as read up to the newest entry.
 */
package kr.velriza.shop.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.ui.view.ChatSendView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.SoftKeyboard;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.ui.adapter.MsgBoxAdapter;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.message.Message;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.MQTT_MESSAGE_TYPE;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.mrhst.api.resp.message.GetDriverMessageListResp;
import kr.lantevo.mrhst.api.resp.message.GetOrgnztuserMessageListResp;
import kr.lantevo.mrhst.api.resp.message.PostDriverMessageResp;
import kr.lantevo.mrhst.api.resp.message.PostOrgnztuserMessageResp;

public class MsgChatActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, ChatSendView.SendClick {
    private String TAG = MsgChatActivity.class.getSimpleName();

    @BindView(R.id.layout_main)
    ConstraintLayout layout_main;
    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.list_chat)
    ListView list_chat;
    @BindView(R.id.v_chat_send)
    ChatSendView v_chat_send;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    /**
     * Messages in display order, oldest first: older pages are inserted at index 0 and new ones
     * are appended, so index 0 gives the cursor for the next older page and the last index holds
     * the newest message.
     */
    private List<Message> mList = new ArrayList<Message>();

    private Context mContext;
    private SoftKeyboard softKeyboard;

    /**
     * Points at the live instance from onCreate until onDestroy clears it, so other code can reach
     * the open chat; it is null while no chat screen exists.
     */
    public static MsgChatActivity  msgChatActivity;

    public String mUserId;
    private String mUserName;
    /**
     * Stays -1, which both list requests treat as the first load: the response replaces mList and
     * the view scrolls to the bottom, while any other id means an older page to prepend.
     */
    private Long mLastMsgId = -1L;

    /**
     * Owner code from the intent; -1 means it was missing, and onCreate then closes the screen.
     */
    public int OWNER_SE_CODE = -1;
    /**
     * Cleared when an older-page request starts so further scroll events cannot send duplicates;
     * set again from the response's total count, or by onFail so the request can be retried.
     */
    private boolean isMoreData = true;

    /**
     * True while the first row is on screen; read when scrolling stops to decide whether to fetch
     * older messages.
     */
    private boolean mFirstItemVisibleFlag = false;

    private MsgBoxAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_msg_chat);

        mContext = this;
        msgChatActivity = this;
        ButterKnife.bind(this);
        // Receives pushed messages through the in-app broadcast action; localBroadcastReceiver
        // decides which ones are shown.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(localBroadcastReceiver, new IntentFilter("kr.brzabara.app.config.LOCAL_BROAD_CASTING"));

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        softKeyboard = new SoftKeyboard(layout_main, imm);
        mUserId = getIntent().getStringExtra("ext_chat_id");
        mUserName = getIntent().getStringExtra("ext_chat_name");
        OWNER_SE_CODE = getIntent().getIntExtra("ext_chat_owner", -1);

        // The receiver and soft keyboard helper already exist when this check fails, so the
        // onDestroy that follows finish() can unregister both; the toast asks the user to check
        // the target id and name.
        if( UString.isEmpty(mUserId) || UString.isEmpty(mUserName) || OWNER_SE_CODE == -1) {
            Toast.makeText(mContext, "채팅 대상 아이디와 이름을 확인해 주세요.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // initView relies on the values checked above, because it builds the title from the name
        // and starts the first load with the id and owner code.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared first so no other code reaches this instance while it is being torn down.
        msgChatActivity = null;
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(localBroadcastReceiver);
        softKeyboard.unRegisterSoftKeyboardCallback();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        v_chat_send.showKeyboard(false);
    }

    @Override
    public void onTitleClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public void send(String msg) {
        // Sends through the API that matches the counterpart's owner code; the posted message
        // comes back in onSuccess and is appended there, not here.
        if( OWNER_SE_CODE == OWNER_SE.DRVER.getCode()){
            requestpostDriverMessage(msg);
        } else {
            requestpostOrgnztuserMessage(msg);
        }

    }

    private void initTitleBar(){
        // The title is the msg_chat_title format string filled in with the counterpart's name.
        v_titlebar.setTitle(String.format(getString(R.string.msg_chat_title), mUserName));
        v_titlebar.setTitleClickListener(this);
    }

    private void initView(){
        initTitleBar();
        v_chat_send.setSendClickListener(this);
        initList();
        // The first page uses mLastMsgId (-1) as its cursor, so onSuccess replaces the list and
        // scrolls to the newest message.
        if( OWNER_SE_CODE == OWNER_SE.DRVER.getCode()){
            requestgetDriverMessageList(mLastMsgId, Define.CNT_PER_PAGE);
        } else {
            requestgetOrgnztuserMessageList(mLastMsgId, Define.CNT_PER_PAGE);
        }

    }

    private void initList() {
        // The adapter is created only once; running this again reuses the same adapter.
        if( mAdapter == null)
            mAdapter = new MsgBoxAdapter(mContext);

        list_chat.setAdapter(mAdapter);
        // 리스트 스크롤 리스너 등록
        list_chat.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Runs once scrolling settles with the first row visible; isMoreData is cleared
                // before the request so a second idle event cannot ask for the same page.
                if (scrollState == SCROLL_STATE_IDLE && mFirstItemVisibleFlag ) {
                    if ( isMoreData) {
                        isMoreData = false;
                        // With an empty list there is no oldest id to page from, so nothing is
                        // requested and isMoreData stays false.
                        if (mList != null && mList.size() > 0) {
                            list_chat.scrollListBy(20);
                            if( OWNER_SE_CODE == OWNER_SE.DRVER.getCode()){
                                // The oldest loaded message's id becomes the cursor; onSuccess
                                // prepends whatever page comes back.
                                requestgetDriverMessageList(mList.get(0).getMessageid(), Define.CNT_PER_PAGE);
                            } else {
                                requestgetOrgnztuserMessageList(mList.get(0).getMessageid(), Define.CNT_PER_PAGE);
                            }

                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 리스트 스크롤 상태값이 바뀌었을 때 현재 리스트 맨 처음 값 판단하는 변수
                mFirstItemVisibleFlag = totalItemCount > 0 && firstVisibleItem == 0;
            }
        });

        // Whenever the keyboard appears or disappears, the list jumps to the newest message; each
        // callback posts to the main looper so the ListView is touched on the UI thread.
        softKeyboard.setSoftKeyboardCallback(new SoftKeyboard.SoftKeyboardChanged() {
            @Override
            public void onSoftKeyboardHide() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        scrollChatToBottom();
                    }
                });
            }

            @Override
            public void onSoftKeyboardShow() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        scrollChatToBottom();
                    }
                });
            }
        });
    }

    private void setList(Long lastMsgId){
        // The list is hidden entirely when there are no messages.
        if( mList == null || mList.size() == 0 ){
            list_chat.setVisibility(View.GONE);
        } else {
            list_chat.setVisibility(View.VISIBLE);
        }
        mAdapter.setList(mList);
        // Only the first load (cursor -1) or an appended message jumps to the bottom; a prepended
        // older page leaves the scroll position where it is.
        if( lastMsgId == -1){
            scrollChatToBottom();
        }

        // Records the newest message's registration time in UMem for this counterpart as the read
        // mark.
        if(mList != null && mList.size() > 0 ) {
            Message msg = mList.get(mList.size() - 1);
            UMem.Inst.addAdminMsgRead(mContext, mUserId, msg.getRegdt());
        }
    }

    /**
     * Appends one message at the newest end, then reuses setList with -1 so the view jumps to it;
     * a null message is ignored.
     */
    private void addChat(Message msg){
        if( msg == null)
            return;

        if( mList == null)
            mList = new ArrayList<>();

        mList.add(msg);
        setList(-1L);

        // Threads that are not with a driver also record this message's time as read directly.
        if( OWNER_SE_CODE != OWNER_SE.DRVER.getCode()){
            UMem.Inst.addAdminMsgRead(mContext, mUserId, msg.getRegdt());
        }
    }

    private void scrollChatToBottom(){
        // The selection waits 500 ms and reads the adapter count only when it runs, so it lands on
        // the last row present at that moment.
        new android.os.Handler().postDelayed(() -> {
                    // Select the last row so it will scroll into view...
                    list_chat.setSelection(mAdapter.getCount() - 1);
                },
                500);
    }

    private void requestgetOrgnztuserMessageList(Long lastMsgId, Integer cntPerPage){
        // lastMsgId is stored in the extra bundle so onSuccess can tell a first load (-1) from an
        // older page.
        Bundle extra = new Bundle();
        extra.putLong("lastMsgId", lastMsgId);
        ULog.e(TAG, "+++++" + lastMsgId);
        // The request code is this API's ordinal; onSuccess maps it back with API.PROTO.valueOf
        // and onFail compares it against ordinals.
        WorkInThread task = new WorkInThread(mContext, API.PROTO.GETORGNZTUSERMESSAGELIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                // Stores the server response under "resp", the key onSuccess reads.
                data.putSerializable("resp", AsyncRequest.getOrgnztuserMessageList(mUserId, lastMsgId, cntPerPage, UMem.Inst.getSessionId()));
            }
        };
        task.setData(extra).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestpostOrgnztuserMessage(String message){
        Bundle extra = new Bundle();
        // Nothing goes into the extra bundle, because onSuccess needs only the returned message,
        // which it appends.
        WorkInThread task = new WorkInThread(mContext, API.PROTO.POSTORGNZTUSERMESSAGE.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.postOrgnztuserMessage(mUserId, message, UMem.Inst.getSessionId()));
            }
        };
        task.setData(extra).setProgress(true).setMessage("요청중입니다...").setMinTime(0).start();
    }

    /**
     * Same flow as requestgetOrgnztuserMessageList, against the driver message API.
     */
    private void requestgetDriverMessageList(Long lastMsgId, Integer cntPerPage){
        Bundle extra = new Bundle();
        extra.putLong("lastMsgId", lastMsgId);
        WorkInThread task = new WorkInThread(mContext, API.PROTO.GETDRIVERMESSAGELIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.getDriverMessageList(mUserId, lastMsgId, cntPerPage, UMem.Inst.getSessionId()));
            }
        };
        task.setData(extra).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Same flow as requestpostOrgnztuserMessage, against the driver message API.
     */
    private void requestpostDriverMessage(String message){
        Bundle extra = new Bundle();
        WorkInThread task = new WorkInThread(mContext, API.PROTO.POSTDRIVERMESSAGE.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.postDriverMessage(mUserId, message, UMem.Inst.getSessionId()));
            }
        };
        task.setData(extra).setProgress(true).setMessage("요청중입니다...").setMinTime(0).start();
    }

    @Override
    public boolean onSuccess(int reqCode, Bundle data) {
        // Every response is read as an HCallResp; a non-success code is sent on to onFail with the
        // server's code and message, and true is still returned.
        final HCallResp resp = (HCallResp) data.getSerializable("resp");
        if( resp.getCode().intValue() != Validation.SUCCESS.getCode()){
            onFail(reqCode, resp.getCode(), resp.getMsg());
            return true;
        }
        // reqCode is the ordinal given when the task was created, so valueOf maps it back to the
        // kind of request.
        API.PROTO proto = API.PROTO.valueOf(reqCode);
        switch (proto){
            case GETORGNZTUSERMESSAGELIST:
                GetOrgnztuserMessageListResp getOrgnztuserMessageListResp = (GetOrgnztuserMessageListResp) resp;
                // Read back from the request's extra bundle; -1 means a first load, which replaces
                // the list, and any other value means the page is inserted before the current
                // oldest message.
                Long lastMsgId = data.getLong("lastMsgId");
                if( lastMsgId == -1){
                    mList = getOrgnztuserMessageListResp.getMessages();
                } else {
                    mList.addAll(0, getOrgnztuserMessageListResp.getMessages());
                }
                // More pages remain while fewer messages are held than the server's total: a total
                // of 45 with 20 held gives true, and once 45 are held it gives false; a null total
                // also gives false.
                if( getOrgnztuserMessageListResp.getTotalCount() != null && mList != null && mList.size() < getOrgnztuserMessageListResp.getTotalCount()){
                    isMoreData = true;
                } else {
                    isMoreData = false;
                }
                setList(lastMsgId);
                break;
            case POSTORGNZTUSERMESSAGE:
                PostOrgnztuserMessageResp postOrgnztuserMessageResp = (PostOrgnztuserMessageResp) resp;
                // The sent message comes back in the response and is appended locally; the input
                // box is cleared only on this success path.
                addChat(postOrgnztuserMessageResp.getMessage());
                v_chat_send.setMsgClear();
            break;

            case GETDRIVERMESSAGELIST:
                GetDriverMessageListResp getDriverMessageListResp = (GetDriverMessageListResp) resp;
                Long driverlastMsgId = data.getLong("lastMsgId");
                // Same first-load and prepend rules as the other list response above.
                if( driverlastMsgId == -1){
                    mList = getDriverMessageListResp.getMessages();
                } else {
                    mList.addAll(0, getDriverMessageListResp.getMessages());
                }
                // Same paging test against the driver list's total count.
                if( getDriverMessageListResp.getTotalCount() != null && mList != null && mList.size() < getDriverMessageListResp.getTotalCount()){
                    isMoreData = true;
                } else {
                    isMoreData = false;
                }
                setList(driverlastMsgId);
                break;
            case POSTDRIVERMESSAGE:
                PostDriverMessageResp postDriverMessageResp = (PostDriverMessageResp) resp;
                addChat(postDriverMessageResp.getMessage());
                v_chat_send.setMsgClear();
                break;
            default:
                break;
        }

        return true;
    }
    @Override
    public void onFail(int reqCode, int rsltCode, String message) {
        ULog.w(TAG, "onFail: " + reqCode + " , " + rsltCode + " , " + message );
        // Only list requests turn paging back on; a failed send leaves isMoreData as it was.
        if( reqCode == API.PROTO.GETORGNZTUSERMESSAGELIST.ordinal() || reqCode == API.PROTO.GETDRIVERMESSAGELIST.ordinal()){
            isMoreData = true;      // 이전 메시지를 다시 요청할 수 있게 한다
        }
        // Result code 401 forces a logout through the base activity; any other failure shows the
        // server's message as a toast.
        if( rsltCode == 401){
            onForceLogout();
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    private BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String topic = intent.getStringExtra("topic");
            int type = intent.getIntExtra("msg_type", -1);

            // Only chat-type pushes whose topic contains the fixed marker are considered, and of
            // those only ones sent by this screen's counterpart (matching mUserId) are appended.
            if( topic.contains("7209") && type == MQTT_MESSAGE_TYPE.채팅.getCode()){
                MqttCall mqttCall = (MqttCall) intent.getSerializableExtra("mqtt");
                /**
                 *  채팅 메시지 받을시 처리
                 */
                if( mUserId.equals(mqttCall.getTRNSMITER_ID())){
                    // MqttUtil turns the push into a Message; addChat ignores a null result and
                    // otherwise scrolls to the new entry.
                    addChat(MqttUtil.convertMsgFromMqtt(mqttCall));
                }
            }

        }
    };
}
