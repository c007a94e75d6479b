/*
 * Shows one feedback record in detail. initView reads the "id" extra, asks FeedbackInfoPresenter
 * for that record and sets up a three-column picture grid. GetData then fills the content,
 * creation time and pictures. It also shows or hides a bottom section with the handler's avatar,
 * name, reply, reply time and role. The picture list handleImageUrls is shared with
 * PicShowAdapter, so refilling it and notifying the adapter is how new pictures appear. The
 * loading and failure callbacks are empty.
 */
package com.galdarix.haikehui.ui.feedback.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.feedback.FeedBackInfoBean;
import com.galdarix.haikehui.presenter.feedback.FeedbackInfoPresenter;
import com.galdarix.haikehui.ui.repair.adapter.PicShowAdapter;
import com.galdarix.haikehui.util.DateUtil;
import com.galdarix.haikehui.view.feedback.IFeedBackHistoryInfoView;
import com.galdarix.widget.CircleImageView;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

public class FeedbackHistoryInfoActivity extends BaseActivity<FeedbackInfoPresenter> implements IFeedBackHistoryInfoView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_process)
    RecyclerView rv;
    @BindView(R.id.cc_iv)
    CircleImageView ccIv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_dispose_time)
    TextView tvDisposeTime;
    @BindView(R.id.tv_dispose)
    TextView tvDispose;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.job)
    TextView job;

    private PicShowAdapter adapter;
    /**
     * The adapter is given this same list, so it must be changed in place rather than replaced for
     * the grid to see updates.
     */
    List<String> handleImageUrls;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(FeedbackHistoryInfoActivity.this,
                ContextCompat.getColor(FeedbackHistoryInfoActivity.this,
                        R.color.color_FAFAFA));

        // The launching intent must carry extras with an "id" string, which is passed straight to
        // the presenter.
        String id = getIntent().getExtras().getString("id");
        presenter.getinfo(id);

        titleMethod();

        handleImageUrls = new ArrayList<>();
        // Three columns, so for example seven pictures fill three rows: 3, 3 and 1.
        rv.setLayoutManager(new GridLayoutManager(FeedbackHistoryInfoActivity.this, 3));
        adapter = new PicShowAdapter(FeedbackHistoryInfoActivity.this, handleImageUrls);
        rv.setAdapter(adapter);



    }

    private void titleMethod() {
        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setTitleVisible(true)
                .setTitle("详情");
    }



    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback_history_info;
    }

    @Override
    protected FeedbackInfoPresenter initPresenter() {
        // The activity is passed for both constructor arguments; GetData below is this view's
        // callback for a loaded record.
        return new FeedbackInfoPresenter(FeedbackHistoryInfoActivity.this, FeedbackHistoryInfoActivity.this);
    }

    @Override
    public void GetData(FeedBackInfoBean data) {
        tvContent.setText(data.getContent());
        // createTime is a time-zoned string, converted to a timestamp and then formatted for
        // display.
        tvTime.setText(DateUtil.formatTimeStamp(DateUtil.parseTZ2TimeStamp(data.getCreateTime())));

        List<String> picture = data.getPicture();
        // Clearing before addAll makes each GetData call replace the pictures instead of appending
        // to them.
        handleImageUrls.clear();
        handleImageUrls.addAll(picture);
        adapter.notifyDataSetChanged();

        // A null handler avatar is taken to mean no handling details, and the whole bottom section
        // is hidden.
        if (data.getDisposeAvatar() == null) {
            llBottom.setVisibility(View.GONE);

        } else {
            llBottom.setVisibility(View.VISIBLE);

            Glide.with(this).load(data.getDisposeAvatar()).into(ccIv);
            name.setText(data.getDisposeName());
            tvDisposeTime.setText(DateUtil.formatTimeStamp(DateUtil.parseTZ2TimeStamp(data.getDisposeTime())));
            tvDispose.setText(data.getDisposeWriteBack());
            // A missing role name hides only the job label. Nothing in this method sets it visible
            // again.
            if(data.getDisposeRoleName()!= null){
                job.setText(data.getDisposeRoleName());
            }else{
                job.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loading and failure callbacks are no-ops, so a failed load leaves the screen with its layout
     * defaults.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFailedMessage(String message) {

    }
}
