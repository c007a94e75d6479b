package com.galdarix.duodu.entity;

/**
 * DoorDu open-platform access token (open_api/auth/getToken/v1) and the agent it belongs to.
 */
public class TokenBean {
    private String token;
    private String agentId;

    public String getToken() {
        return token;
    }

    public String getAgentId() {
        return agentId;
    }
}
