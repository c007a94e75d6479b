/*
 * "Mine" tab showing a greeting and avatar, with rows opening the profile, house, device, family,
 * settings and about screens. lazyLoad calls presenter.getUserInfo, which is answered by
 * getUserInfoSuccess or getUserInfoError; both stop the swipe-refresh spinner. The load runs again
 * on pull-to-refresh and on each resume once isDataLoaded is set. The latest PersonalInfo is kept
 * in mPersonInfo so the family row can pass the avatar and nickname on. changeWorkspaceSuccess
 * stores owner info and routes to the main screen.
 */
package com.zalladex.anfang.home.ui.mine;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.contact.IMineContact;
import com.zalladex.anfang.home.databinding.FragmentMineSecBinding;
import com.zalladex.anfang.home.presenter.MinePresenter;
import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DbUtil;
import com.hjq.toast.ToastUtils;

import java.util.Calendar;
import java.util.List;

public class MineFragment extends BaseLazyMvpFragment<FragmentMineSecBinding, MinePresenter> implements IMineContact.IMineView {

    /**
     * Set only by a non-null getUserInfoSuccess; until then the family screen opens without the
     * user extras.
     */
    private PersonalInfo mPersonInfo;

    public static MineFragment newFragment() {
        return new MineFragment();
    }

    @Override
    protected void initFragmentView() {
        // Navigates by ARouter path string, so there is no class reference to the profile screen
        // here.
        mBinding.rlPersonalInfo.setOnClickListener(view -> ARouter.getInstance().build("/app/zalladex/secprofile").navigation());
        mBinding.rlHome.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), SecMyHouseActivity.class);
            startActivity(intent);
        });
        mBinding.rlDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device row opens MyDeviceActivity through startMyHouseActivity.
                startMyHouseActivity();
            }
        });
        mBinding.rlFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyFamilyActivity.class);
                if (mPersonInfo != null) {
                    intent.putExtra("CURRENT_USER_HEAD", mPersonInfo.getAvatar());
                    intent.putExtra("CURRENT_NICKNAME", mPersonInfo.getNickName());
                }
                startActivity(intent);
            }
        });
        mBinding.rlSetting.setOnClickListener(view->{
            Intent intent = new Intent(getActivity(), SecSettingActivity.class);
            startActivity(intent);
        });
        mBinding.rlAbout.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SecAboutActivity.class);
            startActivity(intent);
        });
        initRefreshLayout(mBinding.swipeLayout);

    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeLayout) {
        // Calls super first, then reloads the user info. The spinner stops in the success or error
        // callback.
        super.refresh(swipeLayout);
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isDataLoaded is inherited from BaseLazyMvpFragment, and gating on it makes a return to
        // this tab reload the name and avatar.
        if (isDataLoaded) {
            lazyLoad();
        }
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }


    @Override
    protected void lazyLoad() {
        presenter.getUserInfo();
    }


    @Override
    public void getUserInfoSuccess(PersonalInfo personInfo) {
        // The spinner is stopped before the null check, so a null result still ends the refresh.
        mBinding.swipeLayout.setRefreshing(false);
        if (personInfo == null) return;
        mPersonInfo = personInfo;
        String avatar = personInfo.getAvatar();
        mBinding.tvName.setText("您好，"+ personInfo.getNickName());
        //判断是上午还是下午
        int timeOfDay = Calendar.getInstance().get(Calendar.AM_PM);
        if (timeOfDay == Calendar.AM) {
            mBinding.tvWenan.setText("上午好，欢迎回到示例app。");
        } else {
            mBinding.tvWenan.setText("下午好，欢迎回到示例app。");
        }

        // The placeholder shows while the avatar loads, and Glide ties the request to the
        // activity's lifecycle.
        Glide.with(getActivity())
                .load(avatar)
                .placeholder(R.mipmap.default_avatar)
                .into(mBinding.ivAvatar);

    }

    @Override
    public void getUserInfoError(ExceptionHandler.ResponseThrowable throwable) {
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void getHouseListSuccess(List<HouseProperty> houseEntityList) {
        // A null or empty house list goes to showVerifyDialog.
        if (houseEntityList == null || houseEntityList.size() == 0) {
            showVerifyDialog();
        } else {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                   230,getResources().getDisplayMetrics());
        }

    }

    @Override
    public void getHouseListError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }


    @Override
    public void changeWorkspaceSuccess(HouseOwnerInfo houseOwnerInfo) {
        // A null result does nothing. Otherwise the owner info is stored before navigating to the
        // original main screen.
        if (houseOwnerInfo == null) return;
        //切换成业主
        DbUtil.insertHouseOwnerInfo(houseOwnerInfo);
        ARouter.getInstance().build("/app/zalladex/original/main").navigation();
    }

    @Override
    public void changeWorkspaceError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    private void startMyHouseActivity() {
        Intent intent = new Intent(getActivity(), MyDeviceActivity.class);
        startActivity(intent);

    }

    private void startAddHouseActivity() {
        //添加房屋
        ARouter.getInstance().build("/property/addhouse").navigation();

    }

    private void showVerifyDialog() {


    }


}
