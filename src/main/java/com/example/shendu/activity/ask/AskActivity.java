/*
 * Collects a bill's acceptor name, amount, maturity date and number, plus acceptor account and
 * drawer bank for the TYPE_BS layout, and opens AskResultActivity with them in a DraftBean. The
 * type read from the bundle reshapes the layout in getBundle. A picked image is uploaded by the
 * upload presenter, and the recognised fields come back through onUpload and then onDraftUpload.
 * For TYPE_BANK with no known code, the next button first has a DetailPresenter search the
 * acceptor by name and continues in onDetail. Any edit to the name clears code, so a new search
 * runs on the next submit.
 */
package com.example.shendu.activity.ask;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.view.TimePickerView;
import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.DraftBean;
import com.example.shendu.bean.UploadDraftBean;
import com.example.shendu.bean.UploadImageBean;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.UploadContract;
import com.example.shendu.databinding.ActivityAskBinding;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.presenter.UploadPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.UnitEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 询价
 */
public class AskActivity extends BaseActivity<UploadContract.UploadView, UploadPresenter<UploadContract.UploadView>,
        ActivityAskBinding> implements UploadContract.UploadView, View.OnClickListener, DetailContract.View<String> {

    /**
     * Compressed local image path; set only for TYPE_BS and shown after recognition.
     */
    private String localPath;
    /**
     * Upload key for TYPE_BS or image URL for TYPE_BANK; passed on as the DraftBean url.
     */
    private String spbUrl;
    /**
     * Result of the acceptor search. While null, a TYPE_BANK submit triggers a new search, and the
     * name watcher resets it.
     */
    private String code;
    private int mType;
    public static final int TYPE_BANK = 0;
    public static final int TYPE_BS = 1;

    private TimePickerView timePickerView;

    @Override
    protected ActivityAskBinding getLayoutView() {
        return ActivityAskBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UploadPresenter<UploadContract.UploadView> createPresenter() {
        return new UploadPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Bundle.getInt returns 0 when the key is absent, so a missing type means TYPE_BANK; the
        // literal 1 below matches TYPE_BS.
        mType = bundle.getInt("type");
        if (mType == 1) {
            //商票
            mBinding.publishInfo.tvAlert2.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) mBinding.publishInfo.getRoot().getLayoutParams()).topMargin = CViewUtil.dp2px(mContext, 8);
            ((LinearLayout.LayoutParams) mBinding.etNo.getLayoutParams()).width = getResources().getDimensionPixelOffset(R.dimen.et_bs_ask_width);
            ((ConstraintLayout.LayoutParams) mBinding.publishInfo.etName.getLayoutParams()).width = getResources().getDimensionPixelOffset(R.dimen.et_bs_ask_width);
            // Account and drawer-bank fields are visible only in the TYPE_BS layout.
            mBinding.containerAcceptanceAccount.setVisibility(View.VISIBLE);
            mBinding.containerSellerBank.setVisibility(View.VISIBLE);
            mBinding.tvTip.setText("温馨提示：支持上传商票正面截图或上传票面信息询价，图片上传后自动识别票面，如有错误可手动修改。");
            mBinding.titleBar.setTitle("商票直融");
            mBinding.childRangeView.setVisibility(View.GONE);
            mBinding.ic1.setText("快速放款");
            CViewUtil.setDrawableTop(mBinding.ic1, R.mipmap.ask_bs_ksfk);
            mBinding.ic2.setText("优质机构");
            CViewUtil.setDrawableTop(mBinding.ic2, R.mipmap.ask_bs_yzjg);
            mBinding.ic3.setText("凭证无忧");
            CViewUtil.setDrawableTop(mBinding.ic3, R.mipmap.ask_bs_pzwy);
            mBinding.ic4.setText("价格对比");
            CViewUtil.setDrawableTop(mBinding.ic4, R.mipmap.ask_bs_jgdb);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.uivDraft.setActivity(this);
        mBinding.uivDraft.setContainerView((ViewGroup) findViewById(android.R.id.content));
        mBinding.publishInfo.etDate.setOnClickListener(this);
        UnitEditText.setUnitFilter(mBinding.publishInfo.etAmt, "万");

        mBinding.publishInfo.etName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Any change to the name, including the setText calls in onDraftUpload and
                // clearData, drops the looked-up code.
                AskActivity.this.code = null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.etDate) {
            // Built lazily once and reused; its callback writes the chosen date as yyyy-MM-dd.
            if (timePickerView == null) {
                timePickerView = CViewUtil.getTomorrowDatePicker(mContext, (date, v1) -> {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String dateStr = format.format(date);
                    mBinding.publishInfo.etDate.setText(dateStr);
                });
            }
            timePickerView.show();
        } else if (v.getId() == R.id.btn_next) {
            // A true result from checkNotNull stops the submit here.
            if (CheckUtil.checkNotNull(mBinding.publishInfo.etName, mBinding.publishInfo.etAmt, mBinding.publishInfo.etDate)) {
                return;
            }

            // The amount text is parsed as a double and must be positive.
            if (Double.parseDouble(mBinding.publishInfo.etAmt.getTextStr()) <= 0) {
                showToast("请输入正确的票面金额");
                return;
            }

            // Only a maturity date later than the current moment passes; a comparison result of
            // zero or less is rejected.
            if (DateUtil.compare(DateUtil.stringToDate(mBinding.publishInfo.etDate.getText().toString(), DateStyle.YYYY_MM_DD),
                    new Date()) <= 0) {
                ToastUtil.showToast("到期日期不能小于当前日期");
                return;
            }
            if (mType == TYPE_BANK) {
                String no = mBinding.etNo.getText().toString();
                // An empty number is allowed; otherwise only the length is checked and it must be
                // exactly 30.
                if (no.length() > 0 && no.length() != 30) {
                    ToastUtil.showToast("票号错误，电票票号只能是数字且为30位");
                    return;
                }
            }
            // The presenter is created and attached once, on first need, and its answer comes back
            // in onDetail. TYPE_BS, or TYPE_BANK with a code already known, goes straight to
            // goResult; for TYPE_BS that code may be null.
            if (mType == TYPE_BANK && TextUtils.isEmpty(code)) {
                showProgress();
                if (acceptorPresenter == null) {
                    acceptorPresenter = new DetailPresenter<>();
                    acceptorPresenter.attachView(this);
                }
                acceptorPresenter.searchAcceptor(mBinding.publishInfo.etName.getText().toString());
            } else {
                goResult(code);
            }
        } else if (v.getId() == R.id.ivDelete) {
            clearData();
        }

    }

    private DetailPresenter<String> acceptorPresenter;

    private void goResult(String code) {
        String no = mBinding.etNo.getText().toString().trim();
        String childRanges = mBinding.etChildRange.getText().toString().trim();
        if (mType == TYPE_BANK) {
            // A TYPE_BANK number starting with 5 to 8 requires a child range. Full-width commas
            // and hyphens become ASCII commas, e.g. "1-100，200" becomes "1,100,200".
            if (no.startsWith("5") || no.startsWith("6") || no.startsWith("7") || no.startsWith("8")) {
                if (TextUtils.isEmpty(childRanges)) {
                    showToast("请输入子票区间" + ",用英文逗号隔开");
                    return;
                }
                childRanges = childRanges.replaceAll("，", ",").replaceAll("-", ",");
            }
        }
        DraftBean data = new DraftBean();
        data.setName(mBinding.publishInfo.etName.getText().toString().trim());
        data.setAmt(mBinding.publishInfo.etAmt.getTextStr().trim());
        data.setDate(mBinding.publishInfo.etDate.getText().toString().trim());
        data.setDraftNo(no);
        data.setCode(code);
        data.setAccepterAccount(mBinding.etAcceptanceAccount.getText().toString().trim());
        data.setDrawerBankName(mBinding.etSellerBank.getText().toString().trim());
        data.setUrl(spbUrl);
        data.setChildRange(childRanges);
        // The result screen receives the bean, the current title and the type.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("title", mBinding.titleBar.getTitle());
        bundle.putInt("type", mType);
        goActivity(AskResultActivity.class, bundle);
    }

    /**
     * Resets form and image state. Clearing the name also clears code through the text watcher.
     */
    private void clearData() {
        mBinding.ivDelete.setVisibility(View.GONE);
        mBinding.uivDraft.clearData();
        mBinding.publishInfo.etName.setText("");
        mBinding.publishInfo.etAmt.setText("");
        mBinding.publishInfo.etDate.setText("");
        mBinding.etNo.setText("");
        mBinding.etAcceptanceAccount.setText("");
        mBinding.etSellerBank.setText("");
        mBinding.etChildRange.setText("");
        localPath = null;
        spbUrl = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST is the image-picker result. Only the first picked item is used, and its
            // compressed path is what gets uploaded.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = list.get(0);

                showProgress();
                // TYPE_BS keeps the local path for display and uploads through uploadSpb;
                // TYPE_BANK uploads through uploadOss with the "DRAFT" tag.
                if (mType == TYPE_BS) {
                    localPath = media.getCompressPath();
                    mPresenter.uploadSpb(mContext, localPath);
                } else {
                    mPresenter.uploadOss(mContext, media.getCompressPath(), "DRAFT");
                }
            }
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        super.onNetError(url, code, msg, data);
    }

    @Override
    public void onUpload(UploadImageBean imageBean) {
        // Chains straight into recognition: TYPE_BS sends the key to spbOcr and TYPE_BANK sends
        // the image URL to ocrAskDraft. The progress shown in onActivityResult stays up until
        // onDraftUpload.
        if (mType == TYPE_BS) {
            spbUrl = imageBean.getKey();
            mPresenter.spbOcr(imageBean.getKey());
        } else {
            mPresenter.ocrAskDraft(imageBean.getImgUrl());
            spbUrl = imageBean.getImgUrl();
        }
    }

    @Override
    public void onDraftUpload(UploadDraftBean bean) {
        if (mType == TYPE_BANK) {
            // TYPE_BANK refuses a result flagged as a commercial bill. It hides the progress and
            // leaves the fields unchanged.
            if (bean.isBs()) {
                showToast("商票不支持贴现");
                dismissProgress();
                return;
            }
            mBinding.uivDraft.setUrl(bean.getImgUrl());
            mBinding.etChildRange.setText(bean.getCdRange());
        } else {
            mBinding.etAcceptanceAccount.setText(bean.getAccepterAccount());
            mBinding.etSellerBank.setText(bean.getDrawerBankName());
            // TYPE_BS previews the local file, while TYPE_BANK uses the image URL from the
            // recognition result.
            mBinding.uivDraft.setUrl(localPath);
        }
        mBinding.publishInfo.etAmt.setText(MoneyUtil.moneyFormat(bean.getDraftAmount()));

        dismissProgress();
        // Setting the name here fires the watcher, so code is null again and the next TYPE_BANK
        // submit searches afresh.
        mBinding.publishInfo.etName.setText(bean.getAccepterName());
        mBinding.publishInfo.etDate.setText(bean.getMaturityDate());
        mBinding.etNo.setText(bean.getDraftNo());
        // The delete button appears once fields are filled; clearData hides it again.
        mBinding.ivDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetail(String url, String result) {
        // Only the acceptor-search reply is handled. It dismisses the progress shown in onClick,
        // and the returned string becomes the code.
        if ("https://gateway.bills.example/api/discount/v2/discount/bankDetailList".equals(url)) {
            dismissProgress();
            goResult(result);
        }
    }

    @Override
    protected void onDestroy() {
        // The search presenter exists only if a TYPE_BANK submit ever needed a search.
        if (acceptorPresenter != null) {
            acceptorPresenter.detachView();
        }
        super.onDestroy();
    }
}
