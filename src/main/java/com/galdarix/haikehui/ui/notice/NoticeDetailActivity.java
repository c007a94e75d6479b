/*
 * Shows one notice from values passed in the Intent: the type as the title, a formatted creation
 * time, and HTML content whose images load through URLImageParser. When a mid extra is present, it
 * asks NoticeDetailPresenter to mark the notice read. On success it posts the caller's list
 * position on the LiveDataBus "notice" channel. A missing or empty extra leaves its matching view
 * untouched.
 */
package com.galdarix.haikehui.ui.notice;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.BindView;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.presenter.notice.NoticeDetailPresenter;
import com.galdarix.haikehui.util.DateUtil;
import com.galdarix.haikehui.view.notice.INoticeDetailView;
import com.zalladex.nayun.main.util.URLImageParser;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;

public class NoticeDetailActivity extends BaseActivity<NoticeDetailPresenter> implements INoticeDetailView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_notice_type)
    TextView titleTv;
    @BindView(R.id.tv_date)
    TextView dateTv;
    @BindView(R.id.tv_content)
    TextView contentTv;
    /**
     * Row index in the caller's list. It is -1 when the Intent has no "position" extra, and -1
     * stops the read event from being posted.
     */
    private int position;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);
        ToolbarHelper toolbarHelper=new ToolbarHelper(toolbar);
        toolbarHelper
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black,view -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle(getString(R.string.detail));

        // All four extras are optional. getStringExtra returns null for a missing key, and
        // TextUtils.isEmpty treats null like "".
        String type = getIntent().getStringExtra("type");
        String createTime = getIntent().getStringExtra("createTime");
        String content = getIntent().getStringExtra("content");
        String mid = getIntent().getStringExtra("mid");
        position = getIntent().getIntExtra("position",-1);
        if (!TextUtils.isEmpty(type)){
            titleTv.setText(type);
        }
        if (!TextUtils.isEmpty(createTime)){
            dateTv.setText(DateUtil.formatTimeStamp(DateUtil.parseTZ2TimeStamp(createTime)));
        }
        if (!TextUtils.isEmpty(content)){
            // Passing URLImageParser as the ImageGetter lets it supply drawables for img tags into
            // contentTv. The null tag handler leaves unknown tags to Html's default handling.
            contentTv.setText(Html.fromHtml(content,new URLImageParser(contentTv),null));
        }
        if (!TextUtils.isEmpty(mid)){
            // Without a mid, no read request is sent and isReadNoticeSuccess never runs.
            presenter.isReadNotice(mid);
        }
    }

    @Override
    protected NoticeDetailPresenter initPresenter() {
        return new NoticeDetailPresenter(this,this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFailedMessage(String message) {

    }

    @Override
    public void isReadNoticeSuccess(Object o) {
        if (position != -1){
            // postValue delivers the value on the main thread to observers of "notice". For
            // example, opening the row at position 2 posts 2.
            LiveDataBus.get().with("notice", Integer.class).postValue(position);
        }
    }
}
