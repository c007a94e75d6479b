/*
 * Lets a user pick a residential estate, drill down through its house hierarchy, and enter a real
 * name and ID card number to match and register the house as its owner. Estates requested in init
 * are flattened into two index-aligned lists for the estate picker. The address picker then calls
 * chooseHouseAddress one level at a time, and each reply refills mHouseList and mAddressList,
 * which back the bottom dialog's adapter. Tapping a bottom-level entry starts a certification
 * check, and only its success copies pendingHouseId into houseId. Submitting validates the form
 * and calls ownerMatching, whose status decides between adding the house directly, opening the
 * upload screen, or showing a mismatch dialog.
 */
package com.zalladex.property.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.nayun.BaseNiceDialog;
import com.zalladex.nayun.NiceDialog;
import com.zalladex.nayun.ViewConvertListener;
import com.zalladex.nayun.ViewHolder;
import com.zalladex.nayun.base.AddressAdapter;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.CityCategoryBean;
import com.zalladex.nayun.entity.CityEstateBean;
import com.zalladex.nayun.entity.HouseInfo;
import com.zalladex.nayun.entity.ResidentialEstateBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;
import com.zalladex.property.R;
import com.zalladex.property.contact.IAddHouseContact;
import com.zalladex.property.databinding.ActivityAddHouseBinding;
import com.zalladex.property.presenter.AddHousePresenter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加房产 业主匹配界面
 */
public class AddHouseActivity extends BaseMvpActivity<ActivityAddHouseBinding, AddHousePresenter> implements IAddHouseContact.IAddHouseView {

    /**
     * Holds the seven tab titles added in init. Their order gives the indexes 0 to 6 that
     * chooseHouseAddressSuccess selects from the id segment.
     */
    private List<CharSequence> tabTitleList = new ArrayList<>();
    private List<String> mAddressList = new ArrayList<>();    //地址列表
    private String residentialEstateId;
    /**
     * Id of the last tapped level. An empty value means the next chooseHouseAddress reply is the
     * top level, and that is the only case that opens the picker dialog.
     */
    private String field = "";
    /**
     * Set only when a tapped bottom-level house passes the certification check. ownerMatching,
     * addHouse and the upload screen extras all read it.
     */
    private String houseId;
    private String pendingHouseId;    //等待认证校验的房屋id
    private String userId;    //个人中心用户id
    private List<HouseInfo> mHouseList = new ArrayList<>(); //真实房屋信息列表
    /**
     * Address text built from the tapped names, with a hyphen after each non-bottom level. For
     * example, Block 3, then Unit 2, then Room 501 gives Block 3-Unit 2-Room 501. It is emptied
     * each time the address row is tapped.
     */
    private StringBuilder houseAddressAppend = new StringBuilder();
    private AddressAdapter mAddressAdapter;
    /**
     * Labels for the estate picker. This list is kept index-aligned with mResidentialEstates so a
     * picked position finds its bean.
     */
    private List<String> mResidentialList = new ArrayList<>();
    private List<ResidentialEstateBean> mResidentialEstates = new ArrayList<>();
    private List<CityEstateBean> mCityList = new ArrayList<>();
    /**
     * Null until a picker dialog is built, and null again after its close button or onDestroy.
     * Code that moves the tab checks it for null first.
     */
    private ViewPagerTabLayout houseTab;

    /**
     * Built once per dialog so that a bottom-level tap can dismiss that dialog. Positions index
     * mHouseList, which holds the same entries in the same order as mAddressList shown by the
     * adapter.
     */
    private AddressAdapter initAddressAdapter(BaseNiceDialog dialog) {
        AddressAdapter addressAdapter = new AddressAdapter(mAddressList);
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<HouseInfo> houseInfoList = mHouseList;
            if (houseInfoList == null || houseInfoList.size() == 0) {
                return;
            }
            HouseInfo houseInfo = houseInfoList.get(position);
            field = houseInfo.getId();
            houseAddressAppend.append(houseInfo.getName());
            Boolean bottom = houseInfo.getBottom();
            // A bottom entry is a single house, so the dialog closes and houseId waits for the
            // certification reply. Any other entry, including one whose bottom flag is null, loads
            // the next level into the dialog that is still open.
            if (bottom != null && bottom == Boolean.TRUE) {
                //校验房屋是否已被认证
                presenter.checkHouseCertificated(houseInfo.getId());
                // The id is held until the certification answer arrives.
                pendingHouseId = houseInfo.getId();
                dialog.dismiss();
            } else {
                houseAddressAppend.append("-");
                //查询下一级地址
                presenter.chooseHouseAddress(field, residentialEstateId);
            }
        });
        return addressAdapter;
    }

    private void chooseHouseInfo() {
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the dialog is 230
        // pixels tall on every screen.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 230, this.getResources().getDisplayMetrics());
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_house_tab)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.iv_close, v -> {
                            houseTab = null;
                            dialog.dismiss();
                        });
                        houseTab = (ViewPagerTabLayout) holder.getView(R.id.tab_house);
                        // The tabs split the full screen width evenly, and the title list is set
                        // with the first tab selected.
                        houseTab.setAverageTab(true, getResources().getDisplayMetrics().widthPixels);
                        houseTab.setTabData(tabTitleList, 0);
                        RecyclerView rv_house = (RecyclerView) holder.getView(R.id.rv_house);
                        rv_house.setLayoutManager(new LinearLayoutManager(AddHouseActivity.this, LinearLayoutManager.VERTICAL, false));
                        // Each time the dialog is built, a fresh adapter replaces the field, so
                        // notifyDataSetChanged in chooseHouseAddressSuccess reaches the adapter on
                        // screen.
                        mAddressAdapter = initAddressAdapter(dialog);
                        rv_house.setAdapter(mAddressAdapter);
                    }
                })
                .setOutCancel(true)
                .setHeight(height)
                .setGravity(Gravity.BOTTOM)
                .showDialog(getSupportFragmentManager(), "");
    }

    @Override
    public void getEstatesSuccess(List<CityCategoryBean> categoryBeanList) {
        // A null or empty reply returns before the lists are cleared, so the previous estate
        // choices stay usable.
        if (categoryBeanList == null || categoryBeanList.size() == 0) {
            return;
        }
        mResidentialEstates.clear();
        mResidentialList.clear();

        // Flattens letter groups into cities and cities into estates. The group letter is copied
        // into each city and estate, and the city name into each estate. For example, city Beijing
        // with estate Park yields the label Beijing Park. Cities are added to mCityList even when
        // they have no estates.
        for (int i = 0; i < categoryBeanList.size(); i++) {
            CityCategoryBean cityCategoryBean = categoryBeanList.get(i);
            String firstPinyin = cityCategoryBean.getFirstLetter();
            List<CityEstateBean> cityEstateBeans = cityCategoryBean.getCityEstates();
            for (int j = 0; j < cityEstateBeans.size(); j++) {
                CityEstateBean cityEstateBean = cityEstateBeans.get(j);
                cityEstateBean.setFirstLetter(firstPinyin);
                mCityList.add(cityEstateBean);
                List<ResidentialEstateBean> residentialEstates = cityEstateBean.getResidentialEstates();
                if (residentialEstates == null || residentialEstates.size() <= 0) {
                    continue;
                }
                for (int k = 0; k < residentialEstates.size(); k++) {
                    ResidentialEstateBean residentialEstateBean = residentialEstates.get(k);
                    residentialEstateBean.setFirstLetter(firstPinyin);
                    residentialEstateBean.setCityName(cityEstateBean.getCityName());
                    String residentialEstate = residentialEstateBean.getCityName() + " " + residentialEstateBean.getName();
                    mResidentialList.add(residentialEstate);
                    mResidentialEstates.add(residentialEstateBean);
                }
            }
        }
    }

    @Override
    public void getEstatesError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void ownerMatchingSuccess(Integer status) {
        // Status 0 adds the house at once, 1 opens the upload screen with the form values, and 2
        // shows the match_error dialog, whose confirm action does nothing. Any other value is
        // ignored.
        if (status == 0)
        {
            //直接认证
            addHouse();
        } else if (status == 1)
        {
            Intent intent = new Intent(this, UploadHouseFilesActivity.class);
            String estateName = mBinding.tvEstateName.getText().toString();
            String realName = mBinding.etInputRealName.getText().toString();
            String idCard = mBinding.etInputIdCard.getText().toString();
            intent.putExtra("estateName", estateName);
            intent.putExtra("estateId", residentialEstateId);
            intent.putExtra("realName", realName);
            intent.putExtra("idCard", idCard);
            // This is the houseId committed by the certification check, not the pending one.
            intent.putExtra("houseId", houseId);
            startActivity(intent);
        } else if (status == 2)
        {
            DialogManager.showConfirmDialog(this, getString(R.string.match_error),
                    ContextCompat.getColor(this, R.color.color_1A1003),
                    getResources().getString(R.string.ok),
                    ContextCompat.getColor(this, R.color.color_FA5A5C),
                    () -> {
                    });
        }
    }

    @Override
    public void ownerMatchingError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void addHouseSuccess(Object o) {
        ToastUtils.show(getString(R.string.house_match_success));
        DialogManager.showConfirmAndCancelDialog(AddHouseActivity.this, getString(R.string.enter_estate),
                ContextCompat.getColor(BaseApp.getInstance(), R.color.color_1A1003), getString(R.string.confirm),
                ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C), getString(R.string.cancel),
                ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C),
                new DialogManager.IConfirmAndCancelListener() {
                    @Override
                    public void confirm() {
                        // Confirm only navigates to the route and leaves this activity open, while
                        // cancel finishes it.
                        ARouter.getInstance().build("/app/zalladex/original/main").navigation();
                    }

                    @Override
                    public void cancel() {
                        finish();
                    }
                });
    }


    @Override
    public void addHouseError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void chooseHouseAddressSuccess(List<HouseInfo> addressList) {
        // Both lists are cleared before the empty check, so an empty reply leaves an open dialog
        // with no rows after the refresh.
        mHouseList.clear();
        mAddressList.clear();
        if(addressList == null || addressList.size() == 0) {
            ToastUtils.show("没有房屋");
            if(mAddressAdapter != null) {
                mAddressAdapter.notifyDataSetChanged();
            }
            return;
        }
        for (int i = 0; i < addressList.size(); i++) {
            HouseInfo houseInfo = addressList.get(i);
            String houseName = houseInfo.getName();
            mAddressList.add(houseName);
            mHouseList.add(houseInfo);
        }
        if(mAddressAdapter != null) {
            mAddressAdapter.notifyDataSetChanged();
        }

        //默认第一个tab的数据
        HouseInfo houseInfo = addressList.get(0);
        if(houseTab != null) {
            String id = houseInfo.getId();
            String tab = "";
            if(id.contains("_")) {
                String[] ids = houseInfo.getId().split("_");
                if(ids.length >= 2) {
                    tab = ids[1];
                }
            }
            if("garden".equals(tab)) {
                houseTab.setCurrentItem(0);
            } else if("expect".equals(tab)) {
                houseTab.setCurrentItem(1);
            } else if("area".equals(tab)) {
                houseTab.setCurrentItem(2);
            } else if("ridgepole".equals(tab)) {
                houseTab.setCurrentItem(3);
            } else if("unit".equals(tab)) {
                houseTab.setCurrentItem(4);
            } else if("floor".equals(tab)) {
                houseTab.setCurrentItem(5);
            } else if("room".equals(tab)) {
                houseTab.setCurrentItem(6);
            }
        }
        // Only the top-level reply opens the dialog. Deeper levels set field before their request
        // and reuse the dialog already shown.
        if(TextUtils.isEmpty(field)) {
            chooseHouseInfo();
        }
    }

    @Override
    public void chooseHouseAddressError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void checkHouseCertificatedSuccess(Boolean certificated) {
        // An explicit FALSE only shows a toast and keeps the previous houseId. TRUE or null copies
        // pendingHouseId into houseId and shows the built address.
        if(certificated != null && certificated == Boolean.FALSE) {
            ToastUtils.show("该房屋已被认证");
        }else {
            houseId = pendingHouseId;
            mBinding.tvHouseAddress.setText(houseAddressAppend.toString());
        }
    }

    @Override
    public void checkHouseCertificatedError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    /**
     * Checks run in the order estate, address, name pattern, ID card pattern, and the first
     * failure shows its toast and stops. The address text only becomes nonempty where houseId is
     * also assigned, so a nonempty address means a house was committed.
     */
    private void ownerMatching() {

        String estateName = mBinding.tvEstateName.getText().toString();
        if (TextUtils.isEmpty(estateName)) {
            ToastUtils.show(getString(R.string.choose_estate_belong));
            return;
        }
        String houseAddress = mBinding.tvHouseAddress.getText().toString();
        if (TextUtils.isEmpty(houseAddress)) {
            ToastUtils.show(getString(R.string.choose_house_address));
            return;
        }
        String realName = mBinding.etInputRealName.getText().toString();
        if (!PatternUtil.isChineseAndEnglish(realName)) {
            ToastUtils.show(getString(R.string.input_real_name));
            return;
        }
        String idCard = mBinding.etInputIdCard.getText().toString();
        if (!PatternUtil.isCorrectIDCard(idCard)) {
            ToastUtils.show(getString(R.string.input_id_card));
            return;
        }
        presenter.ownerMatching(idCard, realName, houseId);
    }

    //添加房屋
    private void addHouse() {
        // Reads the form again instead of reusing the values checked in ownerMatching. The
        // arguments are positional, so this order is what AddHousePresenter.addHouse receives.
        String realName = mBinding.etInputRealName.getText().toString();
        String idCard = mBinding.etInputIdCard.getText().toString();
        String houseAddress = mBinding.tvHouseAddress.getText().toString();
        String estateName = mBinding.tvEstateName.getText().toString();
        presenter.addHouse(houseId, idCard, realName, userId, estateName, residentialEstateId, houseAddress);
    }

    @Override
    protected void onDestroy() {
        // Dropping the tab reference makes a late chooseHouseAddress reply skip the tab update.
        houseTab = null;
        super.onDestroy();
    }

    @Override
    protected AddHousePresenter createPresenter() {
        return new AddHousePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.color_FFFFFF));
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.add_house));

        // Read once here and used only by addHouse.
        userId = DbUtil.getUserId();

        // The order matters: chooseHouseAddressSuccess selects tabs by these positions, from yard
        // at 0 to room at 6.
        tabTitleList.add(getString(R.string.yard));
        tabTitleList.add(getString(R.string.period));
        tabTitleList.add(getString(R.string.area));
        tabTitleList.add(getString(R.string.building));
        tabTitleList.add(getString(R.string.location));
        tabTitleList.add(getString(R.string.floor));
        tabTitleList.add(getString(R.string.room));

        mBinding.rlEstateBelong.setOnClickListener(v -> {
            // This is 350 pixels, since COMPLEX_UNIT_PX leaves the value unchanged.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 350, this.getResources().getDisplayMetrics());
            DialogManager.showBottomAlertDialog(AddHouseActivity.this, getString(R.string.choose_estate_house_belong), mResidentialList,
                    height,
                    position -> {
                        // Picking an estate clears the address text, so a house must be chosen
                        // again before the submit check passes.
                        ResidentialEstateBean residentialEstateBean = mResidentialEstates.get(position);
                        residentialEstateId = residentialEstateBean.getId();
                        mBinding.tvEstateName.setText(residentialEstateBean.getName());
                        mBinding.tvHouseAddress.setText("");
                    });
        });

        mBinding.rlHouseAddress.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.tvEstateName.getText().toString())) {
                ToastUtils.show(getString(R.string.choose_estate_house_belong));
                return;
            }
            // Resets the drill-down. The empty field makes the reply count as the top level, so it
            // opens the dialog.
            if(houseAddressAppend.length() > 0) {
                houseAddressAppend.delete(0, houseAddressAppend.length());
            }
            field = "";
            mHouseList.clear();
            mAddressList.clear();
            presenter.chooseHouseAddress(field, residentialEstateId);
        });

        mBinding.btnCommit.setOnClickListener(v -> ownerMatching());
        presenter.getEstates("GENERIC");
    }
}
