/*
 * Guide bubble built in code only, with no XML constructor. It shows the given text and forwards
 * its two buttons to a ClickListener as onNext and onSkip.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.shendu.databinding.ViewSpotlightBinding;

/**
 * 新手引导高亮区域旁的说明气泡："知道了"进入下一步，"跳过"结束引导。
 */
public class MySpotlightView extends FrameLayout {

    private ViewSpotlightBinding mBinding;

    public MySpotlightView(@NonNull Context context, String content, ClickListener clickListener) {
        super(context);
        mBinding = ViewSpotlightBinding.inflate(LayoutInflater.from(context), this);
        mBinding.tvContent.setText(content);
        mBinding.btnKnown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, in which case both buttons do nothing.
                if (clickListener != null) {
                    clickListener.onNext();
                }
            }
        });
        mBinding.btnSkip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onSkip();
                }
            }
        });
    }

    /**
     * Callback for the two buttons. The view neither hides nor removes itself on either click, so
     * the listener must handle that.
     */
    public interface ClickListener {
        void onNext();

        void onSkip();
    }
}
