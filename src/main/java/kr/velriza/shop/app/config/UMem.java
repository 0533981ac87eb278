/*
 * Keeps app-wide session state in one enum instance: server addresses, session id, delivery
 * totals, notice and ad lists, per-key call counts, admin message timestamps and calls keyed by
 * serial number. Read markers for notices and admin messages live in memory, are saved as JSON
 * through UPref on each change and are parsed back by the string set methods. Admin messages are
 * tracked as two per-user lists, latest server time and last read time, which the check methods
 * compare while treating anything before the latest 06:00 cutoff as seen. Calls are merged field
 * by field on update and returned sorted by serial number.
 */
package kr.velriza.shop.app.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.etc.Adv;
import kr.lantevo.lib.api.resp.etc.PairInteger;
import kr.lantevo.lib.api.resp.user.OrgnztUser;
import kr.lantevo.mrhst.api.resp.message.Notice;

public enum UMem {
    /**
     * The only instance; enum constants are created once, so every caller shares this state.
     */
    Inst;

    private static final String TAG = UMem.class.getSimpleName();

    private String apiServer;
    private String mqttServer;
    /**
     * Shared Gson used when writing the read lists to preferences.
     */
    private Gson gson;
    private String sessionId;
    private String lineNotice;
    private int accmlBlce = 0;
    private long deliveryCnt = 0L; //배달 건수
    private long deliveryFee = 0L; //배달료


    /**
     * Ids of notices already read, mirrored in preferences under NOTICE_READ.
     */
    private List<Long> mNoticeRead;
    private List<Notice> mNoticeList;
    private List<Adv> mAdvertisList;
    private List<Integer> mRecvTimeList;
    private List<PairInteger> mCallCounts;
    private String toastMsg;

    /**
     * Per user, the last time the admin messages were read; saved under ADMIN_MSG.
     */
    private List<OrgnztUser> mAdminMsgRead;
    /**
     * Per user, the latest message time known from the server list or from addAdminMsgRecv; this
     * list is not saved here.
     */
    private List<OrgnztUser> mAdminMsgServer;


    /**
     * Calls keyed by callSn; a HashMap has no order, so the list getters sort their copies.
     */
    private Map<Long, Call> callMap;

    private Long savedMsgDt;
    private Integer delayTime;







    /**
     * Every list starts empty so the search loops can run before any data is loaded.
     */
    UMem() {
        mNoticeRead = new ArrayList<>();
        mNoticeList = new ArrayList<>();
        mAdvertisList = new ArrayList<>();
        mRecvTimeList = new ArrayList<>();
        mCallCounts = new ArrayList<>();
        mAdminMsgRead = new ArrayList<>();
        mAdminMsgServer = new ArrayList<>();

        callMap = new HashMap<>();
        gson = new Gson();


    }
    public int notiId = 0;


    public String getApiServer() {
        return apiServer;
    }
    public void setApiServer(String value) {
        this.apiServer = value;
    }

    public String getMqttServer() {
        return mqttServer;
    }
    public void setMqttServer(String value) {
        this.mqttServer = value;
    }

    public Gson getGson() {
        return gson;
    }
    public void setGson(Gson value) {
        this.gson = value;
    }


    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public String getLineNotice() { return lineNotice; }
    public void setLineNotice(String value) { this.lineNotice = value; }

    public int getAccmlBlce() { return accmlBlce; }
    public void setAccmlBlce(int value) { this.accmlBlce = value; }
    public long getDeliveryCnt() { return deliveryCnt; }
    public void setDeliveryCnt(long deliveryCnt) { this.deliveryCnt = deliveryCnt; }
    public long getDeliveryFee() { return deliveryFee; }
    public void setDeliveryFee(long deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public List<Long> getNoticeRead() { return mNoticeRead; }
    /**
     * Blank input leaves the current list; otherwise the parsed JSON array replaces it, e.g.
     * "[3,7]" gives ids 3 and 7.
     */
    public void setNoticeRead(String noticeRead) {
        if (UString.isEmpty(noticeRead)) return;
        Type type = new TypeToken<List<Long>>(){}.getType();
        Gson gson = new Gson();
        mNoticeRead = gson.fromJson( noticeRead, type );
    }
    public void setNoticeRead( List<Long> list ) {
        mNoticeRead = list;
    }
    /**
     * Linear search by equals, so a null id yields false.
     */
    public boolean checkNoticeRead( Long n ) {
        boolean exist = false;
        for (Long id : mNoticeRead) {
            if (id.equals(n)) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    /**
     * An id already present returns before any write; a new id is appended and the whole list is
     * saved as JSON with a blocking commit.
     */
    public void addNoticeRead(Context ctx, Long n ) {
        for (Long id : mNoticeRead)
            if (id.equals(n)) return;

        mNoticeRead.add(n);
        String str = gson.toJson(mNoticeRead);
        UPref.setString(ctx, UPref.StringKey.NOTICE_READ, str);
    }

    public List<Notice> getNoticeList(){ return mNoticeList; }
    public void setNoticeList( List<Notice> list ) { mNoticeList = list; }
    /**
     * Builds a Notice from the MQTT message and inserts it at index 0, keeping the newest first;
     * the list is recreated if logout set it to null.
     */
    public void addNotice(MqttCall mqttCall){
        if(mqttCall == null) return;

        Notice n = new Notice();
        n.setRegDt(mqttCall.getRECP_TIME());
        n.setNotice(mqttCall.getMSG());
        n.setNoticeId(Long.valueOf(mqttCall.getMSG_ID()));

        if(mNoticeList == null) mNoticeList = new ArrayList<>();
        mNoticeList.add(0, n);
    }


    public List<Adv> getAdvertisList() { return mAdvertisList; }
    public void setAdvertisList( List<Adv> list ) { mAdvertisList = list; }

    public Integer getDelayTime () { return delayTime; }
    public void setDelayTime (Integer value) { delayTime = value; }


    public List<Integer> getRecvTimeList() { return mRecvTimeList; }
    /**
     * Returns the index of the first equal value, or -1 if there is none or the list is null; e.g.
     * [10,20,30] with 20 gives 1.
     */
    public int getRecvTimeIndex(int i) {
        int idx = -1;
        if (mRecvTimeList != null) {
            for (int j = 0; j < mRecvTimeList.size(); j++){
                if (i == mRecvTimeList.get(j)) {
                    idx = j;
                    break;
                }
            }
        }
        return idx;
    }
    public void setRecvTimeList( List<Integer> list ) { mRecvTimeList = list; }


    public List<PairInteger> getCallCounts(){ return mCallCounts; }
    /**
     * Each pair maps number1 to a count in number2; the first match wins, else 0, e.g.
     * [(1,5),(2,3)] with 2 gives 3 and with 9 gives 0.
     */
    public int getCallCount(int idx){
        if(mCallCounts != null){
            for(PairInteger count : mCallCounts){
                if(count.getNumber1() == idx){
                    return count.getNumber2();
                }
            }
        }
        return 0;
    }
    public void setCallCounts( List<PairInteger> list ) { mCallCounts = list; }
    /**
     * Upserts by number1: a pair with any null part is dropped, an existing entry has its count
     * overwritten in place, and an unknown key appends the given object itself.
     */
    public void addCallCounts(PairInteger call){
        if(call == null || call.getNumber1() == null || call.getNumber2() == null) return;

        boolean isExist = false;

        if(mCallCounts == null) mCallCounts = new ArrayList<>();

        for(PairInteger tmp : mCallCounts){
            if(call.getNumber1().equals(tmp.getNumber1())){
                isExist = true;
                tmp.setNumber2(call.getNumber2());
                break;
            }
        }
        if(!isExist) mCallCounts.add(call);

    }

    public String getToastMsg() { return toastMsg; }
    public void setToastMsg(String str) { toastMsg = str; }

    /**
     * Blank input keeps the current read list; otherwise it is replaced by the parsed JSON array.
     */
    public void setAdminMsgReadTime(String str) {
        if (UString.isEmpty(str)) return;
        Type type = new TypeToken<List<OrgnztUser>>(){}.getType();
        Gson gson = new Gson();
        mAdminMsgRead = gson.fromJson( str, type );

    }
    /**
     * Returns true at the first server entry still unread: it has a message time not before the
     * latest 06:00 cutoff, and either no read record exists for that user or its read time is null
     * or older. E.g. for a message sent after the cutoff, a read record one second older gives
     * true and an equal one gives false.
     */
    public boolean checkAdminMsgNew() {
        for (OrgnztUser o : mAdminMsgServer) {
            if (o.getLastmessagedt() == null) continue;
            //새로고침일 경우 새로고침시간이 메시지날짜 이후면 읽은 것으로 처리
            if (checkTimeforNewIcon(o.getLastmessagedt())) continue;
            boolean exist = false;
            for (OrgnztUser o1 : mAdminMsgRead) {
                if (!o1.getUserid().equals(o.getUserid())) continue;
                if (o1.getLastmessagedt() == null || o1.getLastmessagedt().compareTo(o.getLastmessagedt()) < 0) {
                    return true;
                }
                exist = true;
                break;
            }
            if (!exist) return true;
        }
        return false;
    }
    /**
     * Returns true when the message is still unread: no read record for the user, or a read time
     * earlier than lastMsgDt. A null time, a time before the 06:00 cutoff, or a read time at or
     * after lastMsgDt gives false.
     */
    public boolean checkAdminMsgRead( String userId, Long lastMsgDt ) {
        if (lastMsgDt == null) return false;
        //새로고침일 경우 새로고침시간이 메시지날짜 이후면 읽은 것으로 처리
        if (checkTimeforNewIcon(lastMsgDt)) return false;
        for (OrgnztUser o : mAdminMsgRead) {
            if (o.getUserid().equals(userId) ) {
                if(o.getLastmessagedt().compareTo(lastMsgDt) < 0 ) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Marks a user's messages read at the later of the given time and the server's time. A read
     * record is created only when the user is in the server list, and an existing one is updated
     * only when that user is also there. The read list is then saved under ADMIN_MSG even if
     * nothing changed. Example: server time 1000 and given 900 stores 1000.
     */
    public void addAdminMsgRead(Context ctx, String userId, Long lastMsgDt ){

        if (lastMsgDt == null) return;

        if(mAdminMsgRead == null){ mAdminMsgRead = new ArrayList<>(); }

        OrgnztUser tmpRead = null;
        OrgnztUser tmpMsg = null;
        for(OrgnztUser tmp : mAdminMsgRead){
            if(tmp.getUserid().equals(userId)) {
                tmpRead = tmp;
                break;
            }
        }

        for(OrgnztUser tmp : mAdminMsgServer){
            if(tmp.getUserid().equals(userId)) {
                tmpMsg = tmp;
                break;
            }
        }

        if(tmpRead == null){

            for(OrgnztUser tmp : mAdminMsgServer){
                if(tmp.getUserid().equals(userId)) {
                    OrgnztUser orgUser = new OrgnztUser();
                    orgUser.setUserid(tmp.getUserid());
                    if(tmp.getLastmessagedt() != null){
                        orgUser.setLastmessagedt( Math.max(tmp.getLastmessagedt(), lastMsgDt) );
                    } else {
                        orgUser.setLastmessagedt( lastMsgDt );
                    }

                    mAdminMsgRead.add(orgUser);

                    break;
                }
            }

        } else if(tmpMsg != null){

            if(tmpMsg.getLastmessagedt() != null){
                tmpRead.setLastmessagedt( Math.max(tmpMsg.getLastmessagedt(), lastMsgDt) );
            } else {
                tmpRead.setLastmessagedt( lastMsgDt );
            }

        }
        String str = gson.toJson(mAdminMsgRead);
        UPref.setString(ctx, UPref.StringKey.ADMIN_MSG, str);

    }

    /**
     * Moves the user's server time forward only, never back; a user not in the server list is
     * ignored rather than added.
     */
    public void addAdminMsgRecv(String userId, Long lastMsgDt ){
        if (lastMsgDt == null) return;
        for(OrgnztUser tmp : mAdminMsgServer){
            if(tmp.getUserid().equals(userId)) {
                if (tmp.getLastmessagedt()==null || tmp.getLastmessagedt().compareTo(lastMsgDt) < 0 ) {
                    tmp.setLastmessagedt(lastMsgDt);
                }
                break;
            }
        }
    }

    /**
     * Replaces the server list by reference, so later addAdminMsgRecv calls change entries of the
     * list passed here.
     */
    public void setOrgnztUsers( List<OrgnztUser> list ) {
        mAdminMsgServer = list;
    }






    public Map<Long, Call> getCallMap() { return callMap; }
    public void setCallMap(Map<Long, Call> map) { this.callMap = map; }

    // Fills the new call's empty fields from the previously stored call with the same callSn
    public Call updateCall(Call call){
        // For each public getter except getClass, a null value on the new call is filled from
        // prevCall through the set method taking the getter's return type. Primitive getters never
        // return null, so they are never copied; a getter with no such setter throws
        // NoSuchMethodException, which is printed and skipped. The merged call then replaces the
        // old one in the map and is returned.
        final Long callSn = call.getCallSn();
        Call prevCall = Inst.getCall(callSn);
        if(prevCall != null) {
            Method[] methods = prevCall.getClass().getMethods();
            for (Method method : methods) {
                if (method.getName().startsWith("get") && !method.getName().equals("getClass")) {
                    try {
                        final Method getter = call.getClass().getMethod(method.getName(), (Class<?>[]) null);
                        final Object result = getter.invoke(call, (Object[]) null);
                        if (result != null) continue;
                        final Method setter = call.getClass().getMethod("set" + method.getName().substring(3), getter.getReturnType());
                        final Object value = method.invoke(prevCall, (Object[]) null);
                        setter.invoke(call, value);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        setCall(callSn, call);
        return call;
    }



    /**
     * Returns null when no call has this serial number.
     */
    public Call getCall(Long callSn) {
        return callMap.get(callSn);
    }

    /**
     * Replaces any call already stored under the same serial number.
     */
    public void setCall(long callSn, Call call) {
        callMap.put(callSn, call);
    }


    /**
     * Copies every stored call into a new list ordered by callSn, smallest first; the Call objects
     * themselves are shared with the map.
     */
    public List<Call> getCallsAll() {
        List<Call> callList = new ArrayList<>();
        for (Long callSn : callMap.keySet()) {
            callList.add(callMap.get(callSn));
        }
        Collections.sort(callList, new AscendingSort());
        return callList;
    }


    /**
     * Keeps calls whose delivery status equals status, then sorts them by callSn, smallest first.
     */
    public List<Call> getCallsFromStatus(int status) {
        List<Call> callList = new ArrayList<>();
        for (Long callSn : callMap.keySet()) {
            Call call = callMap.get(callSn);
            if (call.getDlvrSttus() == status)
                callList.add(call);
        }
        Collections.sort(callList, new AscendingSort());
        return callList;
    }


    class DescendingSort implements java.util.Comparator<Call> {
        @Override
        public int compare(Call a, Call b) {
            return a.getCallSn().compareTo(b.getCallSn());
        }
    }

    /**
     * Orders calls by callSn, smallest first.
     */
    class AscendingSort implements java.util.Comparator<Call> {
        @Override
        public int compare(Call a, Call b) {
            return a.getCallSn().compareTo(b.getCallSn());
        }
    }




    /**
     * Clears the session id to an empty string and drops the notice and ad lists; the call map,
     * read lists and counts stay as they are.
     */
    public void logout(){
        setSessionId("");
        setNoticeList(null);
        setAdvertisList(null);
    }



    /* ================================================================================================
     * for new icon
     * ================================================================================================ */
    public boolean checkTimeforNewIcon( long lastReadTime ) {

        // Finds the most recent 06:00 local time and reports whether lastReadTime falls before it;
        // now is cut to whole seconds before the Date objects are built.
        final long now = System.currentTimeMillis() / 1000;
        Date nowDt = new Date(now * 1000);
        Date moDt = new Date(now * 1000);
        // The cutoff starts at 06:00:00 today; e.g. at 07:00 it stays today, while at 05:30 it
        // moves to yesterday's 06:00.
        moDt.setHours(6);
        moDt.setMinutes(0);
        moDt.setSeconds(0);

        //06:00 이전이면 전날로 변경
        if(moDt.getTime() > nowDt.getTime()){
            // Date is lenient, so stepping back from day 1 rolls into the last day of the previous
            // month.
            moDt.setDate(nowDt.getDate() -1);
        }

        // The cutoff is in milliseconds, so lastReadTime must be a millisecond timestamp too.
        if (lastReadTime < moDt.getTime()) {
            return true;
        }
        return  false;
    }


}
