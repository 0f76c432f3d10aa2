/*
 * Tests the AI assistant without the ObjectBox store. The AI tab sends a logged-out user to login,
 * and once the user is logged in it ignores an empty send. ChatService.convertJsonMsg turns
 * routerButton, hello and unknown scenes into typed ChatBeans. A chat request and a vote are sent
 * with the expected bodies. With a home config and a mobile stored, the AI tab is hidden but keeps
 * its label.
 */
package com.example.shendu.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.view.View;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.bean.ChatBean;
import com.example.shendu.bean.ChatRouterBean;
import com.example.shendu.databinding.ActivityMainBinding;
import com.example.shendu.databinding.FragmentAiBinding;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.service.ChatService;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/**
 * The AI assistant, the parts that need no ObjectBox store (its JVM library exists for x86-64 only, and AIFragment reads or
 * writes the chat history on connecting, on every send and vote, and ChatService on every finished answer).
 */
@RunWith(RobolectricTestRunner.class)
public class AIFragmentTest {

    @Rule
    public Api api = new Api("home");

    @Test
    public void aiTabNeedsLoginAndIgnoresEmptyText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding m = ActivityMainBinding.bind(Ui.root(activity));
        Ui.click(m.barItemClass);
        // With no token in MMKV, tapping the tab starts LoginActivity instead of showing the
        // assistant.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MMKVUtil.putData("user_token", "tk-1");
        Application app = RuntimeEnvironment.getApplication();
        // the service stays unbound: its connection starts AIFragment.init, which reads the store
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, ChatService.class));
        // Now that a token is stored, the tap shows AIFragment, which is found among the fragment
        // manager's fragments by type.
        Ui.click(m.barItemClass);
        FragmentAiBinding b = FragmentAiBinding.bind(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AIFragment).findFirst().get().requireView());
        Ui.type(b.etChat, "");
        Ui.click(b.btnSend);
        // An empty message adds no row and sends nothing to any chatrobot path.
        assertEquals(0, b.recyclerView.getAdapter().getItemCount());
        assertTrue(api.stub.getCalls().stream().noneMatch(c -> c.path.contains("chatrobot")));
    }

    @Test
    public void chatRules() throws Exception {
        ChatBean router = new ChatBean();
        // A routerButton scene with one object in data gives type 6 and a single ChatRouterBean.
        ChatService.convertJsonMsg("{\"scene\":\"routerButton\",\"data\":{\"router\":\"app:hall\",\"title\":\"去大厅\"}}", router);
        assertEquals(6, router.getType());
        assertEquals("app:hall", ((ChatRouterBean) router.getJsonBean().getData()).getRouter());
        ChatBean hello = new ChatBean();
        // A hello scene with an array in data gives type 7 and a list of ChatRouterBean.
        ChatService.convertJsonMsg("{\"scene\":\"hello\",\"data\":[{\"router\":\"怎么贴现\"}]}", hello);
        assertEquals(7, hello.getType());
        assertEquals("怎么贴现", ((List<ChatRouterBean>) hello.getJsonBean().getData()).get(0).getRouter());
        ChatBean unknown = new ChatBean();
        // An unknown scene falls back to type 1 with a fixed content text instead of throwing.
        ChatService.convertJsonMsg("{\"scene\":\"table\"}", unknown);
        assertEquals(1, unknown.getType());
        assertEquals("未识别的消息类型", unknown.getContent());

        // no .sse reply: a streamed answer is saved to the store when the stream closes, so only the ask and a failure run
        ChatService service = Robolectric.buildService(ChatService.class).create().get();
        // A one-element array lets the anonymous listener set a flag that the await lambda can
        // read.
        boolean[] failed = {false};
        service.setSseListener(new ChatService.SseListener() {
            public void onMsgOpen() { }
            public void onMsg(ChatBean item) { }
            public void onMsgFail() { failed[0] = true; }
            public void onMsgClose() { }
        });
        service.sendMsg("怎么贴现", "c-9");
        // The stub gives no streamed reply, so onMsgFail is the end signal to wait for.
        Api.await(() -> failed[0]);
        JSONObject ask = api.body("/api/chatrobot/agents/chat");
        // The question and conversation id go into the body along with the fixed agent code
        // MULTI_AGENT_BOT.
        assertEquals("MULTI_AGENT_BOT", ask.getString("agentCode"));
        assertEquals("怎么贴现", ask.getString("question"));
        assertEquals("c-9", ask.getString("conversationId"));

        new NormalPresenter().voteReply("a-1", 2);
        Api.await(() -> api.stub.getCalls().stream().anyMatch(c -> c.path.equals("/api/chatrobot/chat/like")));
        // The vote value passed to voteReply is sent as "like".
        assertEquals(2, api.body("/api/chatrobot/chat/like").getInt("like"));

        // A home config whose only tab entry is TAB_CALCULATOR.
        MMKVUtil.putData("APP_CONFIG_HOME", "{\"tabConfig\":[{\"code\":\"TAB_CALCULATOR\",\"title\":\"计算器\",\"enabled\":1,\"audit\":1}]}");
        MMKVUtil.putData("MOBILE", "13000000000");
        ShadowChoreographer.setPaused(true); // with a home config, Home's flag animation restarts itself for ever
        // A new MainActivity is built so that it sets itself up with this config and mobile.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding m = ActivityMainBinding.bind(Ui.root(activity));
        assertEquals(View.GONE, m.barItemClass.getVisibility());
        // Although the tab is hidden, its text is still set to "AI助理".
        assertEquals("AI助理", m.barItemClass.getTextView().getText().toString());
    }
}
