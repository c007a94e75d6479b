/*
 * Collects a new member's name, phone with area code, ID card number and member type, then checks
 * each field and submits them through the presenter. Area code and member type are picked from
 * list dialogs whose labels map by index to stored values. On success it sets RESULT_OK and
 * closes, which makes the member list screen reload. On failure it shows the response message.
 */
package com.zalladex.member.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalladex.member.R;
import com.zalladex.member.contact.IMemberAddContact;
import com.zalladex.member.databinding.ActivityAddMemeberBinding;
import com.zalladex.member.presenter.AddMemberPresenter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddMemberActivity extends BaseMvpActivity<ActivityAddMemeberBinding, AddMemberPresenter> implements IMemberAddContact.IMemberAddView {

    /**
     * mAreaCodeList and mAreaCodeNameList are parallel lists. The dialog returns an index into the
     * name list, and that index is read from the code list. Both must therefore keep the same
     * order and length.
     */
    List<String> mAreaCodeList = new ArrayList<>();
    private List<String> mAreaCodeNameList = new ArrayList<>();
    /**
     * Member type labels. addMember maps the first label to FAMILY_MEMBER and any other text to
     * TENANT.
     */
    List<String> mMemberList = new ArrayList<>();

    @Override
    protected AddMemberPresenter createPresenter() {
        return new AddMemberPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle("添加成员")
                .setRightTitleVisible(true)
                .setRightTitle("提交", view -> addMember());

        mAreaCodeList.add("+86");
        mAreaCodeList.add("+852");

        mAreaCodeNameList.add("中国+86");
        mAreaCodeNameList.add("香港+852");

        mMemberList.add("家人");
        mMemberList.add("租客");

        mBinding.llAreaCode.setOnClickListener(v -> {
            DialogManager.showListDialog(this, "选择国家和地区", mAreaCodeNameList, new DialogManager.ISelectListener() {
                @Override
                public void onSelect(int pos) {
                    // pos indexes the label list, and the code list is read at the same index, so
                    // picking pos 1 shows "+852".
                    String area = mAreaCodeList.get(pos);
                    mBinding.tvAreaCode.setText(area);
                }
            });
        });
        mBinding.rlSelectMemberType.setOnClickListener(v -> {
            DialogManager.showListDialog(this, "选择身份", mMemberList, new DialogManager.ISelectListener() {
                @Override
                public void onSelect(int pos) {
                    // The chosen label itself is displayed. addMember later compares that text to
                    // decide the member type.
                    String area = mMemberList.get(pos);
                    mBinding.tvMemberType.setText(area);
                }
            });
        });


    }

    private void addMember(){
        // The area code is whatever the text view currently shows. It is joined to the phone with
        // no separator, so "+86" and "12345678901" are sent as "+8612345678901".
        String areaCode=mBinding.tvAreaCode.getText().toString();
        String userName= mBinding.etName.getText().toString();
        // Checks run in this order and stop at the first failure, each showing one toast. No
        // request is sent until every check passes.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        String phone=mBinding.etPhone.getText().toString();
        if(!PatternUtil.isTelPhoneNumber(phone)){
            ToastUtils.show("请填写正确的手机号");
            return;
        }
        String idCard=mBinding.etIdcard.getText().toString();
        if(!PatternUtil.isCorrectIDCard(idCard)){
            ToastUtils.show("请输入正确的身份证号");
            return;
        }
        // The member type is checked last, after the typed fields.
        String idType=mBinding.tvMemberType.getText().toString();
        if(TextUtils.isEmpty(idType)){
            ToastUtils.show("请选择身份");
            return;
        }

        // id is always sent as 1. memberType is FAMILY_MEMBER only when the label equals the first
        // entry of mMemberList exactly; any other non-empty text becomes TENANT.
        presenter.addMember(1,idCard,idType.equals("家人")?"FAMILY_MEMBER":"TENANT", userName,areaCode+phone);
    }

    @Override
    public void addMemberSuccess(Object data) {
        ToastUtils.show("添加成功");
        Intent intent = new Intent();
        // RESULT_OK with an empty intent is the signal MemberListActivity waits for before it
        // refreshes. The intent carries no extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void addMemberError(ExceptionHandler.ResponseThrowable throwable) {
        // The form stays open with its input, so the user can correct it and submit again.
        ToastUtils.show(throwable.getMsg());
    }
}
