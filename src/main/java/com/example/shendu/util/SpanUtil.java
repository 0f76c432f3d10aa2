/*
 * Builds SpannableStrings with colored, underlined, struck-through or resized text. The part-based
 * methods go through span, which styles only the first occurrence of part found by indexOf. Text
 * is left unstyled when either string is null or empty or when part is absent. The two size
 * methods style a fixed range instead of searching.
 */
package com.example.shendu.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

/**
 * 富文本工具类，样式作用在全文中第一次出现的指定文字上，找不到时原样返回
 */
public class SpanUtil {

    public static SpannableString colorSpan(int color, String text, String part) {
        return span(text, part, new ForegroundColorSpan(color));
    }

    /**
     * The underline covers the same range as the color, found by a second indexOf search; when
     * part is absent, neither span is set.
     */
    public static SpannableString colorSpanAndUnderLine(int color, String text, String part) {
        SpannableString spannable = span(text, part, new ForegroundColorSpan(color));
        int start = indexOf(text, part);
        if (start >= 0) {
            spannable.setSpan(new UnderlineSpan(), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * 删除线
     */
    public static SpannableString deleteLineSpan(String text, String part) {
        return span(text, part, new StrikethroughSpan());
    }

    /**
     * 两段文字相连，第二段使用sizeSp字号
     */
    public static SpannableString spanSize(int sizeSp, String first, String second) {
        // The range starts at first's length, so only the second string is styled: "12" + "元"
        // styles indices 2 to 3; the true flag makes sizeSp density-independent instead of raw
        // pixels.
        SpannableString spannable = new SpannableString(first + second);
        spannable.setSpan(new AbsoluteSizeSpan(sizeSp, true), first.length(), first.length() + second.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 金额后加小号的"万"，如 100万
     */
    public static SpannableString wanSpan(String amount) {
        String text = amount + "万";
        SpannableString spannable = new SpannableString(text);
        // Only the last character, "万", is shrunk to 60 percent; "100万" has length 4, so the span
        // covers indices 3 to 4.
        spannable.setSpan(new RelativeSizeSpan(0.6f), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private static int indexOf(String text, String part) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(part)) {
            return -1;
        }
        return text.indexOf(part);
    }

    /**
     * what can be any span object, such as a color or strikethrough span; it is set once over the
     * matched range.
     */
    private static SpannableString span(String text, String part, Object what) {
        // Null text becomes an empty SpannableString, so callers always get a non-null result.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        int start = indexOf(text, part);
        if (start >= 0) {
            spannable.setSpan(what, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
