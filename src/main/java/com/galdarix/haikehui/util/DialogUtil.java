/*
 * Static helpers that show bottom sheets built with NiceDialog from layout resources, plus a clock
 * pop-up built with ClockPickerPopWin. Each NiceDialog sheet binds its views in convertView and
 * can be closed by a tap outside. On a choice it dismisses itself first and then calls the
 * caller's listener. Each sheet is shown through the activity's support fragment manager under its
 * own tag.
 */
package com.galdarix.haikehui.util;

import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.ui.visitorpass.adapter.VisitorAddressDetailAdapter;
import com.galdarix.pick.pickerview.ClockPickerPopWin;
import com.galdarix.widget.calendar.CalendarView;
import com.zalladex.nayun.BaseNiceDialog;
import com.zalladex.nayun.NiceDialog;
import com.zalladex.nayun.ViewConvertListener;
import com.zalladex.nayun.ViewHolder;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.util.DialogManager;

import java.util.List;

/**
 * Bottom dialogs of the community services: share target, visit address, visit date and time.
 */
public class DialogUtil {

    /**
     * Callbacks for the two share targets; cancel calls neither.
     */
    public interface IShareListener {
        void shareWx();

        void shareWxPyq();
    }

    /**
     * month is 1-based.
     */
    public interface ICalendarListener {
        void onSelect(int year, int month, int day);
    }

    /**
     * Each share row dismisses the sheet before calling its listener method, while cancel only
     * dismisses.
     */
    public static void showShareDialog(FragmentActivity activity, IShareListener listener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_share_wx_qq).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setOnClickListener(R.id.tv_wx, v -> {
                    dialog.dismiss();
                    listener.shareWx();
                });
                holder.setOnClickListener(R.id.tv_wx_pyq, v -> {
                    dialog.dismiss();
                    listener.shareWxPyq();
                });
                holder.setOnClickListener(R.id.tv_cancel, v -> dialog.dismiss());
            }
        }).setOutCancel(true).setGravity(Gravity.BOTTOM).showDialog(activity.getSupportFragmentManager(), "share");
    }

    /**
     * Lists the houses a visitor may be invited to; a tap hands its index on and closes the dialog.
     */
    public static void showSelectVisitorAddressDialog(FragmentActivity activity, String title, List<VoterInfoBean> dataList,
                                                      int height, DialogManager.IAdapterClickListener listener) {
        // height sets the sheet's height, and title and dataList fill the header and the list each
        // time convertView binds the views.
        NiceDialog.init().setLayoutId(R.layout.dialog_select_house_detail).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.tv_title, title);
                holder.setOnClickListener(R.id.iv_close, v -> dialog.dismiss());
                RecyclerView recyclerView = holder.getView(R.id.house_detail_rv);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                VisitorAddressDetailAdapter adapter = new VisitorAddressDetailAdapter(R.layout.item_select_house_detail, dataList);
                recyclerView.setAdapter(adapter);
                // position is the row's index in dataList, so the third house reports 2.
                adapter.setOnItemClickListener((a, view, position) -> {
                    dialog.dismiss();
                    listener.onSelect(position);
                });
            }
        }).setOutCancel(true).setHeight(height).setGravity(Gravity.BOTTOM).showDialog(activity.getSupportFragmentManager(), "address");
    }

    /**
     * A picked day hands on its date and closes the dialog.
     */
    public static void showCalendar(FragmentActivity activity, int height, ICalendarListener listener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_calendar_view).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                CalendarView calendarView = holder.getView(R.id.calendarView);
                // The calendar's month gets one added before it is handed on, so a view month of 4
                // reaches the listener as 5.
                calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
                    dialog.dismiss();
                    listener.onSelect(year, month + 1, dayOfMonth);
                });
            }
        }).setOutCancel(true).setHeight(height).setGravity(Gravity.BOTTOM).showDialog(activity.getSupportFragmentManager(), "calendar");
    }

    /**
     * 展示时钟对话框: the hour and minute picked after a visit date.
     */
    public static void showClock(FragmentActivity activity, ClockPickerPopWin.OnTimePickListener listener) {
        // maxHour 24 is exclusive, so the hour wheel runs from 00 to 23. viewTextSize 30 is drawn
        // at 18sp, and only from Android Q on.
        ClockPickerPopWin pickerPopWin = new ClockPickerPopWin.Builder(activity, listener)
                .textConfirm(activity.getString(R.string.complete))
                .textCancel(activity.getString(R.string.cancel))
                .btnTextSize(16) // text btnTextsize of cancel and confirm button
                .viewTextSize(30) // view text size
                .colorCancel(ContextCompat.getColor(App.getInstance(), R.color.color_1A1003))//color of cancel button
                .colorConfirm(ContextCompat.getColor(App.getInstance(), R.color.color_589BD0))//color of confirm button
                .minHour(0) // min hour
                .maxHour(24)
                .build();
        // Opens at the bottom of the activity's window, and the picked time reaches listener only
        // on confirm.
        pickerPopWin.showPopWin(activity);
    }
}
