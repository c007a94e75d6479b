/*
 * Shows a short, centred toast whose custom view is an inflated picture-over-text layout; a null
 * context makes the call do nothing.
 */
package com.zalladex.lechange.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.zalladex.lechange.databinding.LayoutToastImgttextBinding;

/**
 * Toasts of the camera screens.
 */
public class ToastHelper {
    /** A centred toast with a picture above the text. */
    public static void toastImg2Text(Context context, int imgRes, String text) {
        if (context == null) {
            return;
        }
        LayoutToastImgttextBinding binding = LayoutToastImgttextBinding.inflate(LayoutInflater.from(context));
        binding.ivImg.setImageResource(imgRes);
        binding.tvText.setText(text);
        // The toast is built on the application context, while its layout was inflated from the
        // context passed in.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
