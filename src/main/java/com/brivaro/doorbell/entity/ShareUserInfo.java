package com.brivaro.doorbell.entity;

import java.io.Serializable;

/**
 * Handed to the event thread with a refresh request; it carries no fields of its own.
 */
public class ShareUserInfo implements Serializable {
}
