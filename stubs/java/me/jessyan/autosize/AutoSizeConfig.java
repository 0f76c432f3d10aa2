// Stand-in for the AndroidAutoSize library's AutoSizeConfig: only the members this app calls; written from its callers.
package me.jessyan.autosize;

/**
 * 屏幕适配的配置。这里不改 density，页面按系统的 dp 显示，所以设置没有作用。
 */
public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        return this;
    }
}
