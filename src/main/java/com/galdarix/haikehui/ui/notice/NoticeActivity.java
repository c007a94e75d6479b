/*
 * Message entry screen: one row previews the first notice of the page and shows an unread badge,
 * or an empty-state panel appears when there is no notice. Each onResume asks NoticePresenter for
 * page 1 with up to 1000 notices and for the unread count. The answers come back through
 * getNoticeListSuccess and getUnreadCountSuccess. Tapping the row opens NoticeListActivity, and
 * returning here runs onResume again, which refetches both values. The loading and failure hooks
 * do nothing, so a failed request leaves the views as they were.
 */
package com.galdarix.haikehui.ui.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.galdarix.haikehui.presenter.notice.NoticePresenter;
import com.galdarix.haikehui.util.DateUtil;
import com.galdarix.haikehui.view.notice.INoticeView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

public class NoticeActivity extends BaseActivity<NoticePresenter>  implements INoticeView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_notice)
    RelativeLayout noticeRl;
    @BindView(R.id.tv_notice_num)
    TextView noticeNumTv;
    @BindView(R.id.tv_notice_createTime)
    TextView noticeCreateTime;
    @BindView(R.id.tv_notice_content)
    TextView noticeContent;
    @BindView(R.id.empty_notice)
    LinearLayout noticeEmpty;
    @BindView(R.id.iv_empty)
    ImageView emptyIv;
    @BindView(R.id.tv_empty_content)
    TextView emptyContentTv;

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
                .setTitle(getString(R.string.message));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView refetches the preview and the count every time the
        // screen comes back, for example after NoticeListActivity closes.
        presenter.getNotice(1,1000);
        presenter.getUnreadCount();
    }

    @Override
    protected NoticePresenter initPresenter() {
        return new NoticePresenter(this,this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_notice;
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
    public void getNoticeListSuccess(PageResult<NoticeBean> noticeBeanPageResult) {
        // A null result, null records and an empty list are treated alike: all three show the
        // empty panel.
        if (noticeBeanPageResult != null && noticeBeanPageResult.getRecords() != null && noticeBeanPageResult.getRecords().size() != 0){
            noticeRl.setVisibility(View.VISIBLE);
            noticeEmpty.setVisibility(View.GONE);
            // Only index 0 is used. For example, a page of 5 records shows the first record's time
            // and content.
            NoticeBean noticeBean = noticeBeanPageResult.getRecords().get(0);
            // createTime is parsed from a TZ-style string into a timestamp, then formatted back
            // for display; DateUtil does both steps.
            noticeCreateTime.setText(DateUtil.formatTimeStamp(DateUtil.parseTZ2TimeStamp(noticeBean.getCreateTime())));
            noticeContent.setText(noticeBean.getContent());
        }else {
            noticeRl.setVisibility(View.GONE);
            noticeEmpty.setVisibility(View.VISIBLE);
            emptyIv.setImageResource(R.mipmap.blank_message);
            emptyContentTv.setText(getString(R.string.empty_content));
        }
    }

    @Override
    public void getUnreadCountSuccess(Integer integer) {
        // Both null and 0 hide the badge; a count of 3 shows "3".
        if (integer == null || integer == 0){
            noticeNumTv.setVisibility(View.GONE);
        }else {
            noticeNumTv.setVisibility(View.VISIBLE);
            noticeNumTv.setText(String.valueOf(integer));
        }
    }

    @OnClick({R.id.rl_notice})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_notice:
                // Opens the full list; onResume refreshes this screen when the user comes back.
                startActivity(new Intent(this,NoticeListActivity.class));
                break;
            // Only rl_notice is wired to this handler, so any other id does nothing.
            default:
                break;
        }
    }
}
