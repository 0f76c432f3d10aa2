/*
 * Receives a DraftBean, a title and a type through the bundle and shows the draft's name, amount,
 * date and number. It then asks the AskPresenter for results, which return into one of two
 * adapters. Type 1 uses BsAskAdapter with askBsDraft and also shows acceptance-account and
 * drawer-bank rows plus a tip. Any other type uses AskAdapter with askDraft, and its rows can be
 * expanded through a child click. The body of onCreate reads draftBean and mType, so it relies on
 * getBundle having set them first.
 */
package com.example.shendu.activity.ask;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.AskAdapter;
import com.example.shendu.adapter.BsAskAdapter;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.AskResultBean;
import com.example.shendu.bean.BsAskBean;
import com.example.shendu.bean.DraftBean;
import com.example.shendu.contract.AskContract;
import com.example.shendu.databinding.ActivityAskResultBinding;
import com.example.shendu.presenter.AskPresenter;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.widget.recycler.LinearDecoration;

import java.util.List;

public class AskResultActivity extends BaseActivity<AskContract.View, AskPresenter, ActivityAskResultBinding> implements AskContract.View, OnItemChildClickListener {

    /**
     * Only one of mAdapter and bsAdapter is created, depending on mType; the other stays null, so
     * each result callback assumes the matching request was the one made.
     */
    private AskAdapter mAdapter;
    private DraftBean draftBean;
    private int mType;

    private BsAskAdapter bsAdapter;


    @Override
    protected ActivityAskResultBinding getLayoutView ( ) {
        return ActivityAskResultBinding.inflate ( getLayoutInflater ( ) );
    }

    @Override
    protected AskPresenter createPresenter ( ) {
        return new AskPresenter ( );
    }

    @Override
    protected void getBundle ( Bundle bundle ) {
        super.getBundle ( bundle );
        // The cast expects "data" to hold a DraftBean; both the type-1 branch here and onCreate
        // dereference it without a null check.
        draftBean = ( DraftBean ) bundle.getSerializable ( "data" );
        mBinding.titleBar.setTitle ( bundle.getString ( "title" ) );
        // Bundle.getInt returns 0 for an absent key, so a missing type takes the non-1 path with
        // AskAdapter.
        mType = bundle.getInt ( "type" );
        if ( mType == 1 ) {
            //标识样式
            mBinding.tvTip.setText ( "温馨提示：APP仅支持查询价格，若您需要申请贴现服务，请去pc端【商票直融】操作" );
            // Empty or null account and bank values are shown as "--" rather than left blank.
            mBinding.tvAcceptanceAccount.setText ( TextUtils.isEmpty ( draftBean.getAccepterAccount ( ) )? "--":draftBean.getAccepterAccount ( ) );
            mBinding.tvDrawerBank.setText ( TextUtils.isEmpty ( draftBean.getDrawerBankName ( ) )?"--": draftBean.getDrawerBankName ( ) );
            mBinding.tvAcceptanceAccount.setVisibility ( View.VISIBLE );
            mBinding.titleAcceptanceAccount.setVisibility ( View.VISIBLE );
            mBinding.tvDrawerBank.setVisibility ( View.VISIBLE );
            mBinding.titleDrawerBank.setVisibility ( View.VISIBLE );
        }
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        mBinding.askName.setText ( draftBean.getName ( ) );
        mBinding.askAmt.setText ( MoneyUtil.moneyFormatUnitWAN ( draftBean.getAmt ( ) ) );
        mBinding.askDate.setText ( draftBean.getDate ( ) );
        mBinding.askNo.setText (TextUtils.isEmpty ( draftBean.getDraftNo ( ) )?"--": draftBean.getDraftNo ( ) );
        mBinding.recyclerView.addItemDecoration ( new LinearDecoration ( 10 ) );
        // The adapter chosen here must match the presenter call, because askResult writes to
        // mAdapter and bsAskResult to bsAdapter.
        if ( mType == 1 ) {
            bsAdapter = new BsAskAdapter ();
            // The adapter already exists before the request is sent, so a result arriving from the
            // request has a non-null adapter to fill.
            mPresenter.askBsDraft ( draftBean );
            mBinding.recyclerView.setAdapter ( bsAdapter );
        }else {
            mAdapter = new AskAdapter ( mContext );
            mAdapter.setOnItemChildClickListener ( this );
            mPresenter.askDraft ( draftBean );
            mBinding.recyclerView.setAdapter ( mAdapter );
        }
    }

    @Override
    public void askResult ( List<AskResultBean> list ) {
        // setNewInstance replaces the whole list rather than appending to it.
        mAdapter.setNewInstance ( list );
    }

    @Override
    public void bsAskResult ( List<BsAskBean> list ) {
        bsAdapter.setNewInstance ( list );
    }

    public void onClick ( View v ) {
        // The retry button only closes this screen.
        if ( v.getId ( ) == R.id.btn_retry ) {
            finishView ( );
        }
    }

    @Override
    public void onItemChildClick ( @NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position ) {
        // Toggles the tapped row's expand flag and redraws just that position. This listener is
        // registered only on mAdapter, in the non-type-1 branch, so mAdapter is non-null here.
        if ( view.getId ( ) == R.id.ivExpand ) {
            AskResultBean bean = mAdapter.getItem ( position );
            bean.setExpand ( !bean.getExpand ( ) );
            mAdapter.notifyItemChanged ( position );
        }
    }
}
