// Stand-in for the cloudwebrtc call types used with the DoorDu SDK (not served): no media.
package com.cloudwebrtc.voip.sipenginev2;

/** States of a door-station call; the int form (ordinal) travels in the call-state broadcast. */
public enum CallState {
    NewCall, PushNewCall, PushInconnimg, Answered, Hangup, Rejected, Failed, Cancel, Paused, Pausing,
    Resumed, Resuming, Updated, Updating, PushHangUp, Unknown;

    public static CallState fromInt(int value) {
        CallState[] all = values();
        return value >= 0 && value < all.length ? all[value] : Unknown;
    }

    public int intValue() {
        return ordinal();
    }
}
