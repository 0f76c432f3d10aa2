/*
 * Converts between the deduction per 100,000, the annual rate in percent and the net discount
 * amount. All arithmetic is done in BigDecimal on string inputs, and results come back as plain
 * strings in a RateBackBean. discountByLakh derives the rate from the deduction. discountByRate
 * derives the deduction from the rate plus an optional fee. Both methods share discountAmt for the
 * net amount, and null or empty inputs count as zero.
 */
package com.example.shendu.util;

import android.text.TextUtils;

import com.example.shendu.bean.RateInfoBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 贴现计算工具类
 * 每十万扣款(lakhFee)、年化利率(yearRate，百分数)与贴现金额(discountAmt)互算，一年按360天计。
 * 例：票面100万、每十万扣款1200元、计息180天 -> 年化2.4%，贴现金额988000元。
 */
public class RateUtils {

    /**
     * Constants shared by both formulas: 100,000 for the per-lakh base, a 360-day year, and 100 to
     * turn a fraction into a percent.
     */
    private static final BigDecimal LAKH = new BigDecimal("100000");
    private static final BigDecimal YEAR_DAYS = new BigDecimal("360");
    private static final BigDecimal HUNDRED = new BigDecimal("100");

    /**
     * 计算结果，字段同RateInfoBean
     */
    public static class RateBackBean extends RateInfoBean {
        public RateBackBean(String yearRate, String discountAmt, String lakhFee) {
            super(yearRate, discountAmt, lakhFee);
        }
    }

    /**
     * Null or empty text becomes zero; any other text is trimmed and parsed, so non-numeric text
     * throws NumberFormatException.
     */
    private static BigDecimal toDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }

    /**
     * Zero is returned as "0" directly; other values drop trailing zeros and are written without
     * an exponent, e.g. 988000.00 becomes "988000" and 2.4000 becomes "2.4".
     */
    private static String plain(BigDecimal value) {
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * 贴现金额 = 票面金额 - 票面金额 / 100000 * 每十万扣款，保留两位小数
     */
    private static BigDecimal discountAmt(BigDecimal amount, BigDecimal lakhFee) {
        // The deduction keeps 10 decimals so only the final amount is rounded; with 1,000,000 and
        // 1200 it is 12000, giving 988000.00.
        BigDecimal deduct = amount.multiply(lakhFee).divide(LAKH, 10, RoundingMode.HALF_UP);
        return amount.subtract(deduct).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * 按每十万扣款计算年化利率和贴现金额
     *
     * @param draftAmount  票面金额(元)
     * @param lakhFee      每十万扣款(元)
     * @param interestDays 计息天数
     */
    public static RateBackBean discountByLakh(String draftAmount, String lakhFee, int interestDays) {
        BigDecimal amount = toDecimal(draftAmount);
        BigDecimal fee = toDecimal(lakhFee);
        // 年化利率 = 每十万扣款 / 100000 * 360 / 计息天数 * 100，保留4位小数
        BigDecimal yearRate = BigDecimal.ZERO;
        // Zero or negative days leave the rate at 0 instead of dividing by zero; fee 1200 over 180
        // days gives 43,200,000 / 18,000,000 = 2.4000, returned as "2.4".
        if (interestDays > 0) {
            yearRate = fee.multiply(YEAR_DAYS).multiply(HUNDRED)
                    .divide(LAKH.multiply(new BigDecimal(interestDays)), 4, RoundingMode.HALF_UP);
        }
        // The fee is returned as parsed, without rounding.
        return new RateBackBean(plain(yearRate), plain(discountAmt(amount, fee)), plain(fee));
    }

    /**
     * 按年化利率计算每十万扣款和贴现金额
     *
     * @param draftAmount  票面金额(元)
     * @param rate         年化利率(百分数，如2.4)
     * @param interestDays 计息天数
     * @param fee          每十万手续费(元)，可为空
     */
    public static RateInfoBean discountByRate(String draftAmount, String rate, int interestDays, String fee) {
        BigDecimal amount = toDecimal(draftAmount);
        BigDecimal yearRate = toDecimal(rate);
        // 每十万扣款 = 100000 * 年化利率 / 100 * 计息天数 / 360 + 每十万手续费，保留两位小数
        BigDecimal lakhFee = LAKH.multiply(yearRate).multiply(new BigDecimal(interestDays))
                .divide(HUNDRED.multiply(YEAR_DAYS), 10, RoundingMode.HALF_UP)
                .add(toDecimal(fee))
                .setScale(2, RoundingMode.HALF_UP);
        // The net amount uses the already rounded deduction; 1,000,000 at 2.4 for 180 days with no
        // fee gives 100000*2.4*180/36000 = 1200.00, so the net amount is 988000.00.
        return new RateBackBean(plain(yearRate), plain(discountAmt(amount, lakhFee)), plain(lakhFee));
    }
}
