/*
 * Dialog fragment configured through chained setters that only change fields, then shown with
 * showDialog. The fields are written to the saved-state bundle and read back in onCreate, so a
 * re-created dialog keeps them. onCreate applies the theme, onCreateView inflates the subclass
 * layout and hands it to convertView through a ViewHolder, and onStart pushes dim, gravity,
 * outside-touch cancel and the pixel size onto the dialog window.
 */
package com.zalladex.nayun;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment with a chained setup: margin (dp on each side), width/height (dp), gravity,
 * dim, outside-touch cancel and theme. Subclasses give the layout and fill it in convertView.
 */
public abstract class BaseNiceDialog extends DialogFragment {
    private static final String MARGIN = "margin";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String DIM = "dim_amount";
    private static final String GRAVITY = "gravity";
    private static final String CANCEL = "out_cancel";
    private static final String THEME = "theme";

    /**
     * A zero width means the full screen width minus this margin in dp on each side; the margin is
     * ignored when a width is set.
     */
    private int margin;
    private int width;
    private int height;
    /**
     * These are the defaults when nothing is set: half dim, centred, cancel on outside touch, and
     * the NiceDialogStyle theme.
     */
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;
    private boolean outCancel = true;
    private int theme = R.style.NiceDialogStyle;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            dimAmount = savedInstanceState.getFloat(DIM);
            gravity = savedInstanceState.getInt(GRAVITY);
            outCancel = savedInstanceState.getBoolean(CANCEL);
            theme = savedInstanceState.getInt(THEME);
        }
        // setStyle runs after the restore so that a re-created dialog uses the saved theme; it has
        // to happen in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A zero layout id gives no view, and convertView is never called.
        if (intLayoutId() == 0) {
            return null;
        }
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment shows no dialog, and the window can be null; in
        // either case the window settings are skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(outCancel);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dimAmount;
        lp.gravity = gravity;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Example: at density 3, a margin of 16 on a 1080 px wide screen gives 1080 - 2 × 48 = 984
        // px, while a width of 300 gives 900 px whatever the margin.
        lp.width = width == 0 ? dm.widthPixels - 2 * dp(margin) : dp(width);
        // A zero height wraps the content; otherwise the height is in dp, like the width.
        lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : dp(height);
        window.setAttributes(lp);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putFloat(DIM, dimAmount);
        outState.putInt(GRAVITY, gravity);
        outState.putBoolean(CANCEL, outCancel);
        outState.putInt(THEME, theme);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, so 15 dp at density 1.5 is 22.5, which rounds to 23 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    /**
     * Adds the dialog with commitAllowingStateLoss, so it can be shown from async callbacks.
     */
    public BaseNiceDialog showDialog(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        return this;
    }
}
