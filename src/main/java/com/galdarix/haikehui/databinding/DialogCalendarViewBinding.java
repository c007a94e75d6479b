/*
 * Binds the views of the dialog_calendar_view layout: a CalendarView from
 * com.galdarix.widget.calendar, a RelativeLayout and three TextViews. inflate builds the tree and
 * hands its root to bind, which resolves each view by id and stores them in final fields. The
 * first absent view ends bind with a NullPointerException naming its field. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.calendar.CalendarView;

/**
 * Views of dialog_calendar_view. If the view with id calendarView is not a
 * com.galdarix.widget.calendar.CalendarView, the typed assignment in bind throws ClassCastException
 * instead of reporting it as missing.
 */
public final class DialogCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as CalendarView, so callers use that class's members without a cast.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  private DialogCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull RelativeLayout rlTool,
      @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.rlTool = rlTool;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, using parent only for layout params, and attaches with addView when asked;
   * attachToParent true with a null parent fails there.
   */
  @NonNull
  public static DialogCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first uses the camel-case id R.id.calendarView, while the rest
   * use underscore ids such as rl_tool. Example: if tv_month_day is absent, bind breaks with
   * missingId "tvMonthDay" and tv_year is never looked up.
   */
  @NonNull
  public static DialogCalendarViewBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "calendarView";
      CalendarView calendarView = rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      missingId = "rlTool";
      RelativeLayout rlTool = rootView.findViewById(R.id.rl_tool);
      if (rlTool == null) {
        break missingId;
      }

      missingId = "tvLunar";
      TextView tvLunar = rootView.findViewById(R.id.tv_lunar);
      if (tvLunar == null) {
        break missingId;
      }

      missingId = "tvMonthDay";
      TextView tvMonthDay = rootView.findViewById(R.id.tv_month_day);
      if (tvMonthDay == null) {
        break missingId;
      }

      missingId = "tvYear";
      TextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      return new DialogCalendarViewBinding((LinearLayout) rootView, calendarView, rlTool, tvLunar,
          tvMonthDay, tvYear);
    }
    // Only a break reaches this line, so the message names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
