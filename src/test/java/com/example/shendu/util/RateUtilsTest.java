package com.example.shendu.util;

import static org.junit.Assert.assertEquals;

import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.RateInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Discount arithmetic of the quote (QuoteView) and of the buyer's pay amount (OrderBean): fee per
 * 100k (lakh fee), annual rate and discount amount, over 360 days a year.
 */
@RunWith(RobolectricTestRunner.class)
public class RateUtilsTest {

    @Test
    public void lakhFeeGivesRateAndDiscountAmount() {
        // 100万, 1200 per lakh, 180 days: 2.4% a year, 988000 paid
        RateInfoBean quota = RateUtils.discountByLakh("1000000", "1200", 180);
        assertEquals("2.4", quota.getYearRate());
        assertEquals("988000", quota.getDiscountAmt());
        assertEquals("1200", quota.getLakhFee());
        // odd amount and a year of days: rate kept to 4 places, amount to the cent
        RateInfoBean odd = RateUtils.discountByLakh("123456.78", "1000", 365);
        assertEquals("0.9863", odd.getYearRate());
        assertEquals("122222.21", odd.getDiscountAmt());
        // interest days not known yet: no rate, no division by zero
        assertEquals("0", RateUtils.discountByLakh("1000000", "1200", 0).getYearRate());

        // the buyer pays the discount amount until the platform sets a paid amount
        OrderBean order = new OrderBean();
        order.setDraftAmount("500000");
        order.setLakhFee("800.5");
        order.setInterestDays(90);
        order.setDraftPaymentAmount("0");
        assertEquals("495997.5", order.getBuyerPayAmount());
        order.setDraftPaymentAmount("496000");
        assertEquals("496000", order.getBuyerPayAmount());
    }

    @Test
    public void rateGivesLakhFeePlusServiceFee() {
        RateInfoBean floating = RateUtils.discountByRate("1000000", "2.4", 180, "");
        assertEquals("1200", floating.getLakhFee());
        assertEquals("988000", floating.getDiscountAmt());
        assertEquals("2.4", floating.getYearRate());
        // a service fee per lakh is deducted on top of the interest
        RateInfoBean withFee = RateUtils.discountByRate("1000000", "2.4", 180, "10");
        assertEquals("1210", withFee.getLakhFee());
        assertEquals("987900", withFee.getDiscountAmt());
        // the fee per lakh is rounded to the cent: 2.5% for 100 days is 694.44
        RateInfoBean rounded = RateUtils.discountByRate("500000", "2.5", 100, null);
        assertEquals("694.44", rounded.getLakhFee());
        assertEquals("496527.8", rounded.getDiscountAmt());
    }
}
