package com.brivaro.icvss.core.iface;

/**
 * The role the app plays towards the call service.
 */
public enum ICVSSRoleType {
    CLIENT
}
