/*
 * Binds the capture-screen layout, which holds three included layouts, one shared toolbar include
 * and one plain container. Each include is exposed as its own binding object. inflate inflates the
 * layout, optionally attaches it, and delegates to bind. bind finds each child by ID, wraps every
 * include through that type's bind, and constructs this object once all five children are found. A
 * missing ID aborts with an exception naming the field.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.java.eques_eye.R;

public final class ActivityVideocallCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for an included layout. Views inside it are reached through this object, not
   * directly on the outer class.
   */
  @NonNull
  public final LayoutVideoCaptureBinding layoutVideoCapture;

  @NonNull
  public final LayoutVideoConnectErrorBinding layoutVideoConnectError;

  @NonNull
  public final LayoutVideoConnectingBinding layoutVideoConnecting;

  @NonNull
  public final RelativeLayout rlVideoCall;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityVideocallCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutVideoCaptureBinding layoutVideoCapture,
      @NonNull LayoutVideoConnectErrorBinding layoutVideoConnectError,
      @NonNull LayoutVideoConnectingBinding layoutVideoConnecting,
      @NonNull RelativeLayout rlVideoCall, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutVideoCapture = layoutVideoCapture;
    this.layoutVideoConnectError = layoutVideoConnectError;
    this.layoutVideoConnecting = layoutVideoConnecting;
    this.rlVideoCall = rlVideoCall;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideocallCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideocallCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_videocall_capture, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideocallCaptureBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String id;
    missingId: {
      id = "layoutVideoCapture";
      // Included layouts are fetched as a plain View because only their presence is checked here.
      // Turning the view into typed fields is left to the nested bind.
      View layoutVideoCapture = rootView.findViewById(R.id.layout_video_capture);
      if (layoutVideoCapture == null) {
        break missingId;
      }
      // Each nested binding is built right after its view is found. If a later lookup fails, the
      // nested bindings already made are simply dropped along with the exception.
      LayoutVideoCaptureBinding binding_layoutVideoCapture = LayoutVideoCaptureBinding.bind(layoutVideoCapture);

      id = "layoutVideoConnectError";
      View layoutVideoConnectError = rootView.findViewById(R.id.layout_video_connect_error);
      if (layoutVideoConnectError == null) {
        break missingId;
      }
      LayoutVideoConnectErrorBinding binding_layoutVideoConnectError = LayoutVideoConnectErrorBinding.bind(layoutVideoConnectError);

      id = "layoutVideoConnecting";
      View layoutVideoConnecting = rootView.findViewById(R.id.layout_video_connecting);
      if (layoutVideoConnecting == null) {
        break missingId;
      }
      LayoutVideoConnectingBinding binding_layoutVideoConnecting = LayoutVideoConnectingBinding.bind(layoutVideoConnecting);

      // rlVideoCall is the only child bound as a raw view rather than as a nested binding.
      id = "rlVideoCall";
      RelativeLayout rlVideoCall = rootView.findViewById(R.id.rl_video_call);
      if (rlVideoCall == null) {
        break missingId;
      }

      // The toolbar's binding type comes from a separate common module's databinding package. It
      // is still wrapped the same way as the local includes.
      id = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityVideocallCaptureBinding((RelativeLayout) rootView, binding_layoutVideoCapture,
          binding_layoutVideoConnectError, binding_layoutVideoConnecting, rlVideoCall,
          binding_toolbar);
    }
    // For example, if layout_video_connecting is absent, id is "layoutVideoConnecting" when the
    // break happens, and the message ends with that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
