/*
 * One split-payment entry: a payment kind and an int amount, both mutable. A new entry starts with
 * no kind chosen and an amount of 0.
 */
package kr.velriza.shop.app.network.data;

/**
 * 분할 결제 항목 (DivisionPayDialog)
 */
public class DivisionData {

    public static final int TYPE_NONE = 0; // 결제 수단 미정
    public static final int TYPE_CARD = 1; // 카드
    public static final int TYPE_CASH = 2; // 현금

    private int type = TYPE_NONE;
    private int price = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
