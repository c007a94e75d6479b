// Stand-in for the cloudwebrtc call types used with the DoorDu SDK (not served): no media.
package com.cloudwebrtc.voip.sipenginev2;

/** One call with a door station. */
public class Call {
    private final long id;
    private final boolean incoming;

    public Call(long id, boolean incoming) {
        this.id = id;
        this.incoming = incoming;
    }

    public long getId() {
        return id;
    }

    public boolean isIncoming() {
        return incoming;
    }
}
