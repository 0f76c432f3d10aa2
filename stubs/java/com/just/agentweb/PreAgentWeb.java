// Stand-in for the AgentWeb library's PreAgentWeb: only the members this app calls; written from its callers.
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    /**
     * url 为空时只返回 AgentWeb，不加载。
     */
    public AgentWeb go(String url) {
        agentWeb.go(url);
        return agentWeb;
    }
}
