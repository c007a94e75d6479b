/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.java.brivaro.entity;

public class FirmwareVersionBean {
}
