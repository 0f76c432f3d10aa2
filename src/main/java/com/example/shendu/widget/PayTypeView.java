/*
 * Shows the payment channels in CHANNELS as labels and tracks which of them may be picked. On the
 * seller side, setCheckData turns on multi-select and ticks the codes found in a string, and
 * getData joins the ticked codes with commas. On the buyer side, initNetData asks ElcPresenter for
 * the enterprise's channels, and onPayType keeps that list and reports the open codes through
 * PayTypeEvent. setBuyerEnable must come after that callback, because it reads the kept list to
 * fill enableTypes. Each time showChannels rebuilds the labels, every label's enabled state is
 * read from enableTypes through typeEnable.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.bean.PayBankBean;
import com.example.shendu.bean.PayTypeBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.contract.ElcContract;
import com.example.shendu.presenter.ElcPresenter;
import com.example.shendu.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 支付渠道选择。标签数据为 PayTypeEnum，渠道编码是单个字符，多个渠道按编码拼接（如 "14"）。
 * 卖方：setCheckData 多选默认渠道；买方：initNetData 拉取已开通渠道，setBuyerEnable 只放开
 * 卖方接受且已开通的渠道，单选。
 */
public class PayTypeView extends LabelsView implements ElcContract.PayTypeView {

    /**
     * 可选的支付渠道（连连通道已停用）
     */
    private static final List<PayTypeEnum> CHANNELS = Arrays.asList(PayTypeEnum.zfyl, PayTypeEnum.zfbx,
            PayTypeEnum.zfhlb, PayTypeEnum.zfzb);

    /**
     * Optional; onPayType skips the callback while it is null.
     */
    private PayTypeEvent payTypeEvent;
    /**
     * Null until onPayType runs; setBuyerEnable treats null as no opened channel, so every label
     * ends up disabled.
     */
    private List<PayTypeBean> payTypeList;
    // 买方可选的渠道编码拼接，未调用 setBuyerEnable 时为 null（全部可选）
    private String enableTypes;

    public PayTypeView(Context context) {
        this(context, null);
    }

    public PayTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Labels are built while enableTypes is still null, so all four channels start enabled.
        showChannels();
    }

    private void showChannels() {
        setLabels(CHANNELS, new LabelTextProvider<PayTypeEnum>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, PayTypeEnum data) {
                MyLabelsView.styleLabel(label);
                // Enabled state is decided here, label by label, so a change to enableTypes only
                // shows after showChannels runs again.
                label.setEnabled(typeEnable(data.type));
                return data.value;
            }
        });
    }

    public void setPayTypeEvent(PayTypeEvent payTypeEvent) {
        this.payTypeEvent = payTypeEvent;
    }

    /**
     * 拉取当前企业的支付渠道开通情况，结果经 PayTypeEvent 回调
     */
    public void initNetData() {
        ElcPresenter<ElcContract.PayTypeView> presenter = new ElcPresenter<>();
        // A presenter is created on each call and attached to this view, so the result arrives in
        // onPayType or onNetError.
        presenter.attachView(this);
        presenter.getSellerPayType();
    }

    @Override
    public void onPayType(List list, PayBankBean payBank) {
        // The list is replaced on every response, so setBuyerEnable checks against the latest
        // list, even an empty one.
        payTypeList = new ArrayList<>();
        StringBuilder open = new StringBuilder();
        if (list != null) {
            for (Object o : list) {
                PayTypeBean bean = (PayTypeBean) o;
                payTypeList.add(bean);
                if (bean.isOpen()) {
                    // Open codes are comma separated; two open channels with codes a and b give
                    // "a,b".
                    if (open.length() > 0) {
                        open.append(",");
                    }
                    open.append(bean.getPaymentChannel());
                }
            }
        }
        // payBank is filled in with the open codes and then handed on, so the listener gets the
        // server's bank data together with the codes.
        payBank.setPayType(open.toString());
        if (payTypeEvent != null) {
            payTypeEvent.onPayTypeData(payBank);
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        ToastUtil.showToast(msg);
    }

    /**
     * 买方：只有卖方接受（payType 含该编码）且本企业已开通的渠道可选，单选
     */
    public void setBuyerEnable(String payType) {
        StringBuilder builder = new StringBuilder();
        // If the channel list has not arrived yet, or the seller sent no codes, the builder stays
        // empty. enableTypes then becomes "", which disables every label and makes hasPayType
        // false.
        if (payType != null && payTypeList != null) {
            for (PayTypeEnum channel : CHANNELS) {
                // A channel needs both tests: the seller's string contains its code, and isOpen
                // finds it opened. The first test is a substring test, so separators in payType do
                // not matter. Codes are appended in CHANNELS order without separators.
                if (payType.contains(channel.type) && isOpen(channel.type)) {
                    builder.append(channel.type);
                }
            }
        }
        // Must be assigned before showChannels, because the label provider reads it through
        // typeEnable.
        enableTypes = builder.toString();
        setSelectType(SelectType.SINGLE);
        showChannels();
        // 只有一个可选渠道时直接选中
        if (enableTypes.length() == 1) {
            for (int i = 0; i < CHANNELS.size(); i++) {
                if (CHANNELS.get(i).type.equals(enableTypes)) {
                    setSelects(i);
                }
            }
        }
    }

    private boolean isOpen(String type) {
        // The first entry whose channel, turned into a string, equals the code decides the result;
        // a code absent from the list counts as not open.
        for (PayTypeBean bean : payTypeList) {
            if (String.valueOf(bean.getPaymentChannel()).equals(type)) {
                return bean.isOpen();
            }
        }
        return false;
    }

    public boolean hasPayType() {
        return !TextUtils.isEmpty(enableTypes);
    }

    /**
     * 可选渠道编码拼接，长度为 1 表示只有一个渠道
     */
    public String getEnableTypes() {
        // Null (buyer rules never applied) and "no usable channel" both read as "".
        return enableTypes == null ? "" : enableTypes;
    }

    public boolean typeEnable(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return false;
        }
        // Once buyer rules are set, only codes inside enableTypes pass; before that, any code
        // present in CHANNELS passes.
        if (enableTypes != null) {
            return enableTypes.contains(channel);
        }
        for (PayTypeEnum type : CHANNELS) {
            if (type.type.equals(channel)) {
                return true;
            }
        }
        return false;
    }

    public List<PayTypeBean> getPayTypeList() {
        return payTypeList;
    }

    /**
     * 卖方：按拼接的渠道编码勾选默认渠道，可多选
     */
    public void setCheckData(String channels) {
        // Multi-select is set first so that several indexes can be selected at once.
        setSelectType(SelectType.MULTI);
        List<Integer> selects = new ArrayList<>();
        if (channels != null) {
            for (int i = 0; i < CHANNELS.size(); i++) {
                // This is a substring test, so inputs in either "ab" or "a,b" form select both
                // channels.
                if (channels.contains(CHANNELS.get(i).type)) {
                    selects.add(i);
                }
            }
        }
        setSelects(selects);
    }

    /**
     * 选中的渠道编码，多个用 "," 分隔，未选为 ""
     */
    public String getData() {
        StringBuilder builder = new StringBuilder();
        List<PayTypeEnum> selects = getSelectLabelDatas();
        for (PayTypeEnum type : selects) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(type.type);
        }
        return builder.toString();
    }

    /**
     * 选中渠道所属的支付分组
     */
    public int getPayGroup() {
        // With two or more channels selected, the joined string (for example "a,b") equals no
        // single code, so the group is 0.
        return judgePayGroup(getData());
    }

    /**
     * 1 智付渠道（亿联、百信、连连、合利宝、众邦），2 智票合利宝和商企付，其他为 0
     */
    public int judgePayGroup(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return 0;
        }
        if (PayTypeEnum.zphlb.type.equals(channel) || PayTypeEnum.sqf.type.equals(channel)) {
            return 2;
        }
        if (PayTypeEnum.zfyl.type.equals(channel) || PayTypeEnum.zfbx.type.equals(channel)
                || PayTypeEnum.zfll.type.equals(channel) || PayTypeEnum.zfhlb.type.equals(channel)
                || PayTypeEnum.zfzb.type.equals(channel)) {
            return 1;
        }
        return 0;
    }

    public interface PayTypeEvent {
        void onPayTypeData(PayBankBean bean);
    }
}
