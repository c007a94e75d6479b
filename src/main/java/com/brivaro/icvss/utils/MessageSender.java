package com.brivaro.icvss.utils;

import com.brivaro.icvss.websocket.WSClient;

/**
 * Who a signalling message goes from and to, and the socket it goes over.
 */
public class MessageSender {
    public String from;
    public String to;
    public WSClient client;
}
