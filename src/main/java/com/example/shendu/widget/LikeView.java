/*
 * Builds a scrollable filter form for bill orders and converts it in both directions. getSortData
 * reads every label group and input into three outputs: a SearchOrderBean request, a LikeDataBean
 * snapshot, and a list of readable summary strings. setData parses a saved LikeDataBean JSON back
 * into the same widgets, always starting from reset(). Label groups hold LabelPair entries whose
 * key is the value sent and whose text is shown, mostly with a null-keyed 不限 at index 0. The
 * nested listeners tie preset labels to their min/max boxes, so picking a preset clears the typed
 * range and typing clears the preset.
 */
package com.example.shendu.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.activity.HallRiskKeyActivity;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.LabelPair;
import com.example.shendu.bean.LikeBean;
import com.example.shendu.bean.LikeDataBean;
import com.example.shendu.bean.LikeRiskBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.bean.SearchOrderBean;
import com.example.shendu.databinding.ViewLikeBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the click listener for every button wired in the constructor; onClick tells them apart
 * by view id.
 */
public class LikeView extends NestedScrollView implements View.OnClickListener {
    /**
     * Context given to the constructor; used for popups and pickers that need a window.
     */
    private Context mContext;
    private ViewLikeBinding mBinding;
    /**
     * Key of the 江浙沪 entry in labelType. getSortData sends it as areaTag=1 rather than as an
     * acceptor type. setData finds it by key because its index is 10 or 9 depending on whether 商票
     * is present.
     */
    private static final int LIKE_AREA_TAG = 10;
    /**
     * orderStatus key of 订单完成; only this status lets the order-date choice add successTime to the
     * request.
     */
    private static final int ORDER_DONE = 5;
    /**
     * Set while 订单完成 is selected, when the order-date picker is opened, or after a restore of a
     * saved done status with its date; getSortData adds successTime only while it is true.
     */
    private boolean selectOrderDate;

    /**
     * Current bank-type labels, rebuilt by updateBs; setData maps saved keys back to indexes
     * through this list.
     */
    private ArrayList<LabelPair<Integer, String>> labelType = new ArrayList<>();
    /**
     * Accepted and excluded acceptor names; the single editText edits whichever one the selected
     * draftNameLv label points at.
     */
    private String keywords, unKeywords;

    private List<LabelPair<Integer, String>> flawList = new ArrayList<>();


    /**
     * True shows the day-count presets and min/max day boxes; false shows month presets and a date
     * range. textView19 flips it, and setData sets it to match saved data.
     */
    private boolean useDay = true;
    /**
     * Month presets for the false useDay mode; cleared and refilled on every switch into that
     * mode.
     */
    private List<LabelPair<Integer, String>> montyList = new ArrayList<>();

    /**
     * True uses annual rate plus per-100,000 fee (receiveFeeType 1); false uses a min/max
     * per-100,000 deduction (receiveFeeType 2). textView24 flips it.
     */
    private boolean useRate = true;
    /**
     * Choices for tvOrderDate: the null-keyed 当天数据 sends no successTime and key 1 sends
     * successTime=1.
     */
    private List<LabelPair<Integer, String>> orderDateList = new ArrayList<>();
    /**
     * Request codes for HallRiskKeyActivity; setRiskData uses the code to decide which risk
     * keyword field receives the returned text.
     */
    public static final int HALL_RISK_REQUEST_CODE = 8801;
    public static final int HALL_RISK_ENDORSE_REQUEST_CODE = 8802;

    /**
     * Inflates view_like into this scroll view and builds every label group through initType
     * before wiring clicks and watchers. The styled attributes are obtained and recycled without
     * reading any value.
     */
    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        View view = inflate(context, R.layout.view_like, this);
        mBinding = ViewLikeBinding.bind(view);
        context.obtainStyledAttributes(attrs, R.styleable.LikeView).recycle();
        initType();
        mBinding.textView19.setOnClickListener(this);
        mBinding.textView24.setOnClickListener(this);
        mBinding.minDate.setOnClickListener(this);
        mBinding.maxDate.setOnClickListener(this);
        mBinding.btnInt.setOnClickListener(this);
        mBinding.btnIntQuestion.setOnClickListener(this);
        mBinding.tvOrderDate.setOnClickListener(this);
        mBinding.riskQuestion.setOnClickListener(this);
        mBinding.riskDraftKey.setOnClickListener(this);
        mBinding.riskEndorseKey.setOnClickListener(this);
        mBinding.btnClearRisk.setOnClickListener(this);
        // Both risk keyword watchers apply one rule: the clear button stays visible while either
        // field has text. Emptying one field therefore keeps the button if the other is still
        // filled.
        mBinding.riskDraftKey.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (mBinding.riskDraftKey.getText().toString().length() == 0 && mBinding.riskEndorseKey.getText().toString().length() == 0) {
                    mBinding.btnClearRisk.setVisibility(View.GONE);
                } else {
                    mBinding.btnClearRisk.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.riskEndorseKey.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (mBinding.riskDraftKey.getText().toString().length() == 0 && mBinding.riskEndorseKey.getText().toString().length() == 0) {
                    mBinding.btnClearRisk.setVisibility(View.GONE);
                } else {
                    mBinding.btnClearRisk.setVisibility(View.VISIBLE);
                }
            }
        });
        // Index 0 is the default text that reset() writes to tvOrderDate. The picker and setData
        // choose entries by these indexes, so the order of the two entries matters.
        orderDateList.add(new LabelPair<>(null, "当天数据"));
        orderDateList.add(new LabelPair<>(1, "2天内数据"));
        // A lone "0" typed into the recent-days box is replaced with "1", so that exact value
        // never reaches numberOfDays.
        mBinding.riskRecentDay.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.toString().equals("0")) {
                    mBinding.riskRecentDay.setText("1");
                }
            }
        });
        // When CViewUtil.isDynamicHide() is true, the rate toggle, both price blocks, and the
        // status, pay, protect and light groups with their text views are hidden. setData skips
        // restoring the rate, status, pay and light values in the same case.
        if (CViewUtil.isDynamicHide()) {
            mBinding.textView24.setVisibility(GONE);
            mBinding.constraintLayout.setVisibility(GONE);
            mBinding.viewRate.viewRate.setVisibility(GONE);
            mBinding.textView29.setVisibility(GONE);
            mBinding.statusLabel.setVisibility(GONE);
            mBinding.textView30.setVisibility(GONE);
            mBinding.payLabel.setVisibility(GONE);
            mBinding.textView31.setVisibility(GONE);
            mBinding.protectLabel.setVisibility(GONE);
            mBinding.titleLight.setVisibility(GONE);
            mBinding.lightLabel.setVisibility(GONE);
        }
    }

    /**
     * Rebuilds the bank-type labels from scratch and resets the selection to 不限, so any current
     * choice is lost. 商票 (key 9) is added only when MMKVUtil.getBsAuth() is true. Because 江浙沪
     * follows it, 江浙沪 sits at index 10 with authorization and 9 without, which is why the rest of
     * the class matches these labels by key.
     */
    public void updateBs() {
        boolean bsAuth = MMKVUtil.getBsAuth();
        labelType.clear();
        LabelPair<Integer, String> labelPair = new LabelPair<>(null, "不限");
        labelType.add(labelPair);
        labelPair = new LabelPair<>(1, "国股");
        labelType.add(labelPair);
        labelPair = new LabelPair<>(2, "大商");
        labelType.add(labelPair);
        labelPair = new LabelPair<>(3, "城商");
        labelType.add(labelPair);
        labelPair = new LabelPair<>(4, "三农");
        labelType.add(labelPair);
        labelPair = new LabelPair<>(5, "村镇");
        labelType.add(labelPair);
        labelPair = new LabelPair<>(6, "外资");
        labelType.add(labelPair);
        labelPair = new LabelPair<>(7, "民营");
        labelType.add(labelPair);
        labelPair = new LabelPair<>(8, "财票");
        labelType.add(labelPair);
        if (bsAuth) {
            labelPair = new LabelPair<>(9, "商票");
            labelType.add(labelPair);
        }
        labelPair = new LabelPair<>(LIKE_AREA_TAG, "江浙沪");
        labelType.add(labelPair);
        // Each pair's value is the shown text, and the pair itself stays as label data, which
        // getSelectLabelDatas hands back to getSortData.
        mBinding.draftType.setLabels(labelType, (label, position, data) -> data.value);
        // SelectListener without edit boxes makes 不限 exclusive with the other bank types, which
        // can be combined.
        mBinding.draftType.setOnLabelSelectChangeListener(new SelectListener(mBinding.draftType));
        mBinding.draftType.setSelects(0);
    }

    /**
     * Installs every label list and listener the other methods depend on. reset, setData and
     * getSortData all index into the groups filled here, so this must run before any of them.
     */
    private void initType() {
        updateBs();
        mBinding.draftNameLv.setLabels(Arrays.asList("授信名单", "限制名单"));
        // Stores the typed text in keywords or unKeywords depending on which draftNameLv label is
        // selected. With no label selected nothing is stored, which lets reset empty the box after
        // deselecting without touching either field.
        mBinding.editText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                List<Integer> selectLabels = mBinding.draftNameLv.getSelectLabels();
                if (selectLabels.size() == 0) {
                    return;
                }
                int type = selectLabels.get(0);
                if (type == 0) {
                    keywords = s.toString();
                } else {
                    unKeywords = s.toString();
                }
            }
        });
        // Switching between 授信名单 and 限制名单 loads that side's stored string into the shared box, so
        // each side keeps its own text. Removing the selection hides the box. The analytics event
        // for 授信名单 is sent only when label.isPressed() is true.
        mBinding.draftNameLv.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (mBinding.draftNameLv.getSelectLabels().size() == 0) {
                    mBinding.editText.setVisibility(GONE);
                } else {
                    if (position == 0) {
                        if (label.isPressed()) {
                            UmengUtil.clickEvent(94);//已点击-(授信名单)
                        }
                        mBinding.editText.setHint("请输入承兑人名称，以逗号、顿号或空格隔开");
                        mBinding.editText.setText(keywords);
                    } else {
                        mBinding.editText.setHint("请输入排除承兑人名称，以逗号、顿号或空格隔开");
                        mBinding.editText.setText(unKeywords);
                    }
                    mBinding.editText.setVisibility(VISIBLE);
                }
            }
        });
        // Amount presets are single-select through SingleMultiSelector and paired with the min/max
        // boxes. Typing in either box clears the preset through EtWatcher, and choosing a preset
        // empties both boxes.
        mBinding.draftAmount.setLabels(Arrays.asList("不限", "10万以下", "10万~50万", "50万~100万", "100万以上"));
        mBinding.draftAmount.setOnLabelSelectChangeListener(new SingleMultiSelector(mBinding.draftAmount, mBinding.minAmount, mBinding.maxAmount));
        mBinding.draftAmount.setSelects(0);
        mBinding.minAmount.addTextChangedListener(new EtWatcher(mBinding.draftAmount));
        mBinding.maxAmount.addTextChangedListener(new EtWatcher(mBinding.draftAmount));
        // Both mode flags are true on first build, so the day-count expiry and the rate price
        // block are shown first.
        initExpireDay();
        initRate();
        // 汇票瑕疵
        flawList.add(new LabelPair<>(null, "不限"));
        flawList.add(new LabelPair<>(0, "无瑕疵"));
        flawList.add(new LabelPair<>(5, "背书回头"));
        flawList.add(new LabelPair<>(1, "回出票人aba"));
        flawList.add(new LabelPair<>(2, "回出票人abca"));
        flawList.add(new LabelPair<>(4, "回收款人"));
        flawList.add(new LabelPair<>(6, "背书重复"));
        flawList.add(new LabelPair<>(3, "abb"));
        flawList.add(new LabelPair<>(7, "质押"));
        flawList.add(new LabelPair<>(8, "保证"));
        flawList.add(new LabelPair<>(9, "不一致"));
        flawList.add(new LabelPair<>(10, "其他"));
        // Keys are the defect codes used in getSortData's switch and saved as
        // checkboxForm.defectType. List order differs from key order (背书回头 is key 5 at index 2),
        // so setData maps saved codes by key.
        mBinding.myLabelsView.setLabels(flawList, (label, position, data) -> data.value);
        // Same rule as SelectListener: picking 不限 drops every other defect, picking a defect drops
        // 不限, and removing the last selection falls back to 不限, so at least one entry stays
        // selected.
        mBinding.myLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    if (position == 0) {
                        mBinding.myLabelsView.setSelects(position);
                    } else {
                        List<Integer> selectLabels = mBinding.myLabelsView.getSelectLabels();
                        if (selectLabels.contains(0)) {
                            selectLabels.remove(0);
                        }
                        mBinding.myLabelsView.setSelects(selectLabels);
                    }
                } else {
                    if (mBinding.myLabelsView.getSelectLabels().size() == 0) {
                        mBinding.myLabelsView.setSelects(new int[]{0});
                    }
                }
            }
        });
        mBinding.myLabelsView.setSelects(new int[]{0});
        // 背书
        mBinding.handLabel.setLabels(Arrays.asList("不限", "0手", "1手", "2手内", "3手内", "4手内"));
        // Position n above 0 means at most n-1 endorsements: 0手 at position 1 sends 0, and 4手内 at
        // position 5 sends 4. A number typed in etHand clears the preset.
        mBinding.handLabel.setOnLabelSelectChangeListener(new SingleMultiSelector(mBinding.handLabel, mBinding.etHand, null));
        mBinding.handLabel.setSelects(new int[]{0});
        mBinding.etHand.addTextChangedListener(new EtWatcher(mBinding.handLabel));

        // 订单状态
        List<LabelPair<Integer, String>> status = new ArrayList<>();
        status.add(new LabelPair<>(null, "不限"));
        status.add(new LabelPair<>(3, "待接单"));
        status.add(new LabelPair<>(2, "待上架"));
        status.add(new LabelPair<>(4, "接单中"));
        status.add(new LabelPair<>(ORDER_DONE, "订单完成"));
        // Keys are orderStatus values; 订单完成 uses ORDER_DONE so the order-date logic can recognise
        // it.
        mBinding.statusLabel.setLabels(status, (label, position, data) -> data.value);
        // Position 4 is 订单完成. Selecting it shows tvOrderDate and sets selectOrderDate; deselecting
        // it hides the text and clears the flag. Other positions leave both untouched.
        mBinding.statusLabel.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (position == 4) {
                    if (isSelect) {
                        mBinding.tvOrderDate.setVisibility(VISIBLE);
                        selectOrderDate = true;
                    } else {
                        selectOrderDate = false;
                        mBinding.tvOrderDate.setVisibility(GONE);
                    }
                }
            }
        });
        List<LabelPair<Integer, String>> payList = new ArrayList<>();
        payList.add(new LabelPair<>(null, "不限"));
        // Keys are the PayTypeEnum type strings turned into Integer, so getSortData can compare
        // them with Integer.parseInt of the same strings.
        payList.add(new LabelPair<>(Integer.valueOf(PayTypeEnum.zfyl.type), PayTypeEnum.zfyl.value));
        payList.add(new LabelPair<>(Integer.valueOf(PayTypeEnum.zfhlb.type), PayTypeEnum.zfhlb.value));
        payList.add(new LabelPair<>(Integer.valueOf(PayTypeEnum.zfll.type), PayTypeEnum.zfll.value));
        payList.add(new LabelPair<>(Integer.valueOf(PayTypeEnum.zfbx.type), PayTypeEnum.zfbx.value));
        payList.add(new LabelPair<>(Integer.valueOf(PayTypeEnum.zfzb.type), PayTypeEnum.zfzb.value));
        mBinding.payLabel.setLabels(payList, (label, position, data) -> data.value);
        mBinding.payLabel.setOnLabelSelectChangeListener(new SelectListener(mBinding.payLabel));
        mBinding.payLabel.setSelects(new int[]{0});

        // 担保标识
        List<LabelPair<Integer, String>> daBao = new ArrayList<>();
        daBao.add(new LabelPair<>(null, "不限"));
        daBao.add(new LabelPair<>(1, "已交"));
        daBao.add(new LabelPair<>(0, "未交"));
        // Key 1 (已交) and 0 (未交) are sent as margin. The analytics events below are chosen by
        // position (1 and 2), not by key.
        mBinding.protectLabel.setLabels(daBao, (label, position, data) -> data.value);
        mBinding.protectLabel.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (position == 1) {
                    UmengUtil.clickEvent(62);//已点击-(担保标识已交)
                } else if (position == 2) {
                    UmengUtil.clickEvent(63);//已点击-(担保标识未交)
                }
            }
        });
        List<LabelPair<Integer, String>> light = new ArrayList<>();
        light.add(new LabelPair<>(null, "不限"));
        light.add(new LabelPair<>(1, "是"));
        // Only 是 (key 1) sends fastTrade; 不限 sends nothing.
        mBinding.lightLabel.setLabels(light, (label, position, data) -> data.value);
        mBinding.lightLabel.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (position == 1) {
                    UmengUtil.clickEvent(56);//已点击-(光速交易是)
                }
            }
        });
        // 签手
        List<LabelPair<Integer, String>> sign = new ArrayList<>();
        sign.add(new LabelPair<>(null, "不限"));
        sign.add(new LabelPair<>(1, "是"));
        // Only 是 (key 1) sends discernTag; 不限 sends nothing.
        mBinding.signerLabel.setLabels(sign, (label, position, data) -> data.value);
        mBinding.signerLabel.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (position == 1) {
                    UmengUtil.clickEvent(61);//已点击-(签手是)
                }
            }
        });

        List<LabelPair<Integer, String>> mt = new ArrayList<>();
        mt.add(new LabelPair<>(null, "不限"));
        mt.add(new LabelPair<>(1, "是"));
        mBinding.mtLabel.setLabels(mt, (label, position, data) -> data.value);
        List<LabelPair<Integer, String>> sys = new ArrayList<>();
        sys.add(new LabelPair<>(null, "不限"));
        sys.add(new LabelPair<>(0, "ECDS票据"));
        sys.add(new LabelPair<>(1, "新一代票据"));
        // Keys 0 (ECDS票据) and 1 (新一代票据) are sent as draftType; 不限 sends nothing.
        mBinding.draftSystem.setLabels(sys, (label, position, data) -> data.value);
    }

    /**
     * Rebuilds the expiry labels for the current useDay mode and empties the inputs of the other
     * mode. Switching therefore never leaves a hidden value for getSortData to read. Day mode uses
     * plain strings with single selection. Month mode uses keyed pairs with multi-selection
     * through SelectListener, which also empties the date boxes when a month is chosen. Either way
     * it ends with 不限 selected.
     */
    private void initExpireDay() {
        if (useDay) {
            List<String> days = new ArrayList<>();
            days.add("不限");
            days.add("30天以内");
            days.add("31～90天");
            days.add("91～150天");
            days.add("151天以上");
            // Plain strings, so in day mode getSortData works from the selected index, not a key.
            mBinding.dayLabel.setLabels(days);
            mBinding.viewDay.setVisibility(VISIBLE);
            mBinding.viewDate.setVisibility(GONE);
            mBinding.minDate.setText("");
            mBinding.maxDate.setText("");
            mBinding.dayLabel.setOnLabelSelectChangeListener(new SingleMultiSelector(mBinding.dayLabel, mBinding.minDay, mBinding.maxDay));
            mBinding.minDay.addTextChangedListener(new EtWatcher(mBinding.dayLabel));
            mBinding.maxDay.addTextChangedListener(new EtWatcher(mBinding.dayLabel));
        } else {
            montyList.clear();
            LabelPair<Integer, String> lb1 = new LabelPair<>(null, "不限");
            montyList.add(lb1);
            lb1 = new LabelPair<>(0, "1个月内");
            montyList.add(lb1);
            lb1 = new LabelPair<>(1, "1～3个月");
            montyList.add(lb1);
            lb1 = new LabelPair<>(2, "3～5个月");
            montyList.add(lb1);
            lb1 = new LabelPair<>(3, "5～6个月");
            montyList.add(lb1);
            // Keys 0-3 drive the month switch in getSortData; 不限 has a null key and is skipped
            // there.
            mBinding.dayLabel.setLabels(montyList, (label, position, data) -> data.value);
            mBinding.viewDay.setVisibility(GONE);
            mBinding.viewDate.setVisibility(VISIBLE);
            mBinding.minDay.setText("");
            mBinding.maxDay.setText("");
            mBinding.dayLabel.setOnLabelSelectChangeListener(new SelectListener(mBinding.dayLabel, mBinding.minDate, mBinding.maxDate));
            mBinding.minDate.addTextChangedListener(new EtWatcher(mBinding.dayLabel));
            mBinding.maxDate.addTextChangedListener(new EtWatcher(mBinding.dayLabel));
        }
        mBinding.dayLabel.setSelects(new int[]{0});

    }

    /**
     * Shows one of the two price blocks. Unlike initExpireDay it leaves the hidden block's inputs
     * filled; getSortData reads only the block that useRate selects.
     */
    private void initRate() {
        if (useRate) {
            mBinding.viewRate.viewRate.setVisibility(VISIBLE);
            mBinding.constraintLayout.setVisibility(GONE);
        } else {
            mBinding.viewRate.viewRate.setVisibility(GONE);
            mBinding.constraintLayout.setVisibility(VISIBLE);
        }

    }

    /**
     * Snapshot written by the last getSortData call, in the shape setData parses back. It is null
     * until getSortData first runs, and only partly filled if that call stopped on a validation
     * error.
     */
    private LikeDataBean likeDataBean;

    public LikeDataBean getLikeDataBean() {
        return likeDataBean;
    }

    /**
     * Reads the form section by section and fills the request, the likeDataBean snapshot and
     * tempItems, the summary list attached with setItems. Returns null after a toast when a typed
     * minimum exceeds its maximum for amount, days or fee; anything written before that point
     * stays in likeDataBean. A section sends nothing when its 不限 choice or empty inputs are
     * active.
     */
    public SearchOrderBean getSortData() {
        SearchOrderBean result = new SearchOrderBean();
        likeDataBean = new LikeDataBean();
        List<String> tempItems = new ArrayList<>();
        // 票据类型
        List<LabelPair<Integer, String>> selectLabelDatas = mBinding.draftType.getSelectLabelDatas();
        List<Integer> acceptorType = new ArrayList<>();
        List<Integer> draftTypeList = new ArrayList<>();
        // The area label is split out as areaTag=1, and every other non-不限 key goes into both
        // acceptorType and the snapshot's draftType. For example, 国股 plus 江浙沪 gives acceptorType
        // [1], areaTag 1 and the summary items 国股 and 江浙沪.
        for (LabelPair<Integer, String> item : selectLabelDatas) {
            if (!item.value.equals("不限")) {
                if (item.key.equals(LIKE_AREA_TAG)) {
                    result.setAreaTag(1);
                    likeDataBean.getTableFilterData().setAreaTag(1);
                } else {
                    acceptorType.add(item.key);
                    draftTypeList.add(item.key);
                }
                tempItems.add(item.value);
            }
        }
        // draftType is saved even when empty, while acceptorType is set on the request only when
        // at least one bank type was chosen.
        likeDataBean.getCheckboxForm().setDraftType(draftTypeList);
        if (acceptorType.size() > 0) {
            result.setAcceptorType(acceptorType);
        }
        // Full-width commas, spaces and 、 are all turned into ASCII commas, e.g. "A B、C" becomes
        // "A,B,C". The normalized string is written back to the field; the edit box keeps what was
        // typed.
        if (!TextUtils.isEmpty(keywords)) {
            keywords = keywords.replaceAll("，", ",");
            keywords = keywords.replaceAll(" ", ",");
            keywords = keywords.replaceAll("、", ",");
            result.setAccepterKeyword(keywords);
            likeDataBean.getAcceptInput().setAccepterKeyword(keywords);
            tempItems.add(keywords);
        }
        if (!TextUtils.isEmpty(unKeywords)) {
            unKeywords = unKeywords.replaceAll("，", ",");
            unKeywords = unKeywords.replaceAll(" ", ",");
            unKeywords = unKeywords.replaceAll("、", ",");
            result.setExclusionAccepterKeyword(unKeywords);
            likeDataBean.getAcceptInput().setExclusionAccepterKeyword(unKeywords);
            tempItems.add("排除:" + unKeywords);
        }
        // A preset wins over typed values. With index 1-4 the bounds are fixed in the request and
        // only the radio string is saved, e.g. 10万~50万 sends 100000 to 499999.999 with radio
        // "10-50". Index 0 (不限) matches no case and sends nothing.
        List<Integer> segment = mBinding.draftAmount.getSelectLabels();
        if (segment.size() > 0) {
            int type = segment.get(0);
            List<String> labels = mBinding.draftAmount.getLabels();
            switch (type) {
                case 1:
                    result.setDraftAmountMin(null);
                    result.setDraftAmountMax("99999.999");
                    tempItems.add(labels.get(type));
                    likeDataBean.getForm().setDraftAmountRadio("-10");
                    break;
                case 2:
                    result.setDraftAmountMin("100000");
                    result.setDraftAmountMax("499999.999");
                    tempItems.add(labels.get(type));
                    likeDataBean.getForm().setDraftAmountRadio("10-50");
                    break;
                case 3:
                    result.setDraftAmountMin("500000");
                    result.setDraftAmountMax("999999.999");
                    tempItems.add(labels.get(type));
                    likeDataBean.getForm().setDraftAmountRadio("50-100");
                    break;
                case 4:
                    result.setDraftAmountMin("1000000");
                    result.setDraftAmountMax(null);
                    tempItems.add(labels.get(type));
                    likeDataBean.getForm().setDraftAmountRadio("100-");
                    break;
            }
        } else {
            // Typed values are read only when no preset is selected. The summary shows them in 万,
            // the request gets them after MoneyUtil.mulWan, and the raw strings are saved for
            // restoring even when empty.
            String minAmount = mBinding.minAmount.getTextStr();
            String maxAmount = mBinding.maxAmount.getTextStr();
            // When both bounds are given, the range is rejected if MoneyUtil.isBigger(min, max)
            // holds, before either request bound is written.
            if (!TextUtils.isEmpty(minAmount) && !TextUtils.isEmpty(maxAmount)) {
                // min max都写
                if (MoneyUtil.isBigger(minAmount, maxAmount)) {
                    ToastUtil.showToast("最小金额不能大于最大金额");
                    return null;
                }
                result.setDraftAmountMin(MoneyUtil.mulWan(minAmount));
                result.setDraftAmountMax(MoneyUtil.mulWan(maxAmount));
                tempItems.add(String.format("%s~%s万", minAmount, maxAmount));
            } else if (!TextUtils.isEmpty(minAmount)) {
                result.setDraftAmountMin(MoneyUtil.mulWan(minAmount));
                tempItems.add(String.format("%s万以上", minAmount));
            } else if (!TextUtils.isEmpty(maxAmount)) {
                result.setDraftAmountMax(MoneyUtil.mulWan(maxAmount));
                tempItems.add(String.format("%s万以下", maxAmount));
            }
            likeDataBean.getInputForm().setDraftAmountMin(minAmount);
            likeDataBean.getInputForm().setDraftAmountMax(maxAmount);
        }
        // onClick toggles btnInt's selected state; selected means amountMultiplier=1 in both
        // request and snapshot.
        if (mBinding.btnInt.isSelected()) {
            result.setAmountMultiplier(1);
            likeDataBean.getTableFilterData().setAmountMultiplier(1);
            tempItems.add("整数");
        }
        // 日期
        result.setPeriodType(0);
        // periodType is 0 here and changes to 1 only in month mode when no month label is
        // selected, i.e. when the date range is used.
        if (useDay) {
            List<Integer> day = mBinding.dayLabel.getSelectLabels();
            List<String> labels = mBinding.dayLabel.getLabels();
            // No selection counts as 不限 (0) and goes to the default branch, which reads the typed
            // day range. Choosing a preset empties those boxes, so only one source ever holds
            // values.
            int type = day.size() == 0 ? 0 : day.get(0);
            SearchOrderBean.InterestDaysDTO time = new SearchOrderBean.InterestDaysDTO();
            switch (type) {
                case 1:
                    time.setInterestDaysMax(30);
                    tempItems.add(labels.get(type));
                    likeDataBean.getForm().setDraftDeadline4Day("-30");
                    break;
                case 2:
                    time.setInterestDaysMin(31);
                    time.setInterestDaysMax(90);
                    tempItems.add(labels.get(type));
                    likeDataBean.getForm().setDraftDeadline4Day("31-90");
                    break;
                case 3:
                    time.setInterestDaysMin(91);
                    time.setInterestDaysMax(150);
                    tempItems.add(labels.get(type));
                    likeDataBean.getForm().setDraftDeadline4Day("91-150");
                    break;
                case 4:
                    time.setInterestDaysMin(151);
                    tempItems.add(labels.get(type));
                    likeDataBean.getForm().setDraftDeadline4Day("151-");
                    break;
                // Covers both 不限 and no selection. Typed days are parsed with Integer.parseInt, so
                // only plain integers are accepted. The raw strings are saved even when empty, so
                // setData can tell typed days apart from a preset.
                default:
                    String minDay = mBinding.minDay.getTextStr();
                    String maxDay = mBinding.maxDay.getTextStr();
                    likeDataBean.getInputForm().setDraftDeadline4MinDay(minDay);
                    likeDataBean.getInputForm().setDraftDeadline4MaxDay(maxDay);
                    if (!TextUtils.isEmpty(minDay) && !TextUtils.isEmpty(maxDay)) {
                        if (MoneyUtil.isBigger(minDay, maxDay)) {
                            ToastUtil.showToast("最小天数不能大于最大天数");
                            return null;
                        }
                        time.setInterestDaysMin(Integer.parseInt(minDay));
                        time.setInterestDaysMax(Integer.parseInt(maxDay));
                        tempItems.add(String.format("%s~%s天", minDay, maxDay));
                    } else if (!TextUtils.isEmpty(minDay)) {
                        time.setInterestDaysMin(Integer.parseInt(minDay));
                        tempItems.add(String.format("%s天以上", minDay));
                    } else if (!TextUtils.isEmpty(maxDay)) {
                        time.setInterestDaysMax(Integer.parseInt(maxDay));
                        tempItems.add(String.format("%s天以下", maxDay));
                    }

            }
            // interestDays is sent as a one-element list only when at least one bound was set,
            // e.g. 31～90天 gives min 31 and max 90.
            if (time.getInterestDaysMax() != null || time.getInterestDaysMin() != null) {
                result.setInterestDays(Collections.singletonList(time));
            }
        } else {
            // Each selected month key adds a month range to the request and a day-range string to
            // the snapshot, e.g. key 1 (1～3个月) gives months 1-3 and "31-90". The null-keyed 不限 is
            // skipped, so selecting it leaves timeList empty and sends no period while periodType
            // stays 0.
            List<LabelPair<Integer, String>> days = mBinding.dayLabel.getSelectLabelDatas();
            if (days.size() > 0) {
                List<SearchOrderBean.InterestDaysDTO> timeList = new ArrayList<>();
                List<String> useList = new ArrayList<>();
                for (LabelPair<Integer, String> item : days) {
                    if (item.key == null) {
                        continue;
                    }
                    SearchOrderBean.InterestDaysDTO time = new SearchOrderBean.InterestDaysDTO();
                    switch (item.key) {
                        case 0:
                            time.setInterestMonthsMin(0);
                            time.setInterestMonthsMax(1);
                            useList.add("1-30");
                            timeList.add(time);
                            break;
                        case 1:
                            time.setInterestMonthsMin(1);
                            time.setInterestMonthsMax(3);
                            useList.add("31-90");
                            timeList.add(time);
                            break;
                        case 2:
                            time.setInterestMonthsMin(3);
                            time.setInterestMonthsMax(5);
                            useList.add("91-150");
                            timeList.add(time);
                            break;
                        case 3:
                            time.setInterestMonthsMin(5);
                            time.setInterestMonthsMax(6);
                            useList.add("151-180");
                            timeList.add(time);
                            break;
                    }
                    tempItems.add(item.value);
                }
                if (timeList.size() > 0) {
                    result.setInterestMonths(timeList);
                    likeDataBean.getForm().setDraftDeadline4Month(useList);
                    likeDataBean.getCheckboxForm().setDraftDeadline4Month(useList);
                }
            } else {
                // Reached only with no month label selected, which a typed date causes through
                // EtWatcher. The date bounds are sent with periodType 1, and both strings are
                // saved as they are.
                result.setPeriodType(1);
                String minDate = mBinding.minDate.getTextStr();
                String maxDate = mBinding.maxDate.getTextStr();
                likeDataBean.getForm().setDraftDeadline4StartDate(minDate);
                likeDataBean.getForm().setDraftDeadline4EndDate(maxDate);
                if (!TextUtils.isEmpty(minDate) && !TextUtils.isEmpty(maxDate)) {
                    result.setBeginMaturityDate(minDate);
                    result.setEndMaturityDate(maxDate);
                    tempItems.add(String.format("%s~%s", minDate, maxDate));
                } else if (!TextUtils.isEmpty(minDate)) {
                    result.setBeginMaturityDate(minDate);
                    tempItems.add(String.format("%s之后", minDate));
                } else if (!TextUtils.isEmpty(maxDate)) {
                    result.setEndMaturityDate(maxDate);
                    tempItems.add(String.format("%s以前", maxDate));
                }
            }
            // Month and date modes both set the snapshot's two showDeadline flags to false; day
            // mode leaves them as they are.
            likeDataBean.setShowDeadline(false);
            likeDataBean.setShowDeadlineDateorDay(false);
        }
        // Rate and fee are passed through as typed, with no order check. For example, rate 2.5
        // with fee 10 gives the summary 2.5%+10元; the doubled % in the format prints one percent
        // sign.
        if (useRate) {
            result.setReceiveFeeType(1);
            String rate = mBinding.viewRate.rateYear.getTextStr();
            String fee = mBinding.viewRate.rateFee.getTextStr();
            likeDataBean.getInputForm().setTradePrice4InterestRate(rate);
            likeDataBean.getInputForm().setTradePrice4Charges(fee);
            if (!TextUtils.isEmpty(rate) && !TextUtils.isEmpty(fee)) {
                result.setYearRate(rate);
                result.setPer10Fee(fee);
                tempItems.add(String.format("%s%%+%s元", rate, fee));
            } else if (!TextUtils.isEmpty(rate)) {
                result.setYearRate(rate);
                tempItems.add(String.format("年化%s%%", rate));
            } else if (!TextUtils.isEmpty(fee)) {
                result.setPer10Fee(fee);
                tempItems.add(String.format("每十万手续费%s元", fee));
            }
        } else {
            // Deduction per 100,000 as a min/max range, sent under receiveFeeType 2 and checked
            // with MoneyUtil.isBigger like the amount range.
            result.setReceiveFeeType(2);
            String minFee = mBinding.minFee.getTextStr();
            String maxFee = mBinding.maxFee.getTextStr();
            likeDataBean.getInputForm().setTradePrice4MinAmount(minFee);
            likeDataBean.getInputForm().setTradePrice4MaxAmount(maxFee);
            if (!TextUtils.isEmpty(minFee) && !TextUtils.isEmpty(maxFee)) {
                if (MoneyUtil.isBigger(minFee, maxFee)) {
                    ToastUtil.showToast("最小金额不能大于最大金额");
                    return null;
                }
                result.setPer10DeductionMin(minFee);
                result.setPer10DeductionMax(maxFee);
                tempItems.add(String.format("每十万手续费%s~%s元", minFee, maxFee));
            } else if (!TextUtils.isEmpty(minFee)) {
                result.setPer10DeductionMin(minFee);
                tempItems.add(String.format("每十万手续费%s元以上", minFee));
            } else if (!TextUtils.isEmpty(maxFee)) {
                result.setPer10DeductionMax(maxFee);
                tempItems.add(String.format("每十万手续费%s元以下", maxFee));
            }
        }
        // 瑕疵
        List<LabelPair<Integer, String>> type = mBinding.myLabelsView.getSelectLabelDatas();
        // 不限 is exclusive, so the first selected entry is enough to spot it, and it sends
        // allDefects=1. Otherwise allDefects is cleared and every flag is first set to 0. Each
        // selected defect then sets its flag to 99, or acceptDefectsWithout to 1 for 无瑕疵, so
        // unselected defects are sent as an explicit 0.
        if (type.size() > 0) {
            if (type.get(0).value.equals("不限")) {
                result.setAllDefects(1);
            } else {
                List<Integer> typeLike = new ArrayList<>();
                result.setAllDefects(null);
                result.setAcceptDefectsWithout(0);
                result.setDefectsAba(0);
                result.setDefectsAbca(0);
                result.setDefectsAbb(0);
                result.setDefectsReturnFront(0);
                result.setDefectsTurnAround(0);
                result.setDefectsDuplicated(0);
                result.setDefectsPledgeEndorsement(0);
                result.setDefectsPromise(0);
                result.setDefectsInconformity(0);
                result.setDefectsOther(0);
                for (LabelPair<Integer, String> item : type) {
                    typeLike.add(item.key);
                    switch (item.key) {
                        case 0:
                            result.setAcceptDefectsWithout(1);
                            break;
                        case 1:
                            result.setDefectsAba(99);
                            break;
                        case 2:
                            result.setDefectsAbca(99);
                            break;
                        case 3:
                            result.setDefectsAbb(99);
                            break;
                        case 4:
                            result.setDefectsReturnFront(99);
                            break;
                        case 5:
                            result.setDefectsTurnAround(99);
                            break;
                        case 6:
                            result.setDefectsDuplicated(99);
                            break;
                        case 7:
                            result.setDefectsPledgeEndorsement(99);
                            break;
                        case 8:
                            result.setDefectsPromise(99);
                            break;
                        case 9:
                            result.setDefectsInconformity(99);
                            break;
                        case 10:
                            result.setDefectsOther(99);
                            break;
                    }
                    tempItems.add(item.value);
                }
                if (typeLike.size() > 0) {
                    likeDataBean.getCheckboxForm().setDefectType(typeLike);
                }
            }
        }
        // 背书
        List<Integer> segment1 = mBinding.handLabel.getSelectLabels();
        // With no preset selected, the count comes from etHand and is shown as "n手内". Otherwise
        // the count is position minus one, e.g. 2手内 at position 3 sends 2, and position 0 (不限)
        // sends nothing. Only one of endorseNumber and endorseNumberInput is saved, and setData
        // checks them in that order.
        if (segment1.size() == 0) {
            String numberStr = mBinding.etHand.getTextStr();
            if (!TextUtils.isEmpty(numberStr)) {
                result.setEndorseCount(Integer.valueOf(numberStr));
                tempItems.add(result.getEndorseCount() + "手内");
                likeDataBean.getInputForm().setEndorseNumberInput(numberStr);
            }
        } else {
            int type1 = segment1.get(0);
            if (type1 != 0) {
                result.setEndorseCount(type1 - 1);
                // handLabel was given plain strings, so its label data is the shown text itself.
                tempItems.add((String) mBinding.handLabel.getSelectLabelDatas().get(0));
                likeDataBean.getForm().setEndorseNumber(result.getEndorseCount());
            }
        }
        // Reads only the first selected status; any choice other than 不限 sends its key as
        // orderStatus.
        List<LabelPair<Integer, String>> selectLabels = mBinding.statusLabel.getSelectLabelDatas();
        if (!"不限".equals(selectLabels.get(0).value)) {
            result.setOrderStatus(selectLabels.get(0).key);
            tempItems.add(selectLabels.get(0).value);
            likeDataBean.getForm().setOrderStatus(result.getOrderStatus());
        }
        // successTime is sent only for 订单完成 with selectOrderDate set, and only when tvOrderDate's
        // text matches an entry with a key. So 2天内数据 sends 1 and 当天数据 sends nothing.
        if (result.getOrderStatus() != null) {
            if (result.getOrderStatus() == ORDER_DONE && selectOrderDate) {
                for (LabelPair<Integer, String> item : orderDateList) {
                    if (item.value.equals(mBinding.tvOrderDate.getText().toString())) {
                        if (item.key != null) {
                            result.setSuccessTime(item.key);
                            tempItems.add(
                                    item.value
                            );
                            likeDataBean.getForm().setSuccessTime(result.getSuccessTime());
                        }

                        break;
                    }
                }
            }
        }

        // 支付渠道
        List<LabelPair<Integer, String>> payChannel = mBinding.payLabel.getSelectLabelDatas();
        // 不限 is exclusive here, so reaching it ends the loop with nothing added. Each other
        // channel sets its accept flag to 1 in the request and is saved by key.
        List<Integer> payChannels = new ArrayList<>();
        for (LabelPair<Integer, String> pay : payChannel) {
            if ("不限".equals(pay.value)) {
                break;
            }
            int type1 = pay.key;
            if (type1 == Integer.parseInt(PayTypeEnum.zfyl.type)) {
                result.setAcceptYillionpay(1);
            } else if (type1 == Integer.parseInt(PayTypeEnum.zfhlb.type)) {
                result.setAcceptHelipay(1);
            } else if (type1 == Integer.parseInt(PayTypeEnum.zfll.type)) {
                result.setAcceptLianlianpay(1);
            } else if (type1 == Integer.parseInt(PayTypeEnum.zfbx.type)) {
                result.setAcceptAipay(1);
            } else if (type1 == Integer.parseInt(PayTypeEnum.zfzb.type)) {
                result.setAcceptZbankpay(1);
            }
            tempItems.add(pay.value);
            payChannels.add(type1);
        }
        if (payChannels.size() > 0) {
            likeDataBean.getCheckboxForm().setPayChannel(payChannels);
        }
        // 担保
        List<LabelPair<Integer, String>> protect = mBinding.protectLabel.getSelectLabelDatas();
        // Reads the first selected guarantee entry; 已交 or 未交 sends its key as margin and is saved
        // as depositSelect.
        if (!"不限".equals(protect.get(0).value)) {
            result.setMargin(protect.get(0).key);
            tempItems.add("担保" + protect.get(0).value);
            likeDataBean.getForm().setDepositSelect(result.getMargin());
        }
        // Each risk field is copied only when non-empty. The risk bean is attached to both request
        // and snapshot even when every field is empty.
        LikeRiskBean riskBean = new LikeRiskBean();
        if (!TextUtils.isEmpty(mBinding.riskTotalEndorse.getTextStr())) {
            riskBean.setEndorseCountMax(mBinding.riskTotalEndorse.getTextStr());
        }
        if (!TextUtils.isEmpty(mBinding.riskTodayEndorse.getTextStr())) {
            riskBean.setTodayEndorseCountMax(mBinding.riskTodayEndorse.getTextStr());
        }
        if (!TextUtils.isEmpty(mBinding.riskEachEndorse.getTextStr())) {
            riskBean.setEveryDayEndorseCount(mBinding.riskEachEndorse.getTextStr());
        }
        if (!TextUtils.isEmpty(mBinding.riskRecentDay.getTextStr())) {
            riskBean.setNumberOfDays(mBinding.riskRecentDay.getTextStr());
        }
        if (!TextUtils.isEmpty(mBinding.riskRecentEndorse.getTextStr())) {
            riskBean.setNumberOfDaysCountMax(mBinding.riskRecentEndorse.getTextStr());
        }
        if (!TextUtils.isEmpty(mBinding.riskDraftKey.getText().toString())) {
            riskBean.setFontKeyWord(mBinding.riskDraftKey.getText().toString());
        }
        if (!TextUtils.isEmpty(mBinding.riskEndorseKey.getText().toString())) {
            riskBean.setEndorseKeyWord(mBinding.riskEndorseKey.getText().toString());
        }
        result.setCorpOrderRisksConfig(riskBean);
        likeDataBean.setCorpOrderRisksConfig(riskBean);
        // The light, signer and draft-system groups follow one pattern: the key of the first
        // selected entry is sent only when it is not 不限.
        List<LabelPair<Integer, String>> light = mBinding.lightLabel.getSelectLabelDatas();
        if (!"不限".equals(light.get(0).value)) {
            result.setFastTrade(light.get(0).key);
            tempItems.add("光速交易");
            likeDataBean.getTableFilterData().setFastTrade(result.getFastTrade());
        }
        List<LabelPair<Integer, String>> sign = mBinding.signerLabel.getSelectLabelDatas();
        if (!"不限".equals(sign.get(0).value)) {
            result.setDiscernTag(sign.get(0).key);
            tempItems.add("签手发布");
            likeDataBean.getTableFilterData().setDiscernTag(result.getDiscernTag());
        }
        List<LabelPair<Integer, String>> systemType = mBinding.draftSystem.getSelectLabelDatas();
        if (!"不限".equals(systemType.get(0).value)) {
            result.setDraftType(systemType.get(0).key);
            tempItems.add(systemType.get(0).value);
            likeDataBean.getForm().setDraftSystemSelect(result.getDraftType());
        }

        result.setItems(tempItems);
        return result;
    }

    /**
     * textView19 flips useDay and rebuilds the expiry section, which empties the inputs of the
     * mode left behind. textView24 flips useRate and only swaps the visible price block.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.textView19) {
            useDay = !useDay;
            initExpireDay();
        } else if (id == R.id.min_date) {
            showDatePicker(mBinding.minDate);
        } else if (id == R.id.max_date) {
            showDatePicker(mBinding.maxDate);
        } else if (id == R.id.textView24) {
            useRate = !useRate;
            initRate();
        } else if (id == R.id.btnInt) {
            UmengUtil.clickEvent(47);//已点击-(整数票据)
            mBinding.btnInt.setSelected(!mBinding.btnInt.isSelected());
        } else if (id == R.id.btnIntQuestion) {
            CViewUtil.showIntPop(mContext, mBinding.btnIntQuestion);
        } else if (id == R.id.riskQuestion) {
            CViewUtil.showRiskPop(mContext, mBinding.riskQuestion);
        } else if (id == R.id.tvOrderDate) {
            // Opening the picker sets selectOrderDate even before a choice is made. The picker is
            // built once and reused; each opening preselects the entry whose text matches
            // tvOrderDate, or index 0 when none does.
            selectOrderDate = true;
            if (pickerView == null) {
                pickerView = CViewUtil.getNormalPicker(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mBinding.tvOrderDate.setText(orderDateList.get(options1).value);
                    }
                });
                pickerView.setPicker(orderDateList);
            }
            int selectItem = 0;
            for (int start = 0; start < orderDateList.size(); start++) {
                LabelPair<Integer, String> item = orderDateList.get(start);
                if (mBinding.tvOrderDate.getText().toString().equals(item.value)) {
                    selectItem = start;
                    break;
                }
            }
            pickerView.setSelectOptions(selectItem);
            pickerView.show();
        } else if (id == R.id.riskDraftKey) {
            // Tapping a risk keyword field opens HallRiskKeyActivity with the current text under
            // "data". The result returns to the host activity, which has to pass it to setRiskData
            // with the same request code.
            goHallRiskKey(v.getContext(), mBinding.riskDraftKey.getText().toString(), HALL_RISK_REQUEST_CODE);
        } else if (id == R.id.riskEndorseKey) {
            goHallRiskKey(v.getContext(), mBinding.riskEndorseKey.getText().toString(), HALL_RISK_ENDORSE_REQUEST_CODE);
        } else if (id == R.id.btnClearRisk) {
            mBinding.riskDraftKey.setText("");
            mBinding.riskEndorseKey.setText("");
        }
    }

    /**
     * The context is cast to Activity because startActivityForResult delivers the result to that
     * activity's onActivityResult; any other Context type fails the cast.
     */
    private void goHallRiskKey(Context context, String data, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        Intent intent = new Intent(context, HallRiskKeyActivity.class);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Created on the first tvOrderDate click and kept for later clicks, so the option list is set
     * only once.
     */
    private OptionsPickerView<LabelPair<Integer, String>> pickerView;

    /**
     * Any request code other than HALL_RISK_REQUEST_CODE, not only the endorse code, fills the
     * endorse keyword field. Setting the text also updates the clear button through the watchers.
     */
    public void setRiskData(int requestCode, String data) {
        if (requestCode == HALL_RISK_REQUEST_CODE) {
            mBinding.riskDraftKey.setText(data);
        } else {
            mBinding.riskEndorseKey.setText(data);
        }
    }

    /**
     * Stores the name as the accepted keyword and selects 授信名单. The selection listener loads
     * keywords into the box, and the explicit setText then writes the same text, which the box's
     * watcher stores back into keywords.
     */
    public void updateKeyword(String data) {
        keywords = data;
        mBinding.draftNameLv.setSelects(0);
        mBinding.editText.setText(data);
    }

    /**
     * The selectable range starts at the chosen minDate when editing maxDate, and at today
     * otherwise; it ends ten years from now. The picker opens on the field's own date when it has
     * one, parsed as YYYY_MM_DD. Picking a minDate later than the current maxDate empties maxDate,
     * e.g. a new minimum one day after the set maximum clears it.
     */
    private void showDatePicker(EditText editText) {
        String minDate = mBinding.minDate.getText().toString();
        Calendar startDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(minDate) && editText == mBinding.maxDate) {
            startDate.setTime(DateUtil.stringToDate(minDate, DateStyle.YYYY_MM_DD));
        }
        Calendar curDate = null;
        String date = editText.getText().toString();
        if (!TextUtils.isEmpty(date)) {
            curDate = Calendar.getInstance();
            curDate.setTime(DateUtil.stringToDate(date, DateStyle.YYYY_MM_DD));
        }
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 10);
        CViewUtil.getDatePicker(mContext, startDate, endDate, curDate, (selectDate, v) -> {
            if (editText == mBinding.minDate && mBinding.maxDate.getText().toString().length() > 0) {
                if (DateUtil.compare(selectDate, DateUtil.stringToDate(mBinding.maxDate.getText().toString(), DateStyle.YYYY_MM_DD)) > 0) {
                    mBinding.maxDate.setText("");
                }
            }
            editText.setText(DateUtil.getDateStr(selectDate, DateStyle.YYYY_MM_DD));
        }).show();
    }

    /**
     * Restores the form from a saved LikeBean. reset() first puts every group at its default, then
     * the JSON in searchConditionValue is parsed into a LikeDataBean and applied section by
     * section. A null bean, an empty string or JSON that parses to null leaves the reset form.
     * Saved keys are turned back into label indexes by key, because some lists are conditional or
     * out of key order.
     */
    public void setData(LikeBean bean) {
        reset();
        if (bean == null || TextUtils.isEmpty(bean.getSearchConditionValue())) {
            return;
        }
        LikeDataBean data = JsonUtil.fromString(bean.getSearchConditionValue(), LikeDataBean.class);
        if (data == null) {
            return;
        }
        // Bank types and the area tag are gathered into one index list so both end up selected by
        // a single setSelects call.
        ArrayList<Integer> selects = new ArrayList<>();
        if (data.getCheckboxForm().getDraftType() != null) {
            for (Integer type : data.getCheckboxForm().getDraftType()) {
                for (int i = 0; i < labelType.size(); i++) {
                    LabelPair<Integer, String> item = labelType.get(i);
                    if (item.key != null && item.key.equals(type)) {
                        selects.add(i);
                        break;
                    }
                }
            }
        }
        if (data.getTableFilterData().getAreaTag() != null && data.getTableFilterData().getAreaTag().equals(1)) {
            for (int i = 0; i < labelType.size(); i++) {
                LabelPair<Integer, String> item = labelType.get(i);
                if (item.key != null && item.key.equals(LIKE_AREA_TAG)) {
                    selects.add(i);
                    break;
                }
            }
        }
        // With nothing saved, the 不限 selection made by reset stays.
        if (selects.size() > 0) {
            mBinding.draftType.setSelects(selects);
        }
        // A saved accepted-keyword string selects 授信名单. An exclusion string is shown only when no
        // side is selected yet; otherwise it is kept in unKeywords and appears when the user
        // switches to 限制名单.
        if (data.getAcceptInput().getAccepterKeyword() != null) {
            keywords = data.getAcceptInput().getAccepterKeyword();
            mBinding.editText.setText(keywords);
            mBinding.draftNameLv.setSelects(0);
        }

        if (data.getAcceptInput().getExclusionAccepterKeyword() != null) {
            unKeywords = data.getAcceptInput().getExclusionAccepterKeyword();
            if (mBinding.draftNameLv.getSelectLabelDatas().size() == 0) {
                mBinding.editText.setText(unKeywords);
                mBinding.draftNameLv.setSelects(1);
            }
        }
        // A saved preset radio string wins. Otherwise any typed bounds are restored and the preset
        // selection is cleared, so getSortData reads the typed values.
        if (!TextUtils.isEmpty(data.getForm().getDraftAmountRadio())) {
            if ("-10".equals(data.getForm().getDraftAmountRadio())) {
                mBinding.draftAmount.setSelects(1);
            } else if ("10-50".equals(data.getForm().getDraftAmountRadio())) {
                mBinding.draftAmount.setSelects(2);
            } else if ("50-100".equals(data.getForm().getDraftAmountRadio())) {
                mBinding.draftAmount.setSelects(3);
            } else if ("100-".equals(data.getForm().getDraftAmountRadio())) {
                mBinding.draftAmount.setSelects(4);
            }
        } else {
            String min = data.getInputForm().getDraftAmountMin();
            String max = data.getInputForm().getDraftAmountMax();
            if (!TextUtils.isEmpty(min) || !TextUtils.isEmpty(max)) {
                if (!TextUtils.isEmpty(min)) {
                    mBinding.minAmount.setText(min);
                }
                if (!TextUtils.isEmpty(max)) {
                    mBinding.maxAmount.setText(max);
                }
                mBinding.draftAmount.clearAllSelect();
            }
        }
        if (data.getTableFilterData().getAmountMultiplier() != null) {
            mBinding.btnInt.setSelected(data.getTableFilterData().getAmountMultiplier().equals(1));
        }

        // Checked in the order day preset, month presets, typed days, dates. The first kind found
        // sets useDay, rebuilds the section with initExpireDay, and then selects or fills it.
        // Saved strings are looked up in lists aligned with the labels, e.g. "31-90" is index 2 in
        // both, selecting 31～90天 in day mode or 1～3个月 in month mode.
        if (!TextUtils.isEmpty(data.getForm().getDraftDeadline4Day())) {
            List<String> days = new ArrayList<>();
            days.add("不限");
            days.add("-30");
            days.add("31-90");
            days.add("91-150");
            days.add("151-");
            useDay = true;
            initExpireDay();
            mBinding.dayLabel.setSelects(days.indexOf(data.getForm().getDraftDeadline4Day()));
        } else if (data.getForm().getDraftDeadline4Month() != null
                && data.getForm().getDraftDeadline4Month().size() > 0
                && data.getForm().getDraftDeadline4Month().get(0) != null
        ) {
            List<Integer> index = new ArrayList<>();
            List<String> months = Arrays.asList("不限", "1-30", "31-90", "91-150", "151-180");
            for (String s : data.getForm().getDraftDeadline4Month()) {
                index.add(months.indexOf(s));
            }
            useDay = false;
            initExpireDay();
            mBinding.dayLabel.setSelects(index);
        } else if (!TextUtils.isEmpty(data.getInputForm().getDraftDeadline4MinDay()) || !TextUtils.isEmpty(data.getInputForm().getDraftDeadline4MaxDay())) {
            useDay = true;
            initExpireDay();
            mBinding.minDay.setText(data.getInputForm().getDraftDeadline4MinDay());
            mBinding.maxDay.setText(data.getInputForm().getDraftDeadline4MaxDay());
        } else if (!TextUtils.isEmpty(data.getForm().getDraftDeadline4StartDate()) || !TextUtils.isEmpty(data.getForm().getDraftDeadline4EndDate())) {
            useDay = false;
            initExpireDay();
            mBinding.minDate.setText(data.getForm().getDraftDeadline4StartDate());
            mBinding.maxDate.setText(data.getForm().getDraftDeadline4EndDate());
        }
        // Prices are restored only when their section is visible. The rate form wins when both
        // kinds were saved, and the matching block is shown through initRate.
        if (!CViewUtil.isDynamicHide()) {
            if (!TextUtils.isEmpty(data.getInputForm().getTradePrice4InterestRate()) || !TextUtils.isEmpty(data.getInputForm().getTradePrice4Charges())) {
                useRate = true;
                initRate();
                mBinding.viewRate.rateYear.setText(data.getInputForm().getTradePrice4InterestRate());
                mBinding.viewRate.rateFee.setText(data.getInputForm().getTradePrice4Charges());
            } else if (!TextUtils.isEmpty(data.getInputForm().getTradePrice4MinAmount()) || !TextUtils.isEmpty(data.getInputForm().getTradePrice4MaxAmount())) {
                useRate = false;
                initRate();
                mBinding.minFee.setText(data.getInputForm().getTradePrice4MinAmount());
                mBinding.maxFee.setText(data.getInputForm().getTradePrice4MaxAmount());
            }
        }
        // The selects list is emptied and reused. Saved defect codes map to flawList indexes, and
        // with none saved 不限 is selected.
        selects.clear();
        if (data.getCheckboxForm().getDefectType() != null) {
            for (Integer type : data.getCheckboxForm().getDefectType()) {
                for (int i = 0; i < flawList.size(); i++) {
                    LabelPair<Integer, String> item = flawList.get(i);
                    if (item.key != null && item.key.equals(type)) {
                        selects.add(i);
                        break;
                    }
                }
            }
        } else {
            selects.add(0);
        }
        mBinding.myLabelsView.setSelects(selects);
        // Counts 0-4 select preset count+1, e.g. 2 selects 2手内 at index 3; larger counts go into
        // etHand as text.
        if (data.getForm().getEndorseNumber() != null) {
            int count = data.getForm().getEndorseNumber();
            if (count < 5) {
                mBinding.handLabel.setSelects(count + 1);
            } else {
                mBinding.etHand.setText(String.valueOf(data.getForm().getEndorseNumber()));
            }
        } else if (!TextUtils.isEmpty(data.getInputForm().getEndorseNumberInput())) {
            mBinding.etHand.setText(data.getInputForm().getEndorseNumberInput());
        }
        // Skipped when these sections are hidden. The order date is shown only for 订单完成 with a
        // saved successTime: 1 shows 2天内数据, and anything else shows 当天数据.
        if (!CViewUtil.isDynamicHide()) {
            if (data.getForm().getOrderStatus() != null) {
                fetchInteger(mBinding.statusLabel, data.getForm().getOrderStatus());
                if (data.getForm().getOrderStatus() == ORDER_DONE && data.getForm().getSuccessTime() != null) {
                    mBinding.tvOrderDate.setVisibility(VISIBLE);
                    if (data.getForm().getSuccessTime() != null
                            && data.getForm().getSuccessTime() == 1) {
                        mBinding.tvOrderDate.setText(orderDateList.get(1).value);
                    } else {
                        mBinding.tvOrderDate.setText(orderDateList.get(0).value);
                    }
                }
            }

            // 支付渠道
            List<Integer> pay = new ArrayList<>();
            // Channels come from checkboxForm.payChannel and, when it holds an Integer, from
            // form.payChannel. Indexes are merged without duplicates before one setSelects call,
            // and with none found the 不限 from reset stays.
            if (data.getCheckboxForm().getPayChannel() != null) {
                for (Integer type : data.getCheckboxForm().getPayChannel()) {
                    if (type == null) {
                        continue;
                    }
                    for (int i = 0; i < mBinding.payLabel.getLabels().size(); i++) {
                        LabelPair<Integer, String> item = (LabelPair<Integer, String>) mBinding.payLabel.getLabels().get(i);
                        if (item.key != null && item.key.equals(type)) {
                            pay.add(i);
                        }
                    }
                }
            }
            if (data.getForm().getPayChannel() != null && data.getForm().getPayChannel() instanceof Integer) {
                for (int i = 0; i < mBinding.payLabel.getLabels().size(); i++) {
                    LabelPair<Integer, String> item = (LabelPair<Integer, String>) mBinding.payLabel.getLabels().get(i);
                    if (item.key != null && item.key.equals(data.getForm().getPayChannel())) {
                        if (!pay.contains(i)) {
                            pay.add(i);
                        }
                    }
                }
            }
            if (pay.size() > 0) {
                mBinding.payLabel.setSelects(pay);
            }
        }
        // 担保
        if (data.getForm().getDepositSelect() != null) {
            // Selects the guarantee entry whose key equals the saved depositSelect; 不限 has a null
            // key and can never match.
            List<LabelPair<Integer, String>> items = mBinding.protectLabel.getLabels();
            for (int i = 0; i < items.size(); i++) {
                LabelPair<Integer, String> item = items.get(i);
                if (data.getForm().getDepositSelect().equals(item.key)) {
                    mBinding.protectLabel.setSelects(i);
                    break;
                }
            }
        }
        // All seven risk fields are written from the saved risk config whether empty or not; the
        // keyword fields update the clear button through their watchers.
        mBinding.riskTotalEndorse.setText(data.getCorpOrderRisksConfig().getEndorseCountMax());
        mBinding.riskTodayEndorse.setText(data.getCorpOrderRisksConfig().getTodayEndorseCountMax());
        mBinding.riskEachEndorse.setText(data.getCorpOrderRisksConfig().getEveryDayEndorseCount());
        mBinding.riskRecentDay.setText(data.getCorpOrderRisksConfig().getNumberOfDays());
        mBinding.riskRecentEndorse.setText(data.getCorpOrderRisksConfig().getNumberOfDaysCountMax());
        mBinding.riskDraftKey.setText(data.getCorpOrderRisksConfig().getFontKeyWord());
        mBinding.riskEndorseKey.setText(data.getCorpOrderRisksConfig().getEndorseKeyWord());
        // The light group is restored only when visible; signer and draft system are restored
        // always, through fetchInteger.
        if (!CViewUtil.isDynamicHide()) {
            fetchInteger(mBinding.lightLabel, data.getTableFilterData().getFastTrade());
        }
        fetchInteger(mBinding.signerLabel, data.getTableFilterData().getDiscernTag());
        fetchInteger(mBinding.draftSystem, data.getForm().getDraftSystemSelect());
        // Set last, so after a restore getSortData sends the saved successTime only when the done
        // status and its order date were restored.
        selectOrderDate = !CViewUtil.isDynamicHide() && data.getForm().getOrderStatus() != null
                && data.getForm().getOrderStatus() == ORDER_DONE && data.getForm().getSuccessTime() != null;
    }

    /**
     * Selects the first label whose key equals value. A null value or no match keeps the current
     * selection, which after reset is 不限.
     */
    private void fetchInteger(LabelsView labelsView, Integer value) {
        if (value == null) {
            return;
        }
        List<LabelPair<Integer, String>> items = labelsView.getLabels();
        for (int i = 0; i < items.size(); i++) {
            LabelPair<Integer, String> item = items.get(i);
            if (value.equals(item.key)) {
                labelsView.setSelects(i);
                break;
            }
        }
    }

    /**
     * Returns every group to its default and empties all inputs; useDay and useRate keep their
     * current values. draftNameLv is cleared before editText is emptied, so the box's watcher
     * finds no selected side and stores nothing. keywords and unKeywords are then cleared
     * directly.
     */
    public void reset() {
        selectOrderDate = false;
        mBinding.draftType.setSelects(0);
        mBinding.draftNameLv.clearAllSelect();
        mBinding.editText.setVisibility(GONE);
        mBinding.editText.setText("");
        keywords = "";
        unKeywords = "";

        mBinding.draftAmount.setSelects(0);
        mBinding.minAmount.setText("");
        mBinding.maxAmount.setText("");
        mBinding.btnInt.setSelected(false);

        mBinding.dayLabel.setSelects(0);
        mBinding.minDay.setText("");
        mBinding.maxDay.setText("");
        mBinding.minDate.setText("");
        mBinding.maxDate.setText("");

        mBinding.viewRate.rateYear.setText("");
        mBinding.viewRate.rateFee.setText("");
        mBinding.minFee.setText("");
        mBinding.maxFee.setText("");

        mBinding.myLabelsView.setSelects(0);

        mBinding.handLabel.setSelects(0);
        mBinding.etHand.setText("");
        mBinding.statusLabel.setSelects(0);
        // Restores the default order-date text, which getSortData matches against orderDateList.
        mBinding.tvOrderDate.setText(orderDateList.get(0).value);
        mBinding.payLabel.setSelects(0);
        mBinding.riskTotalEndorse.setText("");
        mBinding.riskTodayEndorse.setText("");
        mBinding.riskEachEndorse.setText("");
        mBinding.riskRecentDay.setText("");
        mBinding.riskRecentEndorse.setText("");
        mBinding.riskDraftKey.setText("");
        mBinding.riskEndorseKey.setText("");
        mBinding.protectLabel.setSelects(0);
        mBinding.lightLabel.setSelects(0);
        mBinding.signerLabel.setSelects(0);
        mBinding.mtLabel.setSelects(0);
        mBinding.draftSystem.setSelects(0);
    }

    /**
     * Multi-select rule with 不限 at index 0: choosing 不限 drops all others, choosing another item
     * drops 不限, and removing the last item selects 不限 again, so the group never stays empty. When
     * edit boxes are given, choosing any item other than 不限 empties them. Their EtWatcher ignores
     * empty text, so this does not clear the labels in turn.
     */
    public static class SelectListener implements LabelsView.OnLabelSelectChangeListener {

        private LabelsView labelsView;
        private EditText minEt, maxEt;

        public SelectListener(LabelsView labelsView) {
            this.labelsView = labelsView;
        }

        public SelectListener(LabelsView labelsView, EditText minEt, EditText maxEt) {
            this.labelsView = labelsView;
            this.minEt = minEt;
            this.maxEt = maxEt;
        }

        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            if (isSelect) {
                if (position == 0) {
                    labelsView.setSelects(position);
                } else {
                    List<Integer> selectLabels = labelsView.getSelectLabels();
                    if (selectLabels.contains(0)) {
                        selectLabels.remove(0);
                    }
                    labelsView.setSelects(selectLabels);
                }
                if (position != 0) {
                    if (minEt != null) {
                        minEt.setText("");
                    }
                    if (maxEt != null) {
                        maxEt.setText("");
                    }
                }
            } else {
                if (labelsView.getSelectLabels().size() == 0) {
                    labelsView.setSelects(0);
                }
            }
        }
    }

    /**
     * Clears every label of its group as soon as the box holds text, so a typed value replaces any
     * preset. Empty text leaves the labels alone, which lets the selectors empty the boxes without
     * a loop.
     */
    private static class EtWatcher extends MyTextWatcher {
        private LabelsView labelsView;

        public EtWatcher(LabelsView labelsView) {
            this.labelsView = labelsView;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (s.length() > 0) {
                labelsView.clearAllSelect();
            }
        }
    }

    /**
     * Single-select rule: a new selection replaces the others and empties the paired boxes. If a
     * deselection leaves nothing selected, the same label is selected again unless a paired box
     * has text. A typed range therefore keeps the group empty; otherwise one label stays selected.
     */
    public static class SingleMultiSelector implements LabelsView.OnLabelSelectChangeListener {

        private LabelsView labelsView;
        private EditText minEt, maxEt;

        public SingleMultiSelector(LabelsView labelsView) {
            this.labelsView = labelsView;
        }

        public SingleMultiSelector(LabelsView labelsView, EditText minEt, EditText maxEt) {
            this.labelsView = labelsView;
            this.minEt = minEt;
            this.maxEt = maxEt;
        }

        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            if (isSelect) {
                labelsView.setSelects(new int[]{position});
                if (minEt != null) {
                    minEt.setText("");
                }
                if (maxEt != null) {
                    maxEt.setText("");
                }
            } else {
                if (labelsView.getSelectLabels().size() == 0) {
                    if (minEt != null && minEt.getText().toString().length() > 0) {
                        return;
                    }
                    if (maxEt != null && maxEt.getText().toString().length() > 0) {
                        return;
                    }
                    labelsView.setSelects(new int[]{position});
                }
            }

        }
    }
}
