// Stand-in for the MobPush library's MobPushCustomMessage: only the members this app calls; written from its callers.
package com.mob.pushsdk;

/**
 * 透传消息（app 只打印它）。
 */
public class MobPushCustomMessage {
}
