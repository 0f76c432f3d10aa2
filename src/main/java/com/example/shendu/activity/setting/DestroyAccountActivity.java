/*
 * Shows a fixed account-closing notice. The base class inflates the layout, and this page only
 * sets the title bar text, with no presenter or network call.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;

import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.databinding.ScreenDestroyAccountBinding;

/**
 * 注销账户说明页：应用内没有注销接口，只展示注销须知和办理方式。
 */
public class DestroyAccountActivity extends BaseNoPresenterActivity<ScreenDestroyAccountBinding> {

    @Override
    protected ScreenDestroyAccountBinding getLayoutView() {
        return ScreenDestroyAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because mBinding is only assigned there.
        mBinding.titleBar.setTitle("注销账户");
    }
}
