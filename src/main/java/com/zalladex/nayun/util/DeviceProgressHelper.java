/*
 * Drives a three-step progress display for network confirmation, device configuration and device
 * binding inside a given ConstraintLayout. The constructor looks up every icon, label and progress
 * view by id once and keeps it in a field. Each setter changes one of those views and returns
 * this, so calls can be chained. Each step's complete and ready icons are switched as a pair so
 * that one is VISIBLE and the other INVISIBLE. If the layout lacks any id, its field stays null
 * and the matching setter throws NullPointerException.
 */
package com.zalladex.nayun.util;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalladex.nayun.common.R;

public class DeviceProgressHelper {

    private View ivNetworkComplete;
    private View ivNetworkReady;

    private View ivDeviceConfigComplete;
    private View ivDeviceConfigReady;

    private View ivDeviceBindComplete;
    private View ivDeviceBindReady;

    private TextView tvNetworkConfirm;
    private TextView tvDeviceConfig;
    private TextView tvDeviceBind;

    private View progressNetwork;
    private View progressConfig;

    /**
     * All lookups run against mLayout only, so the ids must be present in that layout's own
     * hierarchy.
     */
    public DeviceProgressHelper(ConstraintLayout mLayout) {
        ivNetworkComplete = mLayout.findViewById(R.id.iv_network_complete);
        ivNetworkReady = mLayout.findViewById(R.id.iv_network_ready);

        ivDeviceConfigComplete = mLayout.findViewById(R.id.iv_config_device_complete);
        ivDeviceConfigReady = mLayout.findViewById(R.id.iv_config_device_ready);

        ivDeviceBindComplete = mLayout.findViewById(R.id.iv_bind_device_complete);
        ivDeviceBindReady = mLayout.findViewById(R.id.iv_bind_device_ready);

        tvNetworkConfirm = mLayout.findViewById(R.id.tv_network_confirm);
        tvDeviceConfig = mLayout.findViewById(R.id.tv_config_device);
        tvDeviceBind = mLayout.findViewById(R.id.tv_bind_device);

        progressNetwork = mLayout.findViewById(R.id.view_network);
        progressConfig = mLayout.findViewById(R.id.view_config);
    }


    /**
     * Passing true shows the complete icon and hides the ready one, and false reverses this.
     * INVISIBLE rather than GONE keeps both icons' space, so swapping does not shift the layout.
     */
    public DeviceProgressHelper setIvNetworkCompleteVisible(boolean isReady) {
        if (isReady) {
            ivNetworkComplete.setVisibility(View.VISIBLE);
            ivNetworkReady.setVisibility(View.INVISIBLE);
        } else {
            ivNetworkComplete.setVisibility(View.INVISIBLE);
            ivNetworkReady.setVisibility(View.VISIBLE);
        }

        return this;
    }

    /**
     * This toggles the configuration step's icon pair the same way, with true showing the complete
     * icon.
     */
    public DeviceProgressHelper setIvDeviceConfigCompleteVisible(boolean isReady) {
        if (isReady) {
            ivDeviceConfigComplete.setVisibility(View.VISIBLE);
            ivDeviceConfigReady.setVisibility(View.INVISIBLE);
        } else {
            ivDeviceConfigComplete.setVisibility(View.INVISIBLE);
            ivDeviceConfigReady.setVisibility(View.VISIBLE);
        }

        return this;
    }

    /**
     * This toggles the binding step's icon pair, with true showing the complete icon and false the
     * ready icon.
     */
    public DeviceProgressHelper setIvDeviceBindCompleteVisible(boolean isReady) {
        if (isReady) {
            ivDeviceBindComplete.setVisibility(View.VISIBLE);
            ivDeviceBindReady.setVisibility(View.INVISIBLE);
        } else {
            ivDeviceBindComplete.setVisibility(View.INVISIBLE);
            ivDeviceBindReady.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * The argument is a resolved color value, not a color resource id, because
     * TextView.setTextColor(int) reads it as ARGB.
     */
    public DeviceProgressHelper setNetworkConfirmTextColor(int color) {
        tvNetworkConfirm.setTextColor(color);
        return this;
    }

    public DeviceProgressHelper setDeviceConfigTextColor(int color) {
        tvDeviceConfig.setTextColor(color);
        return this;
    }

    public DeviceProgressHelper setDeviceBindTextColor(int color) {
        tvDeviceBind.setTextColor(color);
        return this;
    }

    /**
     * Sets the background of the view found as view_network. Like the text setters, it takes a
     * resolved ARGB color.
     */
    public DeviceProgressHelper setProgressNetwork(int color) {
        progressNetwork.setBackgroundColor(color);
        return this;
    }

    /**
     * Sets the background of the view found as view_config. No setter exists for a bar after the
     * binding step.
     */
    public DeviceProgressHelper setProgressConfig(int color) {
        progressConfig.setBackgroundColor(color);
        return this;
    }

}
