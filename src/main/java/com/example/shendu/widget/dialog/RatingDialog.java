/*
 * Full-screen rating overlay, added as a view over the activity's content area rather than shown
 * as a window. The constructor builds the panel and wires the buttons and the rating bar. Each
 * star change rebuilds the tag choices from the score and the isSeller flag. Submit sends the
 * score, comment and selected tags to the presenter, which answers through onSubmitSuccess or
 * onNetError. Callers must call show() to attach the overlay; hide() detaches it and is called on
 * cancel and on success.
 */
package com.example.shendu.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.util.EmojiTextFilter;
import com.example.shendu.util.SoftInputUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.MyLabelsView;

import java.util.ArrayList;
import java.util.List;

public class RatingDialog extends FrameLayout implements View.OnClickListener, BaseSuccessView, RatingBar.OnRatingBarChangeListener {
    private OrderBean orderBean;
    private boolean isSeller;
    private NormalSuccessPresenter mPresenter;
    private List<String> labels;
    /**
     * Receives null when the user cancels and "1" after a successful submit.
     */
    private TargetView.OnTargetClick onTargetClick;
    private BaseView baseView;
    private MyLabelsView labelsView;
    private EditText editText;
    private TextView tvRatingInfo;
    private RatingBar ratingBar;
    /**
     * Hint shown until the first non-zero rating arrives, then hidden for good.
     */
    private View tvTip;


    public RatingDialog(BaseView baseView, OrderBean orderBean, boolean isSeller, TargetView.OnTargetClick onTargetClick) {
        super(baseView.getViewContext());
        UmengUtil.clickEvent(101);
        labels = new ArrayList<>();
        this.baseView = baseView;
        this.orderBean = orderBean;
        this.isSeller = isSeller;
        mPresenter = new NormalSuccessPresenter(this);
        // Inflating with this as the parent attaches the layout's children directly to this
        // FrameLayout, so rootView is this view.
        View rootView = this.inflate(baseView.getViewContext(), R.layout.view_bottom_rate, this);
        this.setBackgroundColor(ContextCompat.getColor(baseView.getViewContext(), R.color.dialog_transparent));
        editText = findViewById(R.id.etTarget);
        // A click on the translucent background itself counts as cancel in onClick, because v then
        // has this view's own id.
        this.setOnClickListener(this);
        tvTip = rootView.findViewById(R.id.tvTip);
        rootView.findViewById(R.id.button).setOnClickListener(this);
        rootView.findViewById(R.id.button2).setOnClickListener(this);
        this.onTargetClick = onTargetClick;
        labelsView = findViewById(R.id.labelsView);
        tvRatingInfo = findViewById(R.id.tvRateInfo);
        ratingBar = findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(this);
        editText.addTextChangedListener(new EmojiTextFilter());
        // A zero rating returns at once, so the overlay opens with the hint visible and no tags
        // until the user picks stars.
        updateLabels(0);
    }

    /**
     * Scores 1 and 2 get three low-score tags and 3 to 5 get three high-score tags; the set also
     * depends on isSeller. For example, a seller choosing 2 stars gets the first low-score set.
     */
    private void updateLabels(int ratingInt) {
        if (ratingInt == 0) {
            return;
        }
        tvTip.setVisibility(GONE);
        // The same list is reused on every change, so old tags must be cleared before the new set
        // is added.
        labels.clear();
        if (ratingInt < 3) {
            if (isSeller) {
                labels.add("打款慢");
                labels.add("签收慢");
                labels.add("签收不解付");
            } else {
                labels.add("先点后背");
                labels.add("背书慢");
                labels.add("配合度低");
            }
        } else {
            if (isSeller) {
                labels.add("打款快");
                labels.add("签收快");
                labels.add("配合度高");
            } else {
                labels.add("确认快");
                labels.add("背书快");
                labels.add("配合度高");
            }
        }
        setRateInfoTv(tvRatingInfo, ratingInt);
        labelsView.setLabels(labels);
    }

    /**
     * Static and uses no instance state, so any TextView can show a score this way. Any score not
     * matched by a case, such as 1, keeps the worst text in translucent grey. Score 2 changes only
     * the text, 3 uses orange, and 4 and 5 share the red shade.
     */
    public static void setRateInfoTv(TextView tvRatingInfo, int ratingInt) {
        String text = "非常差";
        String color = "#66000000";
        switch (ratingInt) {
            case 2:
                text = "差";
                break;
            case 3:
                text = "一般";
                color = "#FFFF934B";
                break;
            case 4:
                text = "好";
                color = "#FFF22E00";
                break;
            case 5:
                text = "非常好";
                color = "#FFF22E00";
                break;
        }
        tvRatingInfo.setText(text);
        tvRatingInfo.setTextColor(Color.parseColor(color));
    }

    public void show() {
        // The view context must be an Activity, or this cast throws. The overlay is added to
        // android.R.id.content with MATCH_PARENT in both directions, so it covers the whole
        // content area.
        FrameLayout content = ((Activity) baseView.getViewContext()).findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        View content2 = findViewById(R.id.content);
        SoftInputUtil softInputUtil = new SoftInputUtil();
        // This same LayoutParams object is changed and set again in the keyboard callback, so each
        // setLayoutParams call forces a relayout.
        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) content2.getLayoutParams();

        softInputUtil.attachSoftInput(editText, getRootView(), new SoftInputUtil.ISoftInputChanged() {
            @Override
            public void onChanged(boolean showSoftInput, int height, int showHeight) {
                if (showSoftInput) {
                    // Lifts the inner panel by the keyboard height so the comment field stays
                    // visible; the margin goes back to 0 when the keyboard closes.
                    lp2.bottomMargin = height;
                } else {
                    lp2.bottomMargin = 0;
                }
                content2.setLayoutParams(lp2);
            }
        });
    }

    public void hide() {
        ((FrameLayout) ((Activity) baseView.getViewContext()).findViewById(android.R.id.content)).removeView(this);
    }

    @Override
    public void onClick(View v) {
        // The cancel button and background clicks both close the overlay without submitting.
        if (v.getId() == R.id.button || v.getId() == getId()) {
            if (onTargetClick != null) {
                onTargetClick.onClick(null);
            }
            hide();
        } else if (v.getId() == R.id.button2) {
            UmengUtil.clickEvent(102);
            // A zero rating means no star was ever set, because onRatingChanged never lets the bar
            // go below 1 once it changes.
            if (ratingBar.getRating() == 0) {
                baseView.showToast("请选择评分");
                return;
            }
            baseView.showProgress();
            // The progress indicator stays up until the presenter calls back through
            // onSubmitSuccess or onNetError.
            mPresenter.ratingOrder(orderBean, ratingBar.getRating(), editText.getText().toString(), labelsView.getSelectLabelDatas(), isSeller);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        baseView.dismissProgress();
        onTargetClick.onClick("1");
        hide();
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // On failure the overlay stays open with its inputs, so the user can submit again.
        baseView.dismissProgress();
        baseView.showToast(msg);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        if (v < 1) {
            // Clamps the bar to at least one star. setRating fires this listener again with 1,
            // which builds the one-star tags. This outer call then passes (int)v = 0, for example
            // from 0.5, and updateLabels returns at once. Fractional ratings are truncated, so 4.5
            // shows the 4-star tags.
            ratingBar.setRating(1);
        }
        updateLabels((int) v);
    }
}
