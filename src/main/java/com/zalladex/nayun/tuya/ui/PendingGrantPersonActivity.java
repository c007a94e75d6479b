/*
 * Lists family members so the user can pick one. The pick then binds a fingerprint, face, password
 * or card to that member on a device, or returns the member to the calling screen for sharing. The
 * intent extras decide what a tap does: the first non-null of finger, face, mima and cardBean
 * picks the presenter bind call. A type of "2" also returns the member's id and phone with result
 * code 201. Refreshing clears the list and asks the presenter for all members, and
 * getMemberListSuccess appends the results. A successful fingerprint or face bind posts on the
 * "bind" LiveDataBus channel and closes the screen.
 */
package com.zalladex.nayun.tuya.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.contact.ITuyaPendingGrantPersonContact;
import com.zalladex.nayun.tuya.databinding.ActivityTuyaPendingGrantPersonBinding;
import com.zalladex.nayun.tuya.presenter.TuyaPendingGrantPersonPresenter;
import com.zalladex.nayun.tuya.ui.adapter.PendingGrantPersonListAdapter;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PendingGrantPersonActivity extends BaseMvpActivity<ActivityTuyaPendingGrantPersonBinding, TuyaPendingGrantPersonPresenter> implements  ITuyaPendingGrantPersonContact.ITuyaPendingGrantPersonView {

    /**
     * Passed to the adapter when it is built, and cleared on each refresh.
     */
    private List<MemberBean> mDataList = new ArrayList();
    private PendingGrantPersonListAdapter mAdapter;
    private DeviceFinger finger;
     /**
      * The device-sharing screen sets this to "2" to turn a tap into returning the chosen member.
      * If the extra is absent, it defaults to an empty string.
      */
     String type;
    private DeviceFace face;
     Pwd mima;
    CardBean cardBean;

    @Override
    protected TuyaPendingGrantPersonPresenter createPresenter() {
        return new TuyaPendingGrantPersonPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(PendingGrantPersonActivity.this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true).setTitle("待授权人员");
        if (getIntent()!=null){
            // Any of these extras may be null. The tap handler checks them in the order finger,
            // face, mima, card, and binds only the first one present.
            finger = (DeviceFinger) getIntent().getSerializableExtra("finger");
            face= (DeviceFace) getIntent().getSerializableExtra("face");
            type = getIntent().getExtras().getString("type","");
            mima=(Pwd)getIntent().getSerializableExtra("mima");
            cardBean=(CardBean) getIntent().getSerializableExtra("card");
        }
        mBinding.rvTuyaPendingGrantPerson.setLayoutManager(new XLinearLayoutManager(this));
        mAdapter = new PendingGrantPersonListAdapter(mDataList);
        mBinding.rvTuyaPendingGrantPerson.setAdapter(mAdapter);

        View emptyView = getEmptyLayout("暂无记录~", R.mipmap.empty_record);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions at or past getItemCount are ignored before getItem is called.
            if (position >= mAdapter.getItemCount()) {
                return;
            }
            MemberBean bean = mAdapter.getItem(position);
            // The fingerprint and face branches also need a non-null member. The chain is else-if,
            // so each tap sends at most one bind request.
            if (finger!=null&&bean!=null){
                presenter.bindDeviceAndFingerprint(finger.getDeviceCode(),finger.getDeviceName(),finger.getFingerprintCode(),finger.getFingerprintName(),finger.getProductSn(),bean.getUserId(),bean.getName());

            }else if (face!=null&&bean!=null){
                presenter.bindDeviceAndFace(face.getDeviceCode(),face.getDeviceName(),face.getFaceCode(),face.getFaceName(),face.getFacePic(),face.getProductSn(),bean.getUserId(),bean.getName());
            }
            else if (mima!=null){
                presenter.bindMima(mima.getDeviceCode(),mima.getDeviceName(),mima.getDuress(),mima.getPasswordCode(),mima.getPasswordName(),mima.getPhone(),mima.getProductSn(),bean.getUserId(),bean.getName());
            }else if (cardBean!=null){
                // The card bind passes an empty string in its fifth argument position.
                presenter.bindcard(cardBean.getCardCode(),cardBean.getCardName(),cardBean.getDeviceCode(),cardBean.getDeviceName(),"",cardBean.getProductSn(),bean.getUserId(),bean.getName());


            }
            // This runs after the bind branch, not instead of it. With type "2", the chosen member
            // goes back to the caller under result code 201, which
            // SBShareActivity.onActivityResult checks. Picking the current user is refused with a
            // toast, and the screen stays open.
            if(!type.equals("")&&type.equals("2")){
                if (bean.getUserId().equals(DbUtil.getUserId())){
                    ToastUtils.show("不能分享给自己");
                    return;
                }
                Intent intent =new Intent();
                intent.putExtra("id",bean.getUserId());
                intent.putExtra("phone",bean.getPhone());
                // The caller reads "id" and "phone" from this intent to start a Tuya device share.
                setResult(201,intent);
                finish();

            }



        });
        initRefreshLayout(mBinding.swipeLayout);
        // Loads the member list at once, without waiting for a pull gesture.
        refresh(mBinding.swipeLayout);
    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeRefreshLayout) {
        super.refresh(swipeRefreshLayout);
        // The list is cleared before each request because getMemberListSuccess appends rather than
        // replaces.
        mDataList.clear();
        presenter.getAllMemberList();
    }


    @Override
    public void getMemberListSuccess(List<MemberBean> memberBeanList) {
        // The refresh indicator stops first, so it also stops for null or empty results; those
        // redraw the list as cleared and the empty view shows.
        mBinding.swipeLayout.setRefreshing(false);
        if (memberBeanList == null || memberBeanList.size() == 0) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        mAdapter.addData(memberBeanList);
    }

    @Override
    public void getMemberListError(ExceptionHandler.ResponseThrowable responseThrowable) {
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(responseThrowable.getMsg());
    }

    /**
     * 个人信息 成功回调
     */
    @Override
    public void getUserInfoSuccess(PersonalInfo personalInfo) {
        // A null profile adds nothing.
        if (personalInfo == null) {
            return;
        }
        // Builds an entry for the current user from the profile, the stored user id and the stored
        // family member type. The entry is appended after whatever is already listed.
        MemberBean memberBean = new MemberBean();
        memberBean.setUserId(DbUtil.getUserId());
        memberBean.setAvatar(personalInfo.getAvatar());
        memberBean.setIdNo(personalInfo.getIdNo());
        memberBean.setMemberType(DbUtil.getFamilyMemberType());
        memberBean.setPhone(personalInfo.getPhone());
        memberBean.setName(personalInfo.getName());
        mAdapter.addData(memberBean);
    }

    /**
     * 个人信息 失败回调
     */
    @Override
    public void getUserInfoError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void bindDeviceAndFingerprintSuccess(Object o) {
        ToastUtils.show("绑定成功");
        // The value on the "bind" channel tells observers what was bound: "finger" here, "face" in
        // the face callback.
        LiveDataBus.get().with("bind", String.class).postValue("finger");
        finish();
    }

    @Override
    public void bindDeviceAndFingerprintError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void bindDeviceAndFaceSuccess(Object o) {
        ToastUtils.show("绑定成功");
        LiveDataBus.get().with("bind", String.class).postValue("face");
        finish();
    }

    @Override
    public void bindDeviceAndFacetError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

}
