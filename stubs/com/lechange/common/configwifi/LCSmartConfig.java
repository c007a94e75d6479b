// Stand-in for the LeChange open SDK (not served): a plain replacement with no media, see LCOpenSDK_PlayWindow.
package com.lechange.common.configwifi;

public class LCSmartConfig {
    public enum ConfigType {
        LCConfigWifi_Type_ALL
    }
}
