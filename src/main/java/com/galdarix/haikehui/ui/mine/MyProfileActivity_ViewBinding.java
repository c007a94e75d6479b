/*
 * Connects MyProfileActivity's annotated fields and click handler to views found under a root
 * view. The constructor looks up each required view, casts it to its field's type and assigns it
 * to the activity. Seven views get a debouncing click listener that forwards to
 * MyProfileActivity.onClick, and those views are also kept in this object's fields. unbind nulls
 * the activity's fields, removes those listeners and drops the stored views; a second call throws
 * IllegalStateException.
 */
package com.galdarix.haikehui.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;

public class MyProfileActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; unbind uses its null state to detect a repeat
     * call.
     */
    private MyProfileActivity target;

    /**
     * Kept so unbind can remove the click listeners. Three of these views also back activity
     * fields, and four exist only for clicks.
     */
    private View view7f09024f;
    private View view7f090745;
    private View view7f09060c;
    private View view7f0902be;
    private View view7f0902c0;
    private View view7f0902bf;
    private View view7f090499;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public MyProfileActivity_ViewBinding(MyProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The description strings passed to Utils are used in the error raised when a required view is
     * missing or has the wrong type.
     */
    public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The avatar view is both a field and a click source, so it is found once and then cast,
        // not looked up twice.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'avatarIv' and method 'onClick'");
        target.avatarIv = Utils.castView(view, R.id.iv_avatar, "field 'avatarIv'", CircleImageView.class);
        view7f09024f = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the picker or
        // dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nicknameEt = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'nicknameEt'", EditText.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'sexTv' and method 'onClick'");
        target.sexTv = Utils.castView(view, R.id.tv_sex, "field 'sexTv'", TextView.class);
        view7f090745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birth, "field 'birthTv' and method 'onClick'");
        target.birthTv = Utils.castView(view, R.id.tv_birth, "field 'birthTv'", TextView.class);
        view7f09060c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phoneTv'", TextView.class);
        // The arrow icons and the birth row have no field and only forward clicks. onClick routes
        // them by id to the same actions as the matching text views.
        view = Utils.findRequiredView(source, R.id.iv_right_avatar, "method 'onClick'");
        view7f0902be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_sex, "method 'onClick'");
        view7f0902c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_birth, "method 'onClick'");
        view7f0902bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_birth, "method 'onClick'");
        view7f090499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyProfileActivity target = this.target;
        // The target reference is nulled first, so a later call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.avatarIv = null;
        target.nicknameEt = null;
        target.nameEt = null;
        target.sexTv = null;
        target.birthTv = null;
        target.phoneTv = null;

        // Each listener is cleared before the reference is dropped, so the view stops holding the
        // anonymous listener that captures target.
        view7f09024f.setOnClickListener(null);
        view7f09024f = null;
        view7f090745.setOnClickListener(null);
        view7f090745 = null;
        view7f09060c.setOnClickListener(null);
        view7f09060c = null;
        view7f0902be.setOnClickListener(null);
        view7f0902be = null;
        view7f0902c0.setOnClickListener(null);
        view7f0902c0 = null;
        view7f0902bf.setOnClickListener(null);
        view7f0902bf = null;
        view7f090499.setOnClickListener(null);
        view7f090499 = null;
    }
}
