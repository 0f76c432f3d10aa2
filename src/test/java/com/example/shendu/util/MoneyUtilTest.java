package com.example.shendu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * Amounts as the screens send and show them: 万 <-> 元, formats, margin, comparisons.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyUtilTest {

    @Test
    public void unitsAndArithmetic() {
        // typed in 万, sent in 元 (PublishActivity, LikeView), shown back in 万 (adapters)
        assertEquals("1005000", MoneyUtil.mulWan("100.5"));
        assertEquals("100.5", MoneyUtil.divWan("1005000"));
        assertEquals("123.456789", MoneyUtil.divWan("1234567.89", 6));
        assertEquals("100万", MoneyUtil.divWanUnit("1000000"));
        // recharge fee: amount x rate %
        assertEquals("6.00", MoneyUtil.moneyFormatZero(MoneyUtil.divHundred(MoneyUtil.mul("1000", "0.6"))));
        assertEquals("994.00", MoneyUtil.moneyFormatZero(MoneyUtil.sub("1000", "6.00")));
        // hall: year-rate part per lakh for 180 days at 3%
        assertEquals("1500", MoneyUtil.divHundred(MoneyUtil.mul(MoneyUtil.div(MoneyUtil.mul("100000", "180"), "360"), "3")));
        // an empty amount counts as 0
        assertEquals("5", MoneyUtil.add(null, "5"));
        assertEquals("0", MoneyUtil.moneyFormat(""));
    }

    @Test
    public void formatsAndComparisons() {
        assertEquals("12.35", MoneyUtil.moneyFormat("12.345"));
        assertEquals("1200", MoneyUtil.moneyFormat("1200.00"));
        // hall: a rounded fee difference is read back as an int
        assertEquals("-13", MoneyUtil.moneyFormat(new BigDecimal("-13")));
        assertEquals("12.50", MoneyUtil.moneyFormatZero("12.5"));
        assertEquals("1200.5元", MoneyUtil.moneyFormatUnit("1200.50"));
        assertEquals("100.0005万", MoneyUtil.moneyFormatUnitWAN("100.0005"));
        assertEquals("2.350%", MoneyUtil.moneyFormat3Zero(MoneyUtil.mulHundred("0.0235")) + "%");
        assertEquals("0.50", MoneyUtil.formatRateTo2(0.5f));
        assertEquals("3.10", MoneyUtil.doubleFormat("3.1", 2));
        // margin frozen on an order: 1米 per 万 of face amount
        assertEquals("100", MoneyUtil.calculateMargin("1000000"));
        assertEquals("3米", MoneyUtil.marginFormatUnit("3"));

        assertTrue(MoneyUtil.isBigger("10", "9.99"));
        assertFalse(MoneyUtil.isBigger("10.0", "10"));
        assertFalse(MoneyUtil.isBigger("0", 0));
        assertTrue(MoneyUtil.isBigger("0.01", 0));
    }
}
