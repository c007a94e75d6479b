package com.zalladex.apkupdate.net;

import java.io.File;

/**
 * Download callbacks, delivered on the main thread.
 */
public interface INetDownLoadCallBack {
    void progress(int progress);

    void success(File file);

    void failed(Throwable e);
}
