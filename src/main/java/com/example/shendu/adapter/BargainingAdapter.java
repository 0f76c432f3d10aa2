/*
 * Lists bargaining records, each row hosting a BargainingItemView with a time display. A Timer
 * started in the constructor posts a message to a main-thread Handler every second. The Handler
 * asks for a partial refresh of every row with the "update-time" payload, and the payload overload
 * of convert then calls updateTime on the embedded views instead of rebinding the row. setSeller
 * and setType change later binds and ticks, and finishTimer stops the ticking.
 */
package com.example.shendu.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.shendu.R;
import com.example.shendu.bean.BargainingBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.example.shendu.widget.BargainingItemView;
import com.example.shendu.widget.dialog.BargainingDialog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BargainingAdapter extends BaseQcAdapter<BargainingBean> {
    private int mType;
    private boolean isSeller = true;
    /**
     * Built on the main looper so that notifyItemChanged runs on the UI thread even though the
     * messages come from the timer thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The type is checked on each tick, so a non-zero type pauses refreshes while the
                // timer keeps running.
                if (getData().isEmpty() || mType != 0) return;
                for (int i = 0; i < getData().size(); i++) {
                    notifyItemChanged(i, "update-time");//局部刷新，更新时间字段
                }
            }
        }
    };
    // 定时任务：处理关联项目的倒计时处理
    private Timer mTimer;

    public BargainingAdapter() {
        super(R.layout.item_bargaining);
        addChildClickViewIds(R.id.ivDraft);

        MyTask task = new MyTask();
        mTimer = new Timer();
        // Zero delay and a 1000 ms period: the first tick arrives at once, and ticks continue
        // until finishTimer cancels the timer.
        mTimer.schedule(task, 0, 1000);
    }

    public void setSeller(boolean seller) {
        isSeller = seller;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void convert(MyViewHolder helper, BargainingBean item) {
        super.convert(helper, item);
        LinearLayout childContainer = helper.getView(R.id.childContainer);
        // Removing old children first keeps exactly one item view per row when holders are
        // recycled, which the payload overload relies on when it casts every child to
        // BargainingItemView.
        childContainer.removeAllViews();
        BargainingItemView itemView = new BargainingItemView(getContext());
        childContainer.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemView.setData(item, isSeller);

        String draft = item.getDraftNo();
        // Keeps only the last six characters, e.g. "1234567890" becomes "567890"; a space is added
        // before the acceptor name in every case.
        if (TextUtils.isEmpty(draft)) draft = "";
        else if (draft.length() > 6) draft = draft.substring(draft.length() - 6);

        helper.setText(R.id.tvStatus, item.getStatusStr(isSeller))
                .setText(R.id.tvAcceptance, draft + " " + item.getAcceptorName())
                .setText(R.id.tvAmt, item.getDraftAmount())
                .setText(R.id.tvExpireDate, item.getMaturityDate())

                .setText(R.id.tvSellerPrice, BargainingDialog.perAndRate(item.getLakhFee(), item.getAnnualInterest()))
                .setText(R.id.titleSellerPrice, isSeller ? "我的报价：" : "卖方报价：");
        // State 6 overwrites the price text and its title with the counter-offer values after the
        // defaults are set.
        if (item.getBargainingState() == 6) // 持票方还价
            helper.setText(R.id.tvSellerPrice, BargainingDialog.perAndRate(item.getDickerLakhFee(), item.getDickerAnnualInterest()))
                    .setText(R.id.titleSellerPrice, "持票方还价：");
        // 设置图片
        ImageView iv = helper.getView(R.id.ivDraft);
        if (!TextUtils.isEmpty(item.getFrontImageUrl())) {
            // Only the first comma-separated URL is loaded, with a corner radius of 5.
            ImageLoaderUtil.loadRoundResource(getContext(), item.getFrontImageUrl().split(",")[0], iv, 5);
        } else {
            iv.setImageResource(R.mipmap.draft_default);
        }
    }

    @Override
    protected void convert(MyViewHolder holder, BargainingBean data, List<?> payloads) {
        super.convert(holder, data, payloads);
        // Other payloads change nothing here; only this tag updates the time text.
        if (payloads.contains("update-time")) {
            LinearLayout childContainer = holder.getView(R.id.childContainer);
            for (int i = 0; i < childContainer.getChildCount(); i++) {
                BargainingItemView bargainingItemView = (BargainingItemView) childContainer.getChildAt(i);
                bargainingItemView.updateTime();
            }
        }
    }

    /**
     * The null check lets this be called at any time; a cancelled Timer cannot be scheduled again,
     * so this adapter instance gets no further ticks.
     */
    public void finishTimer() {
        if (mTimer != null) mTimer.cancel();
    }

    class MyTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the timer thread; one message each second asks the main thread to refresh,
            // which skips an empty list or a non-zero type and otherwise refreshes every position.
            //数据实时刷新
            //给主线程Handler发送消息
            mHandler.sendEmptyMessage(1);
        }
    }
}
