/*
 * Lists family members and, when one is tapped, links that member to a credential passed in the
 * intent. The credential may be a fingerprint, face, password or card, tried in that order, and
 * the first one present wins. When the intent's type is "1", the same tap also requests a share
 * token for the device; on success it returns a query-style string to the caller with result code
 * 201. Members load through BrivaroPendingGrantPersonPresenter on start and on every
 * pull-to-refresh. Fingerprint and face bind successes post a "bind" event on LiveDataBus before
 * closing.
 */
package com.java.brivaro.ui;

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
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroPendingGrantPersonContact;
import com.java.brivaro.entity.YikangshareBean;
import com.java.brivaro.presenter.BrivaroPendingGrantPersonPresenter;
import com.java.brivaro.ui.adapter.PendingGrantPersonListAdapter;
import com.java.brivaro.util.BrivaroPreference;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroPendingGrantPersonBinding;

import java.util.ArrayList;
import java.util.List;

public class PendingGrantPersonActivity extends BaseMvpActivity<ActivityBrivaroPendingGrantPersonBinding, BrivaroPendingGrantPersonPresenter> implements IBrivaroPendingGrantPersonContact.IBrivaroPendingGrantPersonView {

    /**
     * The adapter wraps mDataList; refresh clears that list, and results are appended through
     * addData.
     */
    private PendingGrantPersonListAdapter mAdapter;
    private List<MemberBean> mDataList = new ArrayList<>();
    /**
     * Each credential extra is optional; the click handler binds the first non-null one.
     */
    private DeviceFinger finger;
    private DeviceFace face;
    private String type,deviceCode,productSn;
    private long homeId;
    /**
     * Phone and user id of the member picked for sharing, kept until the share-token callback
     * builds the result string.
     */
    private String phone,beanUserId;
    @Override
    protected BrivaroPendingGrantPersonPresenter createPresenter() {
        return new BrivaroPendingGrantPersonPresenter(this);
    }
    Pwd mima;
    CardBean cardBean;
    @Override
    protected void init(Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle("待授权人员");
        if (getIntent() != null) {
            finger = (DeviceFinger) getIntent().getSerializableExtra("finger");
            face = (DeviceFace) getIntent().getSerializableExtra("face");
            // Missing string extras default to an empty string, and homeId defaults to 0.
            this.type=getIntent().getExtras().getString("type","");
            this.deviceCode=getIntent().getExtras().getString("deviceCode","");
            this.productSn=getIntent().getExtras().getString("productSn","");
            this.homeId=getIntent().getExtras().getLong("homeId",0);
            mima=(Pwd)getIntent().getSerializableExtra("mima");
            cardBean=(CardBean)getIntent().getSerializableExtra("card");
        }

        mBinding.rvBrivaroPendingGrantPerson.setLayoutManager(new XLinearLayoutManager(this));
        mAdapter = new PendingGrantPersonListAdapter(mDataList);
        mBinding.rvBrivaroPendingGrantPerson.setAdapter(mAdapter);
        // Shown while the list is empty, including after a load that returns no members.
        View customView = getEmptyLayout("暂无记录~",R.mipmap.empty_record);
        mAdapter.setEmptyView(customView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores clicks whose position is past the end of the adapter.
            if (position >= mAdapter.getItemCount()) return;
            MemberBean memberBean = mAdapter.getItem(position);
            // Face, password and card are checked only when the fingerprint is absent, so if
            // several are passed only the first is bound.
            if (finger != null && memberBean != null) {
                presenter.bindDeviceAndFingerprint(
                        finger.getDeviceCode(),
                        finger.getDeviceName(),
                        finger.getFingerprintCode(),
                        finger.getFingerprintName(),
                        finger.getProductSn(),
                        memberBean.getUserId(),
                        memberBean.getName());
            } else if (face != null && memberBean != null) {
                presenter.bindDeviceAndFace(
                        face.getDeviceCode(),
                        face.getDeviceName(),
                        face.getFaceCode(),
                        face.getFaceName(),
                        face.getFacePic(),
                        face.getProductSn(),
                        memberBean.getUserId(),
                        memberBean.getName());

            }else if(mima!=null){
                presenter.bindMima(
                        mima.getDeviceCode(),
                        mima.getDeviceName(),
                        mima.getDuress(),
                        mima.getPasswordCode(),
                        mima.getPasswordName(),
                        mima.getPhone(),
                        mima.getProductSn(),
                        memberBean.getUserId(),
                        memberBean.getName());

            }

            else if(cardBean!=null){
                // Card binding sends an empty string as its fifth argument.
                presenter.bindcard(cardBean.getCardCode(),
                        cardBean.getCardName(),
                        cardBean.getDeviceCode(),
                        cardBean.getDeviceName(),
                        "",
                        cardBean.getProductSn(),
                        memberBean.getUserId(),
                        memberBean.getName());
            }

            // Separate from the bind chain above, so with type "1" one tap can both bind a
            // credential and start sharing.
            if(!type.equals("") && type.equals("1")){
                    // Sharing with oneself is refused by comparing the member's user id with the
                    // stored current user id.
                    if(memberBean.getUserId().equals(DbUtil.getUserId())){//查询一下是否邀请过自己,
                        ToastUtils.show("不能分享给自己");
                    }else{
                        BrivaroPreference preference=new BrivaroPreference(this);
                        String phoneToken=preference.getUserToken();
                        String userId=preference.getUserUid();
                        // Stored in fields because the token result arrives later in
                        // getsharetoken, which needs them to build the result.
                        phone=memberBean.getPhone();
                        beanUserId=memberBean.getUserId();
                        // Requests the token with the signed-in user's uid and token read from
                        // BrivaroPreference and this screen's device code.
                        presenter.getshartoken(userId,phoneToken,deviceCode);
                    }

            }
        });
        initRefreshLayout(mBinding.swipeLayout);
        // Initial load when the screen opens.
        refresh(mBinding.swipeLayout);
    }

    @Override
    protected void refresh(SwipeRefreshLayout refreshLayout) {
        super.refresh(refreshLayout);
        // Clearing first keeps a reload from showing the same members twice, since the success
        // callback only appends.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        DbUtil.getFamilyMemberType();
        presenter.getAllMemberList();
    }

    @Override
    public void getMemberListSuccess(List<MemberBean> data) {
        // The spinner is stopped on both success and error.
        mBinding.swipeLayout.setRefreshing(false);
        if (data != null) {
            if (data.size() != 0) {
                // A null or empty list adds nothing, leaving the empty view shown.
                mAdapter.addData(data);
            }
        }
    }

    @Override
    public void getMemberListError(ExceptionHandler.ResponseThrowable responseThrowable) {
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void getUserInfoSuccess(PersonalInfo data) {
        if (data == null) return;
        // Builds a row for the signed-in user from the profile data plus the locally stored user
        // id and member type, appended after any members already shown.
        MemberBean memberBean = new MemberBean();
        memberBean.setUserId(DbUtil.getUserId());
        memberBean.setAvatar(data.getAvatar());
        memberBean.setIdNo(data.getIdNo());
        memberBean.setMemberType(DbUtil.getFamilyMemberType());
        memberBean.setPhone(data.getPhone());
        memberBean.setName(data.getName());
        mAdapter.addData(memberBean);
    }

    @Override
    public void getUserInfoError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void bindDeviceAndFingerprintSuccess(Object data) {
        ToastUtils.show("绑定成功");
        // Posts which credential was bound so listeners on "bind" can react; the face callback
        // posts "face".
        LiveDataBus.get().with("bind", String.class).postValue("finger");
        finish();
    }

    @Override
    public void bindDeviceAndFingerprintError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());

    }

    @Override
    public void bindDeviceAndFaceSuccess(Object data) {
        ToastUtils.show("绑定成功");
        LiveDataBus.get().with("bind", String.class).postValue("face");
        finish();
    }

    @Override
    public void bindDeviceAndFacetError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());

    }

    @Override
    public void getsharetoken(YikangshareBean bean) {
        Intent intent=new Intent();
        // Values are concatenated without escaping; for example device code D1, token T9, phone
        // 123, productSn P2 and user U5 give
        // "...&deviceCode=D1&share_token=T9&phone=123&productSn=P2&userId=U5".
        intent.putExtra("data","type=Sharing&platform=YIKANG"+
                "&deviceCode="+deviceCode+
                "&share_token="+bean.getShare_token()+
                "&phone="+phone+
                "&productSn="+productSn+
                "&userId="+beanUserId);
        // Result code 201, not RESULT_OK, so the caller must test for 201.
        setResult(201,intent);
        finish();
    }

    @Override
    public void getsharetokenerror(ExceptionHandler.ResponseThrowable throwable) {
        // Shows a fixed failure message rather than the response message that the other error
        // callbacks show.
        ToastUtils.show("请求失败");
    }
}
