/*
 * Shows vote statistics for the activity id in the "id" extra, with an empty-content view when
 * there is nothing to show. getActivityVoteListSuccess gives each vote item a display type and the
 * sum of its options' counts, then hands the rebuilt list to the adapter. No request is made when
 * the id is empty, and the loading and failure callbacks do nothing.
 */
package com.galdarix.haikehui.ui.event;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.event.EventStatisticsBean;
import com.galdarix.haikehui.entity.event.EventStatisticsInfoBean;
import com.galdarix.haikehui.entity.event.EventStatisticsOptionBean;
import com.galdarix.haikehui.presenter.event.EventStatisticsPresenter;
import com.galdarix.haikehui.ui.event.adapter.EventStatisticsAdapter;
import com.galdarix.haikehui.view.event.IEventStatisticsView;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区投票统计
 */
public class EventStatisticsActivity extends BaseActivity<EventStatisticsPresenter> implements IEventStatisticsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_event_statistics)
    RecyclerView statisticsRv;
    private EventStatisticsAdapter mAdapter;
    private List<EventStatisticsOptionBean> mDataList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.statistics));

        statisticsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new EventStatisticsAdapter(mDataList);
        statisticsRv.setAdapter(mAdapter);
        View emptyView = getEmptyLayout(getResources().getString(R.string.empty_content), R.mipmap.empty_record);
        mAdapter.setEmptyView(emptyView);

        String id = getIntent().getStringExtra("id");
        // Without an id no request is sent, so the list keeps showing its empty view.
        if (!TextUtils.isEmpty(id)) {
            presenter.getActivityVoteList(id);
        }

    }

    @Override
    protected EventStatisticsPresenter initPresenter() {
        return new EventStatisticsPresenter(this, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_event_statistics;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFailedMessage(String msg) {

    }

    @Override
    public void getActivityVoteListSuccess(EventStatisticsBean data) {
        // Cleared before every response, so a reload replaces rather than appends.
        mDataList.clear();
        // A missing or empty option list empties the adapter so the empty view appears.
        if (data == null || data.getVoteOptionList() == null || data.getVoteOptionList().size() == 0) {
            mAdapter.setNewData(mDataList);
            mAdapter.notifyDataSetChanged(); // setNewData ignores the list the adapter already holds
            return;
        }
        List<EventStatisticsOptionBean> voteOptionList = data.getVoteOptionList();
        if (voteOptionList == null || voteOptionList.size() == 0) {
            return;
        }
        for (int i = 0; i < voteOptionList.size(); i++) {
            EventStatisticsOptionBean statisticsOptionBean = voteOptionList.get(i);
            // Vote type 3 gets display type 2, and types 1 and 2 get display type 1. Any other
            // type keeps whatever type the bean already had.
            if (statisticsOptionBean.getVoteType() == 3) {
                statisticsOptionBean.setType(2);
            } else if (statisticsOptionBean.getVoteType() == 1 || statisticsOptionBean.getVoteType() == 2) {
                statisticsOptionBean.setType(1);
            }
            List<EventStatisticsInfoBean> optionShowDtoList = statisticsOptionBean.getOptionShowDtoList();
            // Null counts add nothing, so options with counts 4, null and 6 give a total of 10.
            int total = 0;
            for (int k = 0; k < optionShowDtoList.size(); k++) {
                total += optionShowDtoList.get(k).getOptNum() == null ? 0 : optionShowDtoList.get(k).getOptNum();
            }
            statisticsOptionBean.setTotal(total);
            mDataList.add(statisticsOptionBean);
        }
        // mDataList is the list the adapter was created with; setNewData ignores it, so the list is told.
        mAdapter.setNewData(mDataList);
        mAdapter.notifyDataSetChanged();
    }

}
