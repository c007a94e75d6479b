/*
 * Wires RepairActivity's annotated fields and click handlers to its layout, and undoes the wiring
 * on unbind. The constructor looks up each required view by id and casts it into the matching
 * activity field. It registers a DebouncingOnClickListener on the type row, the type icon and the
 * commit button, and each listener calls the activity's onClick. The three clickable views are
 * kept in fields so that unbind can remove their listeners after clearing the activity fields.
 */
package com.galdarix.haikehui.ui.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;
import com.galdarix.widget.LinesEditView;

public class RepairActivity_ViewBinding implements Unbinder {
    private RepairActivity target;

    /**
     * Held only so unbind can detach their listeners.
     */
    private View viewLlType;
    private View viewIvRepairType;
    private View viewBtnCommit;

    public RepairActivity_ViewBinding(RepairActivity target) {
        // With only an activity given, the window's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    public RepairActivity_ViewBinding(final RepairActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up each id and casts it; the string names the field for its
        // error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.locationTv = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'locationTv'", EditText.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", EditText.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
        target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
        target.repairInfoLev = Utils.findRequiredViewAsType(source, R.id.lev_repair_info, "field 'repairInfoLev'", LinesEditView.class);
        target.repairImageRv = Utils.findRequiredViewAsType(source, R.id.rv_repair_image, "field 'repairImageRv'", RecyclerView.class);


        // The same onClick handles all three views and tells them apart by view id.
        view = Utils.findRequiredView(source,R.id.ll_type,"method 'onClick'");
        viewLlType = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source,R.id.iv_repair_type,"method 'onClick'");
        viewIvRepairType = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.btn_commit,"method 'onClick'");
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RepairActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped first, so the activity is no longer held by this binding.
        this.target = null;

        target.toolbar = null;
        target.locationTv = null;
        target.tvPerson = null;
        target.tvTel = null;
        target.tvRepairType = null;
        target.repairInfoLev = null;
        target.repairImageRv = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call back into the activity.
        viewLlType.setOnClickListener(null);
        viewLlType = null;
        viewIvRepairType.setOnClickListener(null);
        viewIvRepairType = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;

    }
}
