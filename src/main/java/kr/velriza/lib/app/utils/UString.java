package kr.velriza.lib.app.utils;

import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Patterns;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UString
{
    private static final String TAG = UString.class.getSimpleName();

    public static int convertToInt(String str)
    {
        // Negative numbers fail isNumber and give 0. Digit strings beyond the int range fail in
        // valueOf and also give 0.
        if (isEmpty(str) || !isNumber(str))
            return 0;
        int num = 0;
        try
        {
            num = Integer.valueOf(str);
        }
        catch (NumberFormatException e)
        {
            num = 0;
        }
        return num;
    }

    public static boolean isNumber(String target)
    {
        final int len = target.length();

        for (int i = 0; i < len; i++)
        {
            // Subtracting 0x30 maps only ASCII '0' to '9' into 0..9, so signs, spaces and dots
            // fail, while an empty string passes.
            int temp = target.charAt(i) - 0x30;

            if (temp >= 0 && temp <= 9)
                continue;
            else
                return false;
        }
        return true;
    }

    public static Long convertToLong(String input)
    {
        Long lValue = 0l;

        if (TextUtils.isEmpty(input))
            return 0L;

        if (isNumber(input))
            lValue = Long.valueOf(input);
        return lValue;
    }

    /**
     * 숫자를 입력 받아 3자리 마다 콤마를 찍는다.
     * 
     * @param number 입력하는 숫자
     * @return 콤마가 찍힌 문자열.
     */
    public static String changeNumberTerm(long number)
    {
        // Groups digits by three, e.g. 1234567 gives "1,234,567".
        DecimalFormat df = new DecimalFormat("###,###");

        return df.format(number);
    }

    /**
     * 숫자에 원화표시 "원" 을 붙여서 리턴한다.
     * 
     * @param number
     * @return
     */
    public static String changeNumberWon(long number)
    {
        DecimalFormat df = new DecimalFormat("###,###");

        return df.format(number) + " 원";
    }

    /**
     * 문자열이 비었는가?
     * 
     * @param str
     *            문자열
     */
    public static boolean isEmpty(String str)
    {
        return (str == null) || (str.length() == 0);
    }

    /**
     * 문자열이 Null인가? "null"도 null로 취급한다.
     * 
     * @param str
     *            : 문자열
     */
    public static boolean isNull(String str)
    {
        if (isEmpty(str))
            return true;

        // The literal text "null" counts as null too.
        if ("null".equals(str))
            return true;

        return false;
    }

    /**
     * byte[] 를 Hex로 변환
     * 
     * @param data
     *            변환할 값
     * @param size
     *            크기
     * @return HexString
     */
    public static String byteToHexString(byte data[], int size)
    {
        String ret = "";
        for (int i = 0; i < size; i++)
        {
            // Masking with 0xFF prints the byte unsigned, e.g. -1 gives "FF ". Each byte adds a
            // trailing space, and only the first size bytes are read.
            ret += String.format("%02X ", data[i] & 0x00FF);
        }
        return ret;
    }

    /**
     * 전화번호 유효성 체크
     * 
     * @param phone
     *            : 대상 문자열
     * @return true : 전화번호 정상 / false : 전화번호 비정상
     */
    public static boolean isValidPhoneNumber(String phone)
    {
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
    }
    
    public static boolean isValidCellPhoneNumber(String phone){

    	boolean lRet = false;
    	
    	// Needs a 010 to 019 prefix, then 3 or 4 digits, then 4 digits, with optional hyphens or
    	// spaces between them. "010-1234-5678" and "01012345678" both match.
    	String pattern = "^\\s*(010|011|012|013|014|015|016|017|018|019)(-|\\)|\\s)*(\\d{3,4})(-|\\s)*(\\d{4})\\s*$"; 
    	Pattern p = Pattern.compile(pattern);
    	
    	Matcher m = p.matcher(phone);
    	
    	if(m.matches()){
    		lRet = true;
    	}
    	else{
    		lRet = false;
    	}
    	
    	return  lRet;
    }
    
    /**
     * 전화번호에 하이폰 설정.
     * 
     * @param phoneNumber
     *            : 전화번호
     * @return 
     */
    public static String getPhoneNumberFormat(String phoneNumber)
    {
        if (isEmpty(phoneNumber))
        {
            return "";
        }
        else
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                return PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().getCountry());
            else
                return PhoneNumberUtils.formatNumber(phoneNumber);
        }
    }

    /**
     * ihid에 하이폰 설정.
     * 
     * @param ihidNumber
     *            : ihid번호
     * @return 
     */
    public static String getIhidNumFormat(String ihidNumber)
    {
        if (isEmpty(ihidNumber))
        {
            return "";
        }
        else
        {
            // Keeps the first six characters and always appends seven asterisks, whatever the
            // input length.
            return ihidNumber.substring(0, 6) + "-*******";
        }
    }

    /**
     * Url 추출
     * 
     * @param html
     * @return
     */
    public static String UrlHtml(String html)
    {
        StringBuffer links = new StringBuffer();
        // A dot must be followed by at least one character, so a trailing dot is not part of the
        // link. Whitespace or '^' ends a match.
        String regex = "(http|https|ftp)://[^\\s^\\.]+(\\.[^\\s^\\.^\"^']+)*";

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(html);
        while (m.find())
        {
            System.out.println("===" + m.group(0));
            if (links.length() == 0)
            {
                links.append(m.group(0));
            }
            else
            {
                links.append("===" + m.group(0));
            }
        }
        return links.toString();
    }

    /**
     * 문자열 마스킹 처리 문자열이 2일 경우 2번째 * 문자열이 3일 경우 3번째 * 문자열이 4 이상일 경우
     * 3번째부터 끝까지 * (send가 true일 경우 앞 3글자만 반환)
     * 
     * @param strValue
     *            : input value
     * @param send
     *            : 마스킹 범위 처리 flag
     * @return String
     * 
     */
    public static String mask(String strValue, boolean send)
    {
        try
        {
            String outputValue = "";
            char[] strValueAry = strValue.toCharArray();

            // Length 2 gives "a*", length 3 gives "ab*", and longer keeps the first two, e.g.
            // "abcd" gives "ab**". Length 0 or 1 matches no branch and yields "".
            if (strValueAry.length == 2)
            {
                strValueAry[1] = '*';
                outputValue = new String(strValueAry);
            }

            if (strValueAry.length == 3)
            {
                strValueAry[2] = '*';
                outputValue = new String(strValueAry);
            }

            if (strValueAry.length > 3)
            {
                for (int i = 0; i < strValueAry.length; i++)
                {
                    if (i > 1)
                    {
                        strValueAry[i] = '*';
                    }
                }

                outputValue = new String(strValueAry);

                if (send)
                {
                    // The length is at least 4 here, so three characters always exist, e.g. "abcd"
                    // sends "ab*".
                    outputValue = outputValue.substring(0, 3);
                }
            }

            return outputValue;
        }
        catch (Exception ex)
        {
            // fall back to the unmasked input
        }

        // Reached only when masking throws, e.g. on null input, which is returned as is.
        return strValue;
    }

    /**
     * 한글 확인.
     * 
     * @param input
     *            : input 값
     * @return boolean 한글 여부
     */
    public static boolean containsHangul(String input)
    {
        // One Hangul jamo or syllable anywhere in the string is enough.
        return input.matches(".*[ㄱ-ㅎㅏ-ㅣ가-힣]+.*") ? true : false;
    }

    /**
     * 이름에 * 설정.
     * 
     * @param userName
     *            : 사용자 이름
     * @param send
     *            : 데이터 전송 시 앞 3글자만 반환
     * @return String
     */
    public static String maskName(String userName, boolean send)
    {
        return mask(userName, send);
    }
    
    /**
     * 거리를 포맷팅 한다.
     * 
     * @param distance
     *            : 변경할 거리
     * @return String
     */
    public static String formatDistance(double distance)
    {
        String development;
        float newDistance = (float) distance;
        // The input is in meters. From 500 up it shows kilometers with up to two decimals, e.g.
        // 750 gives "0.75 Km".
        if (distance >= 500)
        {
            development = "Km";
            newDistance /= 1000;

        }
        else
        {
            development = "m";
        }

        DecimalFormat df = null;
        if (development.equals("Km"))
        {
            df = new DecimalFormat("##.##");
        }
        else
        {
            df = new DecimalFormat(" ");
        }

        return new StringBuilder(df.format(newDistance)).append(" ").append(development).toString();
    }

    /**
     * 미터를 키로미터로 포맷팅한다.
     * 
     * @param distance 거리
     */
    public static String formatKillo(double distance)
    {
        if (distance == 0)
            return "0";

        float newDistance = (float) distance;
        newDistance /= 1000;

        // The pattern has no required integer digit, so 250 gives ".25" while 1500 gives "1.5".
        DecimalFormat df = new DecimalFormat(".##");

        return new StringBuilder(df.format(newDistance)).toString();
    }

}
