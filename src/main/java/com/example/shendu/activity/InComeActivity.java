/*
 * Income screen for one of two account types read from the extras, together with an ElcBankBean.
 * The type is passed to the income header and to both tab fragments, reward details and withdrawal
 * records, which a ViewPager2 hosts. Type MineIncomeView.TYPE_ZFYL keeps both tabs. Any other type
 * hides the tab bar, shows tvReward and disables swiping, so the pager stays on its first page.
 */
package com.example.shendu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shendu.adapter.TabAdapter;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.databinding.ActivityIncomeBinding;
import com.example.shendu.fragment.RewardFragment;
import com.example.shendu.fragment.WithdrawRecordFragment;
import com.example.shendu.widget.MineIncomeView;

import java.util.ArrayList;
import java.util.List;

public class InComeActivity extends BaseNoPresenterActivity<ActivityIncomeBinding> {


    private int type;
    private ElcBankBean incomeBean;

    @Override
    protected ActivityIncomeBinding getLayoutView() {
        return ActivityIncomeBinding.inflate(getLayoutInflater());
    }

    /**
     * Public accessor that exposes the binding outside this class.
     */
    public ActivityIncomeBinding getBinding() {
        return mBinding;
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        type= extras.getInt("type");
        // May be null; setAmt below receives it as it is, while the withdrawal total is read only
        // when it is present.
        incomeBean= (ElcBankBean) extras.getSerializable("data");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.incomeView.setType(type);
        // Tabs are built before the branch below, which may then hide them.
        initTab();
        if (type== MineIncomeView.TYPE_ZFYL){
            mBinding.titleBar.setTitle("智付亿联");
            mBinding.shadowLayout.setmShadowColor(Color.parseColor("#14484FB9"));
        }else {
            mBinding.titleBar.setTitle("智付众邦");
            mBinding.tvReward.setVisibility(View.VISIBLE);
            mBinding.tabLayout.setVisibility(View.GONE);
            mBinding.viewPager.setUserInputEnabled(false);
        }
        mBinding.incomeView.setAmt(incomeBean);
        if (incomeBean!=null){
            mBinding.incomeView.setWithdrawData(incomeBean.getTotalWithdrawAmount());
        }
    }

    private void initTab() {
        List<Fragment> fragmentList=new ArrayList<>();
        fragmentList.add(RewardFragment.newInstance(type));
        fragmentList.add(WithdrawRecordFragment.newInstance(type));
        TabAdapter tabAdapter=new TabAdapter(this,fragmentList);
        mBinding.viewPager.setAdapter(tabAdapter);
        String[] tabs={"奖励明细","提现记录"};
        mBinding.tabLayout.setTitles(tabs);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        // Keeps the tab bar's title in step with the pager's current page, including changes made
        // by swiping.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.changeTitle(position);
            }
        });
    }
}
