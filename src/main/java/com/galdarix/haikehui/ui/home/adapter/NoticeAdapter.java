/*
 * Shows each notice's content in a TextSwitcher, so a new text slides in from the bottom while the
 * old one leaves at the top.
 */
package com.galdarix.haikehui.ui.home.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.notice.NoticeBean;

import java.util.List;

/**
 * 通知适配器
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {


    public NoticeAdapter(int layoutResId, List<NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        TextSwitcher textSwitcher = helper.getView(R.id.tw_notice);

        // A ViewSwitcher holds at most two children, and setFactory adds two at once. The factory
        // is therefore set only on a fresh switcher; a reused one already has its children, and
        // setting it again would throw.
        if (textSwitcher.getChildCount() == 0)
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Each child TextView is built on the application context and gets the fixed
                // color_1A1003 text color.
                final TextView t = new TextView(App.getInstance());
                t.setTextColor(ContextCompat.getColor(App.getInstance(),R.color.color_1A1003));
                return t;
            }
        });
        //对应的动画
        textSwitcher.setInAnimation(App.getInstance(), R.anim.enter_bottom);
        textSwitcher.setOutAnimation(App.getInstance(), R.anim.leave_top);
        // setText puts the text on the hidden child and runs the animations set above, so the
        // content on screen is replaced by animation.
        textSwitcher.setText(item.getContent());
        Log.i("TAG","convert=== "+item.getContent());
    }
}
