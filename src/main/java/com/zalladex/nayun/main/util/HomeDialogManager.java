/*
 * Shows a bottom-anchored dialog that lists house properties and reports which row the user taps.
 * The dialog's views are filled in convertView when it is built: a title, a close button, a
 * divided vertical list backed by dataList, and an empty-state view. A tap passes the row position
 * to the optional listener and then closes the dialog.
 */
package com.zalladex.nayun.main.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.nayun.BaseNiceDialog;
import com.zalladex.nayun.NiceDialog;
import com.zalladex.nayun.ViewConvertListener;
import com.zalladex.nayun.ViewHolder;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.ui.mine.adapter.HousePropertyAdapter;
import com.zalladex.nayun.util.DialogManager;

import java.util.List;

public class HomeDialogManager {
    /**
     * dialogHeight is handed straight to setHeight, and showDialog is called with an empty tag on
     * the activity's support fragment manager.
     */
    public static void showSelectHousePropertyDialog(FragmentActivity fragmentActivity, String title
            , List<HouseProperty> dataList, int dialogHeight, DialogManager.IAdapterClickListener iAdapterClickListener) {
        NiceDialog.init().setLayoutId(R.layout.dialog_select_house_property).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.tv_title, title);
                View cancel = holder.getView(R.id.iv_close);
                // Closing through the icon dismisses without notifying the listener, so callers
                // must not wait on a selection.
                cancel.setOnClickListener((v) -> {
                    dialog.dismiss();
                });
                RecyclerView recyclerView = holder.getView(R.id.house_detail_rv);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity);
                recyclerView.setLayoutManager(linearLayoutManager);
                DividerItemDecoration divider = new DividerItemDecoration(fragmentActivity, DividerItemDecoration.VERTICAL);
                divider.setDrawable(ContextCompat.getDrawable(fragmentActivity, R.drawable.divder_area_code));
                recyclerView.addItemDecoration(divider);
                HousePropertyAdapter adapter = new HousePropertyAdapter(dataList);
                recyclerView.setAdapter(adapter);
                // Inflated with no parent; the layout must contain the two ids read below, which
                // come from a different R class, or findViewById returns null and the calls on it
                // fail.
                View view = LayoutInflater.from(fragmentActivity).inflate(R.layout.empty_dialog, null);
                ((TextView) view.findViewById(com.galdarix.R.id.tv_empty_content)).setText(HomeApp.getInstance().getString(R.string.empty_content));
                ((ImageView) view.findViewById(com.galdarix.R.id.iv_empty)).setImageResource(R.mipmap.empty_record);
                adapter.setEmptyView(view);
                // position indexes into dataList as given to the adapter; for example, tapping the
                // third row passes 2.
                adapter.setOnItemClickListener((adapter12, view12, position) -> {
                    if (iAdapterClickListener != null)
                        iAdapterClickListener.onSelect(position);
                    // Dismissal happens after the callback, so a listener that opens another
                    // dialog runs while this one is still showing.
                    dialog.dismiss();
                });
            }
        }).setOutCancel(true).setHeight(dialogHeight)
                .setGravity(Gravity.BOTTOM).showDialog(fragmentActivity.getSupportFragmentManager(), "");
    }
}
