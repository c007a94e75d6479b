package com.java.brivaro.ui.widget;

import android.app.Dialog;
import android.content.Context;

import com.java.eques_eye.R;

/**
 * The waiting dialog of the device screens: a spinner with a message (R.id.tv_loading).
 */
public class MyProgressDialog {

    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        return dialog;
    }
}
