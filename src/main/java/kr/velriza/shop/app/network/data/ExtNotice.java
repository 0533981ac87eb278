/*
 * Wraps a Notice, copying its text, registration date and id, and splits the text into a short
 * title and a remaining description. The title ends at the first newline, or at the first period
 * when there is no newline, and is capped at 20 characters with "..." appended when it is cut. The
 * description is the text from the split point onward.
 */
package kr.velriza.shop.app.network.data;

import kr.velriza.lib.app.utils.UString;
import kr.lantevo.mrhst.api.resp.message.Notice;

public class ExtNotice extends Notice {

    /**
     * 앞부분 타이틀 표시하기 위함
     */
    String title;

    /**
     * 나머지 내용 상세 필요한 경우 처리하기 위함
     */
    String desc;

    /**
     * Examples: "Hello.World" splits at index 5, giving title "Hello" and desc ".World", so the
     * delimiter stays at the start of desc. A 30-character text with no delimiter gives its first
     * 20 characters plus "..." as the title and its last 10 characters as desc.
     */
    public ExtNotice(Notice notice) {
        super.setNotice(notice.getNotice());
        super.setRegDt(notice.getRegDt());
        super.setNoticeId(notice.getNoticeId());

        //앞부분은 타이틀, 나머지는 내용으로 나누기
        int previewLength = 20;
        String ellipsis = "...";
        if (!UString.isEmpty(notice.getNotice())){
            int splitIndex = notice.getNotice().indexOf("\n");

            if (splitIndex == -1) {
                // A period is searched for only when the text has no newline.
                splitIndex = notice.getNotice().indexOf(".");
            }

            if (splitIndex == -1) {
                String subStr = notice.getNotice().substring(0, Math.min(notice.getNotice().length(), previewLength));
                setTitle(subStr + (notice.getNotice().length() > previewLength ? ellipsis : ""));
                setDesc(notice.getNotice().substring(Math.min(notice.getNotice().length(), previewLength)));
            }
            else {
                boolean overMax = false;
                if (splitIndex > previewLength) { //구분 위치가 20글자 넘으면 20글자에서 자름
                    splitIndex = previewLength;
                    overMax = true;
                }
                // A text that starts with its delimiter has splitIndex 0, which gives an empty
                // title.
                setTitle(notice.getNotice().substring(0, splitIndex) + (overMax ? ellipsis : ""));
                setDesc(notice.getNotice().substring(splitIndex));
            }
        }
        else {
            // Text that UString.isEmpty treats as empty gets fixed placeholder strings for both
            // fields.
            setTitle("타이틀 없음");
            setDesc("내용 없음");
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
