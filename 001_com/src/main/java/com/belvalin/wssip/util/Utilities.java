/*
 * Checks and converts identity numbers of 15 or 18 characters, and reads birth date and sex from
 * them. isPRCID is the gate for the rest: the converters reject input it fails by returning an
 * empty string, while getInfo throws BusinessException. Both lengths carry a birth date from index
 * 6. The short form holds six date digits, with the century 19 added before checking. The long
 * form holds eight date digits and ends in a check character derived from its first 17 digits.
 */
package com.belvalin.wssip.util;

import com.belvalin.framework.core.exception.BusinessException;

import org.apache.commons.lang.StringUtils;

/**
 * <p>Title: tp</p>
 */
public class Utilities {
    /**
     * 验证身份证号码的有效性
     * @param id String 身份证号码
     * @return boolean 有效明日结果为真
     */
    public static boolean isPRCID(String id) {
        final int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        final String[] j = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};

        if (StringUtils.isBlank(id)) {
            return false;
        }

        String myid = id.trim();
        // Fifteen-character form: every character must pass the digit check, and the six date
        // digits must form a valid date once prefixed with 19; this form has no check character.
        if (myid.length() == 15) {
            if (!NumberTools.isDigit(myid)) {
                return false;
            }
            if (!DateTools.isDate("19".concat(myid.substring(6, 12)))) {
                return false;
            }
            return true;
        } else if (myid.length() == 18) {
            if (!NumberTools.isDigit(myid.substring(0, 17))) {
                return false;
            }
            if (!DateTools.isDate((myid.substring(6, 14)))) {
                return false;
            }
            String b18 = myid.substring(17, 18);
            // The last character may be a digit or an x in either case; the comparison below also
            // ignores case.
            if (!b18.equalsIgnoreCase("x") && !StringUtils.isNumeric(b18)) {
                return false;
            }
            int i, sum;
            sum = 0;
            // The weighted sum of the first 17 digits, reduced mod 11, picks the expected last
            // character from j: a remainder of 0 expects 1, a remainder of 2 expects X, and a
            // remainder of 10 expects 2.
            for (i = 0; i < 17; i++) {
                sum = sum + Integer.parseInt(myid.substring(i, i + 1)) * w[i];
            }
            sum %= 11;
            if (!j[sum].equalsIgnoreCase(b18)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 15为身份证号码改为18位
     * @param id15 String 15位身份证号码
     * @return String 18位身份证号码
     */
    public static String chgID15to18(String id15) {

        if (StringUtils.isBlank(id15)) {
            return "";
        }
        id15 = id15.trim();
        // An input that is already 18 characters long is returned as it is, without validation.
        if (id15.trim().length() == 18) {
            return id15;
        }
        if (id15.trim().length() != 15) {
            return "";
        }

        if (!isPRCID(id15)) {
            return "";
        }

        StringBuffer id18 = new StringBuffer();
        final int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        final String[] j = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
        // The long form is the short one with 19 inserted before index 6, giving 6 + 2 + 9 = 17
        // digits, followed by the check character computed as in isPRCID.
        id18.append(id15.substring(0, 6));
        id18.append("19").append(id15.substring(6));

        int i, sum;
        sum = 0;
        for (i = 0; i < 17; i++) {
            sum = sum + Integer.parseInt(id18.substring(i, i + 1)) * w[i];
        }
        sum %= 11;

        id18.append(j[sum]);
        return id18.toString();
    }

    /**
     * 18位身份证号码改为15位
     * @param id18 String 18位身份证号码
     * @return String 15位身份证号码
     */
    public static String chgID18to15(String id18) {
        if (StringUtils.isBlank(id18)) {
            return "";
        }
        id18 = id18.trim();
        if (id18.trim().length() == 15) {
            return id18;
        }
        if (id18.trim().length() != 18) {
            return "";
        }

        if (!isPRCID(id18)) {
            return "";
        }

        // Drops the two century digits at index 6–7 and the check character, leaving 6 + 9 = 15
        // characters.
        return id18.substring(0, 6).concat(id18.substring(8, 17));
    }

    public static IDCardInfo getInfo(String id) {
        IDCardInfo info = new IDCardInfo();
        if (!isPRCID(id)) {
            throw new BusinessException("错误的身份证号码:[" + id + "]");
        }
        // Working on the 18-character form lets one set of offsets serve both lengths: the birth
        // date sits at index 6–13 and the sex digit at index 16.
        String id18 = chgID15to18(id);
        String yyyymmdd = id18.substring(6, 14);
        int sex = Integer.parseInt(id18.substring(16, 17));
        // 第17位为偶数是女性(2)，奇数是男性(1)
        if (sex % 2 == 0) {
            info.setSex(2);
        } else {
            info.setSex(1);
        }
        info.setBirthday(DateTools.parseDate(yyyymmdd, "yyyyMMdd"));
        return info;
    }
}
