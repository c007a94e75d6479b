package com.zalladex.nayun;

import android.os.Bundle;

/**
 * Dialog built from a layout id and a ViewConvertListener: NiceDialog.init().setLayoutId(..)
 * .setConvertListener(..).show(..).
 */
public class NiceDialog extends BaseNiceDialog {
    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the system re-creates has lost its layout and listener (they are not saved).
        if (layoutId == 0) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
