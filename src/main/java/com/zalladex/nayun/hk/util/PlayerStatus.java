package com.zalladex.nayun.hk.util;

/**
 * State of the preview screen's player: IDLE until a start, LOADING while it starts, then SUCCESS,
 * FAILED or EXCEPTION as the player reports; STOPPING when playback stopped with the surface.
 */
public enum PlayerStatus {
    IDLE, LOADING, SUCCESS, STOPPING, FAILED, EXCEPTION
}
