package com.brivaro.icvss.websocket;

/**
 * Stand-in for the socket to the Brivaro call service, which can't be had here: it carries the
 * engine's JSON messages to the in-memory {@link CallCloud} and back. Replies arrive on the
 * cloud's own thread, as they would from a socket.
 */
public class WSClient {

    public interface Listener {
        void onTextMessage(String message);

        void onClose();
    }

    private final String server;
    private final Listener listener;
    private volatile boolean connected;

    public WSClient(String server, Listener listener) {
        this.server = server;
        this.listener = listener;
    }

    public String getServer() {
        return server;
    }

    public void connect() {
        connected = true;
        CallCloud.get().connect(this);
    }

    public boolean sendMessage(String message) {
        if (!connected) {
            return false;
        }
        CallCloud.get().receive(this, message);
        return true;
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            CallCloud.get().disconnect(this);
        }
    }

    void deliver(String message) {
        if (connected) {
            listener.onTextMessage(message);
        }
    }

    void closedByServer() {
        if (connected) {
            connected = false;
            listener.onClose();
        }
    }
}
