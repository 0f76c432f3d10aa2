/*
 * Does decimal arithmetic, rounding and unit formatting on amounts passed as strings. Every input
 * goes through toDecimal and most results through plain, so outputs have no trailing zeros or
 * exponent unless a Zero, 3Zero or doubleFormat method keeps fixed places. The unit methods chain
 * these: divWanUnit calls divWan, and calculateMargin rounds divWan's result to two places.
 */
package com.example.shendu.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算与格式化工具类
 * 金额都以字符串传入，内部用BigDecimal计算，null或空串按0处理。
 */
public class MoneyUtil {

    private static final BigDecimal WAN = new BigDecimal("10000");
    private static final BigDecimal HUNDRED = new BigDecimal("100");

    /**
     * 除法默认保留的小数位数
     */
    private static final int DIV_SCALE = 10;

    private static BigDecimal toDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        // Whitespace is trimmed first; non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException.
        return new BigDecimal(value.trim());
    }

    /**
     * 去掉末尾的0，不用科学计数法，如 1200.00 -> 1200，12.50 -> 12.5
     */
    private static String plain(BigDecimal value) {
        // Zero is returned separately so any zero, such as 0.00, prints as 0 whatever
        // stripTrailingZeros does with it.
        if (value.signum() == 0) {
            return "0";
        }
        // toPlainString is needed because stripTrailingZeros turns 1200.00 into 1.2E+3, which
        // toString would print in exponent form.
        return value.stripTrailingZeros().toPlainString();
    }

    //================================计算====================================================

    public static String add(String v1, String v2) {
        return plain(toDecimal(v1).add(toDecimal(v2)));
    }

    public static String sub(String v1, String v2) {
        return plain(toDecimal(v1).subtract(toDecimal(v2)));
    }

    public static String mul(String v1, String v2) {
        return plain(toDecimal(v1).multiply(toDecimal(v2)));
    }

    public static String div(String v1, String v2) {
        // Rounds half-up to 10 places, so 1 / 3 gives 0.3333333333; a zero divisor, including an
        // empty v2, throws ArithmeticException.
        return plain(toDecimal(v1).divide(toDecimal(v2), DIV_SCALE, RoundingMode.HALF_UP));
    }

    /**
     * 乘以一万，如 万元 -> 元
     */
    public static String mulWan(String value) {
        return plain(toDecimal(value).multiply(WAN));
    }

    public static String mulHundred(String value) {
        return plain(toDecimal(value).multiply(HUNDRED));
    }

    /**
     * 除以一万，如 元 -> 万元，最多保留6位小数
     */
    public static String divWan(String value) {
        return divWan(value, 6);
    }

    public static String divWan(String value, int scale) {
        // Example: 1234567 gives 123.4567, while 0.001 rounds to zero at 6 places and prints as 0.
        return plain(toDecimal(value).divide(WAN, scale, RoundingMode.HALF_UP));
    }

    public static String divHundred(String value) {
        return plain(toDecimal(value).divide(HUNDRED, DIV_SCALE, RoundingMode.HALF_UP));
    }

    //================================格式化====================================================

    /**
     * 元 -> 万，带单位，如 1000000 -> 100万
     */
    public static String divWanUnit(String value) {
        return divWan(value) + "万";
    }

    /**
     * 除以一百，带单位，如 1200 -> 12百元
     */
    public static String divHundredUnit(String value) {
        // Example: 1234.5 becomes 12.345, which rounds to 12.35 and gives 12.35百元.
        return moneyFormat(divHundred(value)) + "百元";
    }

    /**
     * 深度米，带单位，如 3 -> 3米
     */
    public static String marginFormatUnit(String value) {
        return moneyFormat(value) + "米";
    }

    /**
     * 按票面金额计算需冻结的深度米：每万元1米，保留两位小数
     */
    public static String calculateMargin(String draftAmount) {
        // Rounds twice, first to 6 places inside divWan and then to 2 places: 1234567 gives
        // 123.4567 and then 123.46.
        return moneyFormat(divWan(draftAmount));
    }

    /**
     * 保留两位小数并去掉末尾的0，如 1200.00 -> 1200，12.345 -> 12.35
     */
    public static String moneyFormat(String value) {
        return moneyFormat(toDecimal(value));
    }

    public static String moneyFormat(BigDecimal value) {
        // A null BigDecimal counts as zero, matching how toDecimal handles empty strings.
        if (value == null) {
            value = BigDecimal.ZERO;
        }
        return plain(value.setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * 保留三位小数，末尾的0保留，如 2.35 -> 2.350
     */
    public static String moneyFormat3Zero(String value) {
        return toDecimal(value).setScale(3, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 元，带单位，如 1200.50 -> 1200.5元
     */
    public static String moneyFormatUnit(String value) {
        return moneyFormat(value) + "元";
    }

    /**
     * 数值本身以万为单位，不做四舍五入，如 100.0005 -> 100.0005万
     */
    public static String moneyFormatUnitWAN(String value) {
        return plain(toDecimal(value)) + "万";
    }

    /**
     * 保留两位小数，末尾的0保留，如 12.5 -> 12.50
     */
    public static String moneyFormatZero(String value) {
        return moneyFormatZero(toDecimal(value));
    }

    public static String moneyFormatZero(BigDecimal value) {
        if (value == null) {
            value = BigDecimal.ZERO;
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留scale位小数，末尾的0保留
     */
    public static String doubleFormat(String value, int scale) {
        return toDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 比率保留两位小数，如 0.5 -> 0.50
     */
    public static String formatRateTo2(float rate) {
        // Going through String.valueOf rounds the float's short decimal form rather than its exact
        // binary value, which can sit just below a half step.
        return new BigDecimal(String.valueOf(rate)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    //================================比较====================================================

    /**
     * v1大于v2时返回true
     */
    public static boolean isBigger(String v1, String v2) {
        // compareTo ignores scale, so 1.0 and 1.00 are equal and neither is bigger; an empty
        // string counts as 0.
        return toDecimal(v1).compareTo(toDecimal(v2)) > 0;
    }

    public static boolean isBigger(String v1, double v2) {
        // BigDecimal.valueOf converts the double through its Double.toString form.
        return toDecimal(v1).compareTo(BigDecimal.valueOf(v2)) > 0;
    }
}
