/*
 * Shows one message's title, HTML body and creation time from intent extras, and marks the message
 * read on the server when a message id is given. MsgDetailPresenter reports that call through
 * isReadMsgSuccess, which sets isRead. back() then returns the flag as the activity result so the
 * opening list can update its row.
 */
package com.zalladex.nayun.main.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.contact.IMsgDetailContact;
import com.zalladex.nayun.main.databinding.ActivityMsgDetailBinding;
import com.zalladex.nayun.main.presenter.MsgDetailPresenter;
import com.zalladex.nayun.main.util.URLImageParser;
import com.zalladex.nayun.util.DateUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

public class MsgDetailActivity extends BaseMvpActivity<ActivityMsgDetailBinding, MsgDetailPresenter> implements IMsgDetailContact.IMsgDetailView {

    private String createTime;
    private String content;
    private String title;
    private String mid;
    /**
     * Stays false until the mark-read request succeeds; back() sends this value to the caller.
     */
    private boolean isRead;

    @Override
    protected MsgDetailPresenter createPresenter() {
        return new MsgDetailPresenter(this);
    }

    @Override
    protected void init(Bundle bundle) {
        Eyes.setStatusBarLightMode(MsgDetailActivity.this, Color.WHITE);

        ToolbarHelper toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
        toolbarHelper.setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> back())
                .setTitleVisible(true)
                .setTitle(getString(R.string.detail));

        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            createTime = getIntent().getStringExtra("createTime");
            content = getIntent().getStringExtra("content");
            mid = getIntent().getStringExtra("mid");
        }

        // Each extra fills its view only when it is non-empty; otherwise the view is left as the
        // layout set it.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvNoticeTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            // The body is parsed as HTML, and URLImageParser, given tvContent, serves as the image
            // getter for its image tags.
            Spanned spanned = Html.fromHtml(content, new URLImageParser(mBinding.tvContent), null);
            mBinding.tvContent.setText(spanned);
        }
        if (!TextUtils.isEmpty(createTime)) {
            // The creation time string is turned into a timestamp by DateUtil and then formatted
            // for display by formatTimeYMDHmStamp.
            long timeStamp = DateUtil.parseTZ2TimeStamp(createTime);
            String dateStr = DateUtil.formatTimeYMDHmStamp(timeStamp);
            mBinding.tvDate.setText(dateStr);
        }

        if (!TextUtils.isEmpty(mid)) {
            presenter.isReadMsg(mid);
        }
    }

    @Override
    public void isReadMsgSuccess(Object result) {
        isRead = true;
    }

    @Override
    public void isReadMsgError(ExceptionHandler.ResponseThrowable e) {

    }

    @Override
    public void onBackPressed() {
        back();
        super.onBackPressed();
    }

    // Returns the read state to the caller
    private void back() {
        // The launching intent is reused as the result, so isRead travels under the key
        // MsgListActivity reads; with RESULT_OK and true, the list marks that row read.
        Intent intent = getIntent();
        intent.putExtra("isRead", isRead);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
