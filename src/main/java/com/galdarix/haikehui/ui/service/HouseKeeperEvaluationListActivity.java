/*
 * Shows one person's header (avatar, name, role, satisfaction and evaluation count) from the
 * "house_keeper" extra and lists that person's evaluations below it. The list request is sent only
 * when that extra is present. It asks for page 1 with up to 1000 entries, so all results are
 * expected in a single page and no further pages are requested. The presenter answers through
 * getEvaluationList, which replaces the adapter's backing list in place.
 */
package com.galdarix.haikehui.ui.service;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.home.MyHouseKeeperBean;
import com.galdarix.haikehui.entity.service.ServiceEvaluationBean;
import com.galdarix.haikehui.presenter.service.HouseKeeperEvaluationListPresenter;
import com.galdarix.haikehui.ui.service.adapter.HouseKeeperEvaluationAdapter;
import com.galdarix.haikehui.view.service.IHouseKeeperEvaluationListView;
import com.galdarix.widget.CircleImageView;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

/**
 * 管家评价列表
 */
public class HouseKeeperEvaluationListActivity extends BaseActivity<HouseKeeperEvaluationListPresenter> implements IHouseKeeperEvaluationListView {
    /**
     * A large page size so one request covers the whole list; pageNum stays 1 because nothing here
     * changes it.
     */
    private static final int PAGE_SIZE = 1000;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * 头像
     */
    @BindView(R.id.iv_avatar)
    CircleImageView avatarCiv;
    /**
     * 姓名
     */
    @BindView(R.id.tv_name)
    TextView nameTv;
    /**
     * 角色
     */
    @BindView(R.id.tv_repair_type)
    TextView typeTv;
    /**
     * 满意度
     */
    @BindView(R.id.tv_satisfied_percent)
    TextView satisfiedPercentTv;
    /**
     * 评价人次
     */
    @BindView(R.id.tv_evaluate_count)
    TextView evaluateCountTv;
    /**
     * 每月评价列表
     */
    @BindView(R.id.rv_month_evaluate)
    RecyclerView monthEvaluateRv;

    private Integer pageNum = 1;

    private List<ServiceEvaluationBean> mDataList = new ArrayList<>();
    private HouseKeeperEvaluationAdapter mAdapter;

    private MyHouseKeeperBean houseKeeperBean;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_house_keeper_evaluation_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);

        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.my_house_keeper_team));

        // The adapter is attached before the request goes out, so getEvaluationList always finds
        // mAdapter set.
        monthEvaluateRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new HouseKeeperEvaluationAdapter(R.layout.item_house_keeper_evaluation, mDataList);
        monthEvaluateRv.setAdapter(mAdapter);

        houseKeeperBean = (MyHouseKeeperBean) getIntent().getSerializableExtra("house_keeper");
        if (houseKeeperBean != null) {
            Glide.with(App.getInstance()).load(houseKeeperBean.getAvetar())
                    .placeholder(R.mipmap.default_avatar)
                    .into(avatarCiv);
            nameTv.setText(houseKeeperBean.getName());
            typeTv.setText(houseKeeperBean.getRoleName());
            // The fraction is scaled to a percent with two decimals, so 0.5 shows as "50.00%".
            satisfiedPercentTv.setText(String.format("%.2f", houseKeeperBean.getPercentage().doubleValue() * 100) + "%");
            evaluateCountTv.setText(String.valueOf(houseKeeperBean.getCountsfaction()));

            // Without the extra no request is made and the list stays empty.
            presenter.getEvaluationList(pageNum, PAGE_SIZE, houseKeeperBean.getStewardId());
        }
    }

    @Override
    protected HouseKeeperEvaluationListPresenter initPresenter() {
        return new HouseKeeperEvaluationListPresenter(this, this);
    }

    @Override
    public void getEvaluationList(List<ServiceEvaluationBean> serviceEvaluationBeans) {
        // Clears first so each response replaces the list; a null or empty response leaves it
        // empty.
        mDataList.clear();
        if (serviceEvaluationBeans != null && serviceEvaluationBeans.size() != 0) {
            mDataList.addAll(serviceEvaluationBeans);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The loading callbacks do nothing, so no progress indicator appears while the list loads.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFailedMessage(String msg) {

    }
}
