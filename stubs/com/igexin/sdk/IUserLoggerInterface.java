// Stand-in for the Getui push SDK (not served): see PushManager.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
