/*
 * Serializable entity holding only a nullable Long id. When the id is null, SQLite assigns one on
 * insert.
 */
package com.brivaro.doorbell.entity;

import java.io.Serializable;

/**
 * One row of table "COMMUNITY_COUNT_PROTOCOL_INFO".
 */
public class CommunityCountProtocolInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public CommunityCountProtocolInfo() {
    }

    public CommunityCountProtocolInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
