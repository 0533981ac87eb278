package kr.velriza.lib.app.ui.data;

/**
 * 용도: KeyValueDialog 에 한 줄로 보여줄 항목 이름과 값
 */
public class KeyValue {

    private String key;
    private String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
