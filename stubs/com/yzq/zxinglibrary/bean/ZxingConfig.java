/*
 * Stand-in for zxinglibrary's scan settings (com.yzq.zxinglibrary), which no registry here serves.
 * Only the members the app calls.
 */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private boolean playBeep = true;
    private boolean shake = true;
    private boolean decodeBarCode = true;
    private boolean fullScreenScan = true;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
