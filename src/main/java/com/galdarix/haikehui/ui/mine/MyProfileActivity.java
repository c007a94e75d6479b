/*
 * Lets the user view and edit their profile: avatar, nickname, name, gender and birthday, with the
 * phone shown from the fetched data. On start it fills the gender labels and asks the presenter
 * for the user info. getUserInfoSuccess copies that info into the views and keeps it in mUserInfo.
 * An avatar choice goes through the image picker, compression and an OSS upload, and the uploaded
 * URL is kept as the avatar view's tag. Saving reads the fields back, takes avatar, idNo and
 * nation from mUserInfo where the views hold nothing, and calls the presenter; success posts a
 * navigation event and closes the screen.
 */
package com.galdarix.haikehui.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.mine.UserInfoBean;
import com.galdarix.haikehui.presenter.mine.MyProfilePresenter;
import com.zalladex.nayun.util.BitmapUtil;
import com.galdarix.haikehui.view.mine.IMyProfileView;
import com.galdarix.pick.pickerview.DatePickerPopWin;
import com.galdarix.util.StringUtil;
import com.galdarix.widget.CircleImageView;
import com.zalladex.nayun.util.DateUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.zalladex.nayun.util.oos.OSSManager;
import com.hjq.toast.ToastUtils;
import com.zzti.fengyongge.imagepicker.ImagePickerInstance;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyProfileActivity extends BaseActivity<MyProfilePresenter> implements IMyProfileView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_avatar)
    CircleImageView avatarIv;
    @BindView(R.id.et_nickname)
    EditText nicknameEt;
    @BindView(R.id.et_name)
    TextView nameEt;
    @BindView(R.id.tv_birth)
    TextView birthTv;
    @BindView(R.id.tv_sex)
    TextView sexTv;
    @BindView(R.id.tv_phone)
    TextView phoneTv;
    /**
     * Last profile from the presenter. It is null until getUserInfoSuccess runs, or when that call
     * delivers null; save then sends empty avatar, idNo and nation.
     */
    private UserInfoBean mUserInfo;

    /**
     * Display labels in the order male, female, secret. The gender dialog returns an index into
     * this list, and updateUserInfo maps the chosen label back to a code.
     */
    private List<String> genderList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        //toolbar
        ToolbarHelper helper = new ToolbarHelper(toolbar);
        helper.setLeftImgVisible(true).
                setLeftImg(R.mipmap.back_icon_black, view -> {
                    this.finish();
                })
                .setTitleVisible(true).setTitle(getResources().getString(R.string.my_profile))
                .setRightTitleVisible(true).setRightTitle(getResources().getString(R.string.save), view -> {
                    updateUserInfo();
                });

        genderList.add(getString(R.string.male));
        genderList.add(getString(R.string.female));
        genderList.add(getString(R.string.secret));

        // Saving before this result arrives still works, but it uses empty strings for the fields
        // that come from mUserInfo.
        presenter.getUserInfo();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_profile;
    }

    @Override
    protected MyProfilePresenter initPresenter() {
        return new MyProfilePresenter(this, this);
    }

    @OnClick({R.id.iv_right_avatar, R.id.iv_avatar, R.id.iv_right_sex, R.id.tv_sex, R.id.iv_right_birth, R.id.tv_birth, R.id.rl_birth})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
            case R.id.iv_right_avatar:
                // The 31 passed here is the value onActivityResult compares requestCode against.
                ImagePickerInstance.getInstance().photoSelect(this, 1, false, 31);
                break;
            case R.id.iv_right_sex:
            case R.id.tv_sex:
                // COMPLEX_UNIT_PX returns the value unchanged, so the dialog height is 200 pixels
                // whatever the screen density.
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 200, getResources().getDisplayMetrics());
                // The chosen index only changes the label text; nothing is sent until the toolbar
                // save action.
                DialogManager.showBottomAlertDialog(this, getString(R.string.gender), genderList, height, position -> sexTv.setText(genderList.get(position)));
                break;
            case R.id.iv_right_birth:
            case R.id.tv_birth:
            case R.id.rl_birth:
                DatePickerPopWin datePop = new DatePickerPopWin.Builder(this,
                        new DatePickerPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                                String currentYear = DateUtil.getCurrentYear();
                                String currentMonth = DateUtil.getCurrentMonth();
                                String currentDay = DateUtil.getCurrentDay();
                                // Rejects a date after today by checking the year, then the month
                                // within the current year, then the day within the current month.
                                // For example, if today is day 10 of month 3, picking day 11 of
                                // month 3 this year shows the limit toast, while any date in an
                                // earlier year is accepted.
                                boolean isYearToday = (year == Integer.parseInt(currentYear.trim())) ? true : false;
                                boolean isMonthToday = (month == Integer.parseInt(currentMonth.trim())) ? true : false;
                                if ((year > Integer.parseInt(currentYear.trim()))
                                        || (isYearToday && month > Integer.parseInt(currentMonth.trim()))
                                        || (isYearToday && isMonthToday && day > Integer.parseInt(currentDay.trim()))) {
                                    ToastUtils.show(getString(R.string.birth_limit));
                                } else {
                                    // Written without zero padding, so month 3 and day 5 give
                                    // "-3-5", not "-03-05". This text is what updateUserInfo sends
                                    // as the birth value.
                                    birthTv.setText(year + "-" + month + "-" + day);
                                }
                            }
                        }).textConfirm(getString(R.string.complete)) //确定按钮文字
                        .textCancel(getString(R.string.cancel)) //取消按钮文字
                        .btnTextSize(16) // 按钮文字大小
                        .viewTextSize(30) // 选择器文字大小
                        .colorCancel(ContextCompat.getColor(this, R.color.color_1A1003)) //取消按钮文字颜色
                        .colorConfirm(ContextCompat.getColor(this, R.color.color_589BD0))//确定按钮文字颜色
                        .minYear(1920) //最小年份
                        .maxYear(2550) // 最大年份
                        .showDayMonthYear(true) // 是否显示年月日
                        .dateChose(DateUtil.getCurrentYMD()) // 日期默认已选中
                        .build();
                datePop.showPopWin(this);
                break;
        }
    }

    /**
     * Only request code 31 with non-null data is handled, and resultCode is not checked. Only the
     * first path in the "photos" extra is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 31 && data != null) {
            List<String> photos = (List<String>) data.getExtras().getSerializable("photos");
            if (photos != null && photos.size() > 0) {
                String path = photos.get(0);
                // The object key is "app/" followed by the current time's text, 15 characters from
                // StringUtil.getCharAndNum, and the path's suffix.
                String key = "app/" + Calendar.getInstance().getTime() + StringUtil.getCharAndNum(15) + StringUtil.getSuffix(path);
                // The upload starts only after compression calls back, and the loading dialog is
                // shown inside that callback.
                BitmapUtil.compressImage(path, compressPath -> {
                    showLoadingDialog(getString(R.string.uploading));
                    OSSManager.getInstance().asyncPutImage(path, key, new OSSManager.IOSSListener() {
                        @Override
                        public void uploadFileSuccess(String url, String fileKey) {
                            dismissLoadingDialog();
                            // The URL is kept as the tag so updateUserInfo prefers it over the
                            // fetched avatar. On failure the tag becomes "", which makes save fall
                            // back to mUserInfo's avatar.
                            avatarIv.setTag(url);
                            Glide.with(App.getInstance()).load(url).placeholder(R.mipmap.blank_white).into(avatarIv);
                        }

                        @Override
                        public void uploadFileFailed(String err) {
                            avatarIv.setTag("");
                            dismissLoadingDialog();
                            ToastUtils.show(err);
                        }
                    });
                });
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Birth, phone, name and nickname are sent as their displayed text. The gender label maps
     * secret to UNKNOWN and male to MALE; the female label, or any other text, becomes FEMALE.
     */
    private void updateUserInfo() {
        String nickname = nicknameEt.getText().toString();
        String avatar = (mUserInfo == null ? "" : mUserInfo.getAvatar());
        // TextUtils.isEmpty treats a null tag and "" the same, so without a successful upload the
        // fetched avatar is kept.
        if (!TextUtils.isEmpty((String) avatarIv.getTag())) {
            avatar = (String) avatarIv.getTag();
        }
        String birth = birthTv.getText().toString();
        String phone = phoneTv.getText().toString();
        String idNo = (mUserInfo == null ? "" : mUserInfo.getIdNo());
        String nation = (mUserInfo == null ? "" : mUserInfo.getNation());
        String name = nameEt.getText().toString();
        String gender = getString(R.string.secret).equals(sexTv.getText().toString()) ? "UNKNOWN" : getString(R.string.male).equals(sexTv.getText().toString()) ? "MALE" : "FEMALE";
        presenter.updateUserInfo(nickname, avatar, birth, phone, idNo, nation, name, gender);
    }

    @Override
    public void showFailedMessage(String reason) {

    }

    /**
     * Stores the bean even when it is null, which clears any earlier data used by save. The gender
     * mapping mirrors updateUserInfo: UNKNOWN shows secret, MALE shows male, and any other value,
     * including null, shows female.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        mUserInfo = bean;
        if (bean == null) {
            return;
        }
        String url = bean.getAvatar();
        Glide.with(App.getInstance()).load(url).placeholder(R.mipmap.default_avatar).into(avatarIv);
        nicknameEt.setText(TextUtils.isEmpty(bean.getNickName()) ? "" : bean.getNickName());
        nameEt.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        String genderStr = bean == null || "UNKNOWN".equals(bean.getGender()) ? getString(R.string.secret) : "MALE".equals(bean.getGender()) ? getString(R.string.male) : getString(R.string.female);
        sexTv.setText(genderStr);
        birthTv.setText(bean.getBirthday());
        phoneTv.setText(!TextUtils.isEmpty(bean.getPhone()) ? bean.getPhone() : "");
    }

    /**
     * Posts "navigation_mine" on the "navigation" LiveDataBus channel, then closes this screen.
     */
    @Override
    public void updateUserInfoSuccess(Object response) {
        LiveDataBus.get().with("navigation", String.class).postValue("navigation_mine");
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
