/*
 * Lists the user's team in a two-column grid and routes taps. A tap on a card either dials the
 * person or asks the presenter for an account. The adapter's evaluate callback opens either the
 * evaluation history or the evaluation form, passing the item as the "house_keeper" extra. The
 * list is reloaded in onResume, so it refreshes on first display and again after returning from
 * those screens. getHouseKeeper replaces the shared backing list in place.
 */
package com.galdarix.haikehui.ui.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.home.MyHouseKeeperBean;
import com.galdarix.haikehui.entity.home.NimLoginBean;
import com.galdarix.haikehui.presenter.service.HouseKeeperTeamPresenter;
import com.galdarix.haikehui.ui.service.adapter.HouseKeeperTeamAdapter;
import com.galdarix.haikehui.view.service.IHouseKeeperTeamView;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的管家团队
 */
public class HouseKeeperTeamActivity extends BaseActivity<HouseKeeperTeamPresenter> implements IHouseKeeperTeamView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_house_keeper)
    RecyclerView houseKeeperRv;

    private List<MyHouseKeeperBean> mDataList = new ArrayList<>();
    private HouseKeeperTeamAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_house_keeper_team;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);

        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.my_house_keeper_team));

        houseKeeperRv.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        mAdapter = new HouseKeeperTeamAdapter(R.layout.item_house_keeper_team, mDataList);
        houseKeeperRv.setAdapter(mAdapter);
        // The adapter shows this view in place of the grid whenever the backing list is empty.
        View emptyView = getEmptyLayout(getResources().getString(R.string.empty_notice), R.mipmap.empty_record);
        mAdapter.setEmptyView(emptyView);

        // A null evaluation type does nothing. The Boolean.FALSE constant opens the history list,
        // and any other value opens the evaluation form.
        mAdapter.setHouseKeeperEvaluateListener(position -> {
            MyHouseKeeperBean item = mAdapter.getItem(position);
            if (item.getEvaluationType() != null) {
                if (item.getEvaluationType() == Boolean.FALSE) {
                    Intent intent = new Intent(this, HouseKeeperEvaluationListActivity.class);
                    intent.putExtra("house_keeper", item);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, HouseKeeperEvaluateActivity.class);
                    intent.putExtra("house_keeper", item);
                    startActivity(intent);
                }
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyHouseKeeperBean item = mAdapter.getItem(position);
            // Anyone whose role name differs from the house_keeper string, including a null role
            // name, goes to the dialer. ACTION_DIAL only prefills the number and needs no call
            // permission.
            if (!App.getInstance().getString(R.string.house_keeper).equals(item.getRoleName())) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getPhone())));
            } else {
                presenter.getHouseKeeperAccount(item.getStewardId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in initView, so evaluations made on the child
        // screens show up when the user comes back.
        presenter.getHouseKeeper();
    }

    @Override
    protected HouseKeeperTeamPresenter initPresenter() {
        return new HouseKeeperTeamPresenter(this, this);
    }

    @Override
    public void getHouseKeeper(List<MyHouseKeeperBean> myHouseKeeperBeanList) {
        // Clears before filling so each response replaces the list; a null or empty response shows
        // the empty view.
        mDataList.clear();
        if (myHouseKeeperBeanList != null && myHouseKeeperBeanList.size() != 0) {
            mDataList.addAll(myHouseKeeperBeanList);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getNimAccountSuccess(NimLoginBean nimLoginBean) {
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
}
