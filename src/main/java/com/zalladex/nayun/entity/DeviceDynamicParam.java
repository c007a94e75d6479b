package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * One dynamic parameter of a camera device; sent back to the backend as JSON when asking for its
 * play URL.
 */
public class DeviceDynamicParam implements Serializable {
    private String code;
    private String name;
    private String value;
}
