/*
 * Binds each NoticeBean to a notice row. The row shows the group name, the formatted creation
 * time, the content text, an unread dot while the notice is marked unread, and an edit frame whose
 * selection state mirrors the item's selected flag. The full convert binds everything, while the
 * payload convert re-applies only the dot and the edit state, so a partial update leaves the text
 * as it is. Load-more support comes from the LoadMoreModule interface.
 */
package com.galdarix.haikehui.ui.notice.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.galdarix.haikehui.util.DateUtil;
import com.mikhaellopez.circleview.CircleView;

import java.util.List;

/**
 * 社区通知列表适配器
 */
public class NoticeListAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> implements LoadMoreModule {
    public NoticeListAdapter(int layoutResId, @Nullable List<NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @Nullable NoticeBean item) {
        helper.setText(R.id.tv_name, item.getBizGroupName());
        // createTime is turned into a timestamp by DateUtil.parseTZ2TimeStamp before
        // formatTimeStamp renders it for display.
        helper.setText(R.id.tv_date, DateUtil.formatTimeStamp(
                DateUtil.parseTZ2TimeStamp(item.getCreateTime())));
        helper.setText(R.id.tv_content,
                item.getContent());
        CircleView view = helper.getView(R.id.cv_read);
        // The dot shows only when markRead is false; a null or true value both hide it.
        if (item.getMarkRead() != null && item.getMarkRead() == Boolean.FALSE) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        FrameLayout fl_edit = helper.getView(R.id.fl_edit);
        ImageView iv_edit = helper.getView(R.id.iv_edit);
        // A null editable counts as not editable, and the icon is also deselected so a recycled
        // row does not carry a stale tick.
        if (item.getEditable() == null || !item.getEditable()) {
            iv_edit.setSelected(false);
            fl_edit.setVisibility(View.GONE);
        } else {
            fl_edit.setVisibility(View.VISIBLE);
            // A null selected flag reads as unselected.
            if (item.getSelected() == null || !item.getSelected()) {
                iv_edit.setSelected(false);
            } else {
                iv_edit.setSelected(true);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoticeBean item, @NonNull List<?> payloads) {
        // Runs for updates that carry a payload; after the base call it refreshes only the unread
        // dot and the edit controls, using the same rules as the full bind.
        super.convert(helper, item, payloads);
        CircleView view = helper.getView(R.id.cv_read);
        if (item.getMarkRead() != null && item.getMarkRead() == Boolean.FALSE) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        FrameLayout fl_edit = helper.getView(R.id.fl_edit);
        ImageView iv_edit = helper.getView(R.id.iv_edit);
        if (item.getEditable() == null || !item.getEditable()) {
            iv_edit.setSelected(false);
            fl_edit.setVisibility(View.GONE);
        } else {
            fl_edit.setVisibility(View.VISIBLE);
            if (item.getSelected() == null || !item.getSelected()) {
                iv_edit.setSelected(false);
            } else {
                iv_edit.setSelected(true);
            }
        }
    }
}
