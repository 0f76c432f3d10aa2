// Stand-in for the UltimateBarX library's UltimateBarX: only the members this app calls; written from its callers.
package com.zackratos.ultimatebarx.ultimatebarx;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

/**
 * 状态栏：with(activity).transparent().light(..).fitWindow(..).applyStatusBar()。
 */
public class UltimateBarX {

    public static Operator with(FragmentActivity activity) {
        return new Operator(activity);
    }

    public static int getNavigationBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static class Operator {
        private final FragmentActivity activity;
        private boolean transparent;
        private boolean light;
        private boolean fitWindow = true;

        Operator(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * 状态栏透明，页面内容画到状态栏下面。
         */
        public Operator transparent() {
            transparent = true;
            fitWindow = false;
            return this;
        }

        /**
         * true 时状态栏文字、图标为深色。
         */
        public Operator light(boolean light) {
            this.light = light;
            return this;
        }

        /**
         * false 时页面内容延伸到状态栏下面。
         */
        public Operator fitWindow(boolean fitWindow) {
            this.fitWindow = fitWindow;
            return this;
        }

        @SuppressWarnings("deprecation")
        public void applyStatusBar() {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (transparent) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (fitWindow) {
                flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(fitWindow);
            }
        }
    }
}
