/*
 * Builds a full-screen search overlay for ask orders that adds itself to a host FrameLayout as
 * soon as it is constructed. It offers a single bank picker or, when paramKey is non-null, a
 * top-level picker plus a child status picker, alongside acceptor and draft-number text fields.
 * The constructor shows a progress dialog and asks AskBankPresenter for the option list. onList,
 * onBsList or onNetError dismiss the dialog, and the two list callbacks store the result. Picker
 * choices land in the public bean fields, which callers read together with getBinding() to build a
 * query.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.shendu.R;
import com.example.shendu.bean.AskBankBean;
import com.example.shendu.bean.AskBsBankBean;
import com.example.shendu.databinding.ViewAskOrderSearchBinding;
import com.example.shendu.presenter.AskBankPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.progress.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class AskOrderSearchView extends FrameLayout implements View.OnClickListener, AskBankPresenter.View {

    private Context mContext;
    private ViewAskOrderSearchBinding mBinding;
    private OptionsPickerView<String> pickerView;
    private OptionsPickerView<String> statusPickerView;
    private List<AskBankBean> bankList;
    private List<AskBsBankBean> bsBankList;
    /**
     * Selections made through the pickers, exposed for callers. They stay null until the user
     * picks and are reset to null by the cancel button.
     */
    public AskBankBean askBankBean;

    public AskBsBankBean askBsBankBean;
    public AskBsBankBean askBsStatusBean;
    /**
     * True when paramKey is non-null. It decides which list is requested and shown, which hints
     * are used, and whether the status row exists.
     */
    private boolean isBs;
    private MyProgressDialog mpd;

    public AskOrderSearchView(@NonNull Context context, @NonNull FrameLayout activityView,String paramKey) {
        super(context);
        mContext = context;
        isBs = paramKey != null;
        inflate(context, R.layout.view_ask_order_search, this);
        mBinding = ViewAskOrderSearchBinding.bind(this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_transparent));
        // The overlay fills the host. Its semi-transparent backdrop is also a click target, and
        // tapping it hides the overlay through the last branch of onClick.
        activityView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBinding.tvBank.setOnClickListener(this);
        mBinding.tvStatus.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        setOnClickListener(this);
        AskBankPresenter presenter = new AskBankPresenter();
        presenter.attachView(this);
        mpd = new MyProgressDialog(mContext);
        // Shown before the request so that each presenter callback, success or error, has a dialog
        // to dismiss.
        mpd.showProgress();
        if (!isBs){
            presenter.getAskBankList();
        }else {
            mBinding.etAcceptor.setHint("请输入承兑人关键字");
            mBinding.titleBank.setText("资金方");
            mBinding.tvBank.setHint("请选择资金方");
            mBinding.etDraftNo.setHint("请输入票号后六位");
            mBinding.titleStatus.setVisibility(VISIBLE);
            mBinding.tvStatus.setVisibility(VISIBLE);
            presenter.getAskBsBankList(paramKey);
        }
    }

    public ViewAskOrderSearchBinding getBinding() {
        return mBinding;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBank){
            // Until the presenter callback has stored the list there is nothing to show, so taps
            // are ignored. Once the picker exists, this list check no longer applies.
            if (pickerView == null && (isBs ? bsBankList == null : bankList == null)){
                return;
            }
            // The picker is built only once, so its labels are a snapshot of the list at first
            // open, and the same instance keeps its last wheel position.
            if (pickerView == null){
                List<String> list = new ArrayList<>();
                if (!isBs){
                    for (AskBankBean bean: bankList){
                        list.add(bean.getBankName());
                    }
                }else {
                    for (AskBsBankBean bean: bsBankList){
                        list.add(bean.getParamValue());
                    }
                }

                pickerView = CViewUtil.getNormalPicker(mContext, (options1, options2, options3, v1) -> {
                    if (!isBs){
                        askBankBean = bankList.get(options1);
                        mBinding.tvBank.setText(askBankBean.getBankName());
                    }else {
                        askBsBankBean = bsBankList.get(options1);
                        mBinding.tvBank.setText(askBsBankBean.getParamValue());

                        // A new top-level choice invalidates the status, because the status
                        // options are that choice's children.
                        mBinding.tvStatus.setText("");
                        askBsStatusBean = null;
                    }
                });
                pickerView.setPicker(list);
            }
            pickerView.show();
        }else if (v.getId() == R.id.tvStatus){
            // The status options come from askBsBankBean's children, so a top-level choice must
            // already be shown.
            if (mBinding.tvBank.getText().toString().isEmpty()){
                ToastUtil.showToast("请先选择资金方");
                return;
            }
            if (statusPickerView == null){
                statusPickerView = CViewUtil.getNormalPicker(mContext, (options1, options2, options3, v1) -> {
                    askBsStatusBean = askBsBankBean.getChildren().get(options1);
                    mBinding.tvStatus.setText(askBsStatusBean.getParamValue());
                });
            }
            // The list is rebuilt on every open because the children depend on the current
            // top-level selection. Null children produce an empty picker.
            List<String> list = new ArrayList<>();
            if (askBsBankBean.getChildren() != null){
                for (AskBsBankBean bean: askBsBankBean.getChildren()){
                    list.add(bean.getParamValue());
                }
            }
            statusPickerView.setPicker(list);
            // Restores the wheel to the status now shown. If the text matches the third child, pos
            // is 2. Empty or unmatched text falls back to the first row.
            int pos = list.indexOf(mBinding.tvStatus.getText().toString());
            if (pos >= 0){
                statusPickerView.setSelectOptions(pos);
            }else {
                statusPickerView.setSelectOptions(0);
            }
            statusPickerView.show();
        }else if (v.getId() == R.id.btnCancel){
            mBinding.tvBank.setText("");
            mBinding.etAcceptor.setText("");
            mBinding.etDraftNo.setText("");
            askBankBean = null;
            if (isBs){
                mBinding.tvStatus.setText("");
                askBsBankBean = null;
                askBsStatusBean = null;
            }
        }else {
            // The only other registered source is the overlay root itself. A backdrop tap
            // therefore hides the overlay and keeps the entered fields.
            hide();
        }
    }

    public void show(){
        setVisibility(VISIBLE);
    }

    public void hide(){
        setVisibility(GONE);
    }

    @Override
    public void onList(List<AskBankBean> list) {
        mpd.dismiss();
        this.bankList = list;
    }

    @Override
    public void onBsList(List<AskBsBankBean> list) {
        mpd.dismiss();
        this.bsBankList = list;
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        mpd.dismiss();
    }

}
