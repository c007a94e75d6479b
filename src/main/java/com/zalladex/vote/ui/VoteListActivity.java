/*
 * Shows the estate's votes a page at a time and leads to statistics, to voting after face
 * recognition, or to help voting with the owner card. Each resume runs refresh, which looks up the
 * voter for the stored house; getVoterInfoSuccess keeps the first owner card and only then
 * requests a page. getVoteListSuccess stamps each record's time-based statuses and fires a
 * vote-status request and a statistics request per row. These requests are keyed by the row's
 * absolute index, and their replies patch that row in place.
 */
package com.zalladex.vote.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdarix.facerecognize.FaceLivenessExpActivity;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DateUtil;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.permission.PermissionUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.zalladex.vote.R;
import com.zalladex.vote.contact.IVoteListContact;
import com.zalladex.vote.databinding.ActivityVoteListBinding;
import com.zalladex.vote.entity.VoteContentBean;
import com.zalladex.vote.entity.VoteRecordBean;
import com.zalladex.vote.entity.VoteStatisticBean;
import com.zalladex.vote.presenter.VoteListPresenter;
import com.zalladex.vote.ui.adapter.VoteListAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VoteListActivity extends BaseMvpActivity<ActivityVoteListBinding, VoteListPresenter>
        implements IVoteListContact.IVoteListView {

    /**
     * Next page to request; reset to 1 by refresh and raised only after a full page arrives.
     */
    private Integer pageNum = 1; //页码
    private static final int PAGE_SIZE = 10; //每页显示的数据数量
    private VoteListAdapter mVoteListAdapter;
    /**
     * Set from the first voter record and sent with every page request and help-vote intent.
     */
    private String ownerCard = ""; //业主身份证号码
    private List<VoteRecordBean> mVoteRecordList = new ArrayList<>();

    @Override
    protected VoteListPresenter createPresenter() {
        return new VoteListPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ToolbarHelper toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
        toolbarHelper.setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.vote_list));

        mVoteListAdapter = new VoteListAdapter(mVoteRecordList);
        mBinding.rvVote.setLayoutManager(new XLinearLayoutManager(this));
        mBinding.rvVote.setAdapter(mVoteListAdapter);

        View emptyLayout = getEmptyLayout(getString(R.string.empty_content), R.mipmap.empty_record);
        mVoteListAdapter.setEmptyView(emptyLayout);

        mVoteListAdapter.setVoteListener(new VoteListAdapter.IVoteListener() {
            @Override
            public void toStatistics(int position) {
                String voteId = mVoteListAdapter.getItem(position).getId();
                Intent intent = new Intent(VoteListActivity.this, VoteStatisticsActivity.class);
                intent.putExtra("voteId", voteId);
                startActivity(intent);
            }

            @Override
            public void selfVote(int position) {
                VoteRecordBean voteRecordBean = mVoteListAdapter.getItem(position);
                // A record counts as voted only when its flag is set and true; a null flag, e.g.
                // before the status reply arrives, goes down the voting path.
                if(voteRecordBean.getSelfVoted() != null && voteRecordBean.getSelfVoted() == Boolean.TRUE) { //已投票
                    ToastUtils.show(getResources().getString(R.string.self_voted));
                } else { //未投票
                    //判断用户是不是来自业主
                    String familyMemberType = DbUtil.getFamilyMemberType();
                    // Only a PROPRIETOR family member type may vote; any other value, including
                    // null, gets a toast and stops here.
                    if(!"PROPRIETOR".equals(familyMemberType)) { //家庭成员
                        ToastUtils.show(getResources().getString(R.string.vote_by_proprietor));
                        return;
                    }
                    // Face recognition starts only once camera and both storage permissions are
                    // all granted; a denial sends the user to the app's permission settings
                    // instead.
                    XPermissionManager.initPermission(VoteListActivity.this, new XPermissionManager.XPermissionListener() {
                        @Override
                        public void allGranted() {
                            faceRecognizeSuccess(voteRecordBean.getId());
                        }

                        @Override
                        public void isDenied() {
                            PermissionUtil.gotoPermissionSetting(VoteListActivity.this);
                        }
                    }, Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }

            @Override
            public void helpVote(int position) {
                String voteId = mVoteListAdapter.getItem(position).getId();
                Intent intent = new Intent(VoteListActivity.this, HelpVoteActivity.class);
                intent.putExtra("voteId", voteId);
                intent.putExtra("helpCardId", ownerCard);
                startActivity(intent);
            }
        });

        initRefreshLayout(mBinding.swipeLayout);
        initLoadMore(mVoteListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first after init, reloads from page 1 and re-checks each
        // row's vote status.
        refresh(mBinding.swipeLayout);
    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeRefreshLayout) {
        super.refresh(swipeRefreshLayout);
        // Load-more stays off while page 1 is being rebuilt, so a scroll cannot request a later
        // page in the middle; getVoteListSuccess turns it back on.
        mVoteListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNum = 1;
        mVoteRecordList.clear();
        String houseId = DbUtil.getHouseId();
        // With no stored house id nothing is requested, so the list is not reloaded.
        if(!TextUtils.isEmpty(houseId)) {
            //获取投票人信息
            presenter.getVoterInfo(houseId);
        }
    }

    @Override
    public void loadMore() {
        super.loadMore();
        getVoteList();
    }

    /**
     * 获取投票列表
     */
    private void getVoteList() {
        //获取投票表决列表
        String estateId = DbUtil.getEstateId();
        presenter.getVoteList(estateId, pageNum, PAGE_SIZE, 2, ownerCard);
    }

    @Override
    public void getVoterInfoSuccess(List<VoterInfoBean> data) {
        // Only the first voter record is used; a null or empty reply sets no card and requests no
        // page.
        if(data != null && data.size() > 0) {
            ownerCard = data.get(0).getOwnerCard();
            getVoteList(); //获取投票列表
        }
    }

    @Override
    public void getVoterInfoError(ExceptionHandler.ResponseThrowable e) {
        // A failed voter lookup stops the pull-to-refresh spinner here, since no page request
        // follows.
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void getVoteListSuccess(PageResult<VoteRecordBean> data, String voterCard) {
        mBinding.swipeLayout.setRefreshing(false);
        mVoteListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null or empty page ends paging; an empty first page clears the adapter's rows.
        if(data == null || data.getRecords() == null || data.getRecords().size() == 0) {
            if(pageNum == 1) {
                mVoteListAdapter.setNewData(new ArrayList<>());
            }
            mVoteListAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }

        List<VoteRecordBean> list = data.getRecords();
        //判断投票状态(未开始/进行中/已结束)
        long currentTime = System.currentTimeMillis();
        for(int i=0; i<list.size(); i++) {
            VoteRecordBean voteRecordBean = list.get(i);
            long startTime = DateUtil.parseTZ2TimeStamp(voteRecordBean.getStartTime());
            long endTime = DateUtil.parseTZ2TimeStamp(voteRecordBean.getEndTime());
            // beginStatus is 1 before start, 3 after end and 2 otherwise, with both edges counted
            // as in progress: with start 1000 and end 2000, a time of 1000 or 2000 gives 2 and
            // 2500 gives 3.
            if(currentTime < startTime) { //未开始
                voteRecordBean.setBeginStatus(1);
            } else if(currentTime > endTime) { //已结束
                voteRecordBean.setBeginStatus(3);
            } else { //进行中
                voteRecordBean.setBeginStatus(2);
            }

            // status uses other codes: 3 after end, 1 strictly after start, 2 otherwise. At
            // exactly the start time it gives 2 while beginStatus already says in progress; with
            // start 1000, end 2000 and time 1500 it gives 1.
            if(currentTime > endTime) { //已结束
                voteRecordBean.setStatus(3);
            } else if(currentTime > startTime) { //已开始
                voteRecordBean.setStatus(1);
            } else { //未开始
                voteRecordBean.setStatus(2);
            }

            // Replies are keyed by the row's absolute adapter index, (pageNum - 1) * PAGE_SIZE +
            // i, so the fifth record of page 3 is 2 * 10 + 4 = 24. Both requests go out before the
            // page is added to the adapter.
            String userId = DbUtil.getUserId();
            //检测用户是否已投票
            presenter.checkUserVoteStatus(userId, voteRecordBean.getId(), voterCard, (pageNum - 1) * PAGE_SIZE + i);
            //获取投票统计
            presenter.getVoteStatistic(voteRecordBean.getId(), (pageNum - 1) * PAGE_SIZE + i);
        }

        // Page 1 replaces the adapter's rows and later pages are appended, which keeps the
        // absolute indices above pointing at the right rows.
        if(pageNum == 1) {
            mVoteListAdapter.setNewData(data.getRecords());
        } else {
            mVoteListAdapter.addData(data.getRecords());
        }

        //结束分页加载的刷新功能
        if(data.getRecords().size() < PAGE_SIZE) {
            // A short page means no more data: with 7 records paging ends and pageNum stays, while
            // 10 records completes this load and moves pageNum to the next page.
            mVoteListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mVoteListAdapter.getLoadMoreModule().loadMoreComplete();
            pageNum ++;
        }
    }

    @Override
    public void getVoteListError(ExceptionHandler.ResponseThrowable e) {
        mBinding.swipeLayout.setRefreshing(false);
        // Marks the load-more footer as failed; pageNum is unchanged, so the next load asks for
        // the same page again.
        mVoteListAdapter.getLoadMoreModule().loadMoreFail();
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void checkUserVoteStatusSuccess(Boolean data, int position) {
        // A reply for an index the adapter no longer holds, e.g. after a refresh shrank the list,
        // is dropped.
        if(mVoteListAdapter.getData().size() <= position) {
            return;
        }
        VoteRecordBean voteRecordBean = mVoteListAdapter.getData().get(position);
        // A true reply marks the row as not yet voted and false marks it as voted; the whole list
        // is redrawn, not just this row.
        if(data) {
            voteRecordBean.setSelfVoted(false);
        } else {
            voteRecordBean.setSelfVoted(true);
        }
        mVoteListAdapter.notifyDataSetChanged();
    }

    @Override
    public void checkUserVoteStatusError(ExceptionHandler.ResponseThrowable e) {
        // A failed status check only toasts, and the row keeps its previous voted flag.
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void getVoteStatisticSuccess(VoteStatisticBean data, int position) {
        // A reply with no voting contents leaves the row's contents as they were.
        if(data == null || data.getVotingContents() == null || data.getVotingContents().size() == 0) {
            return;
        }
        List<VoteContentBean> list = data.getVotingContents();

        //设置item条目的投票内容
        if(position < mVoteListAdapter.getItemCount() && mVoteListAdapter.getItemCount() > 0) {
            VoteRecordBean voteRecordBean = mVoteListAdapter.getItemOrNull(position);
            if(voteRecordBean != null) {
                voteRecordBean.setVoteContentList(list);
                mVoteListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getVoteStatisticError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }

    /**
     * Opens face recognition. Only on RESULT_OK with code 0 (a face image; 1 is a timeout, -1 if
     * absent) does it start VoteRecognizeSuccessActivity with type 2.
     */
    private void faceRecognizeSuccess(String voteId) {
        Intent intent = new Intent(this, FaceLivenessExpActivity.class);
        ActivityStarter.with(this)
                .setIntent(intent)
                .startActivity((resultCode, data) -> {
                    // A null result intent or a missing code extra both read as -1, so neither
                    // counts as success.
                    int code = data == null ? -1 : data.getIntExtra("code", -1);
                    if(resultCode == RESULT_OK && code == 0) {
                        Intent intent1 = new Intent(VoteListActivity.this, VoteRecognizeSuccessActivity.class);
                        intent1.putExtra("voteId", voteId);
                        intent1.putExtra("type", 2);
                        intent1.putExtra("code", code); //人脸识别的code
                        intent1.putExtra("idCard", ownerCard); //业主身份证号

                        //存储人脸图片
                        if(code == 0) {
                            String img = data.getStringExtra("image");
                            // The face image is written under the faceImage key in app-wide prefs
                            // before the next screen opens.
                            Prefs.with(BaseApp.getInstance()).write("faceImage", img);
                        }

                        startActivity(intent1);
                    }
                });
    }
}
