/*
 * Binds a NoticeBean to a message row: its title, its formatted creation time, and a plain-text
 * preview of its content with HTML tags removed by PatternUtil.replaceHtmlTag. The preview and its
 * divider line are hidden together when there is no text to show.
 */
package com.galdarix.haikehui.ui.notice.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.galdarix.haikehui.util.DateUtil;
import com.zalladex.nayun.util.PatternUtil;

import java.util.List;

/**
 * 社区通知列表适配器
 */
public class NoticeMessageListAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> implements LoadMoreModule {
    public NoticeMessageListAdapter(int layoutResId, @Nullable List<NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @Nullable NoticeBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_date, DateUtil.formatTimeStamp(
                DateUtil.parseTZ2TimeStamp(item.getCreateTime())));
        // Content that is empty, or that contains "img" anywhere, hides both views; otherwise both
        // are made visible again, which a recycled row that was hidden before needs.
        if (TextUtils.isEmpty(item.getContent())
                ||item.getContent().contains("img")) {
            helper.setGone(R.id.tv_content, true);
            helper.setGone(R.id.view_line, true);
        } else {
            helper.setVisible(R.id.tv_content, true);
            helper.setVisible(R.id.view_line, true);
            helper.setText(R.id.tv_content, PatternUtil.replaceHtmlTag(item.getContent()));
        }
    }

}
