/*
 * Shows a paged list of community activities and opens a different screen for each kind of button
 * a row offers. init sets up the toolbar, list, adapter callbacks and the base class's refresh and
 * load-more hooks, then calls refresh to fetch page 1. The presenter answers through
 * getEventListSuccess or getEventListError. On success each record gets an item type from its
 * activity type so the adapter picks a layout, then the rows are replaced or appended. pageNum is
 * shared state: refresh resets it to 1, loadMore requests its current value, and only a full page
 * advances it.
 */
package com.galdarix.haikehui.ui.event;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.databinding.ActivitySocietyEventBinding;
import com.galdarix.haikehui.entity.event.EventBean;
import com.galdarix.haikehui.ui.event.adapter.EventAdapter;
import com.galdarix.haikehui.ui.event.contact.ISocietyEventContact;
import com.galdarix.haikehui.ui.event.presenter.SocietyEventPresenter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区活动
 */
public class SocietyEventActivity extends BaseMvpActivity<ActivitySocietyEventBinding, SocietyEventPresenter> implements ISocietyEventContact.ISocietyEventView {

    /**
     * Starts empty and becomes the adapter's initial backing list; later rows change through the
     * adapter's setNewData and addData.
     */
    private List<EventBean> mDataList = new ArrayList<>();

    /**
     * Page the next request asks for: 1 after refresh, and incremented only after a reply with at
     * least PAGE_SIZE records.
     */
    private Integer pageNum = 1;
    /**
     * Records asked for per request; a reply with fewer records is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;

    private EventAdapter mAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle("社区活动");

        mBinding.rvEvent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the shown rows, and the listener below reads them back by position
        // with getItem.
        mAdapter = new EventAdapter(mDataList);
        mBinding.rvEvent.setAdapter(mAdapter);
        // Shown by the adapter while it has no rows, including after an empty first page.
        mAdapter.setEmptyView(R.layout.empty_layout);
        // Each callback gets the adapter position of the tapped row and passes that activity's id
        // under the extra key "id".
        mAdapter.setEventListener(new EventAdapter.IEventListener() {
            @Override
            public void toApply(int pos) {
                EventBean eventBean = mAdapter.getItem(pos);
                //报名活动
                Intent intent = new Intent(SocietyEventActivity.this, EventApplyActivity.class);
                intent.putExtra("id",eventBean.getId());
                startActivity(intent);
            }

            @Override
            public void toAnswer(int pos) {
                //去答题
                EventBean eventBean = mAdapter.getItem(pos);
                Intent intent = new Intent(SocietyEventActivity.this, EventQuestionnaireActivity.class);
                intent.putExtra("id",eventBean.getId());
                startActivity(intent);
            }

            @Override
            public void toVote(int pos) {
                //去投票
                EventBean eventBean = mAdapter.getItem(pos);
                // Voting opens the same questionnaire screen as answering; only the passed id
                // tells the activities apart.
                Intent intent = new Intent(SocietyEventActivity.this, EventQuestionnaireActivity.class);
                intent.putExtra("id",eventBean.getId());
                startActivity(intent);
            }

            @Override
            public void toStatistics(int pos) {
                //统计结果
                EventBean eventBean = mAdapter.getItem(pos);
                Intent intent = new Intent(SocietyEventActivity.this, EventStatisticsActivity.class);
                intent.putExtra("id",eventBean.getId());
                startActivity(intent);
            }
        });




         // The refresh and load-more hooks are wired to the layout and adapter before refresh
         // sends the first request for page 1.
         initRefreshLayout(mBinding.swipeLayout);
         initLoadMore(mAdapter);
         refresh(mBinding.swipeLayout);


    }

    @Override
    public void refresh(SwipeRefreshLayout refreshLayout) {
        super.refresh(refreshLayout);
        // Reset before the request so that getEventListSuccess treats the reply as page 1 and
        // replaces the rows rather than appending them.
        pageNum = 1;
        presenter.getEventList(pageNum,PAGE_SIZE,2);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests pageNum as left by the last full page; a short reply never advances it.
        presenter.getEventList(pageNum,PAGE_SIZE,2);
    }

    @Override
    public void getEventListSuccess(PageResult<EventBean> data) {
        mBinding.swipeLayout.setRefreshing(false);
        // An empty or missing page stops further load-more; on page 1 it also clears the rows.
        if(data == null || data.getRecords() == null || data.getRecords().size() == 0){
            if(pageNum == 1){
                mAdapter.setNewData(new ArrayList<>());
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            // Item type equals activityType for 1 and 2, and any other value, 3 included, becomes
            // type 3, so each record maps to one of the adapter's three layouts; for example
            // activityType 5 gives itemType 3.
            for(int i = 0;i<data.getRecords().size();i++){
                EventBean eventBean = data.getRecords().get(i);
                //活动类型 1：活动报名系统 2:问卷调查系统 3:投票统计系统
                if(eventBean.getActivityType() == 1){
                    eventBean.setItemType(1);
                }else if(eventBean.getActivityType() == 2){
                    eventBean.setItemType(2);
                }else{
                    eventBean.setItemType(3);
                }
            }
            if(pageNum == 1){
                mAdapter.setNewData(data.getRecords());
            }else {
                mAdapter.addData(data.getRecords());
            }
            // With PAGE_SIZE 10, a 10-record reply calls loadMoreComplete and moves pageNum from 1
            // to 2; a 7-record reply calls loadMoreEnd and leaves pageNum unchanged.
            if(data.getRecords().size() < PAGE_SIZE){
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                pageNum++;
            }
        }
    }

    @Override
    public void getEventListError(ExceptionHandler.ResponseThrowable throwable) {
        // A message is shown, the spinner stopped and load-more marked failed; pageNum and the
        // rows are left unchanged.
        ToastUtils.show(throwable.getMsg());
        mBinding.swipeLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected SocietyEventPresenter createPresenter() {
        return new SocietyEventPresenter(this);
    }
}
