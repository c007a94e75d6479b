/*
 * Binds the custom dialog layout, exposing its three text views and its content container as typed
 * fields. inflate inflates the layout and optionally attaches it before calling bind. bind
 * resolves four IDs in order and throws, naming the first one missing.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTextViewID;

  @NonNull
  public final TextView dialogTextViewID1;

  @NonNull
  public final LinearLayout linearContentView;

  @NonNull
  public final TextView tvRestinfoPopTelContent;

  /**
   * Private, so instances come only from bind, and only after all four lookups returned non-null
   * views.
   */
  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTextViewID,
      @NonNull TextView dialogTextViewID1, @NonNull LinearLayout linearContentView,
      @NonNull TextView tvRestinfoPopTelContent) {
    this.rootView = rootView;
    this.dialogTextViewID = dialogTextViewID;
    this.dialogTextViewID1 = dialogTextViewID1;
    this.linearContentView = linearContentView;
    this.tvRestinfoPopTelContent = tvRestinfoPopTelContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    // parent must be non-null here. The one-argument inflate never takes this branch, because it
    // passes attachToParent as false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String id;
    missingId: {
      // The order of lookups decides which name is reported when several IDs are missing.
      // dialogTextViewID is checked first, so it is reported ahead of any later one.
      id = "dialogTextViewID";
      TextView dialogTextViewID = rootView.findViewById(R.id.dialog_textViewID);
      if (dialogTextViewID == null) {
        break missingId;
      }

      id = "dialogTextViewID1";
      TextView dialogTextViewID1 = rootView.findViewById(R.id.dialog_textViewID1);
      if (dialogTextViewID1 == null) {
        break missingId;
      }

      id = "linearContentView";
      LinearLayout linearContentView = rootView.findViewById(R.id.linear_contentView);
      if (linearContentView == null) {
        break missingId;
      }

      id = "tvRestinfoPopTelContent";
      TextView tvRestinfoPopTelContent = rootView.findViewById(R.id.tv_restinfo_pop_tel_content);
      if (tvRestinfoPopTelContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogCustomBinding((LinearLayout) rootView, dialogTextViewID, dialogTextViewID1,
          linearContentView, tvRestinfoPopTelContent);
    }
    // For example, if only tv_restinfo_pop_tel_content is missing, the first three lookups succeed
    // and the message names "tvRestinfoPopTelContent".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
