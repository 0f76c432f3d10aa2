/*
 * A bound service that streams one chatbot answer at a time over server-sent events and stores the
 * finished reply in the local history database. sendMsg cancels any running stream and then posts
 * the question with its conversation id. eventSourceListener parses each event and passes it to
 * the main looper, where it is merged into the shared ChatBean history. Plain text is appended to
 * that content, while JSON replaces it and gets a type from its scene. When the stream closes or
 * fails, the reply is saved and the registered SseListener is notified.
 */
package com.example.shendu.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.example.shendu.bean.ChatBean;
import com.example.shendu.bean.ChatHistoryBean;
import com.example.shendu.bean.ChatMsgBean;
import com.example.shendu.bean.ChatMsgJsonBean;
import com.example.shendu.bean.ChatRouterBean;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.database.DataBaseUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

public class ChatService extends Service {
    /**
     * Returned from onBind; a client in the same process casts it to CsBinder and calls getService
     * to reach this instance directly.
     */
    private final CsBinder binder = new CsBinder();
    public static final String ROBOT_CODE = "MULTI_AGENT_BOT";

    /**
     * Every change to history and every SseListener call is posted through this main-looper
     * handler, so history is only touched on the main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The live stream, or null when none is open; sendMsg replaces it and closeSse clears it.
     */
    private EventSource es;
    /**
     * Reply being built for the current stream; recreated on open and read by saveHistory at the
     * end. The same object is passed to every onMsg call, so a listener sees it change between
     * calls.
     */
    private ChatBean history;
    private SseListener sseListener;

    public void setSseListener(SseListener sseListener) {
        this.sseListener = sseListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        super.onUnbind(intent);
        // Returning false asks for no onRebind call when clients bind again.
        return false;
    }

    @Override
    public void onDestroy() {
        // The stream is cancelled first to stop further events; with the listener nulled,
        // runnables already queued on the handler skip their notifications.
        closeSse();
        sseListener = null;
        super.onDestroy();
    }

    public class CsBinder extends android.os.Binder {
        public ChatService getService() {
            return ChatService.this;
        }
    }

    public interface SseListener {
        void onMsgOpen();

        void onMsg(ChatBean item);

        void onMsgFail();

        void onMsgClose();
    }

    public void sendMsg(String content, String conversationId) {
        // Cancelling any previous stream first keeps at most one request alive per service
        // instance.
        closeSse();
        Map<String, String> prams = new HashMap<>();
        prams.put("agentCode", "MULTI_AGENT_BOT");
        prams.put("question", content);
        prams.put("conversationId", conversationId);
        // All callbacks for the new stream arrive on eventSourceListener below.
        es = HttpUtil.postSse("https://agent.chat-service.example/api/chatrobot/agents/chat", prams, ROBOT_CODE, eventSourceListener);
    }

    public void closeSse() {
        if (es != null) {
            es.cancel();
            es = null;
        }
    }

    private final EventSourceListener eventSourceListener = new EventSourceListener() {
        @Override
        public void onOpen(EventSource eventSource, Response response) {
            super.onOpen(eventSource, response);
            Log.i("---sse---", "onOpen");
            handler.post(() -> {
                // A fresh bean per opened stream keeps text from the previous answer out of the
                // new one.
                history = new ChatBean();
                if (sseListener != null) sseListener.onMsgOpen();
            });
        }

        @Override
        public void onEvent(EventSource eventSource, String id, String type, String data) {
            super.onEvent(eventSource, id, type, data);
            Log.i("---sse---", data);
            // Data that fails to parse as ChatMsgBean yields null, and that event is dropped
            // without notifying the listener.
            ChatMsgBean item = JsonUtil.fromString(data, ChatMsgBean.class);
            if (item != null) {
                handler.post(() -> {
                    // Covers an event whose runnable runs before any onOpen runnable has created
                    // history.
                    if (history == null) history = new ChatBean();
                    history.setMessageId(item.getMessageId());
                    history.setConversationId(item.getConversationId());
                    String text = item.getText();
                    // A JSON event carries a whole payload, so it replaces the content;
                    // convertJsonMsg then sets the type and may overwrite the content with a
                    // fallback text.
                    if ("JSON".equals(item.getType()) || "json".equals(item.getType())) {
                        history.setContent(text);
                        //解析
                        convertJsonMsg(text, history);
                    } else {
                        // Chunks accumulate, e.g. content "Hel" plus text "lo" becomes "Hello";
                        // type 1 lets saveMsg store the result.
                        history.setContent(history.getContent() + text);
                        history.setType(1);
                    }
                    if (sseListener != null)
                        sseListener.onMsg(history);
                });
            }
        }

        @Override
        public void onFailure(EventSource eventSource, Throwable t, Response response) {
            super.onFailure(eventSource, t, response);
            Log.e("---sse---", "onFailure --- > ");
            // The partial answer is saved even on failure. As in onClosed, this save runs on the
            // main thread.
            handler.post(() -> {
                saveHistory();
                if (sseListener != null)
                    sseListener.onMsgFail();
            });
            if (t != null) {
                t.printStackTrace();
            }
        }

        @Override
        public void onClosed(EventSource eventSource) {
            super.onClosed(eventSource);
            Log.i("---sse---", "onClosed");
            handler.post(() -> {
                // Saving comes before onMsgClose, so the reply is already written when the
                // listener is told the stream ended.
                saveHistory();
                if (sseListener != null)
                    sseListener.onMsgClose();
            });
        }
    };

    /**
     * Nothing is saved when no reply was started or its content is empty.
     */
    private void saveHistory() {
        if (history != null && !TextUtils.isEmpty(history.getContent()))
            saveMsg(history);
    }

    public static void saveMsg(ChatBean bean) {
        // A bean whose type is still 0 is never stored.
        if (bean.getType() == 0) {
            return;
        }
        ChatHistoryBean msg = new ChatHistoryBean();
        msg.msgId = bean.getMessageId();
        // The row is keyed to the value from MMKVUtil.getCorpId and stamped with the current time.
        msg.userId = MMKVUtil.getCorpId();
        msg.content = bean.getContent();
        msg.type = bean.getType();
        msg.like = bean.getLike();
        msg.time = System.currentTimeMillis();
        DataBaseUtil.saveHistory(msg);
    }

    public static void convertJsonMsg(String content, ChatBean item) {
        // Maps the payload's scene to a type: routerButton gives 6, img 5, hello 7. Any other
        // scene, or content that fails to parse, gives type 1 with a fixed fallback text. The
        // parsed bean is attached even when it is null.
        ChatMsgJsonBean bean = JsonUtil.fromString(content, ChatMsgJsonBean.class);
        if (bean != null) {
            if ("routerButton".equals(bean.getScene())) {//导航
                // The data is written back to JSON and read again to retype it as a single
                // ChatRouterBean, whereas hello below becomes a list.
                bean.setData(JsonUtil.fromString(JsonUtil.obj2json(bean.getData()), ChatRouterBean.class));
                item.setType(6);
            } else if ("img".equals(bean.getScene())) {//图片
                item.setType(5);
            } else if ("hello".equals(bean.getScene())) {//问候语
                List<ChatRouterBean> list = JsonUtil.fromJsonList(bean.getData(), ChatRouterBean.class);
                bean.setData(list);
                item.setType(7);
            } else {//异常
                item.setType(1);
                item.setContent("未识别的消息类型");
            }
        } else {//异常
            item.setType(1);
            item.setContent("未识别的消息类型");
        }
        item.setJsonBean(bean);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 如果服务被系统杀死，以 START_NOT_STICKY 的返回值表示不需要系统自动重启服务
        return Service.START_NOT_STICKY;
    }
}
