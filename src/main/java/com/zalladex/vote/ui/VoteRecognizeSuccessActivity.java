/*
 * Shows the voter's name and, when face recognition returned code 0, the captured face decoded
 * from preferences. It saves that face to a file and uploads it to OSS, storing the resulting URL
 * for the questionnaire. The Next button is enabled only while the agreement icon is selected, and
 * it forwards the vote parameters to VoteQuestionnaireActivity.
 */
package com.zalladex.vote.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.oos.OSSManager;
import com.zalladex.vote.R;
import com.zalladex.vote.databinding.ActivityVoteRecognizeSuccessBinding;

import java.io.File;

public class VoteRecognizeSuccessActivity extends BaseBindingActivity<ActivityVoteRecognizeSuccessBinding> {

    private int type;
    private String voteId;
    private String ownerTelphone;
    private String ownerName;
    private String idCard;
    private String helperHouseAddress;
    private String houseId;
    private int code;
    private String helpCardId = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle(getString(R.string.home_ui_face_recognize));

        type = getIntent().getIntExtra("type", 1);
        voteId = getIntent().getStringExtra("voteId");
        ownerTelphone = getIntent().getStringExtra("ownerTelphone");
        ownerName = getIntent().getStringExtra("ownerName");
        idCard = getIntent().getStringExtra("idCard");
        helperHouseAddress = getIntent().getStringExtra("helperHouseAddress");
        houseId = getIntent().getStringExtra("houseId");
        code = getIntent().getIntExtra("code", -1);
        helpCardId = getIntent().getStringExtra("helpCardId");

        // The name from the intent wins. Without it, the name comes from the stored house property
        // of the current house, and if none is found the view keeps its layout text.
        if (TextUtils.isEmpty(ownerName)) {
            String houseId = DbUtil.getHouseId();
            if (!TextUtils.isEmpty(houseId)) {
                HouseProperty houseProperty = DbUtil.getHouseProperty(houseId);
                if (houseProperty != null) {
                    String name = houseProperty.getName();
                    if (!TextUtils.isEmpty(name)) {
                        mBinding.tvVoterName.setText(name);
                    }
                }
            }
        } else {
            mBinding.tvVoterName.setText(ownerName);
        }

        // Only code 0 shows and uploads the face. Any other code, including the -1 default, leaves
        // face_url untouched.
        if (code == 0) {
            // The face is stored as a Base64 string under faceImage, and stringToBitmap turns it
            // back into a Bitmap.
            Bitmap bitmap = stringToBitmap(Prefs.with(BaseApp.getInstance()).read("faceImage"));

            if (bitmap != null) {
                Glide.with(this).load(bitmap).placeholder(R.mipmap.default_avatar).into(mBinding.ivVoter);
            }

            File tempFile = BitmapUtil.saveImageToSd(this, bitmap);
            // The loading dialog stays up until one of the two upload callbacks dismisses it.
            showLoadingDialog(getString(R.string.uploading));
            Log.i(TAG, "initView-- " + tempFile.getPath() + " name=" + tempFile.getName());
            OSSManager.getInstance().asyncPutImage(tempFile.getPath(), tempFile.getName(), new OSSManager.IOSSListener() {
                @Override
                public void uploadFileSuccess(String url, String name) {
                    dismissDialog();
                    // The questionnaire reads this URL when submitting. A failed upload clears it
                    // and closes this screen.
                    Prefs.with(BaseApp.getInstance()).write("face_url", url);
                }

                @Override
                public void uploadFileFailed(String msg) {
                    dismissDialog();
                    Prefs.with(BaseApp.getInstance()).write("face_url", "");
                    ToastUtils.show(msg);
                    finish();
                }
            });
        }

        // The agreement icon toggles on each tap, and Next follows its state, so the questionnaire
        // can only be opened after agreeing.
        mBinding.ivSelected.setOnClickListener(view -> {
            mBinding.ivSelected.setSelected(!mBinding.ivSelected.isSelected());
            if (mBinding.ivSelected.isSelected()) {
                mBinding.btnNext.setEnabled(true);
            } else {
                mBinding.btnNext.setEnabled(false);
            }
        });

        // voteId, type and helpCardId are always forwarded. The other values are added only when
        // non-empty, so the questionnaire reads null for any that are missing.
        mBinding.btnNext.setOnClickListener(view -> {
            Intent intent = new Intent(this, VoteQuestionnaireActivity.class);
            intent.putExtra("voteId", voteId);
            intent.putExtra("type", type);
            intent.putExtra("helpCardId", helpCardId);

            if (!TextUtils.isEmpty(ownerTelphone)) {
                intent.putExtra("ownerTelphone", ownerTelphone);
            }

            if (!TextUtils.isEmpty(ownerName)) {
                intent.putExtra("ownerName", ownerName);
            }

            if (!TextUtils.isEmpty(idCard)) {
                intent.putExtra("idCard", idCard);
            }

            if (!TextUtils.isEmpty(helperHouseAddress)) {
                intent.putExtra("helperHouseAddress", helperHouseAddress);
            }

            if (!TextUtils.isEmpty(houseId)) {
                intent.putExtra("houseId", houseId);
            }

            startActivity(intent);
        });

        mBinding.tvPolicy2.setOnClickListener(view -> {
            Intent intent = new Intent(this, VoteProtocolsActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Decodes with Base64.DEFAULT flags. Any exception during decoding returns null, and
     * BitmapFactory also returns null for bytes that are not an image.
     */
    private Bitmap stringToBitmap(String string) {
        try {
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            return null;
        }
    }
}
