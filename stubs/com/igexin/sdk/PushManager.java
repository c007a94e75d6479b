// Stand-in for the Getui push SDK (not served): a plain push-service replacement. initialize gives
// this installation a client id (kept in memory) and tells the debug logger; no messages arrive
// from outside.
package com.igexin.sdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private IUserLoggerInterface logger;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        if (logger != null) {
            logger.log("initialize: clientid=" + clientId);
        }
    }

    public synchronized void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }
}
