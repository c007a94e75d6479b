/*
 * Drives the "mine" tab: it shows the user's greeting and avatar, and it routes to profile, my
 * house, community, settings and About. lazyLoad asks MinePresenter for user info and the estate
 * list, and pull-to-refresh and each resume after the first load repeat it. The community entry
 * either opens the community screen directly or first fetches the user's houses. If there are
 * none, a verification dialog offers to add one; otherwise a picker stores the chosen house and
 * calls changeWorkspace, whose success saves the owner info and opens the community screen.
 */
package com.zalladex.nayun.main.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.contact.IMineContact;
import com.zalladex.nayun.main.databinding.FragmentMineBinding;
import com.zalladex.nayun.main.presenter.MinePresenter;
import com.zalladex.nayun.main.util.HomeDialogManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.hjq.toast.ToastUtils;

import java.util.Calendar;
import java.util.List;

public class MineFragment extends BaseLazyMvpFragment<FragmentMineBinding, MinePresenter> implements IMineContact.IMineView {


    public static MineFragment newFragment() {
        return new MineFragment();
    }

    /**
     * Stays null until a non-null getUserInfoSuccess result arrives; startMyHouseActivity falls
     * back to empty strings while it is null.
     */
    private PersonalInfo mPersonInfo;


    @Override
    protected void initFragmentView() {
        mBinding.rlPersonalInfo.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/zalladex/profile").navigation();
        });
        mBinding.tvMyHome.setOnClickListener(v -> {
            startMyHouseActivity();
        });
        mBinding.tvMyCommunity.setOnClickListener(v -> {
            // An empty stored house id means no house is selected yet, so the house list is
            // fetched instead of navigating.
            if (TextUtils.isEmpty(DbUtil.getHouseId())) {
                String userId = DbUtil.getUserId();
                presenter.getHouseList(userId);
            } else {
                ARouter.getInstance().build("/app/zalladex/original/main").navigation();
            }
        });
        mBinding.rlSetting.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/zalladex/setting").navigation();
        });
        mBinding.rlAbout.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), AboutActivity.class));
        });
        // Pulling the swipe layout calls refresh, which reruns lazyLoad.
        initRefreshLayout(mBinding.swipeLayout);
    }



    @Override
    protected void refresh(SwipeRefreshLayout refreshLayout) {
        super.refresh(refreshLayout);
        // The spinner is stopped only by the user-info callbacks, success or error, not by the
        // estate-list result.
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the fragment, but only once isDataLoaded is set.
        if (isDataLoaded) {
            lazyLoad();
        }
    }

    @Override
    protected void lazyLoad() {
        //获取用户信息
        presenter.getUserInfo();
        //获取房源
        presenter.getEstateList();
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void getUserInfoSuccess(PersonalInfo personInfo) {
        // The spinner is stopped before the null check, so a null result still ends the refresh.
        mBinding.swipeLayout.setRefreshing(false);
        if (personInfo == null) {
            return;
        }
        this.mPersonInfo = personInfo;
        String userName = personInfo.getNickName();
        String avatar = personInfo.getAvatar();
        mBinding.tvName.setText("您好，" + userName);

        Calendar calendar = Calendar.getInstance();
        // Calendar.AM_PM is 0 before noon and 1 from noon on; at 13:00 it is 1 and the afternoon
        // text is shown.
        int pm = calendar.get(Calendar.AM_PM);//0为上午，1为下午
        if (pm == 0) {
            mBinding.tvWenan.setText("上午好，欢迎回到悦居app。");
        } else {
            mBinding.tvWenan.setText("下午好，欢迎回到悦居app。");
        }
        // Loads through the application context; the default avatar shows while the image loads.
        Glide.with(HomeApp.getInstance()).load(avatar).placeholder(R.mipmap.default_avatar).into(mBinding.ivAvatar);

    }

    @Override
    public void getUserInfoError(ExceptionHandler.ResponseThrowable responseThrowable) {
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(responseThrowable.getMsg());
    }

    /**
     * The estate list result is not used on this screen.
     */
    @Override
    public void getEstateList(List<EstateWeb> list) {

    }

    @Override
    public void getHouseListSuccess(List<HouseProperty> houseList) {
        if (houseList == null || houseList.size() == 0) {
            showVerifyDialog();
        } else {
            // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the dialog
            // height is 230 pixels on any screen density.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 230, getResources().getDisplayMetrics());
            HomeDialogManager.showSelectHousePropertyDialog(getActivity(), getString(R.string.select_house_detail), houseList, height, position -> {
                // The position is an index into houseList; the chosen property is saved locally
                // before the workspace switch is requested with its family, assets and estate ids.
                HouseProperty houseProperty = houseList.get(position);
                DbUtil.insertHouseProperty(houseProperty);
                presenter.changeWorkspace(houseProperty.getFamilyId(), houseProperty.getAssetsId(),
                        houseProperty.getResidentialEstateId());
            });
        }
    }

    /**
     * 提示用户去完成房屋认证
     */
    private void showVerifyDialog() {
        // Confirm opens the add-house screen; cancel only closes the dialog.
        DialogManager.showContentWithConfirmAndCancelDialog(getActivity(),
                "温馨提示",
                ContextCompat.getColor(BaseApp.getInstance(), R.color.color_1A1003),
                "您未完成房屋认证,无法开启此项功能",
                ContextCompat.getColor(BaseApp.getInstance(), R.color.color_1A1003),
                "去认证",
                ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C),
                "知道了",
                ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C),
                new DialogManager.IConfirmAndCancelListener() {
                    @Override
                    public void confirm() {
                        //去认证
                        startAddHouseActivity();
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    @Override
    public void getHouseListError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }


    @Override
    public void changeWorkspaceSuccess(HouseOwnerInfo houseOwnerInfo) {
        // With null owner info nothing is saved and no navigation happens.
        if (houseOwnerInfo == null) {
            return;
        }
        // The owner info is stored before the community screen opens.
        DbUtil.insertHouseOwnerInfo(houseOwnerInfo);
        ARouter.getInstance().build("/app/zalladex/original/main").navigation();
    }

    @Override
    public void changeWorkspaceError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    /**
     * 跳转“我的房子”界面
     */
    private void startMyHouseActivity() {
        // Name and ID number come from the last loaded user info, or empty strings if none has
        // loaded.
        ARouter.getInstance().build("/property/myhouse")
                .withString("name", mPersonInfo != null ? mPersonInfo.getName() : "")
                .withString("idNo", mPersonInfo != null ? mPersonInfo.getIdNo() : "")
                .navigation();
    }

    /**
     * 添加房屋
     */
    private void startAddHouseActivity() {
        ARouter.getInstance().build("/property/addhouse").navigation();
    }
}
