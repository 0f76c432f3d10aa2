/*
 * Creates a new preference rule, or edits or deletes an existing one, depending on whether a
 * LikeBean arrived under "data" in the extras. getBundle stores the rule, the taken priority
 * values and the existing rule names; onCreate fills the form and adds a confirmed delete action
 * only in edit mode. Saving checks the name, builds a LikeBean with the LikeView conditions as
 * JSON, and sends it to LikePresenter under the insert or the edit URL. After a 1 s delay,
 * onSubmitSuccess closes the screen, posting a "delete_like" event for a delete or returning
 * RESULT_OK for a save.
 */
package com.example.shendu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.LikeBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.LikeContract;
import com.example.shendu.databinding.ActivityEditLikeBinding;
import com.example.shendu.presenter.LikePresenter;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.LikeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditLikeActivity extends BaseActivity<LikeContract.View,LikePresenter, ActivityEditLikeBinding>
        implements LikeContract.View {


    /**
     * Null in create mode; in edit mode it supplies the id, the priority and the current name.
     */
    private LikeBean likeBean;
    /**
     * Names of existing rules, used to reject duplicates.
     */
    private ArrayList<String> likeNames;
    /**
     * Priorities already in use, held as strings, scanned to pick a free slot for a new rule.
     */
    private List<String> sortList;


    @Override
    protected ActivityEditLikeBinding getLayoutView() {
        return ActivityEditLikeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LikePresenter createPresenter() {
        return new LikePresenter();
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        likeBean= (LikeBean) extras.getSerializable("data");
        sortList =  extras.getStringArrayList("sort");
        likeNames = extras.getStringArrayList("likeName");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (likeBean !=null ){
            mBinding.likeView.setData(likeBean);
            mBinding.etName.setText(likeBean.getSearchName());
            mBinding.titleBar.setTitle("编辑偏好");
            mBinding.titleBar.setRightText("删除");
            // Delete is offered only when editing. The dialog must be confirmed before the
            // progress indicator shows and the delete request goes out.
            mBinding.titleBar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils mDialogUtils=new DialogUtils();
                    mDialogUtils.confirmDialog(mContext, "是否删除该偏好?", new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {
                            mDialogUtils.closeDialog();
                            showProgress();
                            mPresenter.deleteLike(likeBean.getId());
                        }
                    });
                }
            });
        }
    }



    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_reset) {
            mBinding.likeView.reset();
        } else if (id == R.id.btn_save) {
            String name = mBinding.etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("偏好规则名称不能为空");
                return;
            }
            LikeBean data = new LikeBean();
            // A name matching an existing rule is rejected unless it is this rule's own current
            // name, so saving without renaming passes.
            if (likeNames != null && likeNames.size() > 0 && likeNames.contains(name)) {
                if (likeBean == null || !likeBean.getSearchName().equals(name)) {
                    ToastUtil.showToast("该规则偏好名称已经存在,请重新输入!");
                    return;
                }
            }
            // Returns without any message when LikeView reports no sort data.
            if (mBinding.likeView.getSortData() == null) {
                return;
            }
            String can=UrlConstant.LIKE_INSERT;
            if (likeBean==null) {
                UmengUtil.clickEvent(24);
                data = new LikeBean();
                // Use the first priority slot not yet taken
                for (int i = 0; i < 100; i++) {
                    if (sortList != null) {
                        if (!sortList.contains(String.valueOf(i))) {
                            data.setPriority(i);
                            break;
                        }
                    }
                }
            }else {
                UmengUtil.clickEvent(25);
                // Editing keeps the rule's id and priority and switches the request to the edit
                // URL.
                data.setId(likeBean.getId());
                data.setPriority(likeBean.getPriority());
                can=UrlConstant.LIKE_EDIT;
            }
            data.setSearchName(name);
            // Conditions are serialized with null fields included.
            data.setSearchConditionValue(JsonUtil.obj2jsonIncludeNull(mBinding.likeView.getLikeDataBean()));
            showProgress();
            mPresenter.saveLike(can,data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both risk pickers return a name under "data"; a cancelled or empty result leaves
        // LikeView unchanged.
        if ((requestCode == LikeView.HALL_RISK_REQUEST_CODE || requestCode == LikeView.HALL_RISK_ENDORSE_REQUEST_CODE)) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String name = data.getStringExtra("data");
                mBinding.likeView.setRiskData(requestCode, name);
            }
        }
    }

    @Override
    public void onSubmitSuccess(final String url, String data) {
        super.onSubmitSuccess(url, data);
        // Prefix match, so any URL beginning with LIKE_DELETE is handled as a delete.
        if (url.startsWith(UrlConstant.LIKE_DELETE)){
            // Runs 1000 ms later on the view's handler. The progress indicator stays up until
            // then, and the deleted bean is posted under "delete_like" before the screen finishes.
            mBinding.likeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    EventCenter<LikeBean> eventCenter=new EventCenter<>("delete_like",likeBean);
                    EventBus.getDefault().post(eventCenter);
                    ToastUtil.showToast("删除成功!");
                    finish();
                }
            },1000);
        }else {
            switch (url){
                case UrlConstant.LIKE_INSERT:
                case UrlConstant.LIKE_EDIT:
                    // Insert and edit share one completion that returns RESULT_OK to the caller
                    // after 1000 ms; any other URL gets only the base handling.
                    mBinding.likeView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            ToastUtil.showToast("保存成功");
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    },1000);
                    break;
            }
        }
    }
}
