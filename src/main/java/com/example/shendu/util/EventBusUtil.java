/*
 * Wraps a string in EventCenter and posts it on the default EventBus, where subscribers to
 * EventCenter receive it.
 */
package com.example.shendu.util;

import com.example.shendu.bean.EventCenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线工具类，页面在onEventComing中收到EventCenter
 */
public class EventBusUtil {

    public static void postString(String eventMsg) {
        EventBus.getDefault().post(new EventCenter<>(eventMsg));
    }
}
