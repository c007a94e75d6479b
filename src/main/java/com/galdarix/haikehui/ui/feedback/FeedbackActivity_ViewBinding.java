/*
 * Binds the five FeedbackActivity view fields to their layout views by id and clears them on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any root it is given. Only the first unbind call succeeds, because it clears the
 * target and a second call throws IllegalStateException.
 */
package com.galdarix.haikehui.ui.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.util.PictureSelect.PictureSelectoreView;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field if the id is missing or the view has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", AppCompatEditText.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.imageSelector = Utils.findRequiredViewAsType(source, R.id.image_selector, "field 'imageSelector'", PictureSelectoreView.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated unbind is detected.
        this.target = null;

        target.toolbar = null;
        target.tvInfo = null;
        target.tvSize = null;
        target.imageSelector = null;
        target.btnCommit = null;
    }
}
