/*
 * Runs a community satisfaction rating screen with one overall row and four category rows of five
 * stars each, a comment box with a character counter, and a list of past evaluations. On start it
 * builds every row and list, then asks the presenter for the existing evaluation status and for
 * the evaluation list. The presenter answers through the success callbacks below. If an evaluation
 * already exists, the screen shows its text, date and grade and hides the input area. Each star
 * row is a Boolean list shared with its adapter: updateStar writes it when a star is tapped, and
 * getScore turns it back into a 1 to 5 score on submit. After a successful submit, both requests
 * run again with the page reset to 1.
 */
package com.galdarix.haikehui.ui.service;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.service.CommunityEvaluateStatusBean;
import com.galdarix.haikehui.presenter.service.CommunityEvaluatePresenter;
import com.galdarix.haikehui.ui.service.adapter.CommunityEvaluateAdapter;
import com.galdarix.haikehui.ui.service.adapter.CommunityEvaluationStarAdapter;
import com.galdarix.haikehui.util.DateUtil;
import com.galdarix.haikehui.view.service.ICommunityEvaluateView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for CommunityEvaluatePresenter, which is built with this activity in
 * initPresenter and reports results through the callback methods of ICommunityEvaluateView.
 */
public class CommunityEvaluateActivity extends BaseActivity<CommunityEvaluatePresenter> implements ICommunityEvaluateView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //综合满意度等级
    @BindView(R.id.tv_star_desc)
    TextView starDescTv;
    @BindView(R.id.rv_service_stars)
    RecyclerView serviceStarRv;
    @BindView(R.id.rv_environment_stars)
    RecyclerView environmentStarRv;
    @BindView(R.id.rv_safety_stars)
    RecyclerView safetyStarRv;
    @BindView(R.id.rv_customer_stars)
    RecyclerView customerStarRv;
    @BindView(R.id.rv_device_stars)
    RecyclerView deviceStarRv;
    @BindView(R.id.tv_environment_desc)
    TextView environmentDescTv;
    @BindView(R.id.tv_safety_desc)
    TextView safetyDescTv;
    @BindView(R.id.tv_customer_desc)
    TextView customerDescTv;
    @BindView(R.id.tv_device_desc)
    TextView deviceDescTv;
    //提交日期
    @BindView(R.id.tv_evaluation_date)
    TextView evaluationDateTv;

    //查看更多
    @BindView(R.id.ll_evaluate_more)
    LinearLayout evaluateMoreLayout;
    //查看更多控件
    @BindView(R.id.tv_evaluate_more)
    TextView evaluateMoreTv;

    //提交成功后显示的评价内容
    @BindView(R.id.tv_evaluation_content)
    TextView evaluationContentTv;
    //输入评价内容区域
    @BindView(R.id.ll_input_evaluation)
    LinearLayout inputEvaluationLayout;
    @BindView(R.id.et_community_desc)
    AppCompatEditText descEt;
    @BindView(R.id.tv_evaluate_desc_count)
    TextView descCountTv;
    @BindView(R.id.btn_evaluate_commit)
    Button evaluationCommitBtn;

    @BindView(R.id.rv_community_evaluation)
    RecyclerView communityEvaluationRv;

    //满意度icon总数
    private final int starCount = 5;
    private CommunityEvaluationStarAdapter mStarAdapter;
    /**
     * Overall row: index i true means star i+1 is lit. It starts all false until the status
     * callback or a tap fills it.
     */
    private List<Boolean> mStarList = new ArrayList<>(starCount);
    /**
     * Labels ordered from index 0, the lowest satisfaction, to index 4, the highest, and looked up
     * by the tapped star position.
     */
    private String[] mStarDescArr = new String[5];
    private CommunityEvaluationStarAdapter mEnvironmentStarAdapter;
    /**
     * The category rows start all true, so a row the user never taps is submitted as 5.
     */
    private List<Boolean> mEnvironmentStarList = new ArrayList<>(starCount);
    private CommunityEvaluationStarAdapter mSafetyStarAdapter;
    private List<Boolean> mSafetyStarList = new ArrayList<>(starCount);
    private CommunityEvaluationStarAdapter mCustomerStarAdapter;
    private List<Boolean> mCustomerStarList = new ArrayList<>(starCount);
    private CommunityEvaluationStarAdapter mDeviceStarAdapter;
    private List<Boolean> mDeviceStarList = new ArrayList<>(starCount);
    //评价列表
    private int pageNum = 1;
    /**
     * Large enough that one request normally returns every record; a page shorter than this ends
     * load-more.
     */
    private static final int PAGE_SIZE = 1000;
    private List<CommunityEvaluateStatusBean> mEvaluationList = new ArrayList<>();
    private CommunityEvaluateAdapter mEvaluationAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_community_evaluation;
    }

    @Override
    protected CommunityEvaluatePresenter initPresenter() {
        return new CommunityEvaluatePresenter(this, this);
    }

    /**
     * The presenter requests come last because their callbacks write to adapters and lists created
     * earlier in this method.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ToolbarHelper toolbarHelper = new ToolbarHelper(toolbar);
        toolbarHelper.setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.community_evaluation));

        //初始化满意度
        for (int i = 0; i < 5; i++) {
            // Each list must hold exactly five entries, because updateStar only calls set() and
            // never adds.
            mStarList.add(i, false);
            mEnvironmentStarList.add(i, true);
            mSafetyStarList.add(i, true);
            mCustomerStarList.add(i, true);
            mDeviceStarList.add(i, true);
        }

        mStarDescArr[0] = getString(R.string.satisfied_worst);
        mStarDescArr[1] = getString(R.string.satisfied_bad);
        mStarDescArr[2] = getString(R.string.satisfied_normal);
        mStarDescArr[3] = getString(R.string.satisfied_high);
        mStarDescArr[4] = getString(R.string.satisfied_highest);

        //按服务项分别打分
        serviceStarRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mStarAdapter = new CommunityEvaluationStarAdapter(R.layout.item_community_service_star, mStarList);
        serviceStarRv.setAdapter(mStarAdapter);
        // Tapping position p lights stars 0 through p and shows label p; tapping the third star (p
        // = 2) lights three stars and shows the satisfied_normal text.
        mStarAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateStar(mStarAdapter, mStarList, position);
            starDescTv.setText(mStarDescArr[position]);
        });

        environmentStarRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mEnvironmentStarAdapter = new CommunityEvaluationStarAdapter(R.layout.item_community_service_star_small, mEnvironmentStarList);
        environmentStarRv.setAdapter(mEnvironmentStarAdapter);
        mEnvironmentStarAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateStar(mEnvironmentStarAdapter, mEnvironmentStarList, position);
            environmentDescTv.setText(mStarDescArr[position]);
        });

        safetyStarRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mSafetyStarAdapter = new CommunityEvaluationStarAdapter(R.layout.item_community_service_star_small, mSafetyStarList);
        safetyStarRv.setAdapter(mSafetyStarAdapter);
        mSafetyStarAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateStar(mSafetyStarAdapter, mSafetyStarList, position);
            safetyDescTv.setText(mStarDescArr[position]);
        });

        customerStarRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mCustomerStarAdapter = new CommunityEvaluationStarAdapter(R.layout.item_community_service_star_small, mCustomerStarList);
        customerStarRv.setAdapter(mCustomerStarAdapter);
        mCustomerStarAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateStar(mCustomerStarAdapter, mCustomerStarList, position);
            customerDescTv.setText(mStarDescArr[position]);
        });

        deviceStarRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDeviceStarAdapter = new CommunityEvaluationStarAdapter(R.layout.item_community_service_star_small, mDeviceStarList);
        deviceStarRv.setAdapter(mDeviceStarAdapter);
        mDeviceStarAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateStar(mDeviceStarAdapter, mDeviceStarList, position);
            deviceDescTv.setText(mStarDescArr[position]);
        });

        //评价
        descEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 180, counting spaces; for example "hello" gives
                // "5/180". Nothing here limits the length.
                descCountTv.setText(s.toString().length() + "/" + "180");
            }
        });

        //评价列表
        communityEvaluationRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mEvaluationAdapter = new CommunityEvaluateAdapter(R.layout.item_community_evaluation, mEvaluationList);
        communityEvaluationRv.setAdapter(mEvaluationAdapter);
        // Displayed by the adapter whenever the evaluation list has no items.
        View emptyView = getEmptyLayout(getResources().getString(R.string.empty_notice), R.mipmap.empty_record);
        mEvaluationAdapter.setEmptyView(emptyView);

        //获取综合评价及列表数据
        presenter.getCommunityEvaluationStatus();
        // pageNum is 1 at this point, so the first result replaces the adapter data.
        presenter.getCommunityEvaluationList(pageNum, PAGE_SIZE);
    }

    /**
     * 获取小区评价综合满意度
     */
    @Override
    public void getCommunityEvaluationStatusSuccess(CommunityEvaluateStatusBean data) {
        // An evaluation counts as existing only when its grade is non-null. The grade from 1 to 5
        // becomes star index grade-1, so a grade of 3 lights three stars. A grade of 0 gives -1
        // and leaves every star unlit.
        if (data != null && data.getEvaluationGrade() != null) {
            evaluateMoreTv.setVisibility(View.GONE);
            //显示评价内容
            evaluationContentTv.setVisibility(View.VISIBLE);
            evaluationContentTv.setText(data.getEvaluationDescription());
            //显示提交日期
            String date = DateUtil.formatTimeStamp(DateUtil.parseTZ2TimeStamp(data.getCreateTime()));
            evaluationDateTv.setVisibility(View.VISIBLE);
            evaluationDateTv.setText(date);
            //隐藏考评列表及提交
            evaluateMoreLayout.setVisibility(View.GONE);
            // Hiding the input area and the commit button makes a submitted evaluation read-only
            // on this screen.
            inputEvaluationLayout.setVisibility(View.GONE);
            evaluationCommitBtn.setVisibility(View.GONE);
            //设置星级
            updateStar(mStarAdapter, mStarList, data.getEvaluationGrade() - 1);
        } else {
            //无评价数据，默认选中全部星级
            updateStar(mStarAdapter, mStarList, 4);
            // Index 4 lights all five overall stars, so a new evaluation defaults to the highest
            // score.
            mStarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取评价列表成功
     */
    @Override
    public void getCommunityEvaluationListSuccess(PageResult<CommunityEvaluateStatusBean> data) {
        // An empty or missing page ends load-more without touching pageNum, and any earlier rows
        // stay in the adapter.
        if (data == null || data.getRecords() == null || 0 == data.getRecords().size()) {
            mEvaluationAdapter.notifyDataSetChanged();
            mEvaluationAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }

        // Page 1 replaces the data instead of appending, so the refresh after a submit does not
        // duplicate rows.
        if (pageNum == 1) {
            mEvaluationAdapter.setNewData(data.getRecords());
        } else {
            mEvaluationAdapter.addData(data.getRecords());
        }

        // For example, 30 records are fewer than 1000, so load-more ends and pageNum moves from 1
        // to 2. A full page of 1000 keeps load-more open.
        if (data.getRecords().size() < PAGE_SIZE) {
            mEvaluationAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mEvaluationAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum++;
    }

    /**
     * 提交评价成功，刷新列表
     */
    @Override
    public void commitCommunityEvaluationSuccess(Object data) {
        // The status request refreshes the top of the screen, which then hides the input area
        // because a grade now exists.
        ToastUtils.show(getString(R.string.community_evaluation_success));
        presenter.getCommunityEvaluationStatus();
        // Resetting to page 1 makes the list callback replace the data with fresh records.
        pageNum = 1;
        presenter.getCommunityEvaluationList(pageNum, PAGE_SIZE);
    }

    @Override
    public void showFailedMessage(String message) {

    }

    /**
     * Both clicks are routed here by the binding class, which sets the listeners.
     */
    @OnClick({R.id.tv_evaluate_more, R.id.btn_evaluate_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_evaluate_more:
                // Each tap on the "more" text flips the extra section between shown and hidden.
                evaluateMoreLayout.setVisibility(evaluateMoreLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_evaluate_commit:
                String content = descEt.getText().toString();
                // Text that is only whitespace is rejected with a hint, but accepted text is sent
                // untrimmed.
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtils.show(getString(R.string.community_evaluate_hint));
                    return;
                }
                // Scores are read from the star lists at submit time, so the last taps on each row
                // count.
                int totalScore = getScore(mStarList);
                int environmentScore = getScore(mEnvironmentStarList);
                int safetyScore = getScore(mSafetyStarList);
                int customerScore = getScore(mCustomerStarList);
                int deviceScore = getScore(mDeviceStarList);
                presenter.commitCommunityEvaluation(totalScore, environmentScore, safetyScore, customerScore, deviceScore, content);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Opens the shared loading dialog with the loading text; hideLoading closes it.
        showLoadingDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 选择满意度
     *
     * @param checkIndex 第几个icon
     */
    private void updateStar(CommunityEvaluationStarAdapter adapter, List<Boolean> list, int checkIndex) {
        //前面的选中
        for (int i = 0; i <= checkIndex; i++) {
            // Lights indices 0 through checkIndex. With checkIndex 2 the list becomes [true, true,
            // true, false, false]. A valid checkIndex runs from -1 (all unlit) to 4.
            list.set(i, true);
        }
        //后面的不选中
        for (int i = checkIndex + 1; i < starCount; i++) {
            // Clears every star after checkIndex, up to starCount, so an earlier higher choice
            // does not stay lit.
            list.set(i, false);
        }
        // Redraws the row from the updated list, which the adapter holds by reference.
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取分数
     *
     * @param list true-选中，false-未选中
     */
    private int getScore(List<Boolean> list) {
        // Used only if no entry is true, so an all-unlit row scores 5.
        int score = 5;
        // Scans from the end so the highest lit star sets the score; [true, true, true, false,
        // false] stops at index 2 and returns 3.
        for (int i = list.size() - 1; i >= 0; i--) {
            // The lists hold autoboxed true and false, which Java maps to the cached Boolean.TRUE
            // and Boolean.FALSE, so the reference comparison matches lit entries.
            if (list.get(i) == Boolean.TRUE) {
                score = i + 1;
                break;
            }
        }
        return score;
    }
}
