/*
 * Collects the details of a house owner on whose behalf a vote is cast: the house address, the
 * owner's name, phone and ID card number, and photos of both sides of the ID card. The address is
 * picked level by level in a bottom dialog. Each pick asks the presenter for the next level, and
 * chooseHouseAddressSuccess refills the list and moves the tab. ID photos are compressed and
 * uploaded before their views get a path tag, and enableNext gates the Next button on every field
 * and tag. Next runs a presenter chain: checkIsHouseOwner, then checkUserVoteStatus, then camera
 * permissions and face liveness, then VoteRecognizeSuccessActivity.
 */
package com.zalladex.vote.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdarix.facerecognize.FaceLivenessExpActivity;
import com.zalladex.nayun.BaseNiceDialog;
import com.zalladex.nayun.NiceDialog;
import com.zalladex.nayun.ViewConvertListener;
import com.zalladex.nayun.ViewHolder;
import com.zalladex.nayun.base.AddressAdapter;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.entity.HouseInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.camera.CameraUtil;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.oos.OSSManager;
import com.zalladex.nayun.util.permission.PermissionUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;
import com.zalladex.vote.R;
import com.zalladex.vote.contact.IHelpVoteContact;
import com.zalladex.vote.databinding.ActivityHelpVoteBinding;
import com.zalladex.vote.presenter.HelpVotePresenter;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of the help-vote contract and as the single TextWatcher on the four text
 * fields, so any edit re-runs enableNext.
 */
public class HelpVoteActivity extends BaseMvpActivity<ActivityHelpVoteBinding, HelpVotePresenter> implements IHelpVoteContact.IHelpVoteView, TextWatcher {
    /**
     * Reused buffer for the owner's house addresses; it is emptied and rebuilt on every successful
     * owner check.
     */
    private StringBuilder helperHouseAddressAppend = new StringBuilder();
    private String helperHouseAddress;
    private String voteId;
    private String houseId; //房屋ID
    private String estateId; //小区ID
    /**
     * Request parameters for checkIsHouseOwner: "residentialEstateid", one entry per address level
     * keyed by the type after "_" in the chosen item's id, and "ownerCard".
     */
    private Map<String, Object> houseInfoMap = new HashMap<>();
    /**
     * Parallel to mHouseList: entry i is the name of mHouseList item i and is what the dialog's
     * adapter shows.
     */
    private List<String> mAddressList = new ArrayList<>();
    private List<HouseInfo> mHouseList = new ArrayList<>();
    private AddressAdapter mAddressAdapter;
    /**
     * Non-null only while the address dialog is open, so level results that arrive after it closes
     * skip moving the tab.
     */
    private ViewPagerTabLayout houseTab;
    private List<CharSequence> tabTitleList = new ArrayList<>();
    /**
     * Address text shown in tvEstateName once a bottom-level item is chosen.
     */
    private StringBuilder houseAddressAppend = new StringBuilder();
    private String field = "";  //调取详细地址的字段
    private String helpCardId = "";  //协助投票卡ID

    /**
     * Builds the list adapter for one dialog and decides, per click, whether to finish the choice
     * or ask the presenter for the next level.
     */
    private AddressAdapter initAddressAdapter(BaseNiceDialog dialog) {
        // Each dialog starts a fresh address, so text from an earlier dialog does not carry over.
        if (houseAddressAppend.length() > 0) {
            houseAddressAppend.delete(0, houseAddressAppend.length());
        }
        AddressAdapter addressAdapter = new AddressAdapter(mAddressList);
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An empty mHouseList means the list still holds only the estate name seeded by
            // chooseAddress, which has no HouseInfo behind it.
            if (null != mHouseList && mHouseList.size() != 0) {
                HouseInfo houseInfo = mHouseList.get(position);
                field = houseInfo.getId();
                Boolean isBottom = houseInfo.getBottom();
                // For an id such as "12_garden" named "A", the key is "garden": the map gets
                // garden=A and the text gets "-A". A second click on a level already in the map
                // adds nothing.
                if (houseInfo.getId().contains("_")) {
                    String[] houseInfoId = houseInfo.getId().split("_");
                    if (houseInfoId.length >= 2) {
                        String fieldId = houseInfoId[1];
                        if (!houseInfoMap.containsKey(fieldId)) {
                            houseInfoMap.put(fieldId, houseInfo.getName());
                            houseAddressAppend.append("-").append(houseInfo.getName());
                        }
                    }
                }
                // A bottom item is a concrete house: its id becomes houseId, the text view is
                // filled, which fires enableNext through the watcher, and no further level is
                // requested.
                if (isBottom != null && isBottom == Boolean.TRUE) {
                    houseId = houseInfo.getId();
                    mBinding.tvEstateName.setText(houseAddressAppend.toString());
                    dialog.dismiss();
                    return;
                }
            } else {
                // First-level click: the estate name starts the address text, added only if the
                // text does not already contain it.
                String address = addressAdapter.getItem(position);
                if (!houseAddressAppend.toString().contains(address)) {
                    houseAddressAppend.append(address);
                }
            }
            // Requests the children of the clicked item. On the first level, field is still ""
            // from chooseAddress.
            presenter.subordinate(field, estateId);
        });
        return addressAdapter;
    }

    private void chooseHouseInfo() {
        // With COMPLEX_UNIT_PX the value comes back unchanged, so the dialog is 230 pixels tall.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 230, getResources().getDisplayMetrics());
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_house_tab)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // Clearing houseTab on close makes chooseHouseAddressSuccess leave the tab
                        // alone afterwards.
                        holder.setOnClickListener(R.id.iv_close, v -> {
                            houseTab = null;
                            dialog.dismiss();
                        });
                        // The tab strip shows the eight level titles built in init, starting at
                        // index 0.
                        houseTab = (ViewPagerTabLayout) holder.getView(R.id.tab_house);
                        houseTab.setAverageTab(true, getResources().getDisplayMetrics().widthPixels);
                        houseTab.setTabData(tabTitleList, 0);
                        RecyclerView rvHouse = (RecyclerView) holder.getView(R.id.rv_house);
                        rvHouse.setLayoutManager(new LinearLayoutManager(HelpVoteActivity.this));
                        // The new adapter is kept in mAddressAdapter so that level results can
                        // call notifyDataSetChanged on the list that is showing.
                        mAddressAdapter = initAddressAdapter(dialog);
                        rvHouse.setAdapter(mAddressAdapter);
                    }
                })
                .setOutCancel(true)
                .setHeight(height)
                .setGravity(Gravity.BOTTOM)
                .showDialog(getSupportFragmentManager(), "");
    }

    /**
     * Album results: only the first photo is used, because the loop breaks once i reaches 1. A
     * null or empty list leaves the view as it is.
     */
    final void displayPhoto(List<LocalMedia> photos, final ImageView view) {
        if (photos == null || photos.size() == 0) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        for (int i = 0; i < photos.size(); i++) {
            if (i > 0) {
                break;
            }
            LocalMedia photo = photos.get(i);
            String photoPath = photo.getRealPath();
            String fileName = photo.getFileName();
            compressImage(photoPath, fileName, view);
        }
    }

    /**
     * Compresses the image, then uploads the compressed file. The view's tag is set only after the
     * upload succeeds.
     */
    final void compressImage(String photoPath, String fileName, ImageView view) {
        //压缩图片
        BitmapUtil.compressImage(photoPath, filePath -> {
            showLoadingDialog(getString(R.string.uploading));
            // The loading dialog shown just before stays up until one of the two callbacks
            // dismisses it.
            OSSManager.getInstance().asyncPutImage(filePath, fileName, new OSSManager.IOSSListener() {
                @Override
                public void uploadFileSuccess(String objectKey, String file) {
                    dismissDialog();
                    // The tag holds the local compressed path, and enableNext reads it to tell
                    // whether this side has a photo.
                    view.setTag(filePath);
                    Glide.with(BaseApp.getInstance()).load(filePath).into(view);
                    // The uploaded object key is stored under a preference key chosen by which ID
                    // card view this is.
                    if (view == mBinding.ivIdCardFront) {
                        Prefs.with(BaseApp.getInstance()).write("idcard_front_url", objectKey);
                        mBinding.ivIdCardFrontDel.setVisibility(View.VISIBLE);
                    } else if (view == mBinding.ivIdCardBack) {
                        Prefs.with(BaseApp.getInstance()).write("idcard_back_url", objectKey);
                        mBinding.ivIdCardBackDel.setVisibility(View.VISIBLE);
                    }
                    enableNext();
                }

                @Override
                public void uploadFileFailed(String errorMsg) {
                    // On failure the tag keeps its old value, so an earlier photo still counts and
                    // an empty side still blocks Next.
                    dismissDialog();
                    ToastUtils.show(errorMsg);
                }
            });
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * All four watched fields funnel here, so Next is re-checked after every edit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        enableNext();
    }

    /**
     * Any empty field or missing photo disables Next. When all are filled but a format check
     * fails, a toast is shown and Next is disabled.
     */
    final void enableNext() {
        // tvEstateName is filled only when a bottom-level address is chosen, so an unfinished pick
        // keeps Next disabled.
        String address = mBinding.tvEstateName.getText().toString();
        String ownerName = mBinding.etHouseName.getText().toString();
        String ownerTel = mBinding.etOwnerTel.getText().toString();
        String ownerIdCard = mBinding.etOwnerIdcard.getText().toString();
        // The photo tags are set after an upload succeeds and reset to "" by the delete buttons.
        String idCardFront = (String) mBinding.ivIdCardFront.getTag();
        String idCardBack = (String) mBinding.ivIdCardBack.getTag();
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(ownerName) || TextUtils.isEmpty(ownerTel) || TextUtils.isEmpty(ownerIdCard) || TextUtils.isEmpty(idCardFront) || TextUtils.isEmpty(idCardBack)) {
            mBinding.btnNext.setEnabled(false);
        } else {
            // Next is disabled before the format checks, so any early return leaves it off.
            mBinding.btnNext.setEnabled(false);
            if (!PatternUtil.isChineseAndEnglish(ownerName)) {
                ToastUtils.show(getString(R.string.english_chinese));
                return;
            }
            if (!PatternUtil.isTelPhoneNumber(ownerTel)) {
                ToastUtils.show(getResources().getString(R.string.input_correct_phone));
                return;
            }
            if (!PatternUtil.isCorrectIDCard(ownerIdCard)) {
                ToastUtils.show(getResources().getString(R.string.input_idcard));
                return;
            }
            mBinding.btnNext.setEnabled(true);
        }
    }

    /**
     * An empty result means the ID card does not belong to an owner of the chosen house, and the
     * flow stops with a toast.
     */
    @Override
    public void checkIsHouseOwnerSuccess(List<VoterInfoBean> voterInfoList) {
        if (null == voterInfoList || voterInfoList.size() == 0) {
            ToastUtils.show(getResources().getString(R.string.not_owner_vote));
            return;
        }
        // The buffer is cleared first so that a second owner check does not append to the text of
        // the first.
        if (helperHouseAddressAppend.length() > 0) {
            helperHouseAddressAppend.delete(0, helperHouseAddressAppend.length());
        }
        // Each voter adds the estate name, then "-" plus each non-empty level, for example
        // "EstateA-G1-B2-301". Entries are appended with no separator between voters.
        for (int i = 0; i < voterInfoList.size(); i++) {
            VoterInfoBean voterInfoBean = voterInfoList.get(i);
            helperHouseAddressAppend.append(TextUtils.isEmpty(voterInfoBean.getResidentialEstateName()) ? "" : voterInfoBean.getResidentialEstateName())
                    .append(TextUtils.isEmpty(voterInfoBean.getGarden()) ? "" : "-" + voterInfoBean.getGarden())
                    .append(TextUtils.isEmpty(voterInfoBean.getExpect()) ? "" : "-" + voterInfoBean.getExpect())
                    .append(TextUtils.isEmpty(voterInfoBean.getArea()) ? "" : "-" + voterInfoBean.getArea())
                    .append(TextUtils.isEmpty(voterInfoBean.getRidgepole()) ? "" : "-" + voterInfoBean.getRidgepole())
                    .append(TextUtils.isEmpty(voterInfoBean.getUnit()) ? "" : "-" + voterInfoBean.getUnit())
                    .append(TextUtils.isEmpty(voterInfoBean.getFloor()) ? "" : "-" + voterInfoBean.getFloor())
                    .append(TextUtils.isEmpty(voterInfoBean.getRoom()) ? "" : "-" + voterInfoBean.getRoom());
            // Assigned on every pass, so after the loop it holds the text built from all entries,
            // not just the last one.
            helperHouseAddress = helperHouseAddressAppend.toString();
        }
        String accId = DbUtil.getUserId();
        String ownerIdCard = mBinding.etOwnerIdcard.getText().toString();
        // Second step of the chain: asks whether this owner has already voted, using the current
        // user id, the vote id and the same ID card number.
        presenter.checkUserVoteStatus(accId, voteId, ownerIdCard);
    }

    @Override
    public void checkIsHouseOwnerError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    /**
     * "0" or the reject string means the owner still has to pass a face check. Any other result is
     * a message about an existing vote.
     */
    @Override
    public void checkVoteStatusSuccess(String result) {
        // The face check needs the camera and storage permissions. If any is denied, the user is
        // sent to the app's permission settings.
        if ("0".equals(result) || getResources().getString(R.string.check_reject).equals(result)) {
            //需要进行人脸识别
            XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {
                @Override
                public void allGranted() {
                    faceRecognizeSuccess();
                }

                @Override
                public void isDenied() {
                    PermissionUtil.gotoPermissionSetting(HelpVoteActivity.this);
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            //其它提示
            if (getResources().getString(R.string.owner_voted).equals(result)) {
                ToastUtils.show(getResources().getString(R.string.owner_voted));
            } else {
                // In this case the result is put into a centred custom toast that names the owner
                // from the form.
                String msg = getString(R.string.house_owner_2) + mBinding.etHouseName.getText().toString() + getString(R.string.vote_completed) + result + getString(R.string.display_vote_result);
                ToastUtils.setView(R.layout.toast_vote_success);
                ToastUtils.setGravity(Gravity.CENTER,0,0);
                ToastUtils.show(msg);
            }
        }
    }

    @Override
    public void checkVoteStatusError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    /**
     * Replaces both parallel lists with the next address level and refreshes the open dialog's
     * list.
     */
    @Override
    public void chooseHouseAddressSuccess(List<HouseInfo> houseList) {
        mHouseList.clear();
        mAddressList.clear();
        // An empty level still refreshes the adapter, so the dialog shows an empty list and not
        // stale items.
        if (null == houseList || houseList.size() == 0) {
            if (mAddressAdapter != null) {
                mAddressAdapter.notifyDataSetChanged();
            }
            return;
        }
        for (int i = 0; i < houseList.size(); i++) {
            HouseInfo houseInfo = houseList.get(i);
            mAddressList.add(houseInfo.getName());
            mHouseList.add(houseInfo);
        }
        if (null != mAddressAdapter) {
            mAddressAdapter.notifyDataSetChanged();
        }
        // The first item's id picks the tab. For example "34_unit" selects tab 5, matching the
        // order of the titles added in init.
        HouseInfo houseInfo = houseList.get(0);
        if (houseTab != null) {
            String currentType = "";
            // Ids without "_" leave currentType empty, and no branch below matches, so the tab
            // does not move.
            if (houseInfo.getId().contains("_")) {
                String[] houseInfoId = houseInfo.getId().split("_");
                if (houseInfoId.length >= 2) {
                    currentType = houseInfoId[1];
                }
            }
            if ("garden".equals(currentType)) {
                houseTab.setCurrentItem(1);
            } else if ("expect".equals(currentType)) {
                houseTab.setCurrentItem(2);
            } else if ("area".equals(currentType)) {
                houseTab.setCurrentItem(3);
            } else if ("ridgepole".equals(currentType)) {
                houseTab.setCurrentItem(4);
            } else if ("unit".equals(currentType)) {
                houseTab.setCurrentItem(5);
            } else if ("floor".equals(currentType)) {
                houseTab.setCurrentItem(6);
            } else if ("room".equals(currentType)) {
                houseTab.setCurrentItem(7);
            }
        }
    }

    @Override
    public void chooseHouseAddressError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    /**
     * Starts the liveness screen and continues to VoteRecognizeSuccessActivity only on RESULT_OK
     * with code 0. Otherwise nothing happens.
     */
    private void faceRecognizeSuccess() {
        Intent faceIntent = new Intent(HelpVoteActivity.this, FaceLivenessExpActivity.class);
        ActivityStarter.with(HelpVoteActivity.this)
                .setIntent(faceIntent)
                .startActivity((resultCode, data) -> {
                    // Without a "code" extra this defaults to -1. Only code 0 (a face image) goes
                    // on; 1 is a timeout.
                    int code = data == null ? -1 : data.getIntExtra("code", -1);
                    if (resultCode == RESULT_OK && code == 0) {
                        Intent intent = new Intent(HelpVoteActivity.this, VoteRecognizeSuccessActivity.class);
                        intent.putExtra("voteId", voteId);
                        intent.putExtra("type", 1);
                        intent.putExtra("code", code);
                        intent.putExtra("ownerTelphone", mBinding.etOwnerTel.getText().toString());
                        intent.putExtra("ownerName", mBinding.etHouseName.getText().toString());
                        intent.putExtra("idCard", mBinding.etOwnerIdcard.getText().toString());
                        intent.putExtra("helperHouseAddress", helperHouseAddress);
                        intent.putExtra("houseId", houseId);
                        intent.putExtra("helpCardId", helpCardId);
                        if (code == 0) {
                            // The face image extra is saved to preferences and not put into the
                            // Intent, so the next screen reads it from there.
                            String faceImage = data.getStringExtra("image");
                            Prefs.with(BaseApp.getInstance()).write("faceImage", faceImage);
                        }
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected HelpVotePresenter createPresenter() {
        return new HelpVotePresenter(this);
    }

    /**
     * Reads the vote and help-card ids from the launching Intent, registers the watchers and click
     * handlers, and builds the tab titles.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //设置状态栏为亮色模式
        Eyes.setStatusBarLightMode(HelpVoteActivity.this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v ->
                        finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.help_vote))
                .setRightTitleVisible(true)
                .setRightTitle(getResources().getString(R.string.vote_history), v -> {
                    Intent intent = new Intent(HelpVoteActivity.this, VoteHistoryActivity.class);
                    intent.putExtra("voteId", voteId);
                    startActivity(intent);
                });
        // Read after the toolbar is built; the history button's lambda reads voteId only when
        // clicked, so it gets the value set here.
        voteId = getIntent().getStringExtra("voteId");
        helpCardId = getIntent().getStringExtra("helpCardId");
        mBinding.tvEstateName.addTextChangedListener(this);
        mBinding.etHouseName.addTextChangedListener(this);
        mBinding.etOwnerTel.addTextChangedListener(this);
        mBinding.etOwnerIdcard.addTextChangedListener(this);
        estateId = DbUtil.getEstateId();

        // The order is estate, yard, period, area, building, location, floor, room, which gives
        // tab indices 0 to 7. chooseHouseAddressSuccess depends on this order.
        tabTitleList.add(getString(R.string.residential));
        tabTitleList.add(getString(R.string.yard));
        tabTitleList.add(getString(R.string.period));
        tabTitleList.add(getString(R.string.area));
        tabTitleList.add(getString(R.string.building));
        tabTitleList.add(getString(R.string.location));
        tabTitleList.add(getString(R.string.floor));
        tabTitleList.add(getString(R.string.room));

        // Several views per target open the same action, so the whole photo area and its labels
        // respond to taps.
        mBinding.ivEstate.setOnClickListener(v -> chooseAddress());
        mBinding.tvEstateName.setOnClickListener(v -> chooseAddress());
        mBinding.tvIdCardFront.setOnClickListener(v -> selectImage(mBinding.ivIdCardFront));
        mBinding.ivIdCardFrontAdd.setOnClickListener(v -> selectImage(mBinding.ivIdCardFront));
        mBinding.flIdCardFront.setOnClickListener(v -> selectImage(mBinding.ivIdCardFront));
        mBinding.tvIdCardBack.setOnClickListener(v -> selectImage(mBinding.ivIdCardBack));
        mBinding.ivIdCardBackAdd.setOnClickListener(v -> selectImage(mBinding.ivIdCardBack));
        mBinding.ivIdCardBack.setOnClickListener(v -> selectImage(mBinding.ivIdCardBack));
        // Delete resets the tag to "" and hides the photo, so enableNext treats that side as
        // missing again.
        mBinding.ivIdCardFrontDel.setOnClickListener(v -> {
            mBinding.ivIdCardFront.setTag("");
            mBinding.ivIdCardFront.setVisibility(View.GONE);
            mBinding.ivIdCardFrontDel.setVisibility(View.GONE);
            enableNext();
        });
        mBinding.ivIdCardBackDel.setOnClickListener(v -> {
            mBinding.ivIdCardBack.setTag("");
            mBinding.ivIdCardBack.setVisibility(View.GONE);
            mBinding.ivIdCardBackDel.setVisibility(View.GONE);
            enableNext();
        });

        // Adds the ID card number to the level entries already gathered and starts the owner
        // check. Next is enabled only when enableNext passed every check.
        mBinding.btnNext.setOnClickListener(v -> {
            String ownerIdCard = mBinding.etOwnerIdcard.getText().toString();
            houseInfoMap.put("ownerCard", ownerIdCard);
            presenter.checkIsHouseOwner(houseInfoMap);
        });
    }

    /**
     * Offers camera (position 0) or album (position 1). Both paths end in compressImage through
     * the chosen view.
     */
    private void selectImage(ImageView view) {
        DialogManager.showListDialog(this, "选取图片", new ArrayList<>(Arrays.asList("拍照", "从相册中选取")), position -> {
            if (position == 0) {
                CameraUtil.openCamera(HelpVoteActivity.this, new CameraUtil.ICameraCallback() {
                    @Override
                    public void onCameraResult(File photoFile) {
                        // The view is made visible even when no file comes back, before the null
                        // and empty-path check.
                        view.setVisibility(View.VISIBLE);
                        if (photoFile != null && !TextUtils.isEmpty(photoFile.getPath())) {
                            compressImage(photoFile.getPath(), photoFile.getName(), view);
                        }
                    }
                });
            } else if (position == 1) {
                CameraUtil.openAlbum(HelpVoteActivity.this, new CameraUtil.IAlbumCallback() {
                    @Override
                    public void onAlbumResult(List<LocalMedia> resultList) {
                        displayPhoto(resultList, view);
                    }
                });
            }
        });
    }

    /**
     * Resets every piece of address state before opening a new dialog, so a new choice never mixes
     * with an earlier one.
     */
    private void chooseAddress() {
        if (houseInfoMap.size() > 0) {
            houseInfoMap.clear();
        }
        if (houseAddressAppend.length() > 0) {
            houseAddressAppend.delete(0, houseAddressAppend.length());
        }
        field = "";
        mHouseList.clear();
        mAddressList.clear();
        // houseId starts as the user's current house and is replaced only when a bottom-level item
        // is clicked.
        houseId = DbUtil.getHouseId();
        if (!TextUtils.isEmpty(houseId)) {
            HouseProperty houseProperty = DbUtil.getHouseProperty(houseId);
            if (houseProperty != null) {
                String estateName = houseProperty.getResidentialEstateName();
                if (!TextUtils.isEmpty(estateName)) {
                    mAddressList.add(estateName);
                }
            }
        }
        // The estate id is always sent with the owner check, whatever levels are picked later.
        houseInfoMap.put("residentialEstateid", estateId);
        chooseHouseInfo();
    }
}
