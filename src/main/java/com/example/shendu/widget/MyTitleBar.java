/*
 * Title bar inflated from widget_my_title_bar into a FrameLayout. The constructor finds the four
 * child views, reads src, text and hint into the right icon, title and right text, and wires the
 * back icon to the hosting Activity's onBackPressed. The right text and icon are made visible by
 * their setters when given content. Height is forced to 44dp unless the parent measures it
 * exactly.
 */
package com.example.shendu.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;

/**
 * 页面标题栏：左侧返回、居中标题、右侧文字或图标。
 * 布局属性：android:text 标题，android:hint 右侧文字，android:src 右侧图标。
 * 返回键默认调用所在页面的 onBackPressed；右侧图标的 id 是 R.id.title_bar_menu。
 */
public class MyTitleBar extends FrameLayout {

    // obtainStyledAttributes 要求按属性 id 升序排列：src < text < hint
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text, android.R.attr.hint};

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;

    public MyTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public MyTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_my_title_bar, this);
        ivBack = findViewById(R.id.iv_mytitle_back);
        tvTitle = findViewById(R.id.title_bar_title);
        tvRight = findViewById(R.id.title_bar_right);
        ivRight = findViewById(R.id.title_bar_menu);
        // A background already applied from XML by the super constructor is kept; only a missing
        // one becomes white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
        // Indices follow the order of ATTRS: 0 is src, 1 is text, 2 is hint. A resource id of 0
        // means no icon was given.
        int rightImg = ta.getResourceId(0, 0);
        CharSequence title = ta.getText(1);
        CharSequence rightText = ta.getText(2);
        ta.recycle();
        if (title != null) {
            tvTitle.setText(title);
        }
        if (rightText != null) {
            // Goes through the setter so the right text is also made visible.
            setRightText(rightText.toString());
        }
        if (rightImg != 0) {
            setRightImg(rightImg);
        }

        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no Activity is found behind the context, the back click does nothing.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度未指定时固定为 44dp
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Both AT_MOST (wrap_content) and UNSPECIFIED become exactly 44dp. A fixed height, or
            // match_parent under an exact parent, keeps its size.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(CViewUtil.dp2px(getContext(), 44), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a ContextThemeWrapper, until an Activity appears.
        // It returns null for a context chain with no Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setRightText(String text) {
        // Visibility is set on every call, so even an empty string shows the right text view.
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setRightImg(int resId) {
        // The icon is made visible together with its image.
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    /**
     * 点击回调收到的 View 即右侧图标，id 为 R.id.title_bar_menu
     */
    public void setRightImgClick(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    public ImageView getRightIv() {
        return ivRight;
    }

    public void setBackViewImg(int resId) {
        ivBack.setImageResource(resId);
    }

    public void setCustomBgColor(int color) {
        setBackgroundColor(color);
    }
}
