// Stand-in for the cloudwebrtc call types used with the DoorDu SDK (not served): no media.
package com.cloudwebrtc.voip.mediaengine;

public enum StreamType {
    Audio, Video
}
