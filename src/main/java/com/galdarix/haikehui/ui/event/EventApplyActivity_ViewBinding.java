/*
 * Connects EventApplyActivity's annotated fields to the views in its layout and routes
 * apply-button clicks to the activity's onClick. The constructor looks up every view by id and
 * throws if one is missing or has the wrong type. unbind reverses this by clearing each field and
 * the button's listener, and it may succeed only once per binding.
 */
package com.galdarix.haikehui.ui.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class EventApplyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind is detected.
     */
    private EventApplyActivity target;

    /**
     * Keeps the apply button so that unbind can remove its listener.
     */
    private View view7f0900a7;

    /**
     * Binds against the activity window's decor view, so the activity's content view must already
     * be set or the lookups below throw.
     */
    public EventApplyActivity_ViewBinding(EventApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EventApplyActivity_ViewBinding(final EventApplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.picIv = Utils.findRequiredViewAsType(source, R.id.iv_event_pic, "field 'picIv'", ImageView.class);
        target.eventNameTv = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'eventNameTv'", TextView.class);
        target.eventDescTv = Utils.findRequiredViewAsType(source, R.id.tv_event_desc, "field 'eventDescTv'", TextView.class);
        target.eventTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'eventTimeTv'", TextView.class);
        target.eventDeadlineTv = Utils.findRequiredViewAsType(source, R.id.tv_event_deadline, "field 'eventDeadlineTv'", TextView.class);
        target.eventMaxNumTv = Utils.findRequiredViewAsType(source, R.id.tv_event_max_num, "field 'eventMaxNumTv'", TextView.class);
        target.eventPartInNumTv = Utils.findRequiredViewAsType(source, R.id.tv_event_part_in_num, "field 'eventPartInNumTv'", TextView.class);
        target.eventLimitNumTv = Utils.findRequiredViewAsType(source, R.id.tv_event_limit_num, "field 'eventLimitNumTv'", TextView.class);
        target.eventFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_event_fee, "field 'eventFeeTv'", TextView.class);
        target.eventAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_event_address, "field 'eventAddressTv'", TextView.class);
        target.eventContactTv = Utils.findRequiredViewAsType(source, R.id.tv_event_contact, "field 'eventContactTv'", TextView.class);
        target.eventContactPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_event_contact_telphone, "field 'eventContactPhoneTv'", TextView.class);
        target.remarkEt = Utils.findRequiredViewAsType(source, R.id.et_event_apply_remark, "field 'remarkEt'", AppCompatEditText.class);
        target.applyCountTv = Utils.findRequiredViewAsType(source, R.id.tv_event_apply_count, "field 'applyCountTv'", TextView.class);
        // The button is looked up without a type check because only its click listener is set.
        view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onClick'");
        view7f0900a7 = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on apply
        // reaches onClick once rather than sending two applications.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local first lets the null check reject a repeated unbind with an
        // IllegalStateException before anything is cleared.
        EventApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views. Apart from the button's
        // listener, the views themselves are left untouched.
        target.toolbar = null;
        target.picIv = null;
        target.eventNameTv = null;
        target.eventDescTv = null;
        target.eventTimeTv = null;
        target.eventDeadlineTv = null;
        target.eventMaxNumTv = null;
        target.eventPartInNumTv = null;
        target.eventLimitNumTv = null;
        target.eventFeeTv = null;
        target.eventAddressTv = null;
        target.eventContactTv = null;
        target.eventContactPhoneTv = null;
        target.remarkEt = null;
        target.applyCountTv = null;

        // Removing the listener stops the button from holding a reference back to the cleared
        // target.
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
    }
}
