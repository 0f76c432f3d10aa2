/*
 * Text TabLayout with grey and red tab text and a red indicator, linked to a ViewPager2. A tab
 * selection moves the pager through the listener registered in the constructor. Page changes must
 * be pushed back by the caller through changeTitle. Both directions check the current position
 * first, so one update does not trigger the other again.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shendu.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 文字标签栏：setTitles 生成标签，setViewPager 后点击标签切换对应页面。
 */
public class MyTabLayout extends TabLayout {

    private ViewPager2 viewPager;

    public MyTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public MyTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int red = ContextCompat.getColor(context, R.color.primary_red);
        setTabTextColors(ContextCompat.getColor(context, R.color.normal_text_color), red);
        setSelectedTabIndicatorColor(red);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Skipping when the pager is already on that page stops a changeTitle-driven
                // selection from calling setCurrentItem again. The tab position is used directly
                // as the page index.
                if (viewPager != null && viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * 按顺序生成标签，第一个为选中
     */
    public void setTitles(String[] titles) {
        // Each call appends to the existing tabs; nothing is removed first.
        for (String title : titles) {
            addTab(newTab().setText(title));
        }
    }

    /**
     * 关联的页面，可为 null（只用标签选中回调）
     */
    public void setViewPager(ViewPager2 pager) {
        this.viewPager = pager;
    }

    /**
     * 页面滑动后同步选中对应标签
     */
    public void changeTitle(int position) {
        Tab tab = getTabAt(position);
        // An out-of-range position gives a null tab and is ignored.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }
}
