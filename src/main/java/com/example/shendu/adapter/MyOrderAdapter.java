/*
 * Binds the order list rows. The full bind fills in the draft details, the flaw banner, an
 * optional selection checkbox and the action buttons. The buttons depend on the order status, the
 * history flag and the buyer or seller role read from MyOrderActivity. A Timer started in the
 * constructor fires every second on its own thread and posts UPDATE_ITEM to a main-thread Handler,
 * which asks for a TIME_PAYLOADS partial rebind of each row not in its skip list; that bind
 * redraws only the countdown text, its color and the cancel button. Checkbox changes are written
 * into each OrderBean and counted into the label and select-all box given to setTvCount, and
 * finishTimer stops the ticks.
 */
package com.example.shendu.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.bean.DraftStatusEnum;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.OpenMarketBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyOrderAdapter extends BaseQcAdapter<OrderBean> {

    //时间更新
    public static final String TIME_PAYLOADS = "update-time";
    //check更新
    public static final String CHECK_PAYLOADS = "update-check";

    /**
     * Message code the timer task sends; handleMessage ignores any other what value.
     */
    public static final int UPDATE_ITEM = 1;

    /**
     * Bound to the main looper so that reading the list and calling notifyItemChanged happen on
     * the UI thread, while the Timer thread only enqueues messages.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_ITEM) {
                // Walks every row on each tick; passing the payload makes the three-argument
                // convert handle the row instead of a full rebind, so only the timer area and the
                // cancel button are redrawn.
                for (int i = 0; i < getData().size(); i++) {
                    OrderBean item = getItem(i);
                    int draftStatus = item.getDraftStatus();
                    //以下状态不刷新计时
                    switch (draftStatus) {
                        // Rows whose draftStatus is one of these values are left alone on each
                        // tick, so their timer text stays as the full bind wrote it.
                        case 0:
                        case 8:
                        case 9:
                        case 10:
                        case 33:
                        case 40:
                        case 50:
                        case 51:
                        case 52:
                            break;
                        default:
                            notifyItemChanged(i, TIME_PAYLOADS);
                            break;
                    }
                }
            }
        }
    };

    /**
     * Source of the isHistory and isSeller flags and of the showCheckBox() switch, all read again
     * on every bind.
     */
    private MyOrderActivity myOrderActivity;
    /**
     * Runs MyTask once a second from construction until finishTimer cancels it.
     */
    private Timer mTimer;

    private CheckBox checkAllBox;
    private TextView tvCount;

    /**
     * Targeted-push opening state; while it is null the center push button keeps its normal style.
     */
    private OpenMarketBean openMarketBean;

    public MyOrderAdapter(MyOrderActivity myOrderActivity) {
        super(R.layout.item_order);
        this.myOrderActivity = myOrderActivity;
        MyTask mTimerTask = new MyTask();
        mTimer = new Timer();
        // First tick at zero delay, then one every 1000 ms, until the owner calls finishTimer.
        mTimer.schedule(mTimerTask, 0, 1000);

        // Registers the four bottom buttons as child-click views, so their taps go to the
        // child-click listener set on this adapter rather than to the row click.
        addChildClickViewIds(R.id.btn_gray, R.id.btn_red_center, R.id.btn_red_right, R.id.btn_red_right_share);
    }

    public void setOpenMarketBean(OpenMarketBean openMarketBean) {
        this.openMarketBean = openMarketBean;
    }

    /**
     * Stores the selected-count label and the select-all box; until this is called
     * updateCheckCount returns at once, and once tvCount is set, checkAll is used without a null
     * check.
     */
    public void setTvCount(TextView t, CheckBox checkAll) {
        tvCount = t;
        checkAllBox = checkAll;
    }


    @Override
    protected void convert(MyViewHolder helper, OrderBean item) {
        super.convert(helper, item);
        // Formats the lakh fee and joins it with the annual rate as "fee/rate" for textView15.
        String money = MoneyUtil.moneyFormat(item.getLakhFee());
        String rate = item.getAnnualInterest();
        String moneyRate = money + "/" + rate;
        String status = DraftStatusEnum.getValue(item.getDraftStatus());
        //历史订单
        if (myOrderActivity.isHistory && !DraftStatusEnum.DDWC.value.equals(status)) {
            status = DraftStatusEnum.DDSB.value;
        }

        String draftNo = item.getDraftNo();
        if (TextUtils.isEmpty(draftNo)) {
            draftNo = "";
        } else {
            // Keeps the last six characters, for example "1234567890" becomes "567890"; a null or
            // empty number becomes an empty string before the acceptor name.
            if (draftNo.length() > 6) {
                draftNo = draftNo.substring(draftNo.length() - 6);
            }
        }

        helper.setText(R.id.tv_name, draftNo + " " + item.getAcceptorName())
                .setText(R.id.textView11, MoneyUtil.divWan(item.getDraftAmount()))
                .setText(R.id.textView13, item.getMaturityDate())
                .setText(R.id.hall_item_date, "到期日（剩" + item.getInterestDays() + "天）")
                .setText(R.id.textView15, moneyRate)
                .setGone(R.id.iv_bs, !item.isBs())
                .setGone(R.id.iv_series, !item.getSerialDraft());

        //亮点
        HallAdapter.handleLight(helper, item);
        //新票label
        HallAdapter.handleNewDraft(helper, item);


        //处理横幅
        FrameLayout flType = helper.getView(R.id.hall_type);
        // Recycled holders still carry the previous row's flaw views and tag, so both are cleared
        // before addFlawView adds this row's views.
        flType.setTag(null);
        flType.removeAllViews();
        HallAdapter.addFlawView(flType, item.getFlaw());


        // Applies the activity's selection mode on every bind, which also shifts the item and
        // timer margins.
        showCheckBox(myOrderActivity.showCheckBox(), helper, item);

        //可见性修改
        helper.setVisible(R.id.bottom_container, true)
                .setVisible(R.id.tvTimer, false)
                .setGone(R.id.btn_gray, true)
                .setGone(R.id.btn_red_center, true)
                .setGone(R.id.btn_red_right, true)
                .setGone(R.id.btn_red_right_share, true)
                .setGone(R.id.divider, helper.getLayoutPosition() == getData().size() - 1);
        // The chain above shows the bottom bar and hides the timer and all four buttons, and this
        // resets the center button style. A recycled holder may keep the buttons or the gray style
        // of another row, so each status branch below then shows only its own buttons.
        TextView center = helper.getView(R.id.btn_red_center);
        center.setBackgroundResource(R.drawable.selector_primary_button);
        center.setTextColor(Color.WHITE);

        //历史
        if (!TextUtils.isEmpty(status) && !myOrderActivity.isHistory) {
            if (DraftStatusEnum.DSH.value.equals(status)) {
                //待审核
                showGray(helper, "下架");
                showRedRight(helper, "改价");
            } else if (DraftStatusEnum.DSJ.value.equals(status)) {
                //待上架
                showGray(helper, "下架");
                showCenter(helper, "立即上架");
                showRedRight(helper, "改价");
                // When CViewUtil.isLite() is true, the price button gets the outlined secondary
                // style; this must come after showRedRight, which resets the style.
                if (CViewUtil.isLite()) {
                    changeToSecondaryBtn(helper, R.id.btn_red_right);
                }
            } else if (DraftStatusEnum.DJD.value.equals(status)) {
                //接单中
                showGray(helper, "下架");
                if (!CViewUtil.isTargetHide()) {
                    //定向
                    showCenter(helper, "定向推送");
                    //未开通定向时按钮置灰
                    if (openMarketBean != null && !openMarketBean.isOpen()) {
                        // Grays the push button only when the open state is known and closed; the
                        // button still shows, and showCenter restores the primary style on the
                        // next bind.
                        center.setBackgroundResource(R.drawable.selector_gray_button);
                        center.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_text_color));
                    }
                }

                showRedRight(helper, "改价");
                if (CViewUtil.isLite()) {
                    changeToSecondaryBtn(helper, R.id.btn_red_right);
                    // Lite mode also reveals the share button next to the secondary-styled price
                    // button.
                    helper.setVisible(R.id.btn_red_right_share, true);
                }
            } else if (DraftStatusEnum.DDWC.value.equals(status)) {
                //订单完成
                showGray(helper, "删除");
                setDoneDate(helper, item);
            } else if (DraftStatusEnum.DDSB.value.equals(status)) {
                //订单失败
                showGray(helper, "删除");
                // Republish is offered only to the seller side, for both failed and delisted
                // orders.
                if (isSeller()) {
                    showRedRight(helper, "重新发布");
                }
            } else if (DraftStatusEnum.DDXJ.value.equals(status)) {
                showGray(helper, "删除");
                if (isSeller()) {
                    showRedRight(helper, "重新发布");
                }
            } else if (!DraftStatusEnum.JYZ.value.equals(status)) {
                //进入读秒逻辑
                helper.setVisible(R.id.tvTimer, true);
                // Any status not matched above, other than JYZ, counts down. For DQR the choice
                // flips on getAgentOrder: a seller confirms non-agent orders, and a buyer confirms
                // agent orders.
                if (DraftStatusEnum.DQR.value.equals(status)) {
                    //待确认 右按钮
                    if (isSeller()) {
                        if (!item.getAgentOrder()) {
                            showRedRight(helper, "确认订单");
                        } else {
                            showRedRight(helper, "改价");
                        }
                    } else {
                        if (item.getAgentOrder()) {
                            showRedRight(helper, "确认订单");
                        } else {
                            showRedRight(helper, "催单");
                        }
                    }
                } else if (DraftStatusEnum.DZF.value.equals(status)) {
                    //待支付
                    if (isSeller()) {
                        // The seller's cancel button is left out here for fast trades; the payload
                        // bind at the end of this branch may still show it once the payment
                        // deadline passes.
                        if (!item.getFastTrade()) {
                            showGray(helper, "取消订单");
                        }
                        showRedRight(helper, "催单");
                    } else {
                        showRedRight(helper, "付款");
                    }
                } else if (DraftStatusEnum.DBS.value.equals(status)) {
                    //待背书
                    if (isSeller()) {
                        showRedRight(helper, "完成背书");
                    } else {
                        showRedRight(helper, "催单");
                    }
                } else if (DraftStatusEnum.DQS.value.equals(status)) {
                    //待签收
                    if (isSeller()) {
                        showRedRight(helper, "催单");
                    } else {
                        showGray(helper, "取消订单");
                        showRedRight(helper, "签收解付");
                    }
                } else if (DraftStatusEnum.QXZ.value.equals(status)) {
                    //取消中
                    if (item.showAgreeCancel(isSeller())) {
                        showRedRight(helper, "同意取消");
                    }
                }

                // Runs the countdown bind right away, so the timer text and cancel button appear
                // in this bind rather than up to a second later at the next tick.
                convert(helper, item, Collections.singletonList(TIME_PAYLOADS));
            }
        } else {
            // History rows and rows with an empty status get no buttons; only a completed order
            // shows its finish time.
            if (DraftStatusEnum.DDWC.value.equals(status)) {
                setDoneDate(helper, item);
            }
        }

        //没有可见的计时和按钮时隐藏底部栏
        if (helper.getView(R.id.tvTimer).getVisibility() != View.VISIBLE && helper.getView(R.id.btn_gray).getVisibility() != View.VISIBLE &&
                helper.getView(R.id.btn_red_center).getVisibility() != View.VISIBLE && helper.getView(R.id.btn_red_center).getVisibility() != View.VISIBLE) {
            // Removes the whole bar when the timer, the gray button and the center button all
            // ended up hidden by the steps above.
            helper.setGone(R.id.bottom_container, true);
        }

        //争议中
        if (item.isInArgue()) {
            // Runs after the button choice, so the suffix and the gray style override whatever the
            // status branches set on the center and right buttons.
            status = status + "(争议中)";

            //改成灰色
            changeToGray(helper);
        }

        //状态
        helper.setText(R.id.tv_status, status);

    }


    //订单完成时间
    private void setDoneDate(MyViewHolder helper, OrderBean item) {
        // Uses the timer line in red to show the time DateUtil.getNormalDateTime formats from
        // getFinishTime().
        helper.setText(R.id.tvTimer, "完成时间：" + DateUtil.getNormalDateTime(item.getFinishTime()))
                .setVisible(R.id.tvTimer, true)
                .setTextColor(R.id.tvTimer, ContextCompat.getColor(getContext(), R.color.primary_red));
    }

    //刷新时间
    @Override
    protected void convert(MyViewHolder helper, OrderBean item, List<?> payloads) {
        // Handles both payload refreshes; the full bind also calls it directly with TIME_PAYLOADS.
        super.convert(helper, item, payloads);
        if (payloads.contains(TIME_PAYLOADS)) {
            String status = DraftStatusEnum.getValue(item.getDraftStatus());
            if (TextUtils.isEmpty(status)) {
                return;
            }

            // When isShowGray is true, the cancel button stays as the full bind left it while time
            // remains; once the deadline passes, the button is shown whenever buttonStr is set.
            boolean isShowGray = true;
            Long endTime = 0L;
            String buttonStr = "取消订单";
            //待确认 或者待支付
            if (DraftStatusEnum.DQR.value.equals(status)) {
                // DQR: before the deadline, the seller, or the buyer of an agent order, sees
                // cancel; the buyer of a non-agent order sees it only after expiry.
                isShowGray = !isSeller() && !item.getAgentOrder();
                endTime = item.getVerifyEndTime();
            } else if (DraftStatusEnum.DZF.value.equals(status)) {
                endTime = item.getPayEndTime();
                isShowGray = false;
                // DZF: ordinary orders show cancel to both sides while time remains; fast-trade
                // and radar orders show it early only to the buyer, and to the seller after
                // expiry.
                if (item.getFastTrade()) {
                    isShowGray = isSeller();
                } else {
                    if (item.getRadarType()) {
                        isShowGray = isSeller();
                    }
                }
            } else if (DraftStatusEnum.DBS.value.equals(status)) {
                // DBS gives the early cancel button to the seller, and DQS gives it to the buyer.
                isShowGray = !isSeller();
                endTime = item.getEndorseEndTime();
            } else if (DraftStatusEnum.DQS.value.equals(status)) {
                isShowGray = isSeller();
                endTime = item.getSubmissionEndTime();
            } else {
                // Other countdown statuses get no cancel button; QXZ counts down to the cancel
                // deadline, and the rest keep endTime at 0.
                buttonStr = null;
                //取消中
                if (DraftStatusEnum.QXZ.value.equals(status)) {
                    endTime = item.getCancelEndTime();
                }
            }

            // A missing deadline counts as now, which gives "00:00:00" in red and takes the expiry
            // branch.
            if (endTime == null) {
                endTime = item.getNowTime();
            }
            // Remaining milliseconds: for example, an end of 1,090,000 and a now of 1,000,000 give
            // 90,000, shown in green as "00:01:30"; a negative gap is shown by its absolute value
            // in red.
            long time = (endTime - item.getNowTime());

            int color;
            if (time > 0) {
                if (!isShowGray && !TextUtils.isEmpty(buttonStr)) {
                    showGray(helper, buttonStr);
                }
                color = R.color.primary_green;
            } else {
                if (!TextUtils.isEmpty(buttonStr)) {
                    showGray(helper, buttonStr);
                }
                color = R.color.primary_red;
            }

            helper.setText(R.id.tvTimer, calculateTime(time)).setTextColorRes(R.id.tvTimer, color);
        } else if (payloads.contains(CHECK_PAYLOADS)) {
            //选择刷新
            CheckBox checkBox = helper.getView(R.id.checkBox);
            // Only syncs the box; if the state changes, the listener set in showCheckBox writes it
            // back to the bean and recounts.
            checkBox.setChecked(item.getChecked());
        }
    }

    private void showGray(MyViewHolder holder, String info) {
        showButton(holder, R.id.btn_gray, info);
    }

    /**
     * Both red-button helpers restore the primary style first, because changeToGray,
     * changeToSecondaryBtn or the unopened-push case may have restyled the same view on a recycled
     * holder.
     */
    private void showCenter(MyViewHolder holder, String info) {
        TextView center = holder.getView(R.id.btn_red_center);
        //恢复背景和字体颜色
        center.setBackgroundResource(R.drawable.selector_primary_button);
        center.setTextColor(ContextCompat.getColorStateList(getContext(), R.drawable.selector_primary_button_text_color));
        showButton(holder, R.id.btn_red_center, info);
    }

    private void showRedRight(MyViewHolder holder, String info) {
        //恢复背景和字体颜色
        TextView right = holder.getView(R.id.btn_red_right);
        right.setBackgroundResource(R.drawable.selector_primary_button);
        right.setTextColor(ContextCompat.getColorStateList(getContext(), R.drawable.selector_primary_button_text_color));
        showButton(holder, R.id.btn_red_right, info);
    }

    private void showButton(MyViewHolder holder, int resId, String info) {
        holder.setVisible(resId, true).setText(resId, info);
    }


    /**
     * Used for disputed orders; btn_gray keeps its own style.
     */
    private void changeToGray(MyViewHolder holder) {
        changeToGrayBtn(holder, R.id.btn_red_center);
        changeToGrayBtn(holder, R.id.btn_red_right);
    }

    private void changeToGrayBtn(MyViewHolder holder, int resId) {
        TextView btn = holder.getView(resId);
        btn.setBackgroundResource(R.drawable.selector_gray_button);
        btn.setTextColor(ContextCompat.getColorStateList(getContext(), R.drawable.selector_gray_button_text_color));
    }


    private void changeToSecondaryBtn(MyViewHolder holder, int resId) {
        TextView btn = holder.getView(resId);
        btn.setBackgroundResource(R.drawable.bg_stroke_red_4);
        btn.setTextColor(ContextCompat.getColorStateList(getContext(), R.drawable.selector_secondary_button_text_color));
    }

    /**
     * Formats a millisecond span as zero-padded HH:mm:ss after dropping the sign. For example,
     * -3,725,000 gives 3725 s, which is 1 h, 2 min and 5 s, printed as "01:02:05"; hours are not
     * capped at 24, and 100 or more print three digits.
     */
    public static String calculateTime(long time) {
        time = Math.abs(time);
        time /= 1000;
        int h = (int) (time / 3600);
        int min = (int) (time % 3600 / 60);
        int se = (int) (time % 60);
        String hou;
        String mInt;
        String SInt;
        if (h < 10) {
            hou = "0" + h;
        } else hou = h + "";
        if (min < 10) {
            mInt = "0" + min;
        } else mInt = min + "";
        if (se < 10) {
            SInt = "0" + se;
        } else SInt = se + "";
        return hou + ":" + mInt + ":" + SInt;

    }

    //卖方
    private boolean isSeller() {
        // Read on each bind, so a role change shows only after the rows are rebound.
        return myOrderActivity.isSeller;
    }


    //显示CheckBox
    private void showCheckBox(boolean show, MyViewHolder helper, OrderBean item) {
        // Hidden checkboxes are GONE; the item and timer left margins are 9dp and 25dp with the
        // box, and 0 and 16dp without it.
        helper.setGone(R.id.checkBox, !show);
        View view = helper.getView(R.id.item_hall);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

        View tvTimer = helper.getView(R.id.tvTimer);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tvTimer.getLayoutParams();
        if (show) {
            params.leftMargin = CViewUtil.dp2px(getContext(), 9);
            params1.leftMargin = CViewUtil.dp2px(getContext(), 25);
        } else {
            params.leftMargin = 0;
            params1.leftMargin = CViewUtil.dp2px(getContext(), 16);
        }
        view.setLayoutParams(params);
        tvTimer.setLayoutParams(params1);

        if (show) {
            CheckBox checkBox = helper.getView(R.id.checkBox);
            // The checked state is set before the listener is replaced, so any listener left from
            // an earlier bind fires against this holder's current position and stores the same
            // value.
            checkBox.setChecked(item.getChecked());
            // A new listener is set on every bind; it finds its OrderBean through the holder's
            // current layout position, so a recycled box updates the row it now shows.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    OrderBean myOrderBean = getData().get(helper.getLayoutPosition());
                    myOrderBean.setChecked(isChecked);
                    updateCheckCount();
                }
            });
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends OrderBean> newData) {
        // Recounts after appending, because new rows may already carry checked flags and change
        // whether every row is selected.
        super.addData(newData);

        //统计已选择个数
        updateCheckCount();
    }

    //统计已选择个数
    private void updateCheckCount() {
        if (tvCount == null) {
            return;
        }
        int count = 0;
        for (OrderBean orderBean : getData()) {
            if (orderBean.getChecked()) {
                count++;
            }
        }
        tvCount.setText("已选" + count + "张");
        // Select-all is ticked only when every row is checked. For example, 3 of 5 gives "已选3张"
        // and an unticked box, while an empty list gives 0 == 0 and ticks it.
        checkAllBox.setChecked(count == getData().size());
    }


    public void finishTimer() {
        if (mTimer != null) {
            // A cancelled Timer cannot be rescheduled, so this adapter stops refreshing its timers
            // for good.
            mTimer.cancel();
        }
    }

    class MyTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the timer thread; the list is read only on the main thread, which refreshes
            // the rows whose status still counts down.
            mHandler.sendEmptyMessage(UPDATE_ITEM);
        }
    }
}
