/*
 * A screen for publishing a bill: the user uploads front and back images, and the front image's
 * recognition result fills an editable form that the next step receives. A tap on an image slot
 * records the slot in type. The picked image then goes through onActivityResult, the presenter's
 * upload, onUpload (which starts recognition) and onDraftUpload, which reads type to decide which
 * slot the result belongs to. A recognized front also requests label suggestions, which arrive in
 * onAlias and seed selectedAlias and defaultAlias. The tabs switch between normal and new-draft
 * mode, and every switch resets the form. Next validates the fields, then packs them with the
 * recognized data into a PublishBean for PublishNextActivity.
 */
package com.example.shendu.fragment.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.view.TimePickerView;
import com.example.shendu.R;
import com.example.shendu.activity.PublishNextActivity;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.DraftAliasBean;
import com.example.shendu.bean.DraftMemoBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.PublishBean;
import com.example.shendu.bean.UploadDraftBean;
import com.example.shendu.bean.UploadImageBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.BsCheckContract;
import com.example.shendu.contract.DraftAliasContract;
import com.example.shendu.contract.UploadContract;
import com.example.shendu.databinding.FragmentPublishBinding;
import com.example.shendu.presenter.DraftAliasPresenter;
import com.example.shendu.presenter.UploadPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.UnitEditText;
import com.example.shendu.widget.UploadImageView;
import com.example.shendu.widget.dialog.DraftAliasDialog;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * An activity despite its name; UploadPresenter is the base presenter, and a second
 * DraftAliasPresenter serves the label callbacks declared by DraftAliasContract.View.
 */
public class PublishFragment extends BaseActivity<UploadContract.View, UploadPresenter<UploadContract.View>, FragmentPublishBinding>
        implements UploadContract.UploadView, View.OnClickListener, DraftAliasContract.View, BsCheckContract.View {
    @Override
    protected FragmentPublishBinding getLayoutView() {
        return FragmentPublishBinding.inflate(getLayoutInflater());
    }

    //正面
    public static final int TYPE_FRONT = 1;
    private static final int TYPE_BACK = 2;
    private int type = 0;

    /**
     * Second presenter, kept apart from the base one; it is attached in createPresenter and
     * detached in onDestroy.
     */
    private DraftAliasPresenter listPresenter;
    private DraftAliasDialog draftAliasDialog;
    private TimePickerView timePickerView;
    /**
     * Labels shown in the three chips, defaults first; onSelectAlias may replace this reference
     * with the list it is given.
     */
    private List<String> selectedAlias = new ArrayList<>();
    /**
     * General label suggestions from the last onAlias; showAlias only offers them while a front
     * draft exists.
     */
    private List<DraftAliasBean> aliasList;
    /**
     * Labels that come with the draft: the commercial ticket's first and second labels for bs
     * drafts, otherwise the acceptor notes; showAlias always puts them ahead of the dialog's
     * picks.
     */
    private List<String> defaultAlias = new ArrayList<>();
    /**
     * Front recognition result; null means no valid front yet, which blocks Next and makes
     * clearData do nothing but reset checkingNext.
     */
    private UploadDraftBean draftBean;
    /**
     * Null until onAlias runs for a bs draft; while set, chips matching its labels get no delete
     * icon and ignore taps.
     */
    private DraftAliasBean bsTicket;//商票自带标签
    /**
     * When true, a successful BS_WHITE_CHECK response goes straight on to goNext; clearData and
     * every onDraftUpload reset it.
     */
    private boolean checkingNext;
    @Override
    protected UploadPresenter<UploadContract.View> createPresenter() {
        listPresenter = new DraftAliasPresenter();
        // Attached here so getCommonAlias results are delivered to this screen's onAlias.
        listPresenter.attachView(this);
        return new UploadPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.uivFront.setActivity(this);
        mBinding.uivBack.setActivity(this);
        // Both image views share this listener; it only records which slot was tapped so the later
        // recognition result can be routed to the front or back branch.
        UploadImageView.ClickListener listener = view -> {
            if (view == mBinding.uivBack) {
                type = TYPE_BACK;
            } else {
                type = TYPE_FRONT;
            }
        };
        mBinding.uivFront.setClickListener(listener);
        mBinding.uivBack.setClickListener(listener);
        mBinding.uivFront.setContainerView(findViewById(android.R.id.content));
        mBinding.uivBack.setContainerView(findViewById(android.R.id.content));
        mBinding.tvFront.setOnClickListener(this);
        mBinding.tvBack.setOnClickListener(this);
        mBinding.delFront.setOnClickListener(this);
        mBinding.delBack.setOnClickListener(this);
        mBinding.btnNext.setOnClickListener(this);
        mBinding.publishInfo.etDate.setOnClickListener(this);
        mBinding.etAlias.setOnClickListener(this);
        // The first chip starts in the selected state before any labels exist.
        mBinding.alias1.setSelected(true);
        mBinding.alias1.setOnClickListener(this);
        mBinding.alias2.setOnClickListener(this);
        mBinding.alias3.setOnClickListener(this);
        UnitEditText.setUnitFilter(mBinding.publishInfo.etAmt, "万");
        String[] titles = new String[]{"普通发布", "新票发布"};
        mBinding.tabLayout.setTitles(titles);
        // No pager is bound, so tab changes reach only tabListener, where position 1 means
        // new-draft mode.
        mBinding.tabLayout.setViewPager(null);
        mBinding.tabLayout.addOnTabSelectedListener(tabListener);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Closes this screen once the later publish step posts its success event.
        if ("publish_success".equals(eventCenter.eventMsg)) {
            finishView();
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected boolean collectPage() {
        return true;
    }

    /**
     * Resets both images and all fields, but only when a front draft exists; otherwise a back
     * image uploaded alone stays in place.
     */
    private void clearData() {
        if (draftBean != null) {
            //清除正面
            clearFront();
            //清除背面
            mBinding.delBack.setVisibility(View.GONE);
            mBinding.uivBack.clearData();
        }
        checkingNext=false;
    }

    //清空正面
    private void clearFront() {
        draftBean = null;
        bsTicket=null;
        //清除正面
        mBinding.delFront.setVisibility(View.GONE);
        mBinding.uivFront.clearData();
        mBinding.publishInfo.etName.setText("");
        mBinding.publishInfo.etAmt.setText("");
        mBinding.publishInfo.etDate.setText("");
        mBinding.etSubStart.setText("");
        mBinding.etSubEnd.setText("");
        selectedAlias.clear();
        defaultAlias.clear();
        mBinding.aliasContainer.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The help buttons show a sample image of the front or back that matches the current mode.
        if (view.getId() == R.id.tv_front) {
            if (isNewDraft()) {
                CViewUtil.showOneImage(this, R.mipmap.exp_front_new_draft);
            } else {
                CViewUtil.showOneImage(this, R.mipmap.exp_front);
            }
        } else if (view.getId() == R.id.tv_back) {
            if (isNewDraft()) {
                CViewUtil.showOneImage(this, R.mipmap.exp_back_new_draft);
            } else {
                CViewUtil.showOneImage(this, R.mipmap.exp_back);
            }
        } else if (view.getId() == R.id.del_front) {
            clearFront();
        } else if (view.getId() == R.id.del_back) {
            mBinding.uivBack.clearData();
            mBinding.delBack.setVisibility(View.GONE);
        } else if (view.getId() == R.id.etDate) {//选择日期
            // The picker is built once and reused; it writes yyyy-MM-dd, the same pattern Next
            // parses with DateStyle.YYYY_MM_DD.
            if (timePickerView == null) {
                timePickerView = CViewUtil.getTomorrowDatePicker(mContext, (date, v) -> {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String time = format.format(date);
                    mBinding.publishInfo.etDate.setText(time);
                });
            }
            timePickerView.show();
        } else if (view.getId() == R.id.etAlias) {//票据别名备注
            showAlias();
        } else if (view.getId() == R.id.alias1) {
            // Chip 1 shows index 0; a commercial ticket's own label is locked, so a tap on it does
            // nothing, otherwise the tap removes the label.
            if(isBsAlias(mBinding.alias1)){
                return;
            }
            removeBsAlias(0);
        } else if (view.getId() == R.id.alias2) {
            // With exactly one label, chip 2 is the add placeholder, so a tap opens the dialog;
            // for example, selected ["A"] shows "A" and then the add chip.
            if(selectedAlias.size()==1){
                showAlias();
            }else {
                if(isBsAlias(mBinding.alias2))return;
                removeBsAlias(1);
            }
        } else if (view.getId() == R.id.alias3) {
            // With two labels, chip 3 is the add placeholder; with three or more, a tap removes
            // the third label unless it is locked.
            if (selectedAlias.size() == 2) {
                showAlias();
            }else {
                //商票禁止删除自带的1-2个备注
                if(isBsAlias(mBinding.alias3))return;
                removeBsAlias(2);
            }
        } else if (view.getId() == R.id.btn_next) {//下一步
            UmengUtil.clickEvent(11);
            // Checks run in a fixed order (front, amount, acceptor, date, sub-ticket range), and
            // the first failure shows a toast and stops.
            if (draftBean == null) {
                showToast("请上传正面图片");
                return;
            }
            String amt = mBinding.publishInfo.etAmt.getTextStr();
            if (TextUtils.isEmpty(amt)) {
                ToastUtil.showToast("请输入金额");
                return;
            }
            // The amount must be strictly positive, so "0" is rejected here even though the field
            // is not empty.
            if (Double.parseDouble(amt) <= 0) {
                ToastUtil.showToast("请输入正确的票面金额");
                return;
            }
            if (TextUtils.isEmpty(mBinding.publishInfo.etName.getText().toString())) {
                ToastUtil.showToast("请输入承兑人");
                return;
            }
            if (TextUtils.isEmpty(mBinding.publishInfo.etDate.getText().toString())) {
                ToastUtil.showToast("请选择到期时间");
                return;
            }
            Date date = DateUtil.stringToDate(mBinding.publishInfo.etDate.getText().toString(), DateStyle.YYYY_MM_DD);
            // The date is rejected when DateUtil.compare against the current moment returns zero
            // or less.
            if (DateUtil.compare(date, new Date()) <= 0) {
                ToastUtil.showToast("到期日期不能小于当前日期");
                return;
            }
            // Start and end of the sub-ticket range are required only in new-draft mode, where the
            // sub-ticket view is visible.
            if (isNewDraft() && (TextUtils.isEmpty(mBinding.etSubStart.getText().toString()) || TextUtils.isEmpty(mBinding.etSubEnd.getText().toString()))) {
                ToastUtil.showToast("请输入子票区间");
                return;
            }
            goNext();
        }
    }

    /**
     * Requires a non-null draftBean, which Next ensures. Amount, date and acceptor name come from
     * the editable fields; draft number, image, acceptor and party data come only from the
     * recognition result.
     */
    private void goNext() {
        PublishBean data = new PublishBean();
        data.setAmt(mBinding.publishInfo.etAmt.getTextStr());
        data.setDate(mBinding.publishInfo.etDate.getText().toString());
        data.setName(mBinding.publishInfo.etName.getText().toString());
        data.setDraftNo(draftBean.getDraftNo());
        data.setImgUrl(draftBean.getImgUrl());
        // The back image is optional; this is whatever URL uivBack currently holds.
        data.setBackGroundImgUrl(mBinding.uivBack.getUrl());
        data.setAcceptorType(draftBean.getAccepterType());
        data.setIssueDate(draftBean.getIssueDate());
        data.setAccepterBankName(draftBean.getAccepterBankName());
        data.setAcceptorAccount(draftBean.getAccepterBank());
        data.setDrawerName(draftBean.getDrawerName());
        data.setTakerName(draftBean.getPayeeName());
        data.setDraftType(draftType);
        if (isNewDraft()) {
            data.setSubTicketStart(mBinding.etSubStart.getText().toString());
            data.setSubTicketEnd(mBinding.etSubEnd.getText().toString());
        }
        if (selectedAlias != null) {
            // A copy is passed, so later chip edits on this screen do not change the bundled data.
            data.setAcceptanceRemark(new ArrayList<>(selectedAlias));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        goActivity(PublishNextActivity.class, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first picked item is used, and its compressed path is uploaded; the
                // progress shown here is dismissed in onDraftUpload.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = list.get(0);
                showProgress();
                mPresenter.uploadOss(mContext, media.getCompressPath(), "DRAFT");
            }
        }
    }

    @Override
    public void onDraftUpload(UploadDraftBean draftBean) {
        checkingNext=false;
        if (type == TYPE_FRONT) {
            if (draftBean == null || TextUtils.isEmpty(draftBean.getDraftNo()) || draftBean.getDraftNo().length() != 30) {
                onNetError("https://gateway.bills.example/api/platform/draft/order/ocrDraft", 0, "未识别到票号,请上传完整票号的票面", null);
                return;
            }
            // Stored only after the length check passes, so Next never sees a front result without
            // a full draft number.
            this.draftBean = draftBean;
            mBinding.delFront.setVisibility(View.VISIBLE);
            mBinding.uivFront.setUrl(draftBean.getImgUrl());
            mBinding.publishInfo.etName.setText(draftBean.getAccepterName());
            mBinding.publishInfo.etAmt.setText(MoneyUtil.moneyFormat(draftBean.getDraftAmount()));
            mBinding.publishInfo.etDate.setText(draftBean.getMaturityDate());
            if(!TextUtils.isEmpty(draftBean.getAccepterName())){
                // Labels are requested only when an acceptor name was recognized; without one,
                // onAlias never runs and no default labels appear.
                listPresenter.getCommonAlias(draftBean.getAccepterType(),draftBean.getAccepterName());
            }
            if (isNewDraft()) {
                mBinding.etSubStart.setText(draftBean.getSubTicketStart());
                mBinding.etSubEnd.setText(draftBean.getSubTicketEnd());
            }
            dismissProgress();
        } else {
            mBinding.delBack.setVisibility(View.VISIBLE);
            // The back branch keeps only the image URL; none of the recognized fields touch the
            // form.
            mBinding.uivBack.setUrl(draftBean.getImgUrl());
            dismissProgress();
        }
    }

    private void showAlias() {
        // A new dialog is built each time. Its result rebuilds the selection as defaults followed
        // by the picks, e.g. defaults ["X"] and picks ["Y"] give ["X","Y"].
        draftAliasDialog = new DraftAliasDialog();
        draftAliasDialog.setSelectLister(new DraftAliasDialog.OnSelectLister() {
            @Override
            public void onResult(List<String> result) {
                selectedAlias.clear();
                if (defaultAlias != null) {
                    selectedAlias.addAll(defaultAlias);
                }
                selectedAlias.addAll(result);
                onSelectAlias(selectedAlias);
                draftAliasDialog = null;
            }
        });
        List<DraftAliasBean> list = new ArrayList<>();
        // Suggestions are passed only once a front draft exists, so before an upload the dialog
        // gets an empty list.
        if (aliasList != null && draftBean != null) {
            list.addAll(aliasList);
        }

        draftAliasDialog.setList(list, selectedAlias, defaultAlias);
        draftAliasDialog.show(getSupportFragmentManager(), "tag");
    }

    /**
     * 处理自定义别名信息
     */
    private void onSelectAlias(List<String> result) {
        // Shows at most three labels and puts the add placeholder in the chip right after the last
        // one. For example, size 1 shows chip 1 and the add chip with chip 3 hidden; size 2 makes
        // chip 3 the add chip; from size 3 up only the first three appear.
        selectedAlias = result;
        mBinding.alias3.setVisibility(View.GONE);
        if (result.size() == 0) {
            mBinding.aliasContainer.setVisibility(View.GONE);
        } else {
            mBinding.aliasContainer.setVisibility(View.VISIBLE);
            setAlias(mBinding.alias1, result.get(0));
            if (result.size() > 1) {
                setAlias(mBinding.alias2, result.get(1));
                mBinding.alias3.setVisibility(View.VISIBLE);
                if (result.size() > 2) {
                    setAlias(mBinding.alias3, result.get(2));
                } else {
                    setAlias(mBinding.alias3, null);
                }
            } else {
                setAlias(mBinding.alias2, null);
            }
        }
    }

    /**
     * Empty text makes the chip an unselected add placeholder with the icon on the left; other
     * text is selected with a delete icon on the right, except a commercial ticket's own label,
     * which gets no icon.
     */
    private void setAlias(TextView tv, String text) {
        if (TextUtils.isEmpty(text)) {
            tv.setText("新增标签");
            tv.setSelected(false);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_alias_add);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            tv.setText(text);
            tv.setSelected(true);
            if(draftBean!=null&&draftBean.isBs()&&bsTicket!=null){
                if(text.equals(bsTicket.getFirstLabel())||text.equals(bsTicket.getSecondLabel())){
                    tv.setCompoundDrawables(null, null, null, null);
                    return;
                }
            }
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_alias_delete);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    /**
     * Removes the label at the chip index; indexes past the list are ignored. If that text is also
     * a default, its first match leaves defaultAlias too, so showAlias will not add it back.
     */
    private void removeBsAlias(int index){
        if(selectedAlias.size()>index){
            if(defaultAlias!=null){
                List<String> defList=new ArrayList<>(defaultAlias);
                // Defaults are searched only when the index is below their count; e.g. with
                // defaults ["A"], removing index 1 skips the search.
                if(index<defList.size()){
                    String compare;
                    for(int i=0;i<defList.size();i++){
                        compare=defList.get(i);
                        if (selectedAlias.get(index).equals(compare)) {
                            defaultAlias.remove(i);
                            break;
                        }
                    }
                }
            }
            selectedAlias.remove(index);
            onSelectAlias(selectedAlias);
        }
    }

    /**
     * 0 is normal mode and 1 is new-draft mode; the value is set only by the tab listener and is
     * sent in the PublishBean.
     */
    private int draftType = 0;

    private boolean isNewDraft() {
        return draftType == 1;
    }

    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Any position but 1 maps to normal mode; switching clears the form because each mode
            // uses a different recognition call in onUpload.
            draftType = tab.getPosition() == 1 ? 1 : 0;
            clearData();
            if (isNewDraft()) {
                mBinding.subTicketView.setVisibility(View.VISIBLE);
            } else {
                mBinding.subTicketView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void onUpload(UploadImageBean bean) {
        // The current mode picks the recognition call, and its result comes back through
        // onDraftUpload.
        if (isNewDraft()) {
            mPresenter.ocrNewDraft(bean.getImgUrl());
        } else {
            mPresenter.ocrDraft(bean.getImgUrl());
        }
    }

    @Override
    public void onAlias(DraftMemoBean draftMemo) {
        if(draftMemo.getGeneralLabelList()!=null){
            aliasList = draftMemo.getGeneralLabelList();
        }
        if(draftBean!=null){
            if(draftBean.isBs()){
                bsTicket=draftMemo.getCommercialTicket();
                if(bsTicket!=null){
                    if(!TextUtils.isEmpty(bsTicket.getFirstLabel())){
                        defaultAlias.add(bsTicket.getFirstLabel());
                    }
                    if(!TextUtils.isEmpty(bsTicket.getSecondLabel())){
                        defaultAlias.add(bsTicket.getSecondLabel());
                    }
                }
            }else {
                if(draftBean.getAcceptorNotes()!=null&&draftBean.getAcceptorNotes().size()>0){
                    defaultAlias.addAll(draftBean.getAcceptorNotes());
                }
            }
        }
        selectedAlias.addAll(defaultAlias);
        onSelectAlias(selectedAlias);
    }

    /**
     * 是否是商票自带备注
     */
    private boolean isBsAlias(TextView alias){
        // Matches the chip's text against the commercial ticket's first and second labels, so a
        // chip showing the add text matches neither.
        return draftBean!=null&&draftBean.isBs()&&bsTicket!=null&&(alias.getText().toString().equals(bsTicket.getFirstLabel())||alias.getText().toString().equals(bsTicket.getSecondLabel()));
    }

    @Override
    public void onBsCheckError(int failType){
        // failType 0 resets the whole form.
        if(failType==0){
            clearData();
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // Only the BS_WHITE_CHECK response is handled here, and it moves on to the next step only
        // if a Next was pending.
        if(UrlConstant.BS_WHITE_CHECK.equals(url)){
            dismissProgress();
            if(checkingNext){
                checkingNext=false;
                goNext();
            }
        }
    }
    boolean isFirst=true;

    @Override
    protected void onDestroy() {
        // Detached before the base teardown, matching the attach in createPresenter.
        listPresenter.detachView();
        super.onDestroy();
    }
}
