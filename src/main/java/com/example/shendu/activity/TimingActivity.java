/*
 * Shows a weekly schedule of up (listing) and down (delisting) times for weekdays 1 to 7, lets the
 * user pick each time from two hour/minute wheel pickers, and saves only the rows that changed.
 * The list presenter is attached in createPresenter and loads the schedule in onCreate, and onList
 * pads the result to seven rows. Tapping a row's start or end view stores the row position in
 * cursor and opens the matching picker preset to the row's current value. onOptionsSelect then
 * writes the picked time back to the row at cursor, but only if the down time stays after the up
 * time. Saving checks the changed rows and sends them through the base presenter, whose success
 * arrives in onSubmitSuccess.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.TimingAdapter;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.TimingBean;
import com.example.shendu.bean.TimingPickerBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityTimingBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.UmengUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimingActivity extends BaseNormalActivity<ActivityTimingBinding> implements
        ListContract.View<TimingBean>,
        OnItemChildClickListener, OnOptionsSelectListener {

    private TimingAdapter mAdapter = new TimingAdapter();
    private ListPresenter<TimingBean> listPresenter = new ListPresenter<>();

    /**
     * Shared minute template. Arrays.asList is fixed-size, so initData gives every hour its own
     * ArrayList copy; per-hour removals then touch neither this list nor other hours.
     */
    private List<TimingPickerBean> minuteList = Arrays.asList(getMinuteBean("00"), getMinuteBean("10"), getMinuteBean("20"),
            getMinuteBean("30"), getMinuteBean("40"), getMinuteBean("50"));

    /**
     * Up hours run from 08 to 19, twelve entries.
     */
    private List<TimingPickerBean> upHour = Arrays.asList(getHourBean("08"), getHourBean("09"),
            getHourBean("10"), getHourBean("11"), getHourBean("12"), getHourBean("13"), getHourBean("14"), getHourBean("15"), getHourBean("16"), getHourBean("17"), getHourBean("18"), getHourBean("19"));

    /**
     * One minute column per up hour, index-aligned with upHour; filled in initData.
     */
    private List<List<TimingPickerBean>> upMinute = new ArrayList<>();

    /**
     * Copied into a growable list so initData can append the 20 hour without touching the
     * fixed-size upHour.
     */
    private List<TimingPickerBean> offHour = new ArrayList<>(upHour);
    private List<List<TimingPickerBean>> offMinute = new ArrayList<>();
    private OptionsPickerView<TimingPickerBean> upPicker;
    private OptionsPickerView<TimingPickerBean> offPicker;

    @Override
    protected ActivityTimingBinding getLayoutView() {
        return ActivityTimingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NormalPresenter createPresenter() {
        // Attached alongside base presenter creation so it is ready before onCreate calls
        // orderTiming; detached in onDestroy.
        listPresenter.attachView(this);
        return super.createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        // Must run before any row click, because both pickers are built here.
        initData();

        listPresenter.orderTiming();
    }

    private void initData() {
        // offHour becomes 08 to 20, thirteen entries.
        offHour.add(getHourBean("20"));

        for (int i = 0; i < upHour.size(); i++) {
            List<TimingPickerBean> items = new ArrayList<>(minuteList);
            upMinute.add(items);
        }

        // the first off hour starts at :10, the last one only allows :00
        for (int i = 0; i < offHour.size(); i++) {
            // Example: index 0 (08) keeps 10 to 50, index 12 (20) keeps only 00, and every other
            // hour keeps all six values.
            List<TimingPickerBean> items = new ArrayList<>(minuteList);
            if (i == 0) {
                items.remove(0);
            } else if (i == offHour.size() - 1) {
                items.clear();
                items.add(minuteList.get(0));
            }
            offMinute.add(items);
        }

        // Both pickers report to this activity; onOptionsSelect tells them apart by the view that
        // was passed to show.
        upPicker = CViewUtil.getNormalPicker(mContext, this);
        upPicker.setTitleText("选择上架时间");

        upPicker.setPicker(upHour, upMinute);

        offPicker = CViewUtil.getNormalPicker(mContext, this);
        offPicker.setTitleText("选择下架时间");
        offPicker.setPicker(offHour, offMinute);
    }

    private TimingPickerBean getHourBean(String data) {
        return new TimingPickerBean(data, "时");
    }

    private TimingPickerBean getMinuteBean(String data) {
        return new TimingPickerBean(data, "分");
    }

    /**
     * Collects rows flagged modified or modifiedOpen. Any such row missing either time aborts the
     * whole save with a toast, so nothing is sent. If no row changed, only the success toast is
     * shown and no request is made.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            UmengUtil.clickEvent(50);
            List<TimingBean> saveList = new ArrayList<>();
            for (TimingBean timingBean : mAdapter.getData()) {
                if (timingBean.getModified() || timingBean.getModifiedOpen()) {
                    if (TextUtils.isEmpty(timingBean.getUpExecutionTime())) {
                        showToast("请选择上架时间");
                        return;
                    }
                    if (TextUtils.isEmpty(timingBean.getDownExecutionTime())) {
                        showToast("请选择下架时间");
                        return;
                    }
                    saveList.add(timingBean);
                }
            }
            if (saveList.size() == 0) {
                showToast("保存成功");
            } else {
                showProgress();
                // Sent through the base presenter rather than listPresenter, so the reply is
                // matched by URL in onSubmitSuccess.
                mPresenter.saveOrderTiming(saveList);
            }
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        if (UrlConstant.SAVE_ORDER_TIMING.equals(url)) {
            dismissProgress();
            showToast("保存成功");
        }
    }

    // one entry per weekday (1..7), empty beans for days without a config
    @Override
    public void onList(String url, List<TimingBean> list) {
        // For each weekday the first bean with that week is used; later duplicates and beans with
        // a week outside 1 to 7 are dropped. Example: a reply with weeks 2 and 5 yields seven
        // rows, five of them empty.
        List<TimingBean> newList = new ArrayList<>();
        for (int i = 1; i < 8; i++) {
            boolean contain = false;
            for (TimingBean data : list) {
                if (i == data.getWeek()) {
                    contain = true;
                    newList.add(data);
                    break;
                }
            }
            if (!contain) {
                TimingBean timingBean = new TimingBean();
                timingBean.setWeek(i);
                newList.add(timingBean);
            }
        }
        mAdapter.setNewInstance(newList);
    }

    /**
     * Adapter position of the row whose child view was last tapped; onOptionsSelect writes to this
     * row.
     */
    private int cursor;

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TimingBean data = mAdapter.getItem(position);
        if (view.getId() == R.id.tvStart) {
            // The stored time has the form HH:mm:ss and is split on ':'. A null time leaves hh and
            // mm null, so getSelection falls back to index 0.
            String hh = null, mm = null;
            if (data.getUpExecutionTime() != null) {
                String[] time = data.getUpExecutionTime().split(":");
                hh = time[0];
                if (time.length > 1) {
                    mm = time[1];
                }
            }
            int up = getSelection(upHour, hh);
            // The minute index is looked up in the chosen hour's own column, because columns can
            // differ in content.
            int mi = getSelection(upMinute.get(up), mm);
            upPicker.setSelectOptions(up, mi);
            upPicker.show(view);
        } else if (view.getId() == R.id.tvEnd) {
            String hh = null, mm = null;
            if (data.getDownExecutionTime() != null) {
                String[] time = data.getDownExecutionTime().split(":");
                hh = time[0];
                if (time.length > 1) {
                    mm = time[1];
                }
            }
            int up = getSelection(offHour, hh);
            // Example: a down time of 08:10:00 gives up = 0, and offMinute.get(0) starts at 10, so
            // mi = 0.
            int mi = getSelection(offMinute.get(up), mm);
            offPicker.setSelectOptions(up, mi);
            offPicker.show(view);
        }
        // Set on every child click; the picker callback only fires later, after the user confirms.
        cursor = position;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        TimingBean data = mAdapter.getItem(cursor);
        if (v.getId() == R.id.tvStart) {
            String hh = upHour.get(options1).getData();
            String mm = upMinute.get(options1).get(options2).getData();
            String downHh = null, downMm = null;
            if (data.getDownExecutionTime() != null) {
                String[] time = data.getDownExecutionTime().split(":");
                downHh = time[0];
                if (time.length > 1) {
                    downMm = time[1];
                }
            }
            // Rejects an up time that is not earlier than the row's down time. If no down time is
            // set, compareTime returns false and the pick is accepted.
            if (compareTime(hh, mm, downHh, downMm)) {
                showToast("下架时间必须大于上架时间");
                return;
            }
            // Stored with zero seconds, e.g. hour 09 and minute 30 become "09:30:00".
            data.setUpExecutionTime(hh + ":" + mm + ":00");
        } else if (v.getId() == R.id.tvEnd) {
            String hh = offHour.get(options1).getData();
            String mm = offMinute.get(options1).get(options2).getData();
            // Despite their names, downHh and downMm hold the row's up time here, so they are
            // passed as the first pair to compareTime.
            String downHh = null, downMm = null;
            if (data.getUpExecutionTime() != null) {
                String[] time = data.getUpExecutionTime().split(":");
                downHh = time[0];
                if (time.length > 1) {
                    downMm = time[1];
                }
            }
            if (compareTime(downHh, downMm, hh, mm)) {
                showToast("下架时间必须大于上架时间");
                return;
            }
            data.setDownExecutionTime(hh + ":" + mm + ":00");
        }
        // Reached only for accepted picks; the flag makes the save step include this row.
        data.setModified(true);
        mAdapter.notifyItemChanged(cursor);
    }

    /**
     * Returns true when the up time is at or after the down time. A missing hour on either side
     * returns false, and minutes count only when the hours are equal. Example: 10:30 against 10:30
     * gives true, and 10:20 against 10:30 gives false.
     */
    private boolean compareTime(String upHour, String upMinute, String downHour, String downMinute) {
        if (TextUtils.isEmpty(upHour) || TextUtils.isEmpty(downHour)) {
            return false;
        }
        if (Integer.parseInt(upHour) > Integer.parseInt(downHour)) {
            return true;
        } else if (Integer.parseInt(upHour) == Integer.parseInt(downHour)) {
            return Integer.parseInt(upMinute) >= Integer.parseInt(downMinute);
        }
        return false;
    }

    /**
     * Returns the index of the first option whose value equals data; a null or unmatched value
     * selects index 0.
     */
    private int getSelection(List<TimingPickerBean> options, String data) {
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getData().equals(data)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        super.onNetError(url, code, msg, data);
        // Only a failed schedule load switches the list to its error state; other URLs are left to
        // the base handling.
        if (UrlConstant.ORDER_TIMING.equals(url)) {
            mAdapter.showError();
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before the base teardown, mirroring the attach in createPresenter.
        listPresenter.detachView();
        super.onDestroy();
    }
}
