/*
 * Fetches suggested follow-up prompts for a chat message and hands them to the view tagged with
 * the message they belong to. getSuggest posts agentCode and messageId and also passes messageId
 * as the request tag. onSuccess parses the data as a list of strings and calls onSuggest with that
 * tag.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatPresenter extends BasePresenter<ChatPresenter.ChatView> {

    public void getSuggest(String agentCode, String messageId) {
        String url = "https://agent.bills-app.example/api/chatrobot/agents/suggested";
        Map<String, Object> params = new HashMap<>();
        params.put("agentCode", agentCode);
        params.put("messageId", messageId);
        // messageId is passed to HttpUtil with the request, and onSuggest hands tag on as the
        // messageId.
        HttpUtil.postJson(url, params, messageId, false, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        switch (url) {
            case "https://agent.bills-app.example/api/chatrobot/agents/suggested":
                // When getView() returns null the reply is dropped without parsing.
                if (getView() != null) {
                    List<String> suggests = JsonUtil.fromJsonList(baseBean, String.class);
                    getView().onSuggest(suggests, tag);
                }
                break;
        }
    }

    public interface ChatView extends BaseView {

        void onSuggest(List<String> list, String messageId);

    }

}
