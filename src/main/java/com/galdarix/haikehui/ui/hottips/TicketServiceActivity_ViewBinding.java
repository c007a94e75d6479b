/*
 * Connects TicketServiceActivity to its layout the way ButterKnife's generated binders do. The
 * constructor looks up the toolbar and the four ticket rows and stores the toolbar on the
 * activity. It also gives each row a debouncing click listener that forwards to the activity's
 * onClick. The row views are kept in fields only so that unbind can later detach their listeners.
 * unbind may run once; a second call throws, and afterwards the activity's toolbar field is null.
 */
package com.galdarix.haikehui.ui.hottips;

import android.view.View;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class TicketServiceActivity_ViewBinding implements Unbinder {
    private TicketServiceActivity target;

    private View view7f0904d0;
    private View view7f09049b;
    private View view7f0904bf;
    private View view7f0904c7;

    public TicketServiceActivity_ViewBinding(TicketServiceActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public TicketServiceActivity_ViewBinding(final TicketServiceActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text is only the description used in the error if the view is missing or has
        // the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.rl_train_ticket, "method 'onClick'");
        view7f0904d0 = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap on a row starts the web page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bus_ticket, "method 'onClick'");
        view7f09049b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_plane_ticket, "method 'onClick'");
        view7f0904bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_scenic_ticket, "method 'onClick'");
        view7f0904c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TicketServiceActivity target = this.target;
        // target is cleared before any view is touched, so a repeated call fails here instead of
        // working on fields that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        // Each listener is removed so the row views stop holding anonymous listeners that
        // reference the activity.
        view7f0904d0.setOnClickListener(null);
        view7f0904d0 = null;
        view7f09049b.setOnClickListener(null);
        view7f09049b = null;
        view7f0904bf.setOnClickListener(null);
        view7f0904bf = null;
        view7f0904c7.setOnClickListener(null);
        view7f0904c7 = null;
    }
}
