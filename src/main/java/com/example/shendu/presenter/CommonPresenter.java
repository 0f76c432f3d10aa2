/*
 * Fetches market open/close status, hall display switches and new-draft configuration, and answers
 * two gate checks used before order actions. The open-market reply is cached in openMarketBean,
 * which both judgeOpenMarket and judgeOpenLightOrder read; switch and draft replies are written to
 * MMKV instead. Both judge methods return true when the action must be blocked and false when it
 * may go ahead. They show a non-cancellable dialog in the blocking cases, except when
 * judgeOpenMarket has no cached status yet.
 */
package com.example.shendu.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.HallSwitchBean;
import com.example.shendu.bean.NewDraftConfigBean;
import com.example.shendu.bean.OpenMarketBean;
import com.example.shendu.contract.CommonContract;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.Calendar;
import java.util.Date;

public class CommonPresenter extends BasePresenter<BaseNetView> implements CommonContract.Presenter {

    /**
     * Last parsed market status; null until the first getCloseMarket reply arrives, and replaced
     * on each later one.
     */
    private OpenMarketBean openMarketBean;

    @Override
    public void openMarket() {
        HttpUtil.getRequest("https://gateway.app.example/api/app/common/getCloseMarket", null, this);
    }

    @Override
    public void hallSwitch() {
        HttpUtil.getRequest("https://gateway.app.example/api/platform/operation/controlSwitch/getSwitch", null, this);
    }

    @Override
    public void newDraftConfig() {
        HttpUtil.postJson("https://gateway.app.example/api/platform/newDraft/getConfiguration", null, this);
    }

    @Override
    public boolean judgeOpenMarket(Context context) {
        // With no status cached yet, the request is fired and the action is blocked this time
        // without a dialog; a later call sees the cached value once the reply lands.
        if (openMarketBean == null) {
            openMarket();
            return true;
        }
        if (openMarketBean.isOpen()) {
            return false;
        }
        DialogUtils dialogUtils = new DialogUtils();
        String start = "";
        String end = "";
        // Start and end times are only filled when getCloseMarket equals 1; otherwise the dialog
        // shows the hint with an empty range around the dash.
        if (openMarketBean.getCloseMarket() == 1) {
            Date startDate = new Date(openMarketBean.getStartTime());
            start = DateUtil.dateToString(startDate, DateStyle.YYYY_MM_DD_HH_MM);
            Date endDate = new Date(openMarketBean.getEndTime());
            end = DateUtil.dateToString(endDate, DateStyle.YYYY_MM_DD_HH_MM);
        }
        String hint = "闭市中，闭市时间\n" + start + " - " + end;
        dialogUtils.noCancelDialog(context, hint, null);
        return true;
    }

    // Orders can only be taken between 8:00 and 19:40, checked against server time and local time
    @Override
    public boolean judgeOpenLightOrder(Context context) {
        // Both bounds are built from today's date on the device calendar, with only the time of
        // day replaced.
        Calendar startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY, 8);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);

        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.HOUR_OF_DAY, 19);
        endTime.set(Calendar.MINUTE, 40);
        endTime.set(Calendar.SECOND, 0);
        endTime.set(Calendar.MILLISECOND, 0);

        // Stays true when no server time is cached, so only the device clock decides.
        boolean isNowTime = true;
        if (openMarketBean != null && !TextUtils.isEmpty(openMarketBean.getNow())) {
            Date date = DateUtil.stringToDate(openMarketBean.getNow(), DateStyle.YYYY_MM_DD_HH_MM_SS.value);
            // Example: a server time of 19:45:00 is at or after the end bound, so notLightTime
            // returns true and isNowTime becomes false, which blocks the action whatever the
            // device clock or isLite say.
            isNowTime = !notLightTime(date, startTime, endTime);
        }
        // The server check must pass first; after that, either the device time falls inside the
        // window or CViewUtil.isLite() returns true.
        if (isNowTime && (!notLightTime(new Date(), startTime, endTime) || CViewUtil.isLite())) {
            return false;
        }
        DialogUtils dialogUtils = new DialogUtils();
        String hint = "19:40-8:00不可接单";
        dialogUtils.noCancelDialog(context, hint, null);
        return true;
    }

    /**
     * Returns true when the date is outside the window: a compare result of zero or less against
     * the start, or zero or more against the end, so the exact bounds count as outside.
     */
    private boolean notLightTime(Date date, Calendar startTime, Calendar endTime) {
        if (DateUtil.compare(date, startTime.getTime()) <= 0) {
            return true;
        } else {
            return DateUtil.compare(date, endTime.getTime()) >= 0;
        }
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        switch (url) {
            case "https://gateway.app.example/api/app/common/getCloseMarket":
                openMarketBean = JsonUtil.fromBaseData(baseBean, OpenMarketBean.class);
                if (getView() instanceof CommonContract.MarketView) {
                    ((CommonContract.MarketView) getView()).openResult(openMarketBean);
                }
                break;
            case "https://gateway.app.example/api/platform/operation/controlSwitch/getSwitch":
                HallSwitchBean hallSwitchBean = JsonUtil.fromBaseData(baseBean, HallSwitchBean.class);
                if (hallSwitchBean != null) {
                    // Stores the hide flag under the SHOW_HALL_SORT key and posts an update event
                    // only when the value changed, so listeners are not refreshed on every poll.
                    if (MMKVUtil.getBool("SHOW_HALL_SORT") != hallSwitchBean.isHideSort()) {
                        MMKVUtil.putData("SHOW_HALL_SORT", hallSwitchBean.isHideSort());
                        EventBusUtil.postString("UPDATE_HIDE_SORT");
                    }

                    if (MMKVUtil.getBool("SHOW_HALL_TARGET") != hallSwitchBean.isHideTarget()) {
                        MMKVUtil.putData("SHOW_HALL_TARGET", hallSwitchBean.isHideTarget());
                        EventBusUtil.postString("UPDATE_HIDE_TARGET");
                    }
                }
                break;
            case "https://gateway.app.example/api/platform/newDraft/getConfiguration":
                NewDraftConfigBean newDraftConfigBean = JsonUtil.fromBaseData(baseBean, NewDraftConfigBean.class);
                if (newDraftConfigBean != null) {
                    // Stores the whole parsed bean under this key; nothing is written when parsing
                    // yields null.
                    MMKVUtil.putData("MOBILE_CONTACT_FLAG", newDraftConfigBean);
                }
                break;
        }
    }
}
