/*
 * Strips code points in the emoji ranges from edited text after each change, scanning backwards
 * one whole code point at a time.
 */
package com.example.shendu.util;

import android.text.Editable;

/**
 * 输入时去掉表情符号
 */
public class EmojiTextFilter extends MyTextWatcher {

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // 从后往前删，删除不影响前面字符的位置
        for (int i = s.length(); i > 0; ) {
            // codePointBefore joins a surrogate pair, so count is 2 for a code point such as
            // 0x1F600 and the whole pair is deleted.
            int codePoint = Character.codePointBefore(s, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                s.delete(i - count, i);
            }
            // Deleting from the Editable can re-enter afterTextChanged and shrink the text
            // further, so the next index is clamped to the current length.
            i = Math.min(i - count, s.length());
        }
    }

    private static boolean isEmoji(int codePoint) {
        return codePoint >= 0x1F000                                // 表情、符号及补充平面字符
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)    // 杂项符号、装饰符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)    // 箭头等符号
                || codePoint == 0x200D || codePoint == 0xFE0F;     // 表情连接符、变体选择符
    }
}
