/*
 * Receives the RTC and STUN server addresses, each as an IP and port.
 */
package com.brivaro.iot.api;

public interface CallAddressListener {
    void onCallAddress(String rtcIp, int rtcPort, String stunIp, int stunPort);
}
