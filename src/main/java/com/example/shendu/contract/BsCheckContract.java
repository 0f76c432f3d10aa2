/*
 * Commercial bill permission checks; a failed check reaches the view as onBsCheckError with an
 * integer failure type.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;

public class BsCheckContract {

    public interface Presenter {

        void checkHallBs(); //大厅商票权限校验

        void checkBsWhite(String accepter, String amount); //商票白名单校验

    }

    public interface View extends BaseView {

        void onBsCheckError(int failType); //商票校验未通过

    }
}
