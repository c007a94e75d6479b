/*
 * Reads Wi-Fi and network state from system services: the current SSID, whether Wi-Fi, mobile or
 * any network is up, the mobile-data setting via reflection, and whether the joined Wi-Fi is 5 GHz
 * only, judged from scan results. The static mWifiInfo is overwritten with the latest connection
 * info by getCurrentWifiSSID and is5GHzWifi(Context). WifiReceiver turns broadcasts into a
 * LiveData<Boolean>.
 */
package com.zalladex.nayun.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：wifi 检测工具类
 **/
public class WifiUtil {

    private static final String TAG = WifiUtil.class.getSimpleName();
    private static WifiInfo mWifiInfo;

    public static String getCurrentWifiSSID(Context context) {

        //获取wifi服务
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            mWifiInfo = wifiManager.getConnectionInfo();
            if (mWifiInfo != null) {
                String ssid = mWifiInfo.getSSID();
                // 只返回带引号的SSID去掉引号后的内容，否则返回空串
                if (ssid.length() > 2 && ssid.charAt(0) == '\"' && ssid.charAt(ssid.length() - 1) == '\"') {
                    return ssid.substring(1, ssid.length() - 1);
                }
            }
        }
        return "";
    }

    public boolean is24GHzWifi(int frequency) {
        //2.4G
        if (frequency > 2400 && frequency < 2500) {
            return true;
        } else {
            return false;
        }
    }

    public boolean is5GHzWifi(int frequency) {
        //5G
        if (frequency > 4900 && frequency < 5900) {
            return true;
        } else {
            return false;
        }

    }

    public static class WifiReceiver extends BroadcastReceiver {

        /**
         * postValue lets onReceive publish from any thread; observers get the latest value on the
         * main thread, so rapid changes may be merged.
         */
        private MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts without a networkInfo extra post nothing, leaving the last value in
            // place.
            NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
            if (networkInfo != null) {
                //wifi已连接且可用
                if (android.net.NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                    liveData.postValue(true);
                } else {
                    liveData.postValue(false);
                }
            }
        }

        public MutableLiveData<Boolean> getLiveData() {
            return liveData;
        }
    }

    // 判断WiFi是否连接
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo networkInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        android.net.NetworkInfo.State state = networkInfo == null ? null : networkInfo.getState();
        return NetworkInfo.State.CONNECTED == state;
    }

    public static boolean checkNetworkConnection(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo netInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Checks only the mobile network, and only isAvailable, so this can be true while mobile
        // data is not connected.
        if (netInfo != null && netInfo.isAvailable()) {
            return true;
        }
        return false;
    }

    public static boolean isMobileEnableReflex(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getMobileDataEnabled is looked up by name; any failure, such as a missing method,
            // denied access or a null result on unboxing, is caught and reported as false.
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true); // 暴力反射
            return (boolean) method.invoke(cm);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            android.net.NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; ++i) {
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean is5GHzWifi(Context context) {
        //获取wifi服务
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            mWifiInfo = wifiManager.getConnectionInfo();
            // Scan results list SSIDs without quotes, so every quote is stripped before comparing.
            String connectKey = mWifiInfo.getSSID().replace("\"", "");
            //返回当前wifi列表
            List<ScanResult> scanResults = wifiManager.getScanResults();
            ArrayList<Integer> frequenciess = new ArrayList<>();
            frequenciess.clear();

            // With no scan results, or none matching the SSID, the method ends in false.
            if (scanResults != null && scanResults.size() > 0) {
                for (int i = 0; i < scanResults.size(); i++) {
                    if (connectKey.equals(scanResults.get(i).SSID)) {
                        // Integer division keeps the leading GHz digit: 2437 becomes 2, 5180
                        // becomes 5, 4920 becomes 4.
                        int fre = scanResults.get(i).frequency / 1000;
                        frequenciess.add(fre);
                    }
                }
                //同名热点含2.4G频段即为普通wifi，否则为仅5G的wifi
             if (frequenciess.contains(2) || (frequenciess.contains(2) && frequenciess.contains(5))
                        || (frequenciess.contains(2) && frequenciess.contains(4))) {
                    // Reached whenever any same-name result sits in the 2xxx MHz band, whatever
                    // other bands are present.
                    Log.d(TAG, "normal wifi");
                } else if (!frequenciess.isEmpty()) {
                    Log.d(TAG, "5G only wifi");
                    // True only when same-name results exist and none of them is in the 2xxx band,
                    // for example when every entry is 5.
                    return true;
                }
            }
        }
        return false;
    }
}
