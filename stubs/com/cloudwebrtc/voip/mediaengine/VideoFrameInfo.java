// Stand-in for the cloudwebrtc call types used with the DoorDu SDK (not served): no media.
package com.cloudwebrtc.voip.mediaengine;

/** Video statistics of the current call; with no media nothing is received. */
public class VideoFrameInfo {
    public int rx_bitrate;
}
