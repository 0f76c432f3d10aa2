/*
 * Signs several bill orders at once, confirmed with one verification code. The caller fills the
 * static list before launch. onCreate then sums the draft and pay amounts, joins the order ids
 * into a comma-separated string, and shows the orders with a footer warning. That id string feeds
 * the code input, the voice-code request and the sign request. A successful sign posts
 * BATCH_SIGN_SUCCESS and closes the screen. The phone number shown comes from stored values and is
 * updated by an event.
 */
package com.example.shendu.activity.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.adapter.BatchSignAdapter;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.BatchOrderBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ActivityBatchSignBinding;
import com.example.shendu.presenter.CodePresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.SpanUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量签收界面
 */
public class BatchSignActivity extends BaseNormalActivity<ActivityBatchSignBinding> {

    /**
     * 静态集合
     */
    public static List<BatchOrderBean> list;
    private BatchSignAdapter mAdapter;
    /**
     * Comma-joined order ids, for example 5,7. It is built once in onCreate and reused by every
     * request here.
     */
    private String ids;

    @Override
    protected ActivityBatchSignBinding getLayoutView() {
        return ActivityBatchSignBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if("JD_MOBILE_SUCCESS".equals(eventCenter.eventMsg)) {
            // Prefers the stored jd_mobile value and falls back to the user's own mobile.
            String mobile = MMKVUtil.getString("jd_mobile");
            if(!TextUtils.isEmpty(mobile)) {
                mBinding.tvPhone.setText(mobile);
            }else {
                mBinding.tvPhone.setText(MMKVUtil.getUserMobile());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mobile = MMKVUtil.getString("jd_mobile");

        // With no stored number, updateCorpInfo is requested and the phone field stays unset here;
        // it is filled when JD_MOBILE_SUCCESS arrives.
        if(TextUtils.isEmpty(mobile)) {
            LoginPresenter.updateCorpInfo();
        }else {
            mBinding.tvPhone.setText(mobile);
        }

        // list must be set and non-empty before launch: its size is read here, and the trailing
        // comma is cut below.
        mBinding.tvCount.setText("已选" + list.size() + "张");
        mAdapter = new BatchSignAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // The adapter receives this copy rather than the static list itself.
        List<BatchOrderBean> tempList = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        // Running totals are kept as strings, start at 0 and are summed with MoneyUtil.add.
        String draftAmt = "0";
        String payAmt = "0";

        for(BatchOrderBean bean : list){
            tempList.add(bean);
            ids.append(bean.getId()).append(",");
            draftAmt = MoneyUtil.add(draftAmt, String.valueOf(bean.getDraftAmt()));
            payAmt = MoneyUtil.add(payAmt, String.valueOf(bean.getPayAmt()));
        }

        // Drops the trailing comma: ids 5 and 7 build 5,7, and this keeps 5,7.
        this.ids = ids.substring(0, ids.length() - 1);
        mAdapter.addData(tempList);

        @SuppressLint("InflateParams") View footer = View.inflate(mContext, R.layout.footer_batch_sign, null);
        TextView tv = footer.findViewById(R.id.tvSignTip);

        // Both totals pass through divWanUnit and get the 元 suffix before display.
        draftAmt = MoneyUtil.divWanUnit(draftAmt) + "元";
        payAmt = MoneyUtil.divWanUnit(payAmt) + "元";
        mBinding.tvAmt.setText(draftAmt);
        String text = "2.在平台签收后，" + payAmt + "冻结订单款立即解付!如果您未签收电票请勿操作，否则带来的资金风险请自行承担!";
        // Only the pay amount within the warning text is coloured red.
        tv.setText(SpanUtil.colorSpan(ContextCompat.getColor(mContext, R.color.primary_red), text, payAmt));

        mAdapter.addFooterView(footer);
        // A 60000 ms countdown in 1000 ms ticks. When it ends, the voice-code button and its text
        // become visible.
        mBinding.etCode.setTimerUtil(new SendVcTimerUtil(mBinding.etCode.getBinding().btnCode, 60000, 1000) {
            @Override
            public void onFinish() {
                super.onFinish();
                mBinding.tvt1.setVisibility(View.VISIBLE);
                mBinding.btnVoiceCode.setVisibility(View.VISIBLE);
            }
        });
        // The code input receives the id string for its own code request.
        mBinding.etCode.setSignType(this.ids);
    }

    public void onClick(View v) {
        if(v.getId() == R.id.btnCancel) finishView();
        else if(v.getId() == R.id.btnConfirm){
            String code = mBinding.etCode.getCode();
            // An empty code stops here with a toast before any request is made.
            if(TextUtils.isEmpty(code)){
                showToast("请输入验证码");
                return;
            }
            showProgress();
            mPresenter.batchSign(ids, code);
        }
        else if(v.getId() == R.id.btnVoiceCode){
            CodePresenter codePresenter = new CodePresenter();
            // Attached to this activity, so its success reply arrives in onSubmitSuccess under
            // BATCH_SIGN_CODE.
            codePresenter.attachView(this);
            codePresenter.batchSignCode(ids, true);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // The url distinguishes the sign result from the voice-code send result.
        if(UrlConstant.BATCH_SIGN.equals(url)) {
            EventBusUtil.postString("BATCH_SIGN_SUCCESS");
            finishView();
        }else if(UrlConstant.BATCH_SIGN_CODE.equals(url)){
            showToast("语音验证码发送成功");
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static list so it does not outlive this screen, but keeps it when the screen is
        // only recreated, e.g. on rotation. Set it again before each launch.
        if (isFinishing()) list = null;
    }
}
