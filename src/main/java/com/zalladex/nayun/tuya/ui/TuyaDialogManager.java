/*
 * Shows a centred dialog holding a dynamic password string, with a copy action. Tapping copy puts
 * the string on the clipboard as plain text, shows a toast and closes the dialog. Touching outside
 * also cancels it, and the activity's simple class name serves as the fragment tag.
 */
package com.zalladex.nayun.tuya.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.zalladex.nayun.BaseNiceDialog;
import com.zalladex.nayun.NiceDialog;
import com.zalladex.nayun.ViewConvertListener;
import com.zalladex.nayun.ViewHolder;
import com.zalladex.nayun.tuya.R;
import com.hjq.toast.ToastUtils;

public class TuyaDialogManager {
    public static void showDynamicDialog(FragmentActivity fragmentActivity, String result) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_dynamic_pwd)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // The string appears in the input view and is also the exact text copied.
                        holder.setText(R.id.et_dynamic_pwd, result);
                        holder.getView(R.id.tv_copy).setOnClickListener(v -> {
                            // Uses the hosting activity's context, which the dialog keeps through
                            // the lambda.
                            ClipboardManager clip = (ClipboardManager) fragmentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                            clip.setPrimaryClip(ClipData.newPlainText("text", result));
                            ToastUtils.show("复制成功");
                            dialog.dismiss();
                        });

                    }
                })
                .setOutCancel(true)
                .setMargin(50)
                .setTheme(R.style.NiceDialogStyle)
                .setGravity(Gravity.CENTER)
                .show(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getClass().getSimpleName());
    }
}
