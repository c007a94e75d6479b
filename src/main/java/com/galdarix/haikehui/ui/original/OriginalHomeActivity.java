/*
 * Drives a community home screen. At start and on each refresh it asks the presenter for the
 * banners, service score and notices of the current estate, and renders each answer in its view
 * callback. Tapping the estate name fetches the user's houses and shows a picker; once the
 * presenter confirms a switch, the estate id is re-read and the screen refreshed. Notice titles
 * are kept in a list that a weakly referencing Handler cycles through every three seconds. The
 * other taps only launch activities.
 */
package com.galdarix.haikehui.ui.original;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.databinding.ActivityOriginalHomeBinding;
import com.galdarix.haikehui.entity.home.Banner;
import com.galdarix.haikehui.entity.home.ServiceEvaluationBean;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.galdarix.haikehui.ui.event.SocietyEventActivity;
import com.galdarix.haikehui.ui.feedback.FeedbackActivity;
import com.galdarix.haikehui.ui.home.adapter.EvaluationAvatarAdapter;
import com.galdarix.haikehui.ui.home.adapter.ScoreStarAdapter;
import com.galdarix.haikehui.ui.home.view.ImageResourceViewHolder;
import com.galdarix.haikehui.ui.hottips.TicketServiceActivity;
import com.galdarix.haikehui.ui.notice.NoticeMessageActivity;
import com.galdarix.haikehui.ui.repair.RepairActivity;
import com.galdarix.haikehui.ui.service.CommunityEvaluateActivity;
import com.galdarix.haikehui.ui.service.HouseKeeperTeamActivity;
import com.galdarix.haikehui.ui.visitorpass.VisitorPassInputActivity;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.base.CommonWebActivity;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.util.HomeDialogManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DensityUtil;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.vote.ui.VoteListActivity;
import com.hjq.toast.ToastUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.utils.BannerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OriginalHomeActivity extends BaseMvpActivity<ActivityOriginalHomeBinding, OriginalHomePresenter>
        implements IOriginalHomeContact.IOriginalHomeView {
    /**
     * Message code for the notice rotation; it is removed from the queue before the loop is
     * restarted.
     */
    private static final int NOTICE_MESSAGE = 1;
    /**
     * When this is null or empty, refresh() sends no requests.
     */
    private String estateId;
    private String estateName;
    /**
     * Shared with UIHandler, which reads it on every tick. It is cleared and refilled on each
     * notice response, so an empty list ends the rotation at its next tick.
     */
    private List<String> mNoticeTitles = new ArrayList<>();
    /**
     * Drawable ids backing mScoreStarAdapter, mutated in place by updateScoreStar and followed by
     * notifyDataSetChanged.
     */
    private List<Integer> mScoreResIdList = new ArrayList<>();
    private ScoreStarAdapter mScoreStarAdapter;
    private EvaluationAvatarAdapter mEvaluationAvatarAdapter;
    /**
     * Backs the avatar adapter and holds at most four photo entries from the last score response.
     */
    private List<String> mEvaluationAvatarList = new ArrayList<>();
    /**
     * Created together with the activity, so its noticeIndex carries over from one refresh to the
     * next.
     */
    private UIHandler mHandler = new UIHandler(this);


    @Override
    protected OriginalHomePresenter createPresenter() {
        return new OriginalHomePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // estateId is read here and again after a house switch; refresh() issues its requests with it.
        estateId = DbUtil.getEstateId();
        // The header name changes only when a house id, its stored property and a non-empty name
        // all exist; otherwise the layout's own text stays.
        String houseId = DbUtil.getHouseId();
        if (!TextUtils.isEmpty(houseId)) {
            HouseProperty houseProperty = DbUtil.getHouseProperty(houseId);
            if (houseProperty != null) {
                estateName = houseProperty.getResidentialEstateName();
                if (!TextUtils.isEmpty(estateName)) {
                    mBinding.tvEstateName.setText(estateName);
                }
            }
        }
        // Starts the house switch; the list comes back through getHouseListSuccess.
        mBinding.rlEstateName.setOnClickListener(v -> {
            String userId = DbUtil.getUserId();
            presenter.getHouseList(userId);
        });

        mBinding.ivBackLast.setOnClickListener(v -> finish());
        mBinding.tvVote.setOnClickListener(v ->
                startActivity(new Intent(OriginalHomeActivity.this, VoteListActivity.class)));
        mBinding.tvEvent.setOnClickListener(v ->
                startActivity(new Intent(OriginalHomeActivity.this, SocietyEventActivity.class)));
        mBinding.tvVistor.setOnClickListener(v ->
                startActivity(new Intent(OriginalHomeActivity.this, VisitorPassInputActivity.class)));
        mBinding.tvRepair.setOnClickListener(v ->
                startActivity(new Intent(OriginalHomeActivity.this, RepairActivity.class)));
        mBinding.tvFeedback.setOnClickListener(v ->
                startActivity(new Intent(OriginalHomeActivity.this, FeedbackActivity.class)));
        // Views made by the factory use the application context and the dark text color; each new
        // title slides in with enter_bottom and out with leave_top.
        mBinding.twNotice.setFactory(() -> {
            TextView textView = new TextView(App.getInstance());
            textView.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_1A1003));
            return textView;
        });
        mBinding.twNotice.setInAnimation(App.getInstance(), R.anim.enter_bottom);
        mBinding.twNotice.setOutAnimation(App.getInstance(), R.anim.leave_top);
        mBinding.twNotice.setOnClickListener(v -> startActivity(new Intent(OriginalHomeActivity.this, NoticeMessageActivity.class)));
        mBinding.flMyHousekeeper.setOnClickListener(v ->
                startActivity(new Intent(OriginalHomeActivity.this, HouseKeeperTeamActivity.class)));
        mBinding.flTicket.setOnClickListener(v ->
                startActivity(new Intent(OriginalHomeActivity.this, TicketServiceActivity.class)));
        // The star row lays out horizontally and is filled by updateScoreStar.
        mBinding.rvStars.setLayoutManager(new LinearLayoutManager(OriginalHomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mScoreStarAdapter = new ScoreStarAdapter(R.layout.item_score, mScoreResIdList);
        mBinding.rvStars.setAdapter(mScoreStarAdapter);
        mBinding.evaluationAvatarRv.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        //给RecyclerView增加一个自定义偏移
        mBinding.evaluationAvatarRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A negative right offset pulls each following avatar 8dp to the left, so
                // neighbouring avatars overlap by that amount.
                outRect.right = -DensityUtil.dip2px(App.getInstance(), 8f);
            }
        });
        mEvaluationAvatarAdapter = new EvaluationAvatarAdapter(R.layout.item_evaluation_avatar, mEvaluationAvatarList);
        mBinding.evaluationAvatarRv.setAdapter(mEvaluationAvatarAdapter);
        mBinding.rlEvaluationTitle.setOnClickListener(v -> {
            Intent intent = new Intent(OriginalHomeActivity.this, CommunityEvaluateActivity.class);
            startActivity(intent);
        });
        // The first load calls refresh() directly instead of waiting for a swipe gesture.
        initRefreshLayout(mBinding.swipeLayout);
        //刷新
        refresh(mBinding.swipeLayout);
    }

    /**
     * 刷新
     */
    @Override
    protected void refresh(SwipeRefreshLayout swipeLayout) {
        // The base refresh runs first; the three section requests follow only when an estate id is
        // known, and each response updates its own section.
        super.refresh(swipeLayout);

        if (!TextUtils.isEmpty(estateId)) {
            //请求banner
            presenter.getBannerList(estateId);
            //获取服务评价与评分
            presenter.getEvaluation();
            //获取社区通知
            presenter.getNotices();
        }
    }

    @Override
    public void getHouseListSuccess(List<HouseProperty> houses) {
        // A null or empty list shows no picker.
        if (houses == null || houses.size() == 0) {
            return;
        }
        // With COMPLEX_UNIT_PX applyDimension returns the value unchanged, so the picker's maximum
        // height is 230 pixels at any screen density.
        int maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 230f,
                getResources().getDisplayMetrics());

        HomeDialogManager.showSelectHousePropertyDialog(this,
                getString(R.string.select_house_detail),
                houses,
                maxHeight,
                position -> {
                    // The position indexes the same houses list the dialog was built from. The
                    // property is stored locally before changeWorkspace is called with its family,
                    // assets and estate ids.
                    HouseProperty houseProperty = houses.get(position);
                    DbUtil.insertHouseProperty(houseProperty);
                    presenter.changeWorkspace(houseProperty.getFamilyId(),
                            houseProperty.getAssetsId(),
                            houseProperty.getResidentialEstateId());
                });
    }

    @Override
    public void getHouseListError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void changeWorkspaceSuccess(HouseOwnerInfo ownerInfo) {
        // A null answer leaves the current estate and screen untouched.
        if (ownerInfo == null) {
            return;
        }
        DbUtil.insertHouseOwnerInfo(ownerInfo);
        // The id is re-read after insertHouseOwnerInfo, so the refresh below uses the estate id
        // DbUtil reports after the switch; the header name is looked up by the owner's house id.
        estateId = DbUtil.getEstateId();
        HouseProperty houseProperty = DbUtil.getHouseProperty(ownerInfo.getHouseId());
        if (houseProperty != null) {
            String residentialEstateName = houseProperty.getResidentialEstateName();
            if (!TextUtils.isEmpty(residentialEstateName)) {
                mBinding.tvEstateName.setText(residentialEstateName);
            }
        }
        refresh(mBinding.swipeLayout);
    }

    @Override
    public void changeWorkspaceError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void getBannerListSuccess(List<Banner> bannerList) {
        // An empty or null list still goes through refreshBanner, which stops the spinner and
        // hides the pager.
        if (bannerList == null || bannerList.size() == 0) {
            refreshBanner(new ArrayList<>());
            return;
        }
        refreshBanner(bannerList);
    }

    @Override
    public void getBannerListError(ExceptionHandler.ResponseThrowable e) {
        // In this class the spinner is stopped only here and in refreshBanner; the notice and
        // score callbacks leave it running.
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void getNoticesSuccess(PageResult<NoticeBean> noticeBeanPageResult) {
        // The list is cleared before the response is checked, so an empty result also empties the
        // rotation, and a pending tick then finds no titles and does not reschedule.
        mNoticeTitles.clear();
        if (noticeBeanPageResult == null || noticeBeanPageResult.getRecords() == null
                || noticeBeanPageResult.getRecords().size() == 0) {
            mBinding.twNotice.setText(getString(R.string.empty_notice));
            return;
        }
        List<NoticeBean> records = noticeBeanPageResult.getRecords();
        // One title per record, in response order; the handler cycles through them by index.
        for (int i = 0; i < records.size(); i++) {
            NoticeBean noticeBean = records.get(i);
            mNoticeTitles.add(noticeBean.getTitle());
        }

        // 避免每次刷新都叠加一条新的轮播消息链
        mHandler.removeMessages(NOTICE_MESSAGE);
        // The tick is sent at once, and the handler increments noticeIndex before showing a title.
        // A new handler with three titles therefore shows index 1, then 2, then 0.
        mHandler.sendEmptyMessage(NOTICE_MESSAGE);
    }

    @Override
    public void getNoticesError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }

    /**
     * 获取服务评价与评分成功
     */
    @Override
    public void getEvaluationSuccess(ServiceEvaluationBean serviceEvaluationBean) {
        // A null response leaves the previous score, count and avatars on screen.
        if (serviceEvaluationBean == null) {
            return;
        }

        mEvaluationAvatarList.clear();
        if (serviceEvaluationBean != null && serviceEvaluationBean.getScores() != null) {
            // The star count truncates through intValue while the text keeps one decimal; a score
            // of 3.8 gives three filled stars and "3.8".
            Float scores = (float) serviceEvaluationBean.getScores();
            updateScoreStar(scores.intValue());
            mBinding.tvScore.setText(String.format("%.1f", scores));
        } else {
            updateScoreStar(0);
            mBinding.tvScore.setText("0.0");
        }

        // A null count shows "0" followed by the have_evaluated string.
        mBinding.tvEvaluatePeople.setText(serviceEvaluationBean.getCountPeople() == null ? "0" + getString(R.string.have_evaluated)
                : serviceEvaluationBean.getCountPeople() + getString(R.string.have_evaluated));

        List<String> photos = serviceEvaluationBean.getPhotos();
        if (photos != null && photos.size() > 0) {
            // Only the first four photos are kept; with six photos, indices 0 to 3 are added and
            // the rest are dropped.
            mEvaluationAvatarList.addAll(photos.size() > 4 ? photos.subList(0, 4) : photos);
        }
        mEvaluationAvatarAdapter.notifyDataSetChanged();
    }

    /**
     * 获取服务评价与评分失败
     */
    @Override
    public void getEvaluationError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }


    /**
     * 刷新轮播图
     */
    private void refreshBanner(@NonNull List<Banner> data) {
        //停止刷新动画
        mBinding.swipeLayout.setRefreshing(false);
        // The spinner is stopped before the emptiness check, so both empty and non-empty data end
        // the refresh animation.
        if (data == null || data.size() == 0) {
            mBinding.bannerViewpager.setVisibility(View.GONE);
            return;
        }

        mBinding.bannerViewpager.setVisibility(View.VISIBLE);
        // dp_4 and dp_10 are passed in that order as the two slider widths below.
        int defaultIndicatorLength = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        int defaultIndicatorWidth = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        int defaultMargin = BannerUtils.dp2px(10);
        // The pager is reconfigured and create() is called on every non-empty banner response;
        // refreshData then supplies the pages.
        mBinding.bannerViewpager.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setScrollDuration(800)
                .setIndicatorGravity(4)
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(BannerUtils.dp2px(4))
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_4))
                .setIndicatorMargin(defaultMargin, defaultMargin, defaultMargin * 2, defaultMargin)
                .setIndicatorSliderColor(ContextCompat.getColor(App.getInstance(), android.R.color.white),
                        ContextCompat.getColor(App.getInstance(), R.color.color_FA5A5C))
                .setIndicatorSliderWidth(defaultIndicatorWidth, defaultIndicatorLength)
                .setOnPageClickListener(position -> {
                    // The index is checked against the data list captured by this call.
                    if (position >= data.size()) {
                        return;
                    }
                    Banner bannerData = data.get(position);
                    if (bannerData == null) {
                        return;
                    }

                    // The link must begin with "http", which also admits https, before
                    // CommonWebActivity is opened with it under the "url" extra; anything else
                    // makes the tap do nothing.
                    String linkUrl = bannerData.getLinkUrl();
                    if (TextUtils.isEmpty(linkUrl)
                            || !linkUrl.startsWith("http")) {
                        return;
                    }

                    //加载网页
                    if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("http")) {
                        Intent intent = new Intent(OriginalHomeActivity.this, CommonWebActivity.class);
                        intent.putExtra("url", linkUrl);
                        startActivity(intent);
                    }
                })
                .setAdapter(new BaseBannerAdapter<Banner, ImageResourceViewHolder>() {
                    @Override
                    protected void onBind(ImageResourceViewHolder holder, Banner data, int position, int pageSize) {
                        holder.bindData(data, position, pageSize);
                    }

                    @Override
                    public ImageResourceViewHolder createViewHolder(View itemView, int viewType) {
                        // Each page holder receives the pixel value of dp_8.
                        return new ImageResourceViewHolder(itemView, getResources().getDimensionPixelOffset(R.dimen.dp_8));
                    }

                    @Override
                    public int getLayoutId(int viewType) {
                        return R.layout.item_page_indicator;
                    }
                })
                .create();
        mBinding.bannerViewpager.refreshData(data);
    }

    /**
     * Builds exactly five entries: indices below scores get star, the rest no_star. A score of 3
     * gives star, star, star, no_star, no_star; 0 or less gives all empty, and above 5 all filled.
     */
    private void updateScoreStar(int scores) {
        mScoreResIdList.clear();
        for (int i = 0; i < 5; i++) {
            if (i >= scores) {
                mScoreResIdList.add(R.mipmap.no_star);
            } else {
                mScoreResIdList.add(R.mipmap.star);
            }
        }

        mScoreStarAdapter.notifyDataSetChanged();
    }

    /**
     * 处理社区通知轮询
     */
    private static class UIHandler extends Handler {
        /**
         * A weak reference, so queued delayed messages do not keep the activity strongly
         * reachable; once it is collected, ticks end without rescheduling.
         */
        private WeakReference<OriginalHomeActivity> ref;
        /**
         * Carried over from one refresh to the next and incremented before each use.
         */
        private int noticeIndex = 0;

        public UIHandler(OriginalHomeActivity activity) {
            this.ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            OriginalHomeActivity activity = ref.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case NOTICE_MESSAGE:
                    // An empty title list ends the loop, because no further message is scheduled.
                    if (activity.mNoticeTitles.size() == 0) {
                        return;
                    }
                    noticeIndex++;
                    // The modulo keeps the index inside the current list even after the list
                    // shrinks: an index of 5 with two titles becomes 6 % 2 = 0.
                    noticeIndex = noticeIndex % activity.mNoticeTitles.size();
                    // A missing binding also ends the loop without rescheduling.
                    if (activity.mBinding == null || activity.mBinding.twNotice == null) {
                        return;
                    }

                    activity.mBinding.twNotice.setText(activity.mNoticeTitles.get(noticeIndex));
                    // Reschedules itself every 3000 ms. The chain stops only at the early returns
                    // above, or when getNoticesSuccess removes the pending message before starting
                    // a new one.
                    sendEmptyMessageDelayed(NOTICE_MESSAGE, 3 * 1000L);

                    break;
                default:
                    break;
            }
        }
    }
}
