/*
 * Tests how JsonUtil turns a reply string into a BaseBean and reads its success, token expiry,
 * code and message. The second test maps the reply's "data" object onto a bean class.
 */
package com.example.shendu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.shendu.bean.AcceptorBean;
import com.example.shendu.bean.BaseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reply rule every job rests on: JsonUtil reads a platform reply into BaseBean.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

    @Test
    public void replyCodesAndMessages() {
        // Both 200 and 0 count as success.
        assertTrue(JsonUtil.fromString("{\"code\":200,\"msg\":\"ok\"}").isSuccess());
        assertTrue(JsonUtil.fromString("{\"code\":0}").isSuccess());
        // A code sent as a string is accepted, and "message" is read when "msg" is absent.
        BaseBean stringCode = JsonUtil.fromString("{\"code\":\"200\",\"message\":\"done\"}");
        assertTrue(stringCode.isSuccess());
        assertEquals("done", stringCode.getMsg());
        BaseBean expired = JsonUtil.fromString("{\"code\":401}");
        assertFalse(expired.isSuccess());
        assertTrue(expired.isOutToken());
        // With no message at all, a fixed fallback text is returned.
        assertEquals("未知异常", expired.getMsg());
        // A missing code reads as -1.
        assertEquals(-1, JsonUtil.fromString("{\"msg\":\"x\"}").getCode());
        // A top-level array is not a reply object and yields null instead of throwing.
        assertNull(JsonUtil.fromString("[1,2]"));
    }

    @Test
    public void dataBecomesKotlinBeanThroughNoArgConstructor() {
        BaseBean reply = JsonUtil.fromString(
                "{\"code\":200,\"data\":{\"bankName\":\"招商银行\",\"bankNo\":\"308\",\"other\":1}}");
        // The unknown key "other" is ignored; only matching fields are filled.
        AcceptorBean bean = JsonUtil.fromBaseData(reply, AcceptorBean.class);
        assertEquals(new AcceptorBean("招商银行", "308"), bean);
        // A reply without "data" gives null.
        assertNull(JsonUtil.fromBaseData(JsonUtil.fromString("{\"code\":200}"), AcceptorBean.class));
    }
}
