/*
 * Home tab that shows the current estate's name, lets the user pick another estate, and opens the
 * house and entrance-guard screens. On lazyLoad it asks the presenter for the estate list and
 * calls initWorkSpace to paint from the stored estates. The presenter's answer arrives in
 * getEstateList, which writes the list into the stored LoginInfo through DbUtil and calls
 * initWorkSpace again. initWorkSpace shows the estate matching the saved home id, or falls back to
 * the first estate and saves it. The name picker saves the chosen estate through
 * DbUtil.saveHomeEstateInfo as well.
 */
package com.zalladex.anfang.home.ui.home;

import android.content.Intent;
import android.view.View;

import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.contact.IHomeContact;
import com.zalladex.anfang.home.databinding.FragmentHomeSecBinding;
import com.zalladex.anfang.home.presenter.HomePresenter;
import com.zalladex.anfang.home.ui.guard.EntranceGuardActivity;
import com.zalladex.anfang.home.ui.mine.SecMyHouseActivity;
import com.galdarix.util.SingleOptionsPicker;
import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.util.DbUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseLazyMvpFragment<FragmentHomeSecBinding, HomePresenter> implements IHomeContact.IHomeView {

    public static HomeFragment newFragment() {
        return new HomeFragment();
    }


    @Override
    protected void initFragmentView() {
        mBinding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SecMyHouseActivity.class);
                // Sends CAN_JUMP=true, while MineFragment opens the same screen with no extras.
                intent.putExtra("CAN_JUMP", true);
                startActivity(intent);
            }
        });
        mBinding.llOpenGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), EntranceGuardActivity.class);
                startActivity(intent);
            }
        });
        mBinding.ivHomeBg.setImageResource(R.mipmap.home_bg_anfang);
        mBinding.tvCommunityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the estates from the database on each tap. A null list stops here, but an
                // empty list still opens the picker with no options.
                LoginInfo userInfo = DbUtil.getUserInfo();
                List<EstateWeb> estateWebList = userInfo.getEstateWebList();
                if (estateWebList == null) {
                    return;
                }
                List<String> nameList = new ArrayList<>();
                for (EstateWeb estateWeb : estateWebList) {
                    nameList.add(estateWeb.getEstateName());
                }
                // The saved home estate name preselects the matching entry in the picker.
                String homeEstateName = DbUtil.getHomeEstateName();
                SingleOptionsPicker.openOptionsPicker(getActivity(),
                        nameList, homeEstateName, new SingleOptionsPicker.OnPickerOptionsClickListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3) {
                                // options1 indexes both lists, and they line up because nameList
                                // was built from estateWebList in the same order.
                                if (nameList != null && nameList.size() != 0) {
                                    mBinding.tvCommunityName.setText(nameList.get(options1));
                                    //保存住宅id和名字
                                    DbUtil.saveHomeEstateInfo(estateWebList.get(options1));

                                }
                            }
                        });
            }
        });
    }

    @Override
    protected void initFragmentData() {
    }


    @Override
    protected void lazyLoad() {
        // initWorkSpace renders from the stored estates, and getEstateList calls it again after
        // storing what the presenter returns.
        presenter.getEstateList();
        initWorkSpace();

    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void getEstateList(List<EstateWeb> estateWebList) {

        // Changes the stored LoginInfo and writes it back. A null list from the presenter keeps
        // the cached estates but still rewrites the record and repaints the name.
        LoginInfo userInfo = DbUtil.getUserInfo();
        List<EstateWeb> estateWebs = userInfo.getEstateWebList();
        if (estateWebList != null) {
            userInfo.setEstateWebList(estateWebList);
        }
        DbUtil.insertLoginInfo(userInfo);
        initWorkSpace();

    }

    void initWorkSpace() {
        LoginInfo userInfo = DbUtil.getUserInfo();
        // A null or stale saved id matches no estate, so the loop ends and the first estate is
        // shown and saved as the home estate.
        String homeEstateId = DbUtil.getHomeEstateId();
        List<EstateWeb> estateWebList = userInfo.getEstateWebList();
        if (estateWebList != null && estateWebList.size() != 0) {
            List<String> nameList = new ArrayList<>();
            for (EstateWeb estateWeb : estateWebList) {
                // A match only displays the name and returns, so the saved home estate is left
                // unchanged.
                if (estateWeb.getId().equals(homeEstateId)) {
                    String estateName = estateWeb.getEstateName();
                    mBinding.tvCommunityName.setText(estateName);
                    return;
                }
            }
            mBinding.tvCommunityName.setText(estateWebList.get(0).getEstateName());
            DbUtil.saveHomeEstateInfo(estateWebList.get(0));
        }

    }

    @Override
    public void changeWorkspace(HouseOwnerInfo houseOwnerInfo) {

    }
}
