/*
 * Base of the picker pop-ups. The constructor lays out a white vertical panel with a cancel and
 * confirm bar above an empty horizontal row. Subclasses then fill that row through addWheel in
 * their own constructors, after super returns. The generic Builder holds the shared texts, sizes
 * and colours, and each subclass builder adds its own fields.
 */
package com.galdarix.pick.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The bottom pop-up shared by the pickers: a bar with cancel and confirm over a row of wheels.
 * Confirm reports the wheels' values through onConfirm and closes; cancel just closes.
 */
public abstract class PickerPopWin extends PopupWindow {

    /**
     * Package-visible so subclass constructors can create views and add wheels.
     */
    final Context context;
    final LinearLayout wheels;
    private final int viewTextSize;

    PickerPopWin(Builder<?> builder) {
        super(builder.context);
        context = builder.context;
        viewTextSize = builder.viewTextSize;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        // Width 0 with weight 1 splits the bar evenly between the two buttons.
        bar.addView(button(builder.textCancel, builder.colorCancel, builder.btnTextSize, this::dismiss),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // onConfirm runs before dismiss, so the listener gets the wheel values and the pop-up
        // closes afterwards.
        bar.addView(button(builder.textConfirm, builder.colorConfirm, builder.btnTextSize, () -> {
            onConfirm();
            dismiss();
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ((TextView) bar.getChildAt(1)).setGravity(Gravity.END);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(bar);
        root.addView(wheels);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set and both focusable and outside-touchable on, a tap outside the
        // panel closes it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Called with the wheels' current values when confirm is tapped. */
    abstract void onConfirm();

    public void showPopWin(Activity activity) {
        // Anchored to the decor view, so it shows at the bottom edge of the whole window with no
        // offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /** Adds a wheel over the given labels, showing index selected. */
    NumberPicker addWheel(String[] labels, int selected) {
        NumberPicker picker = new NumberPicker(context);
        // Blocks focus on the wheel's inner text field, so the wheel is scrolled rather than typed
        // into and no keyboard opens.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setLabels(picker, labels);
        // Clamps the start index into the labels: -3 becomes 0, and 30 with 24 labels becomes 23.
        picker.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
        // The wheel text size can only be set from Android Q on and is scaled to 60 percent, so
        // the default 25 becomes 15sp; a size of 0 or less keeps the platform size.
        if (viewTextSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, viewTextSize * 0.6f,
                    context.getResources().getDisplayMetrics()));
        }
        // Equal weights give every wheel the same share of the row.
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    static void setLabels(NumberPicker picker, String[] labels) {
        // Labels are cleared before the range changes, so the old array never has to fit the new
        // range, as when 31 day labels become 28. An empty array still leaves one blank label on
        // the range 0 to 0.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, labels.length - 1));
        picker.setDisplayedValues(labels.length == 0 ? new String[]{""} : labels);
    }

    private TextView button(String text, int color, int textSize, Runnable action) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // 16dp in pixels: at density 3 that is 48px at the sides and 24px at top and bottom.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    /** The settings shared by the pickers' builders. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        /**
         * B is the subclass builder, so each setter returns it and a chain can go on to subclass
         * methods such as minHour. The unchecked casts hold because each shown subclass passes
         * itself as B.
         */
        final Context context;
        String textConfirm = "确定", textCancel = "取消";
        /**
         * btnTextSize is in sp; viewTextSize is scaled to 60 percent in addWheel.
         */
        int btnTextSize = 16, viewTextSize = 25;
        int colorCancel = Color.parseColor("#999999"), colorConfirm = Color.parseColor("#303F9F");

        Builder(Context context) {
            this.context = context;
        }

        public B textConfirm(String text) {
            textConfirm = text;
            return (B) this;
        }

        public B textCancel(String text) {
            textCancel = text;
            return (B) this;
        }

        public B btnTextSize(int size) {
            btnTextSize = size;
            return (B) this;
        }

        public B viewTextSize(int size) {
            viewTextSize = size;
            return (B) this;
        }

        public B colorCancel(int color) {
            colorCancel = color;
            return (B) this;
        }

        public B colorConfirm(int color) {
            colorConfirm = color;
            return (B) this;
        }
    }
}
