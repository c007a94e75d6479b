/*
 * Fault-repair form: it pre-fills the fields, lets the user pick a repair type and attach up to
 * nine uploaded photos, checks the input and submits it through RepairTypePresenter. The form is
 * filled from the intent extras first, then from the stored house record and the phone number
 * saved in MMKV. Photos are held in two parallel lists. mPhotoList drives the grid and may end in
 * an add tile of item type 1; uploaded photos have type 2. mPicUrlList holds only the uploaded
 * URLs that are sent on commit. Each picked image is compressed, uploaded through OSSManager, and
 * then inserted into both lists at the tile position the user tapped.
 */
package com.galdarix.haikehui.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.hottips.PhotoBean;
import com.galdarix.haikehui.entity.repair.RepairInfoBean;
import com.galdarix.haikehui.entity.repair.RepairType;
import com.galdarix.haikehui.presenter.repair.RepairTypePresenter;
import com.galdarix.haikehui.ui.hottips.adapter.PhotoAdapter;
import com.galdarix.haikehui.util.CameraManager;
import com.galdarix.haikehui.view.repair.IRepairView;
import com.galdarix.widget.LinesEditView;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.oos.OSSManager;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:故障报修页面
 */

public class RepairActivity extends BaseActivity<RepairTypePresenter> implements IRepairView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_site)
    EditText locationTv;
    @BindView(R.id.tv_person)
    EditText tvPerson;
    @BindView(R.id.tv_tel)
    EditText tvTel;
    @BindView(R.id.tv_repair_type)
    TextView tvRepairType;

    @BindView(R.id.lev_repair_info)
    LinesEditView repairInfoLev;
    @BindView(R.id.rv_repair_image)
    RecyclerView repairImageRv;
    /**
     * Location from the intent; the EditText may later be overwritten with the stored house
     * address.
     */
    private String location;
    /**
     * Photo limit; the grid holds at most this many photos, plus an add tile while there is room.
     */
    private final static int MAX_SELECT_NUM = 9;
    /**
     * repairType holds a type code, not a display name: it comes from the "type" extra or from the
     * chosen RepairType's code. id is set only when an existing repair is opened, and then
     * triggers getRepairInfo.
     */
    private String repairType, id;

    private PhotoAdapter mPhotoAdapter;
    private List<String> mPicUrlList = new ArrayList<>();
    private List<PhotoBean> mPhotoList = new ArrayList<>();
    /**
     * Counts successful uploads in the current batch so that the loading dialog closes when the
     * batch count is reached. It is reset at the start of each camera or album batch.
     */
    private int newPhotoAddCount = 0;
    /**
     * Kept index-aligned with mDataList: the type dialog shows names from this list, and the
     * chosen position is used to read the code from mDataList.
     */
    private List<String> mTypeNameList = new ArrayList<>();
    private List<RepairType> mDataList = new ArrayList<>();
    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.color_FAFAFA));
        ToolbarHelper toolbarHelper = new ToolbarHelper(toolbar);
        toolbarHelper.setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black,view -> finish())
                .setTitleVisible(true).setTitle(getString(R.string.repair))
                .setRightTitleVisible(true).setRightTitle(getString(R.string.repair_history),v -> startActivity(new Intent(this,RepairHistoryActivity.class)));

        // Extras are read before the stored house is checked, so a non-empty stored room address
        // replaces the intent's location.
        if(getIntent()!=null){
            id=getIntent().getStringExtra("id");
            location=getIntent().getStringExtra("location");
            repairType=getIntent().getStringExtra("type");
            locationTv.setText(location);
        }

        String houseId = DbUtil.getHouseId();
        if(!TextUtils.isEmpty(houseId)){
            HouseProperty houseProperty = DbUtil.getHouseProperty(houseId);
            if(houseProperty!=null){
                String address = houseProperty.getRoomAddress();
                if(!TextUtils.isEmpty(address)){
                    locationTv.setText(address);
                }
                String name = houseProperty.getName();
                if(!TextUtils.isEmpty(name)){
                    tvPerson.setText(name);
                }
            }
        }

        // The phone number saved under "mobilePhone" pre-fills the phone field only when it is not
        // empty.
        MMKV kv = MMKV.defaultMMKV();
        String mobilePhone = kv.decodeString("mobilePhone");
        if(!TextUtils.isEmpty(mobilePhone)){
            tvTel.setText(mobilePhone);
        }

        initPhotoAdapter();
        // Repair types are always requested. The existing report is loaded only when an id was
        // passed in.
        presenter.getRepairTypeList();
        if(!TextUtils.isEmpty(id)){
            presenter.getRepairInfo(id);
        }
    }



    @Override
    protected RepairTypePresenter initPresenter() {
        return new RepairTypePresenter(this,this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_repair;
    }

    @Override
    public void getRepairTypeListSuccess(List<RepairType> data) {
        // Both lists are cleared first, so a repeated response replaces the old types instead of
        // adding to them.
        mTypeNameList.clear();
        mDataList.clear();

        if(data!=null&& data.size()!=0){
            for (int i = 0; i < data.size(); i++) {
                RepairType repairType = data.get(i);
                // If a type's name matches the repair_house string (ignoring case), the location
                // field is reset to the stored room address. That address wins over anything typed
                // or passed in before.
                if(getString(R.string.repair_house).equalsIgnoreCase(repairType.getName())){
                    String houseId = DbUtil.getHouseId();
                    if(!TextUtils.isEmpty(houseId)){
                        HouseProperty houseProperty = DbUtil.getHouseProperty(houseId);
                        if(houseProperty!=null){
                            String roomAddress = houseProperty.getRoomAddress();
                            if(!TextUtils.isEmpty(roomAddress)){
                                locationTv.setText(roomAddress);
                            }
                        }
                    }
                }
                mTypeNameList.add(repairType.getName());
            }
            mDataList.addAll(data);
        }
    }

    @Override
    public void getRepairInfoSuccess(RepairInfoBean data) {
        if(data==null){
            return;
        }
        // Only the description is restored from an existing report; the other fields keep their
        // pre-filled values.
        repairInfoLev.setContentText(data.getReportDesc());
    }

    @Override
    public void commitRepairInfoSuccess(Object o) {
        ToastUtils.show(getString(R.string.commit_success));
        // After a successful submit the history screen opens and this form closes.
        startActivity(new Intent(this,RepairHistoryActivity.class));
        finish();
    }

    private void initPhotoAdapter() {
        // The grid starts with a single add tile (type 1, empty URL).
        PhotoBean photoBean = new PhotoBean(1, "");
        mPhotoList.add(photoBean);
        // Three columns, so nine photos fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        repairImageRv.setLayoutManager(layoutManager);
        mPhotoAdapter = new PhotoAdapter(mPhotoList);
        repairImageRv.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setPhotoListener(new PhotoAdapter.IPhotoListener() {
            @Override
            public void addPhoto(int startPosition) {

                DialogManager.showTakePhotoDialog(RepairActivity.this,new DialogManager.ITakePhotoListener(){
                    @Override
                    public void takeCamera() {
                        openCamera(startPosition);
                    }

                    @Override
                    public void selectFromAlbum() {
                        selectAlbum(startPosition);
                    }
                });


            }

            @Override
            public void deletePhoto(int position) {

                // The URL and the tile are removed at the same position, which depends on the two
                // lists staying aligned.
                mPicUrlList.remove(position);
                // The last tile is read before removal to tell whether the grid was full, with no
                // add tile. Example: with nine photos the last item has type 2. After deleting
                // one, eight photos remain and a new add tile is appended at index 8.
                PhotoBean photoBean = mPhotoList.get(mPhotoList.size()-1);

                mPhotoList.remove(position);
                mPhotoAdapter.notifyItemRangeRemoved(position,1);
                int itemType = photoBean.getItemType();
                if(itemType==2){
                    mPhotoAdapter.addData(mPhotoList.size(),new PhotoBean(1,""));
                }

            }
        });
    }
    public void openCamera(int startPosition){
        //启动系统相机
        CameraManager.getInstance().openCamera(this, new CameraManager.Callback() {
            @Override
            public void startCamera(Intent intent, String cameraPhotoPath1) {
                // A camera capture is a batch of one, so compressPath gets a count of 1.
                newPhotoAddCount=0;
                ActivityStarter.with(RepairActivity.this)
                        .setIntent(intent)
                        .startActivity((resultCode, data) -> {
                            // A cancelled or failed capture uploads nothing and shows no dialog.
                            if (resultCode != RESULT_OK) return;

                            showLoadingDialog(getString(R.string.uploading));
                            compressPath(cameraPhotoPath1,startPosition,1);
                        });
            }
        });
    }
    private void displayGalleryPhoto(List<LocalMedia> medias,int startPosition) {
        // An empty or null selection returns before the dialog is shown.
        if(medias ==null || medias.size()==0)return;
        newPhotoAddCount=0;
        showLoadingDialog(getString(R.string.uploading));
        for (int i = 0; i <medias.size() ; i++) {
            LocalMedia localMedia = medias.get(i);
            // Each file gets the same startPosition and the total count. Every finished upload is
            // inserted at that same index, so images that finish later appear before those that
            // finished earlier.
            compressPath(localMedia.getRealPath(),startPosition,medias.size());
        }
    }
    private void compressPath(String path,int startPosition,int count){
        CameraManager.getInstance().compressPath(path, new CameraManager.OSSCallback() {
            @Override
            public void asyncPutImage(File file) {
                OSSManager.getInstance().asyncPutImage(file.getPath(), file.getName(), new OSSManager.IOSSListener(){

                    @Override
                    public void uploadFileSuccess(String imgUrl, String fileName) {
                        // The dialog closes only once the number of successful uploads equals the
                        // batch size.
                        newPhotoAddCount++;
                        if(count==newPhotoAddCount){
                            dismissLoadingDialog();
                        }
                        // mPicUrlList and the adapter are updated at the same index to keep them
                        // aligned.
                        mPicUrlList.add(startPosition,imgUrl);
                        mPhotoAdapter.addData(startPosition,new PhotoBean(2,imgUrl));

                        // Ten items means nine photos plus the add tile. Example: eight photos and
                        // the add tile make nine items; one more upload makes ten, and the item at
                        // index 9, the last one, is removed. That leaves nine photos and no add
                        // tile.
                        if(mPhotoAdapter.getItemCount()==10){
                            dismissLoadingDialog();
                            mPhotoList.remove(MAX_SELECT_NUM);
                            mPhotoAdapter.notifyItemRangeRemoved(MAX_SELECT_NUM,1);
                        }
                    }

                    @Override
                    public void uploadFileFailed(String error) {
                        // A failed upload does not increase the counter. The dialog is closed
                        // anyway and the error text is shown.
                        dismissLoadingDialog();
                        ToastUtils.show(error);
                    }
                });
            }
        });
    }

    private void selectAlbum(int startPosition){
        // The number of images the user may still pick is worked out from the last tile. Example:
        // three photos and the add tile give a size of 4, so 9 - 4 + 1 = 6. If the last tile is a
        // photo, the count stays 0.
        PhotoBean photoBean = mPhotoList.get(mPhotoList.size() - 1);
        int itemType = photoBean.getItemType();
        int count=0;
        if(itemType==1){
            count = MAX_SELECT_NUM-mPhotoList.size()+1;
        }

        CameraManager.getInstance().selectFromAlbum(this, count, new CameraManager.AlbumCallback() {
            @Override
            public void selectAlbum(List<LocalMedia> mediaList) {
                displayGalleryPhoto(mediaList,startPosition);
            }
        });

    }

    @Override
    public void showLoading() {
        showLoadingDialog(getResources().getString(R.string.loading));    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailedMessage(String message) {

    }

    @OnClick({R.id.ll_type, R.id.iv_repair_type, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_type:
            case R.id.iv_repair_type:
                // With the pixel unit, applyDimension returns the value unchanged, so the list is
                // 300 pixels high.
                int listViewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 300, getResources().getDisplayMetrics());
                DialogManager.showBottomAlertDialog(RepairActivity.this,getString(R.string.choose_repair_type),mTypeNameList, listViewHeight, position -> {
                    // The name is only shown in the field; the code at the same position in
                    // mDataList is what gets submitted.
                    String commonAddress = mTypeNameList.get(position);
                    tvRepairType.setText(commonAddress);
                    repairType=mDataList.get(position).getCode();
                });
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    private void commit(){
        // Fields are checked in this order: type, location, person, phone, details. The first
        // empty one shows its message and stops the submit.
        if(TextUtils.isEmpty(repairType)){
            ToastUtils.show(getString(R.string.choose_repair_type));
            return;
        }
        String location = locationTv.getText().toString();
        if(TextUtils.isEmpty(location)){
            ToastUtils.show(getString(R.string.repair_location_input));
            return;
        }
        String person = tvPerson.getText().toString();
        if(TextUtils.isEmpty(person)){
            ToastUtils.show(getString(R.string.repair_person_input));
            return;
        }
        String tel = tvTel.getText().toString();
        if(TextUtils.isEmpty(tel)){
            ToastUtils.show(getString(R.string.repair_phone_input));
            return;
        }
        String repairInfo = repairInfoLev.getContentText();
        if(TextUtils.isEmpty(repairInfo)){
            ToastUtils.show(getString(R.string.input_repair_detail));
            return;
        }
        // The photo URLs may be empty. id is null for a new report and set when an existing one
        // was opened.
        presenter.commitRepair(mPicUrlList,location,repairInfo,tel,person,id,repairType);
    }



}
