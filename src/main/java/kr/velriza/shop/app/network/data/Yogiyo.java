package kr.velriza.shop.app.network.data;

import java.io.Serializable;

/**
 * 요기요 주문 문자 (받은 시각, 내용)
 */
public class Yogiyo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 문자 받은 시각 (yyyy-MM-dd HH:mm:ss)
     */
    private String date;

    /**
     * 문자 내용
     */
    private String msg;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
