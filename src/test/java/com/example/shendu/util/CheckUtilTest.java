package com.example.shendu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.databinding.ActivityLoginBinding;
import com.example.shendu.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The form check every submit rests on, on the login form: the first empty field names itself by
 * its hint, then the slide bar, then the protocol box.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckUtilTest {

    @Test
    public void firstMissingInputIsNamed() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = ActivityLoginBinding.bind(Ui.root(activity));
        Ui.click(b.btnSubmitBind);
        assertEquals("请输入手机号", Ui.lastToast());
        Ui.type(b.etUsername, "13800000000");
        Ui.type(b.etPwd, "   ");
        Ui.click(b.btnSubmitBind);
        assertEquals("请输入密码", Ui.lastToast());
        Ui.type(b.etPwd, "secret123");
        Ui.slideToEnd(b.slideBar);
        b.protocol.cbProtocol.setChecked(false);
        Ui.click(b.btnSubmitBind);
        assertEquals("请阅读并同意相关协议", Ui.lastToast());
        b.protocol.cbProtocol.setChecked(true);
        assertFalse(CheckUtil.checkNotNull(b.etUsername, b.etPwd, b.slideBar, b.protocol.cbProtocol));

        // a field without a hint
        assertTrue(CheckUtil.checkNotNull(b.etUsername, new TextView(activity)));
        assertEquals("请完善信息", Ui.lastToast());
        // the phone check (register)
        assertTrue(CheckUtil.checkPhone("", activity));
        assertEquals("请输入手机号", Ui.lastToast());
        assertTrue(CheckUtil.checkPhone("1380000000", activity));
        assertEquals("请输入正确的手机号", Ui.lastToast());
        assertFalse(CheckUtil.checkPhone("13800000000", activity));
    }
}
