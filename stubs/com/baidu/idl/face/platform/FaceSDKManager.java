// Stand-in for the Baidu face SDK (not served): see ui/FaceLivenessActivity.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.text.TextUtils;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig config = new FaceConfig();
    private boolean initialized;

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Loads the licence; the stand-in only needs both names to be given. */
    public void initialize(Context context, String licenseId, String licenseFileName) {
        initialized = !TextUtils.isEmpty(licenseId) && !TextUtils.isEmpty(licenseFileName);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public FaceConfig getFaceConfig() {
        return config;
    }

    public void setFaceConfig(FaceConfig config) {
        this.config = config;
    }
}
