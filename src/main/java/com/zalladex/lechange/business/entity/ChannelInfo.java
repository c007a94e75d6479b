package com.zalladex.lechange.business.entity;

/**
 * A camera channel; its name goes into snapshot and recording file names.
 */
public class ChannelInfo {
    private String channelName;

    public String getChannelName() {
        return channelName;
    }
}
