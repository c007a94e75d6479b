/*
 * Binds layout_device_progress, a ConstraintLayout with eleven required children. Six image slots
 * are paired as ready and complete states for the network, config and bind steps. Alongside them
 * are three step labels and two plain views. bind checks every child in a fixed order, and the
 * constructor stores them in final fields, so a built holder always has all eleven references.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class LayoutDeviceProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six iv fields are typed as plain View, so the lookups below need no cast and accept any
   * widget type. A caller must cast before using image-specific methods.
   */
  @NonNull
  public final View ivBindDeviceComplete;

  @NonNull
  public final View ivBindDeviceReady;

  @NonNull
  public final View ivConfigDeviceComplete;

  @NonNull
  public final View ivConfigDeviceReady;

  @NonNull
  public final View ivNetworkComplete;

  @NonNull
  public final View ivNetworkReady;

  /**
   * These three are the only children cast to TextView, so each of their IDs must name a TextView
   * subclass in the layout.
   */
  @NonNull
  public final TextView tvBindDevice;

  @NonNull
  public final TextView tvConfigDevice;

  @NonNull
  public final TextView tvNetworkConfirm;

  /**
   * Like the iv fields, viewConfig and viewNetwork are untyped View references, found without a
   * cast.
   */
  @NonNull
  public final View viewConfig;

  @NonNull
  public final View viewNetwork;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found in the
   * same root.
   */
  private LayoutDeviceProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivBindDeviceComplete, @NonNull View ivBindDeviceReady,
      @NonNull View ivConfigDeviceComplete, @NonNull View ivConfigDeviceReady,
      @NonNull View ivNetworkComplete, @NonNull View ivNetworkReady,
      @NonNull TextView tvBindDevice, @NonNull TextView tvConfigDevice,
      @NonNull TextView tvNetworkConfirm, @NonNull View viewConfig, @NonNull View viewNetwork) {
    this.rootView = rootView;
    this.ivBindDeviceComplete = ivBindDeviceComplete;
    this.ivBindDeviceReady = ivBindDeviceReady;
    this.ivConfigDeviceComplete = ivConfigDeviceComplete;
    this.ivConfigDeviceReady = ivConfigDeviceReady;
    this.ivNetworkComplete = ivNetworkComplete;
    this.ivNetworkReady = ivNetworkReady;
    this.tvBindDevice = tvBindDevice;
    this.tvConfigDevice = tvConfigDevice;
    this.tvNetworkConfirm = tvNetworkConfirm;
    this.viewConfig = viewConfig;
    this.viewNetwork = viewNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and addView below does the
    // attaching. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.layout_device_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceProgressBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every one of the eleven lookups sets missingId first, so the exception names the earliest
    // absent view in this order. If only view_network is absent, all ten earlier checks pass and
    // the message ends in "viewNetwork".
    missingId: {
      id = R.id.iv_bind_device_complete;
      missingId = "ivBindDeviceComplete";
      // No cast is needed here because the field type is View; a missing ID is the only way this
      // step fails.
      View ivBindDeviceComplete = rootView.findViewById(id);
      if (ivBindDeviceComplete == null) {
        break missingId;
      }

      id = R.id.iv_bind_device_ready;
      missingId = "ivBindDeviceReady";
      View ivBindDeviceReady = rootView.findViewById(id);
      if (ivBindDeviceReady == null) {
        break missingId;
      }

      id = R.id.iv_config_device_complete;
      missingId = "ivConfigDeviceComplete";
      View ivConfigDeviceComplete = rootView.findViewById(id);
      if (ivConfigDeviceComplete == null) {
        break missingId;
      }

      id = R.id.iv_config_device_ready;
      missingId = "ivConfigDeviceReady";
      View ivConfigDeviceReady = rootView.findViewById(id);
      if (ivConfigDeviceReady == null) {
        break missingId;
      }

      id = R.id.iv_network_complete;
      missingId = "ivNetworkComplete";
      View ivNetworkComplete = rootView.findViewById(id);
      if (ivNetworkComplete == null) {
        break missingId;
      }

      id = R.id.iv_network_ready;
      missingId = "ivNetworkReady";
      View ivNetworkReady = rootView.findViewById(id);
      if (ivNetworkReady == null) {
        break missingId;
      }

      id = R.id.tv_bind_device;
      missingId = "tvBindDevice";
      // From this lookup on, a view found under the ID but of a non-TextView type throws
      // ClassCastException rather than reaching the missing-view path.
      TextView tvBindDevice = (TextView) rootView.findViewById(id);
      if (tvBindDevice == null) {
        break missingId;
      }

      id = R.id.tv_config_device;
      missingId = "tvConfigDevice";
      TextView tvConfigDevice = (TextView) rootView.findViewById(id);
      if (tvConfigDevice == null) {
        break missingId;
      }

      id = R.id.tv_network_confirm;
      missingId = "tvNetworkConfirm";
      TextView tvNetworkConfirm = (TextView) rootView.findViewById(id);
      if (tvNetworkConfirm == null) {
        break missingId;
      }

      id = R.id.view_config;
      missingId = "viewConfig";
      View viewConfig = rootView.findViewById(id);
      if (viewConfig == null) {
        break missingId;
      }

      id = R.id.view_network;
      missingId = "viewNetwork";
      View viewNetwork = rootView.findViewById(id);
      if (viewNetwork == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be an androidx ConstraintLayout.
      return new LayoutDeviceProgressBinding((ConstraintLayout) rootView, ivBindDeviceComplete,
          ivBindDeviceReady, ivConfigDeviceComplete, ivConfigDeviceReady, ivNetworkComplete,
          ivNetworkReady, tvBindDevice, tvConfigDevice, tvNetworkConfirm, viewConfig, viewNetwork);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
