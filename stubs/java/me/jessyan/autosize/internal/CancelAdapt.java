// Stand-in for the AndroidAutoSize library's CancelAdapt: only the members this app calls; written from its callers.
package me.jessyan.autosize.internal;

/**
 * 标记：实现它的 Activity 不做屏幕适配。
 */
public interface CancelAdapt {
}
