/*
 * Declares a read request, two save requests and a View whose one callback delivers the loaded
 * state.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.MessageStatusBean;
import com.example.shendu.databinding.ActivityMsgSettingBinding;

public class MsgSettingContract {

    public interface Presenter {

        void getStatus(); //消息设置状态

        /**
         * This overload of saveStatus takes a binding argument, which ties the call to
         * ActivityMsgSettingBinding's switch fields.
         */
        void saveStatus(ActivityMsgSettingBinding binding); //保存各项消息设置

        void saveStatus(boolean isOpen); //保存总开关

    }

    public interface View extends BaseView {

        void onStatus(MessageStatusBean bean); //消息设置状态

    }
}
