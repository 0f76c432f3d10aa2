/*
 * Shows a margin summary plus a paged record list filtered by the selected label type. Two
 * presenters work side by side. The base-class MarginPresenter fetches the summary through
 * getMargin, which returns in onMargin. A separate ListPresenter, attached in createPresenter,
 * fetches records through marginRecord(mType, page), which returns in onList. Touching a label
 * changes mType and refreshes, and every onResume also refreshes. The withdraw and recharge
 * buttons open their own screens.
 */
package com.example.shendu.activity.margin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.adapter.MarginAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.LabelPair;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.MarginRecordBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.databinding.ActivityMarginBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 保证金汇聚 界面
 */
public class MarginActivity extends BaseListActivity<MarginAdapter, MarginContract.View, MarginPresenter<MarginContract.View>, ActivityMarginBinding>
implements MarginContract.View, ListContract.View<MarginRecordBean> {

    /**
     * A second presenter beside mPresenter; it is attached to this view manually in
     * createPresenter so that its results reach onList.
     */
    private ListPresenter<MarginRecordBean> listPresenter = new ListPresenter<> ();
    private MarginBean marginBean;
    /**
     * Positions in this list match the label positions, so the select listener can map a position
     * back to its key.
     */
    private final List<LabelPair<Integer, String>> labelList = new ArrayList<> ( );

    /**
     * Starts at 1, the key of the first label added in onCreate.
     */
    private int mType = 1;

    private final LabelsView.OnLabelSelectChangeListener labelListener = new LabelsView.OnLabelSelectChangeListener ( ) {
        @Override
        public void onLabelSelectChange ( TextView label, Object data, boolean isSelect, int position ) {
            // Reacts only when the label is pressed, so selection changes that do not come from a
            // touch do not trigger a reload.
            if ( isSelect && label.isPressed () ) {
                LabelPair<Integer, String> pair = labelList.get ( position );
                // For example, touching the third label (position 2) sets mType to 3 before the
                // refresh.
                mType = pair.key;
                onRefresh ();
            }
        }
    };

    @Override
    protected ActivityMarginBinding getLayoutView () {
        return ActivityMarginBinding.inflate ( getLayoutInflater () );
    }

    @Override
    protected MarginPresenter<MarginContract.View> createPresenter () {
        // listPresenter is created as a field, so it already exists when createPresenter runs and
        // can be attached here.
        listPresenter.attachView ( this );
        return new MarginPresenter<> ();
    }

    @Override
    protected MarginAdapter initAdapter () {
        return new MarginAdapter ();
    }

    @Override
    protected MyRecyclerView initRecyclerView () {
        return mBinding.recyclerView;
    }

    @Override
    protected void onCreate ( @Nullable Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        // This indicator is dismissed in onMargin.
        showProgress ();
        //跳转说明界面
        mBinding.titleBar.setRightListener ( new View.OnClickListener ( ) {
            @Override
            public void onClick ( View v ) {
                Bundle bundle = new Bundle ( );
                bundle.putString ( "title", "深度米使用规则" );
                bundle.putString ( "data", "<img style=\"height:auto; width:100%\" src=\"https://cdn.appvendor.example/static/web/rule.png\"/>" );
                bundle.putInt ( "type", 1 );
                goActivity ( WebViewActivity.class, bundle );
            }
        } );
        //创建多选列表
        labelList.add ( new LabelPair<> ( 1, "冻结米" ) );
        labelList.add ( new LabelPair<> ( 2, "充值米" ) );
        labelList.add ( new LabelPair<> ( 3, "赠送米" ) );
        labelList.add ( new LabelPair<> ( 4, "奖励米" ) );

        // Each label shows the text value of its pair.
        mBinding.labelsView.setLabels ( labelList, ( label, position, data ) -> data.value );
        mBinding.labelsView.setOnLabelSelectChangeListener ( labelListener );
    }

    @Override
    protected void onResume () {
        super.onResume ();
        // Refreshing on every resume also reloads the summary and list after returning from the
        // withdraw or recharge screens.
        onRefresh ();
    }

    @Override
    public void onRefresh () {
        super.onRefresh ();
        // After the base refresh, the adapter is told the current type and the summary is fetched
        // again.
        mAdapter.setType ( mType );
        mPresenter.getMargin ();
    }

    @Override
    protected void initData () {
        // Records are requested for the current label type and the page counter kept by the base
        // list class.
        listPresenter.marginRecord ( mType, page );
    }

    // 保证金 汇聚 显示
    @Override
    public void onMargin ( MarginBean bean ) {
        // The indicator is dismissed before the null check, so a null summary does not leave it
        // showing. A null summary also leaves marginBean null, which blocks withdrawal in onClick.
        dismissProgress ();
        marginBean = bean;
        if ( marginBean == null ) return;
        mBinding.tvAvailable.setText ( MoneyUtil.moneyFormat ( bean.getBalanceAmt () ) );
        mBinding.tvCharge.setText ( MoneyUtil.moneyFormat ( bean.getRechargeAmt () ) );
        mBinding.tvGiven.setText ( MoneyUtil.moneyFormat ( bean.getGivingAmt () ) );
        mBinding.tvReward.setText ( MoneyUtil.moneyFormat ( bean.getRewardAmt () ) );
        mBinding.tvFreeze.setText ( MoneyUtil.moneyFormat ( bean.getFrozenAmt () ) );
    }

    @Override
    public void onList ( String url, List<MarginRecordBean> list ) {
        // addData appends, so each loaded page extends the list shown.
        mAdapter.addData ( list );
    }

    public void onClick ( View v ) {
        if ( v.getId () == R.id.btnReceive ) { //提现
            UmengUtil.clickEvent ( 57 );
            // The click event is recorded first, but the withdraw screen opens only after a
            // summary has been received.
            if ( marginBean == null ) return;
            goActivity ( MarginWithdrawActivity.class );
        } else if ( v.getId () == R.id.btnRecharge ) {  //充值
            UmengUtil.clickEvent ( 95 );
            // Recharge has no such check and opens whether or not a summary has loaded.
            goActivity ( MarginRechargeActivity.class );
        }
    }
}
