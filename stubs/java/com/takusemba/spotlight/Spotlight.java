// Stand-in for the Spotlight library's Spotlight: only the members this app calls; written from its callers.
package com.takusemba.spotlight;

/**
 * 新手引导的遮罩。app 只持有引用并调用 next()/finish()，从不创建它，所以这里没有创建的入口，两个方法也无事可做。
 */
public class Spotlight {

    private Spotlight() {
    }

    /**
     * 显示下一个目标。
     */
    public void next() {
    }

    /**
     * 关闭引导。
     */
    public void finish() {
    }
}
