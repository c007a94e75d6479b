/*
 * Offers the same expiry-date and use-count options as a DialogFragment pinned full-width to the
 * bottom of the screen. onCreateDialog builds the Dialog, wires its views and fills both option
 * lists with defaults before the framework shows it. Picking a row records the active list in
 * mClickType and shows a WheelSelectDialogFragment, whose result listener writes the chosen entry
 * back. Sharing broadcasts the picks and replaces this fragment with a ShareTargetDialogFragment.
 * Most calls go through getActivity(), so they need the fragment to be attached.
 */
package com.zalladex.anfang.home.ui.guard.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalladex.anfang.home.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/*
 *二维码分享选项
 *
 */
public class ZXingShareOptionDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final String TAG = ZXingShareOptionDialogFragment.class.getSimpleName();
    private Context mContext;
    private Activity mActivity;
    private Button mButtonClose;
    private Button mButtonFriendShare;
    private TextView mTextExpiryDateTitle;
    private TextView mTextExpiryDateDetail;
    private TextView mTextExpiryCountTitle;
    private TextView mTextExpiryCountDetail;
    private ImageView mImgExpiryDateSelect;
    private ImageView mImgExpiryCountSelect;

    private WheelView<String> mWheelView;
    private List<String> mExpiryDateList;
    private List<String> mExpiryCountList;
    private int navigationBarHeight;
    private boolean hasNavigationBar;

    /**
     * -1 means no picker is active, 1 means the date list and 2 means the count list; onDetach
     * resets it to -1.
     */
    private int mClickType = -1;
    private String deviceSn = null;
    private List<String> mApartmentList;
    private int mBatteryLevel = 0;//电量
    private int mDetectedState = 0;
    private int mFaultState = 0;
    private int mOnline = 1;
    private int mSelected = 0;
    /**
     * Defaults are set by initData from the first entry of each list, so -1 and null remain only
     * until onCreateDialog has run.
     */
    private String mExpiryDate;
    private int mExpiryCount = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        // The visible content comes from the Dialog built in onCreateDialog, not from a view
        // supplied here.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setContentView must come before initView, which finds views inside this dialog. BOTTOM
        // gravity with MATCH_PARENT width places the dialog as a full-width panel at the bottom.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zxing_share_option_dialog_layout);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        initView(dialog);
        // initData needs the text views found by initView and an attached activity for the count
        // label.
        initData();
        return dialog;
    }

    /**
     * Fills four date strings (today to three days ahead) and the counts "1" to "10", then shows
     * the first of each and makes them the defaults. Sharing without a pick therefore sends count
     * 1 and today's date.
     */
    private void initData() {
        if (null != mApartmentList && null != mWheelView) {
            mWheelView.setData(mApartmentList);
            mWheelView.setTextSize(17.f, true);
        }
        mExpiryDateList = new ArrayList<>(1);
        mExpiryDateList.clear();
        for (int i = 0; i < 4; i++) {
            mExpiryDateList.add(DateStringGen(i));
        }
        if (null != mExpiryDateList && mExpiryDateList.size() > 0) {
            mTextExpiryDateDetail.setText(mExpiryDateList.get(0).toString());
        }
        mExpiryCountList = new ArrayList<>(1);
        mExpiryCountList.clear();
        for (int i = 0; i < 10; i++) {
            mExpiryCountList.add(String.valueOf(i + 1));
        }
        if (null != mExpiryCountList && mExpiryCountList.size() > 0) {
            mTextExpiryCountDetail.setText(getActivity().getResources().getString(R.string.validate_cnt, mExpiryCountList.get(0).toString()));
        }
        mExpiryCount = 1;
        mExpiryDate = mExpiryDateList.get(0);
    }

    /**
     * Same conversion as ZXingShareOptionDialog.DateStringGen: today plus day days in GMT+8. Month
     * is bumped when the day number wraps below today's, and month 12 wraps to 01 of the next
     * year. Month is zero-padded and the day is not.
     */
    public static String DateStringGen(int day) {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int dat = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DATE, dat + day);
        int dat_add = c.get(Calendar.DAY_OF_MONTH);
        if (dat > dat_add) {
            month++;
        }
        if (month > 12) {
            month = 1;
            year++;
        }
        String mon = "";
        if (month < 10) {
            mon = "0" + month;
        } else {
            mon = month + "";
        }
        String dat1 = dat_add + "";
        return year + "-" + mon + "-" + dat1;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach");
        // With mClickType cleared, a wheel result arriving after detachment leaves the picks
        // untouched.
        mClickType = -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }

    /**
     * Only the detail texts, arrow images and two buttons receive clicks; the title views are just
     * looked up.
     */
    private void initView(Dialog view) {
        if (null != view) {
            mButtonClose = view.findViewById(R.id.button_close);
            mButtonClose.setOnClickListener(this);

            mTextExpiryDateTitle = view.findViewById(R.id.text_expiry_date_title);
            mTextExpiryDateDetail = view.findViewById(R.id.text_expiry_date_detail);
            mTextExpiryDateDetail.setOnClickListener(this);
            mImgExpiryDateSelect = view.findViewById(R.id.img_expiry_date_select);
            mImgExpiryDateSelect.setOnClickListener(this);

            mTextExpiryCountTitle = view.findViewById(R.id.text_expiry_count_title);
            mTextExpiryCountDetail = view.findViewById(R.id.text_expiry_count_detail);
            mTextExpiryCountDetail.setOnClickListener(this);
            mImgExpiryCountSelect = view.findViewById(R.id.img_expiry_count_select);
            mImgExpiryCountSelect.setOnClickListener(this);

            mButtonFriendShare = view.findViewById(R.id.button_friend_share);
            mButtonFriendShare.setOnClickListener(this);
        }
    }

    /**
     * Each picker opens as a new WheelSelectDialogFragment in the activity's fragment manager,
     * tagged "date" or "count". mClickType is set first because the shared listener relies on it
     * to choose the list.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_close) {
            dismiss();
        } else if (view.getId() == R.id.text_expiry_date_detail || view.getId() == R.id.img_expiry_date_select) {
            mClickType = 1;
            if (mExpiryDateList != null) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                WheelSelectDialogFragment wheelSelectDialogFragment = new WheelSelectDialogFragment();
                wheelSelectDialogFragment.setResultListener(mResultListener);
                wheelSelectDialogFragment.setListData(mExpiryDateList);
                wheelSelectDialogFragment.show(fragmentManager, "date");
            }
        } else if (view.getId() == R.id.text_expiry_count_detail || view.getId() == R.id.img_expiry_count_select) {
            mClickType = 2;
            if (mExpiryCountList != null) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                WheelSelectDialogFragment wheelSelectDialogFragment = new WheelSelectDialogFragment();
                wheelSelectDialogFragment.setResultListener(mResultListener);
                wheelSelectDialogFragment.setListData(mExpiryCountList);
                wheelSelectDialogFragment.show(fragmentManager, "count");
            }
        } else if (view.getId() == R.id.button_friend_share) {
            // The broadcast goes through the activity with ExpiryCount and ExpiryDate extras. The
            // share-target fragment is then shown under tag "sms_wechat" before this one is
            // dismissed.
            Intent intent = new Intent("com.dante.action.zxing_code_date_cnt");
            intent.putExtra("ExpiryCount", mExpiryCount);
            intent.putExtra("ExpiryDate", mExpiryDate);
            getActivity().sendBroadcast(intent);
            Log.d(TAG, "mExpiryCount=" + mExpiryCount + "--mExpiryDate=" + mExpiryDate);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            final ShareTargetDialogFragment shareTargetDialogFragment = new ShareTargetDialogFragment();
            shareTargetDialogFragment.show(fragmentManager, "sms_wechat");
            dismiss();
        }
    }

    /**
     * Maps the wheel index back into the list that mClickType names, and an out-of-range index
     * throws from get. Count strings are parsed back, so index 9 gives "10" and mExpiryCount 10.
     * The label uses getActivity(), so a count result must arrive while this fragment is attached.
     */
    private WheelSelectDialogFragment.ResultListener mResultListener = new WheelSelectDialogFragment.ResultListener() {
        @Override
        public void refreshActivity(int result) {
            Log.d(TAG, "wheel result=" + result + "--type=" + mClickType);
            if (mClickType == 1) {
                if (mExpiryDateList != null) {
                    String item = mExpiryDateList.get(result).toString();
                    if (item != null) {
                        mTextExpiryDateDetail.setText(item);
                        mExpiryDate = mExpiryDateList.get(result);
                    }
                }
            } else if (mClickType == 2) {
                if (mExpiryCountList != null) {
                    String item = mExpiryCountList.get(result).toString();
                    if (item != null) {
                        mTextExpiryCountDetail.setText(getActivity().getResources().getString(R.string.validate_cnt, item));
                        item = mExpiryCountList.get(result);
                        if (!TextUtils.isEmpty(item)) {
                            mExpiryCount = Integer.parseInt(item);
                        }
                    }
                }
            }

        }
    };

}
