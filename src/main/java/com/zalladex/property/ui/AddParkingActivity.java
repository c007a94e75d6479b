/*
 * Lets the user bind a parking stall to themselves. It pre-fills the real name and ID number from
 * the launching intent and loads estates through the presenter to fill a bottom-sheet picker.
 * Tapping the parking-number row asks the presenter for stalls that match the entered name, ID and
 * chosen estate. The result opens a second bottom dialog, and the stall picked there sets
 * parkingId. Commit validates the fields and sends parkingId to bindParking, and a successful bind
 * closes the screen. The chosen estate id and stall id are shared across these callbacks, and an
 * estate must be picked before stalls can be listed.
 */
package com.zalladex.property.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.nayun.BaseNiceDialog;
import com.zalladex.nayun.NiceDialog;
import com.zalladex.nayun.ViewConvertListener;
import com.zalladex.nayun.ViewHolder;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.CityCategoryBean;
import com.zalladex.nayun.entity.CityEstateBean;
import com.zalladex.nayun.entity.ResidentialEstateBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.property.R;
import com.zalladex.property.contact.IAddParkingContact;
import com.zalladex.property.databinding.ActivityAddParkingBinding;
import com.zalladex.property.entity.ParkingBean;
import com.zalladex.property.presenter.AddParkingPresenter;
import com.zalladex.property.ui.adapter.ParkingDetailAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddParkingActivity extends BaseMvpActivity<ActivityAddParkingBinding, AddParkingPresenter> implements IAddParkingContact.IAddParkingView {

    /**
     * Display labels for the estate picker. They stay index-aligned with mResidentialEstates, so a
     * picked position maps straight back to its bean, and getEstatesSuccess fills both lists
     * together.
     */
    private List<String> mResidentialList = new ArrayList<>();
    private List<ResidentialEstateBean> mResidentialEstates = new ArrayList<>();
    private List<CityEstateBean> mCityList = new ArrayList<>();
    /**
     * Id of the chosen estate. It is null until one is picked, and the stall list cannot be
     * requested without it.
     */
    private String residentialEstateId;
    /**
     * Id of the chosen stall, sent to bindParking. It is reset to null whenever a different estate
     * is chosen.
     */
    private String parkingId;
    private String name;
    private String idNo;

    @Override
    protected AddParkingPresenter createPresenter() {
        return new AddParkingPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.color_FAFAFA));
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.add_park));
        // MyCarPropertyActivity passes these extras, and either one may be null if it was absent
        // there.
        if(getIntent() != null){
            name = getIntent().getStringExtra("name");
            idNo = getIntent().getStringExtra("idNo");
        }
        if(!TextUtils.isEmpty(name)){
            mBinding.etInputRealName.setText(name);
        }
        if(!TextUtils.isEmpty(idNo)){
            mBinding.etInputIdCard.setText(idNo);
        }
        // Loads the estates up front so the picker has data; the results arrive in
        // getEstatesSuccess.
        presenter.getEstates("GENERIC");
        mBinding.rlEstateBelong.setOnClickListener(v -> {
            // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the sheet is
            // exactly 350 pixels tall on any screen density.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 350, getResources().getDisplayMetrics());
            DialogManager.showBottomAlertDialog(AddParkingActivity.this, getString(R.string.choose_estate_house_belong), mResidentialList, height, position -> {
                ResidentialEstateBean residentialEstate = mResidentialEstates.get(position);
                // A stall chosen under the old estate no longer applies, so choosing a different
                // estate clears parkingId and the shown stall number. Re-picking the same estate
                // keeps them.
                if(!TextUtils.equals(residentialEstateId, residentialEstate.getId())){
                    parkingId = null;
                    mBinding.tvParkNum.setText("");
                }
                residentialEstateId = residentialEstate.getId();
                mBinding.tvEstateName.setText(residentialEstate.getName());
            });
        });
        mBinding.rlParkNum.setOnClickListener(v -> {
            if(TextUtils.isEmpty(residentialEstateId)){
                ToastUtils.show(getString(R.string.choose_estate_belong));
                return;
            }
            // The stall query uses what the fields hold now, not the intent values, so editing the
            // name or ID changes which stalls come back.
            String realName = mBinding.etInputRealName.getText().toString();
            String idCard = mBinding.etInputIdCard.getText().toString();
            presenter.getParkingList(idCard,residentialEstateId,realName);
        });
        mBinding.btnCommit.setOnClickListener(view -> addParking());
    }

    /**
     * Checks the name, the ID card, the estate and the stall in that order and stops at the first
     * failure with its own toast. Only the stall id is then passed to bindParking; the name and ID
     * are validated here but not sent by this call.
     */
    private void addParking() {
        String realName = mBinding.etInputRealName.getText().toString();
        String idCard = mBinding.etInputIdCard.getText().toString();
        String estateName = mBinding.tvEstateName.getText().toString();
        String parkNum = mBinding.tvParkNum.getText().toString();
        if(!PatternUtil.isChineseAndEnglish(realName)){
            ToastUtils.show(getString(R.string.input_real_name));
            return;
        }
        if(!PatternUtil.isCorrectIDCard(idCard)){
            ToastUtils.show(getString(R.string.input_id_card));
            return;
        }
        if(TextUtils.isEmpty(estateName)){
            ToastUtils.show(getString(R.string.choose_estate_belong));
            return;
        }
        // tvParkNum is set only together with parkingId and cleared together with it, so non-empty
        // text means a stall has been chosen.
        if(TextUtils.isEmpty(parkNum)){
            ToastUtils.show(getString(R.string.choose_parking_num));
            return;
        }
        presenter.bindParking(parkingId);
    }

    @Override
    public void getEstatesSuccess(List<CityCategoryBean> data) {
        // A null or empty result returns early and leaves the previous picker lists in place.
        if(data == null || data.size() == 0){
            return;
        }
        // Both lists are cleared together so that their indices stay aligned.
        mResidentialEstates.clear();
        mResidentialList.clear();
        for (int i = 0; i < data.size(); i++) {
            CityCategoryBean cityCategoryBean = data.get(i);
            // Flattens the city-grouped response. Each residential estate takes its group's first
            // letter and its city's name, and its label is the city name, a space and the estate
            // name: city "A" with estate "B" gives "A B".
            String firstLetter = cityCategoryBean.getFirstLetter();
            List<CityEstateBean> cityEstates = cityCategoryBean.getCityEstates();
            for (int j = 0; j < cityEstates.size(); j++) {
                CityEstateBean cityEstateBean = cityEstates.get(j);
                cityEstateBean.setFirstLetter(firstLetter);
                mCityList.add(cityEstateBean);
                List<ResidentialEstateBean> residentialEstates = cityEstateBean.getResidentialEstates();
                // A city with no estates adds nothing to the picker.
                if(residentialEstates == null || residentialEstates.size() <= 0){
                    continue;
                }
                for (int k = 0; k < residentialEstates.size(); k++) {
                    ResidentialEstateBean residentialEstateBean = residentialEstates.get(k);
                    residentialEstateBean.setFirstLetter(firstLetter);
                    residentialEstateBean.setCityName(cityEstateBean.getCityName());
                    mResidentialList.add(residentialEstateBean.getCityName()+" "+residentialEstateBean.getName());
                    mResidentialEstates.add(residentialEstateBean);
                }
            }
        }
    }

    @Override
    public void getEstatesError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }

    @Override
    public void getParkingListSuccess(List<ParkingBean> data) {
        // The dialog is 230 pixels tall, because applyDimension with PX units leaves the value
        // unchanged.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 230, getResources().getDisplayMetrics());
        showSelectParkingDetailDialog(this,getString(R.string.select_parking_info),data,height, new DialogManager.IAdapterClickListener() {
            @Override
            public void onSelect(int position) {
                ParkingBean parkingBean = data.get(position);
                // A stall that is already bound is refused with a toast and parkingId is kept. The
                // dialog still closes, because the item click dismisses it after calling onSelect.
                if(parkingBean.getIsBinding()){
                    ToastUtils.show(getString(R.string.parking_is_bind));
                    return;
                }
                parkingId = parkingBean.getId();
                mBinding.tvParkNum.setText(parkingBean.getStallCode());
            }
        });
    }

    @Override
    public void getParkingListError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }

    /**
     * Builds a bottom NiceDialog that lists the stalls. The title, the close button and the list
     * adapter are all wired inside convertView, where the layout's views are available.
     */
    private void showSelectParkingDetailDialog(FragmentActivity context, String title, List<ParkingBean> data, int height, DialogManager.IAdapterClickListener listener) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_house_detail)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title,title);
                        holder.getView(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
                        RecyclerView detailRv = holder.getView(R.id.house_detail_rv);
                        detailRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                        ParkingDetailAdapter mAdapter = new ParkingDetailAdapter(data);
                        detailRv.setAdapter(mAdapter);
                        // The selection is passed on before the dialog is dismissed. With a null
                        // listener, a tap just closes the dialog.
                        mAdapter.setOnItemClickListener((adapter,view,position) -> {
                            if(listener != null) {
                                listener.onSelect(position);
                            }
                            dialog.dismiss();
                        });
                        int imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,230,getResources().getDisplayMetrics());
                        // When data is empty, the adapter shows this empty-state view instead of
                        // rows.
                        mAdapter.setEmptyView(getEmptyDialog(getResources().getString(R.string.empty_parking_info),R.mipmap.empty_record));
                    }
                })
                .setOutCancel(true)
                .setHeight(height)
                .setGravity(Gravity.BOTTOM)
                .showDialog(context.getSupportFragmentManager(),"parking");
    }

    @Override
    public void bindParkingSuccess(Object data) {
        ToastUtils.show(getString(R.string.binding_success));
        finish();
    }

    @Override
    public void bindParkingError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }
}
