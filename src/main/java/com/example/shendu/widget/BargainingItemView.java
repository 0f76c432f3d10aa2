/*
 * Renders one bargaining record as a card whose price lines and up to three action buttons depend
 * on the record's state and on whether the viewer is the seller. setData fills the card. The
 * button texts it assigns are later matched by btnClick to pick an action: open a dialog, start an
 * activity, or call BargainingPresenter. Presenter calls go through getPresenter, which shows a
 * progress dialog that onSubmitSuccess or onNetError dismiss. On success the card also posts the
 * string BARGAINING_REFRESH through EventBusUtil.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.bean.BargainingBean;
import com.example.shendu.contract.BargainingContract;
import com.example.shendu.databinding.ViewBargainingItemBinding;
import com.example.shendu.presenter.BargainingPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.dialog.BargainingDialog;
import com.example.shendu.widget.dialog.BargainingRepriceDialog;
import com.example.shendu.widget.progress.MyProgressDialog;

public class BargainingItemView extends LinearLayout implements BargainingContract.View{

    private ViewBargainingItemBinding mBinding;
    /**
     * Created lazily on the first button action that needs a request.
     */
    private BargainingPresenter<BargainingContract.View> presenter;
    /**
     * Set by setData and read by btnClick, so setData must run before any button can be pressed.
     */
    private BargainingBean recordBean;
    private DialogUtils dialogUtils;
    private boolean isSeller;
    private MyProgressDialog mpb;

    /**
     * Label prefixes for the price lines. perAndRate combines each prefix with a lakh fee and an
     * annual interest.
     */
    private static final String BUYER_PRICE = "买方议价：";
    private static final String SELLER_RE_PRICE = "卖方还价：";
    private static final String MY_RE_PRICE = "我的还价：";
    private static final String MY_PRICE = "我的议价：";

    public BargainingItemView(Context context) {
        super(context);

        setOrientation(VERTICAL);
        inflate(context, R.layout.view_bargaining_item, this);
        mBinding = ViewBargainingItemBinding.bind(this);
        // The 10dp bottom padding is converted to pixels and separates stacked cards.
        setPadding(0, 0, 0, CViewUtil.dp2px(context, 10));
        mBinding.btnLeft.setOnClickListener(btnClick);
        mBinding.btnCenter.setOnClickListener(btnClick);
        mBinding.btnRight.setOnClickListener(btnClick);
        mpb = new MyProgressDialog(context);
    }

    /**
     * Dispatches on the button's visible text. Each case string must match exactly what setData
     * passed to showGray, showCenter or showRightRed. A label with no matching case does nothing.
     */
    private View.OnClickListener btnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (((Button)v).getText().toString()){
                case "还价":
                    BargainingRepriceDialog d = new BargainingRepriceDialog(v.getContext());
                    d.setData(recordBean);
                    d.show();
                    break;
                case "原价接单":
                    // Opens the order detail with the record's order number and lakh fee, with
                    // both boolean flags false.
                    Bundle args = OrderDetailActivity.getDetailBundle(recordBean.getOrderNo(), recordBean.getLakhFee(), false, false);
                    Intent intent = new Intent(v.getContext(), OrderDetailActivity.class);
                    intent.putExtras(args);
                    v.getContext().startActivity(intent);
                    break;
                case "再次议价":
                    BargainingDialog dialog = new BargainingDialog(getContext());
                    dialog.setOrderId(recordBean.getOrderNo());
                    dialog.show();
                    break;
                case "撤回议价":
                    // Shown to the buyer in state 0. It cancels by record id, whereas the seller's
                    // state-4 label below uses recall.
                    getPresenter().cancelBargaining(recordBean.getId());
                    break;
                case "撤回还价":
                    getPresenter().recall(recordBean.getId());
                    break;
                case "同意":
                    UmengUtil.clickEvent(83);
                    // isSeller is passed so the presenter knows which side is confirming.
                    getPresenter().confirm(recordBean.getId(), isSeller);
                    break;
                case "拒绝":
                    // The seller must confirm in a dialog before the refusal is sent. The buyer
                    // refuses immediately.
                    if (isSeller){
                        UmengUtil.clickEvent(84);
                        // One DialogUtils is kept per card. An already open dialog is closed
                        // before a new one is built, so repeated taps do not stack dialogs.
                        if (dialogUtils == null){
                            dialogUtils = new DialogUtils();
                        }else {
                            dialogUtils.closeDialog();
                        }
                        dialogUtils.confirmDialog(v.getContext(), "拒绝提示", "若您拒绝该议价申请，系统将自动帮您拒绝高于此议价的其他议价申请，您确定要拒绝该议价申请吗？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v2) {
                                dialogUtils.closeDialog();
                                getPresenter().refuse(recordBean.getId(), isSeller);
                            }
                        });
                        // The content TextView exists only after confirmDialog has built the view.
                        // Its long message is then left-aligned.
                        TextView tv = dialogUtils.getView().findViewById(R.id.tv_content);
                        tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    }else {
                        getPresenter().refuse(recordBean.getId(), isSeller);
                    }
                    break;
                case "去支付":
                    // Opens MyOrderActivity with type 3 and from set to false.
                    Bundle args1 = new Bundle();
                    args1.putInt("type", 3);
                    args1.putBoolean("from", false);
                    Intent intent1 = new Intent(v.getContext(), MyOrderActivity.class);
                    intent1.putExtras(args1);
                    v.getContext().startActivity(intent1);
                    break;
            }

        }
    };

    public void setData(BargainingBean record, boolean isSeller){
        this.recordBean = record;
        this.isSeller = isSeller;
        // States 0–3 and 6 show only the bid line. States 4, 5 and 7 show both the bid line and
        // the counter-offer line. States 8 and 9 show one or two lines depending on the counter
        // fee.
        int status = record.getBargainingState();
        // The timer is hidden by default. Only states 0 and 4 show it, and updateTime sets its
        // text once here without ticking.
        mBinding.tvTimer.setVisibility(INVISIBLE);
        if (!isSeller){
            // Buyer details are shown only in the seller's view.
            mBinding.viewBuyerInfo.setVisibility(GONE);
        }
        switch (status){
            case 0:
            case 1:
            case 2:
            case 3:
            case 6://根据议价次数判断
                // The first line's label comes from record.convertTimes() rather than a fixed
                // prefix.
                mBinding.tv2.setText(BargainingDialog.perAndRate(record.convertTimes(), record.getBidLakhFee(), record.getBidAnnualInterest()));
                switch (status){
                    case 2:
                    case 6:
                        if (!isSeller){
                            showRightRed("去支付");
                        }
                        break;
                    case 0:
                        mBinding.tvTimer.setVisibility(VISIBLE);
                        updateTime();
                        if (isSeller){
                            showGray("拒绝");
                            showCenter("还价");
                            showRightRed("同意");
                        }else {
                            showGray("撤回议价");
                            showRightRed("原价接单");
                        }
                        break;
                    case 1:
                    case 3:
                        if (!isSeller && record.showCatchOrder()){
                            showCenter("再次议价");
                            showRightRed("原价接单");
                            judgeTimes();
                        }
                        break;
                }
                break;
            case 4:
            case 5:
            case 7://根据议价次数判断
                mBinding.tv3.setVisibility(VISIBLE);
                if (isSeller){
                    // The seller sees their own counter-offer first and the buyer's bid second.
                    // The buyer sees the bid on top and the seller's counter-offer below.
                    mBinding.tv2.setText(BargainingDialog.perAndRate(MY_RE_PRICE, record.getDickerLakhFee(), record.getDickerAnnualInterest()));
                    mBinding.tv3.setText(BargainingDialog.perAndRate(BUYER_PRICE, record.getBidLakhFee(), record.getBidAnnualInterest()));
                }else {
                    mBinding.tv2.setText(BargainingDialog.perAndRate(record.convertTimes(), record.getBidLakhFee(),record.getBidAnnualInterest()));
                    mBinding.tv3.setText(BargainingDialog.perAndRate(SELLER_RE_PRICE, record.getDickerLakhFee(),record.getDickerAnnualInterest()));
                }
                switch (status){
                    case 7:
                    case 5:
                        if (!isSeller && record.showCatchOrder()){
                            showCenter("再次议价");
                            showRightRed("原价接单");
                            judgeTimes();
                        }
                        break;
                    case 4:
                        mBinding.tvTimer.setVisibility(VISIBLE);
                        updateTime();
                        if (isSeller){
                            showGray("撤回还价");
                        } else {
                            showGray("拒绝");
                            showRightRed("同意");
                        }
                        break;
                }
                break;
            case 8:
            case 9:
                // A counter fee of "" or "0" yields a single bid line. A fee of "12.5" reveals tv3
                // and shows both lines, ordered by side as above.
                if (TextUtils.isEmpty(record.getDickerLakhFee()) || !(Double.parseDouble(record.getDickerLakhFee()) > 0)){
                    mBinding.tv2.setText(BargainingDialog.perAndRate(record.convertTimes(), record.getBidLakhFee(),record.getBidAnnualInterest()));
                }else {
                    mBinding.tv3.setVisibility(VISIBLE);
                    if (isSeller){
                        mBinding.tv2.setText(BargainingDialog.perAndRate(MY_RE_PRICE, record.getDickerLakhFee(), record.getDickerAnnualInterest()));
                        mBinding.tv3.setText(BargainingDialog.perAndRate(BUYER_PRICE, record.getBidLakhFee(), record.getBidAnnualInterest()));
                    }else {
                        mBinding.tv2.setText(BargainingDialog.perAndRate(record.convertTimes(), record.getBidLakhFee(),record.getBidAnnualInterest()));
                        mBinding.tv3.setText(BargainingDialog.perAndRate(SELLER_RE_PRICE, record.getDickerLakhFee(),record.getDickerAnnualInterest()));
                    }
                }
                // Only state 8 offers the re-bargain and accept-original pair. State 9 adds no
                // buttons.
                if (status == 8 && !isSeller && record.showCatchOrder()){
                    showCenter("再次议价");
                    showRightRed("原价接单");
                    judgeTimes();
                }
                break;
        }
        // Collapses the bottom bar when the timer and all three buttons are hidden, for example
        // for a seller in state 2.
        if (notShow(mBinding.tvTimer) && notShow(mBinding.btnLeft) && notShow(mBinding.btnCenter)&& notShow(mBinding.btnRight)){
            mBinding.bottomContainer.setVisibility(GONE);
        }
    }

    /**
     * A bargain count above 1, such as 2, hides the left and center buttons and leaves only the
     * right one. A bargain status of 9 hides the whole bar, even after buttons were just shown.
     */
    private void judgeTimes() {
        //>1不要再次议价
        if (recordBean.getBargainCount() > 1){
            mBinding.btnLeft.setVisibility(GONE);
            mBinding.btnCenter.setVisibility(GONE);
        }
        if (recordBean.getBargainStatus() == 9){
            mBinding.bottomContainer.setVisibility(GONE);
        }
    }

    private boolean notShow(View v){
        return v.getVisibility() != View.VISIBLE;
    }

    private void showGray(String text){
        mBinding.btnLeft.setText(text);
        mBinding.btnLeft.setVisibility(VISIBLE);
    }

    private void showCenter(String text){
        mBinding.btnCenter.setText(text);
        mBinding.btnCenter.setVisibility(VISIBLE);
    }

    private void showRightRed(String text){
        mBinding.btnRight.setText(text);
        mBinding.btnRight.setVisibility(VISIBLE);
    }

    /**
     * Each call shows the progress dialog, so it should be called only right before a request. The
     * dismiss happens in onSubmitSuccess and onNetError.
     */
    private BargainingPresenter<BargainingContract.View> getPresenter(){
        if (presenter == null){
            presenter = new BargainingPresenter<>();
            presenter.attachView(this);
        }
        mpb.showProgress();
        return presenter;
    }

    public void updateTime(){
        long currentTime = System.currentTimeMillis();
        // Time left until the record's end time, clamped at zero so that an expired record shows
        // 00:00.
        long timeRemaining = recordBean.getEndTime() - currentTime;
        timeRemaining = timeRemaining < 0 ? 0 : timeRemaining;
        mBinding.tvTimer.setText("有效期："+ calculateTime(timeRemaining));
    }

    /**
     * For 3725000 ms the method computes 3725 s, minutes = (3725 % 3600) / 60 = 2 and secs = 5,
     * giving "02:05". The modulo leaves whole hours out of the text.
     */
    public static String  calculateTime(long timeRemaining) {
        long seconds = timeRemaining / 1000;
        int minutes = (int) ((seconds % 3600) / 60);
        int secs = (int) (seconds % 60);
        return (minutes < 10 ? "0" + minutes : minutes)
                + ":"
                + (secs < 10 ? "0" + secs : secs);
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        mpb.dismiss();
        ToastUtil.showToast(data);
        // The presenter's returned data is shown as the toast text before the refresh string is
        // posted.
        EventBusUtil.postString("BARGAINING_REFRESH");
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        mpb.dismiss();
        // On failure the card shows the error msg, not data.
        ToastUtil.showToast(msg);
    }
}
