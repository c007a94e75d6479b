package com.java.brivaro.util;

/**
 * The call screens' name for the doorbell file helper.
 */
public class FileHelper extends com.brivaro.doorbell.tools.file.FileHelper {
}
