/*
 * Attaches VisitorPassInputActivity's @BindView fields to views in its layout and routes the seven
 * @OnClick ids to target.onClick. The constructor must run after the layout is set. unbind later
 * clears the fields and detaches the listeners, and can succeed only once.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class VisitorPassInputActivity_ViewBinding implements Unbinder {
  private VisitorPassInputActivity target;

  /**
   * Each view* field keeps a view that received a click listener, so unbind can remove it;
   * viewFemale, viewMale and viewGenerateCard are the same views as femaleIv, maleIv and
   * generateCarBtn.
   */
  private View viewFemale;

  private View viewMale;

  private View viewGenerateCard;

  private View viewVisitAddress;

  private View viewVisitDate;

  private View viewTvFemale;

  private View viewTvMale;

  public VisitorPassInputActivity_ViewBinding(VisitorPassInputActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorPassInputActivity_ViewBinding(final VisitorPassInputActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with the id or the view has another
    // type, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.visitAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_visit_address, "field 'visitAddressTv'", TextView.class);
    target.visitorNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'visitorNameEt'", EditText.class);
    target.visitorCarNumEt = Utils.findRequiredViewAsType(source, R.id.et_vistor_car_num, "field 'visitorCarNumEt'", EditText.class);
    target.driveSwitch = Utils.findRequiredViewAsType(source, R.id.switch_drive, "field 'driveSwitch'", Switch.class);
    target.driveCarNumRl = Utils.findRequiredViewAsType(source, R.id.rl_drive_car_num, "field 'driveCarNumRl'", RelativeLayout.class);
    target.visitDateTv = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'visitDateTv'", TextView.class);
    // For a view that is both a field and a click target, one lookup serves both: castView checks
    // the type and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_female, "field 'femaleIv' and method 'onClick'");
    target.femaleIv = Utils.castView(view, R.id.iv_female, "field 'femaleIv'", ImageView.class);
    viewFemale = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous handled click has
    // been released on the main thread; doClick forwards to onClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_male, "field 'maleIv' and method 'onClick'");
    target.maleIv = Utils.castView(view, R.id.iv_male, "field 'maleIv'", ImageView.class);
    viewMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_generate_card, "field 'generateCarBtn' and method 'onClick'");
    target.generateCarBtn = Utils.castView(view, R.id.btn_generate_card, "field 'generateCarBtn'", Button.class);
    viewGenerateCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These four ids are click targets only, so there is no field to assign.
    view = Utils.findRequiredView(source, R.id.rl_visit_address, "method 'onClick'");
    viewVisitAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visit_date, "method 'onClick'");
    viewVisitDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female, "method 'onClick'");
    viewTvFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_male, "method 'onClick'");
    viewTvMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorPassInputActivity target = this.target;
    // Calling unbind twice throws here, as target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.visitAddressTv = null;
    target.visitorNameEt = null;
    target.visitorCarNumEt = null;
    target.driveSwitch = null;
    target.driveCarNumRl = null;
    target.visitDateTv = null;
    target.femaleIv = null;
    target.maleIv = null;
    target.generateCarBtn = null;

    // Listeners are removed from the kept views so they no longer reach the activity through
    // target.
    viewFemale.setOnClickListener(null);
    viewFemale = null;
    viewMale.setOnClickListener(null);
    viewMale = null;
    viewGenerateCard.setOnClickListener(null);
    viewGenerateCard = null;
    viewVisitAddress.setOnClickListener(null);
    viewVisitAddress = null;
    viewVisitDate.setOnClickListener(null);
    viewVisitDate = null;
    viewTvFemale.setOnClickListener(null);
    viewTvFemale = null;
    viewTvMale.setOnClickListener(null);
    viewTvMale = null;
  }
}
