package com.zalladex.anfang.home.ui.guard.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Fragment host of ShareTargetDialog (share by SMS or WeChat), so it survives configuration changes.
 */
public class ShareTargetDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ShareTargetDialog(requireContext());
    }
}
