/*
 * Binds the caller, callerPicture, incomingCallInfo and sipUri views of the
 * call_incoming_notification_heads_up layout into final fields. inflate builds the tree and
 * delegates to bind, which looks these views up in that order and throws NullPointerException
 * naming the first one missing. Unlike the LinearLayout-rooted bindings alongside it, this one
 * casts its root to RelativeLayout, so getRoot returns that type.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class CallIncomingNotificationHeadsUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caller;

  @NonNull
  public final ImageView callerPicture;

  @NonNull
  public final TextView incomingCallInfo;

  @NonNull
  public final TextView sipUri;

  private CallIncomingNotificationHeadsUpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView caller, @NonNull ImageView callerPicture,
      @NonNull TextView incomingCallInfo, @NonNull TextView sipUri) {
    this.rootView = rootView;
    this.caller = caller;
    this.callerPicture = callerPicture;
    this.incomingCallInfo = incomingCallInfo;
    this.sipUri = sipUri;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallIncomingNotificationHeadsUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallIncomingNotificationHeadsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. When attachToParent is true the root is
    // added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.call_incoming_notification_heads_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if caller and caller_picture are found but incoming_call_info is not, missingId is
   * "incomingCallInfo" at the break and the thrown message ends with that name; sip_uri is never
   * looked up.
   */
  @NonNull
  public static CallIncomingNotificationHeadsUpBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "caller";
      TextView caller = rootView.findViewById(R.id.caller);
      if (caller == null) {
        break missingId;
      }

      missingId = "callerPicture";
      ImageView callerPicture = rootView.findViewById(R.id.caller_picture);
      if (callerPicture == null) {
        break missingId;
      }

      missingId = "incomingCallInfo";
      TextView incomingCallInfo = rootView.findViewById(R.id.incoming_call_info);
      if (incomingCallInfo == null) {
        break missingId;
      }

      missingId = "sipUri";
      TextView sipUri = rootView.findViewById(R.id.sip_uri);
      if (sipUri == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even though all
      // four lookups have already succeeded.
      return new CallIncomingNotificationHeadsUpBinding((RelativeLayout) rootView, caller,
          callerPicture, incomingCallInfo, sipUri);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
