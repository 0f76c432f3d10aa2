/*
 * Keeps a static list of activities that have been created and not yet destroyed.
 * onActivityCreated and onActivityDestroyed update it once the class is registered as lifecycle
 * callbacks. containsActivity and removeAllExcept read that list to test for activities, or to
 * finish them, by exact class.
 */
package com.example.shendu.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 记录当前存活的页面
 */
public class ActivityLifeCallBack implements Application.ActivityLifecycleCallbacks {

    private static final List<Activity> activities = new ArrayList<>();

    /**
     * 是否有该类型的页面存活
     */
    public static boolean containsActivity(Class<?> cls) {
        for (Activity activity : activities) {
            // Compares classes with ==, so a subclass of cls does not count as a match.
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭除指定类型外的所有页面
     */
    public static void removeAllExcept(Class<?>... keep) {
        List<Class<?>> keepList = Arrays.asList(keep);
        // Iterates over a copy, so entries removed by onActivityDestroyed cannot disturb the loop.
        // Activities that are already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!keepList.contains(activity.getClass()) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
    }
}
