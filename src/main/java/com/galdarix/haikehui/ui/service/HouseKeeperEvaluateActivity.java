/*
 * Lets the user rate the person passed in the "house_keeper" extra. It shows that person's header,
 * loads selectable labels from the presenter into a three-column grid, and on commit sends the
 * description, the comma-joined label ids and a 0 to 2 rating back through the presenter. initView
 * has to run first: it wires mAdapter, which getEvaluationLabel later refreshes, and it reads the
 * extra whose steward id onClick sends. The grid click handler keeps mLabelIds in step with each
 * label's selected flag. A successful submit shows a confirm dialog that closes the screen.
 */
package com.galdarix.haikehui.ui.service;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.home.MyHouseKeeperBean;
import com.galdarix.haikehui.entity.service.ServiceLabelBean;
import com.galdarix.haikehui.presenter.service.HouseKeeperEvaluatePresenter;
import com.galdarix.haikehui.ui.service.adapter.ServiceLabelAdapter;
import com.galdarix.haikehui.view.service.IHouseKeeperEvaluateView;
import com.galdarix.widget.CircleImageView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的管家评价页面
 */
public class HouseKeeperEvaluateActivity extends BaseActivity<HouseKeeperEvaluatePresenter> implements IHouseKeeperEvaluateView {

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
     * 标签列表
     */
    @BindView(R.id.rv_label)
    RecyclerView labelRv;
    @BindView(R.id.rb_high)
    RadioButton smileHighRb;
    @BindView(R.id.rb_middle)
    RadioButton smileMiddleRb;
    @BindView(R.id.rb_low)
    RadioButton smileLowRb;
    /**
     * 输入的描述
     */
    @BindView(R.id.et_house_keeper_desc)
    AppCompatEditText descEt;
    /**
     * 描述字数
     */
    @BindView(R.id.tv_evaluate_desc_count)
    TextView descCountTv;

    /**
     * Backing list shared with mAdapter; it is only cleared and refilled in place, never
     * reassigned, so the adapter always sees the same instance.
     */
    private List<ServiceLabelBean> mServiceLabelList = new ArrayList<>();
    private ServiceLabelAdapter mAdapter;

    /**
     * Null when the launching intent has no "house_keeper" extra; the header then stays blank and
     * the submit sends an empty steward id.
     */
    private MyHouseKeeperBean houseKeeperBean;

    /**
     * 选取的标签的id列表
     */
    private List<String> mLabelIds = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_house_keeper_evaluate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);

        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.my_house_keeper_team));

        houseKeeperBean = (MyHouseKeeperBean) getIntent().getSerializableExtra("house_keeper");
        if (houseKeeperBean != null) {
            Glide.with(App.getInstance()).load(houseKeeperBean.getAvetar())
                    .placeholder(R.mipmap.default_avatar)
                    .into(avatarCiv);
            nameTv.setText(houseKeeperBean.getName());
            typeTv.setText(houseKeeperBean.getRoleName());
            // The percentage is treated as a fraction and scaled by 100, so 0.9567 shows as
            // "95.67%"; number formatting follows the default locale.
            satisfiedPercentTv.setText(String.format("%.2f", houseKeeperBean.getPercentage().doubleValue() * 100) + "%");
            evaluateCountTv.setText(String.valueOf(houseKeeperBean.getCountsfaction()));
        }

        labelRv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ServiceLabelAdapter(R.layout.item_service_label, mServiceLabelList);
        labelRv.setAdapter(mAdapter);
        // Toggles the tapped label and mirrors the change in mLabelIds. The contains checks keep
        // each id at most once, and ids stay in the order they were selected, which is the order
        // sent on commit.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceLabelBean labelBean = mAdapter.getItem(position);
            labelBean.setSelected(!labelBean.isSelected());
            if (!mLabelIds.contains(labelBean.getId()) && labelBean.isSelected()) {
                mLabelIds.add(labelBean.getId());
            }
            if (mLabelIds.contains(labelBean.getId()) && !labelBean.isSelected()) {
                mLabelIds.remove(labelBean.getId());
            }
            // A non-null payload lets RecyclerView rebind the same holder instead of running the
            // default cross-fade change animation on the tapped cell.
            mAdapter.notifyItemChanged(position, new Object());
        });

        descEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, spaces included, against 180: 25 typed characters show
                // "25/180". The text itself is not cut here.
                descCountTv.setText(s.toString().length() + "/180");
            }
        });

        // Labels are requested only after mAdapter exists, because the result callback notifies it
        // directly.
        presenter.getEvaluationLabel();
    }

    @Override
    protected HouseKeeperEvaluatePresenter initPresenter() {
        return new HouseKeeperEvaluatePresenter(this, this);
    }

    @OnClick({R.id.btn_evaluate_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_evaluate_commit:
                String desc = descEt.getText().toString();
                // Only this emptiness check trims; the untrimmed text is what gets submitted, so
                // leading and trailing spaces are sent as typed.
                if (TextUtils.isEmpty(desc.trim())) {
                    ToastUtils.show(getString(R.string.house_keeper_desc_input));
                    return;
                }

                // Stays empty when no person was passed in, and the request still goes out with
                // that empty id.
                String stewardId = "";
                if (houseKeeperBean != null) {
                    stewardId = houseKeeperBean.getStewardId();
                }
                // 评价等级：0 高，1 中，2 低
                int smiley = smileHighRb.isChecked() ? 0 : smileMiddleRb.isChecked() ? 1 : 2;
                // Joins the selected ids with commas and no trailing separator: ids "3" and "7"
                // give "3,7", and no selection gives an empty string.
                StringBuilder labelIdsStr = new StringBuilder();
                for (int i = 0; i < mLabelIds.size(); i++) {
                    if (i != 0) {
                        labelIdsStr.append(",");
                    }
                    labelIdsStr.append(mLabelIds.get(i));
                }
                presenter.evaluateHouseKeeper(stewardId, desc, labelIdsStr.toString(), smiley);

                break;
        }
    }

    @Override
    public void getEvaluationLabel(PageResult<ServiceLabelBean> serviceLabelPageResult) {
        // Clears before filling, so a reload replaces the labels rather than appending; null, a
        // null record list or an empty one all leave the grid empty.
        mServiceLabelList.clear();
        if (serviceLabelPageResult != null && serviceLabelPageResult.getRecords() != null && serviceLabelPageResult.getRecords().size() != 0) {
            mServiceLabelList.addAll(serviceLabelPageResult.getRecords());
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // Uses the base activity's loading dialog with the shared "loading" text while a presenter
        // request runs.
        showLoadingDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailedMessage(String msg) {
    }

    @Override
    public void evaluateHouseKeeperSuccess(Object o) {
        // The dialog's confirm action calls finish, so the screen closes only after the user
        // acknowledges the success message.
        DialogManager.showConfirmDialog(this, getResources().getString(R.string.house_keeper_evaluate_success), ContextCompat.getColor(this, R.color.color_1A1003),
                getResources().getString(R.string.ok), ContextCompat.getColor(this, R.color.color_FA5A5C),
                () -> finish());
    }
}
