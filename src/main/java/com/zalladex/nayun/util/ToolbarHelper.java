/*
 * Fluent wrapper over a Toolbar whose layout holds two side texts, a title and two side images,
 * found by fixed ids. The constructor hides all five, so setting text or an image shows nothing
 * until the matching set…Visible(true) is called. Each setter returns this for chaining.
 */
package com.zalladex.nayun.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.common.R;

/**
 * 描述：Toolbar帮助类
 **/
public class ToolbarHelper {
    private Toolbar toolbar;
    private TextView leftTv;
    private TextView titleTv;
    private TextView rightTv;
    private ImageView leftIv;
    private ImageView rightIv;

    public ToolbarHelper(Toolbar toolbar) {
        this.toolbar = toolbar;
        // findViewById gives null for an id the layout lacks, and that null then fails at the
        // visibility calls below, so the toolbar must contain all five ids.
        leftTv = toolbar.findViewById(R.id.tv_left);
        titleTv = toolbar.findViewById(R.id.tv_title);
        rightTv = toolbar.findViewById(R.id.tv_right);
        leftIv = toolbar.findViewById(R.id.iv_left);
        rightIv = toolbar.findViewById(R.id.iv_right);

        setLeftTitleVisible(false);
        setTitleVisible(false);
        setRightTitleVisible(false);
        setLeftImgVisible(false);
        setRightImgVisible(false);
    }

    public ToolbarHelper setBackground(int resId) {
        // The argument is a color resource id, resolved to its color value.
        toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.getContext(), resId));
        return this;
    }

    public ToolbarHelper setLeftTitle(String title, View.OnClickListener listener) {
        leftTv.setText(title);
        // The listener is set on the text view only; a null listener clears it.
        leftTv.setOnClickListener(listener);
        return this;
    }

    public ToolbarHelper setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    /**
     * Takes a color value, unlike setBackground, which takes a color resource id.
     */
    public ToolbarHelper setTitleColor(int color) {
        titleTv.setTextColor(color);
        return this;
    }

    public ToolbarHelper setTitleLines(int lines) {
        // setLines fixes the height to exactly this many lines, whether the text needs fewer or
        // more.
        titleTv.setLines(lines);
        return this;
    }

    public ToolbarHelper setRightTitle(String title, View.OnClickListener listener) {
        rightTv.setText(title);
        rightTv.setOnClickListener(listener);
        return this;
    }

    /**
     * Leaves any listener set by the two-argument overload in place.
     */
    public ToolbarHelper setRightTitle(String title) {
        rightTv.setText(title);
        return this;
    }

    public ToolbarHelper setRightTitleColor(int color) {
        rightTv.setTextColor(color);
        return this;
    }

    public ToolbarHelper setLeftImg(int resId, View.OnClickListener listener) {
        // resId is a drawable resource here, not a color.
        leftIv.setImageResource(resId);
        leftIv.setOnClickListener(listener);
        return this;
    }

    public ToolbarHelper setRightImg(int resId, View.OnClickListener listener) {
        rightIv.setImageResource(resId);
        rightIv.setOnClickListener(listener);
        return this;
    }

    public ToolbarHelper setLeftTitleVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space and the remaining views may
        // shift.
        leftTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ToolbarHelper setTitleVisible(boolean visible) {
        titleTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ToolbarHelper setRightTitleVisible(boolean visible) {
        rightTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ToolbarHelper setLeftImgVisible(boolean visible) {
        leftIv.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ToolbarHelper setRightImgVisible(boolean visible) {
        rightIv.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
