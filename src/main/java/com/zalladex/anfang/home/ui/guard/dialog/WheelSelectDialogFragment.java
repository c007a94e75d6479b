/*
 * Shows the same wheel layout as a DialogFragment anchored to the bottom of the screen.
 * setListData and setResultListener must be called before the dialog is created, because
 * onCreateDialog finds the views and loads the list only once. Calls made later change the fields
 * but not the wheel. The wheel's selection callback keeps mSelected current, and confirm passes it
 * to the listener when one is set and then dismisses. The lifecycle overrides only log and then
 * defer to the superclass.
 */
package com.zalladex.anfang.home.ui.guard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalladex.anfang.home.R;
import com.zyyoona7.wheel.WheelView;

import java.util.List;

public class WheelSelectDialogFragment extends DialogFragment implements View.OnClickListener {

    private final static String TAG = WheelSelectDialogFragment.class.getSimpleName();
    private boolean hasNavigationBar;
    //虚拟导航栏高度
    private int navigationBarHeight;
    private String deviceSn = null;
    private int mBatteryLevel = 0;
    private int mDetectedState = 0;
    private int mFaultState = 0;
    private int mOnline = 1;
    /**
     * Last position from onWheelSelected. It starts at 0, and nothing is preselected here.
     */
    private int mSelected = 0;

    private Context mContext;
    private TextView mTextCancel;
    private TextView mTextConfirm;
    private WheelView<String> mWheelView;
    /**
     * These are plain fields, not arguments or saved state, so an instance the framework recreates
     * has neither a list nor a listener until they are set again.
     */
    private List<String> mApartmentList;
    public ResultListener mResultListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        // The content view is set on the Dialog in onCreateDialog, so this only logs and returns
        // the superclass result.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The layout is given to the Dialog itself, so views are looked up on the dialog rather
        // than on a fragment view.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.wheel_select_dialog_layout);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Anchors the window to the bottom and stretches it to full width by editing the window's
        // attribute object.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        initView(dialog);
        // Must come after initView, since initData loads nothing while mWheelView is null.
        initData();
        return dialog;
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    private void initView(Dialog dialog) {
        // A null dialog skips all wiring, leaving the views null and making initData do nothing.
        if (dialog != null) {
            mTextCancel = (TextView) dialog.findViewById(R.id.text_cancel);
            mTextConfirm = (TextView) dialog.findViewById(R.id.text_confirm);
            mWheelView = (WheelView<String>) dialog.findViewById(R.id.wheelview);

            mTextCancel.setOnClickListener(this);
            mTextConfirm.setOnClickListener(this);

            mWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
                @Override
                public void onWheelScrollStateChanged(int state) {

                }

                @Override
                public void onWheelScroll(int scrollOffsetY) {

                }

                @Override
                public void onWheelItemChanged(int oldPosition, int newPosition) {

                }

                @Override
                public void onWheelSelected(int position) {
                    Log.d(TAG, "onWheelSelected.position=" + position);
                    mSelected = position;
                }
            });
        }
    }

    private void initData() {
        if (mApartmentList != null && mWheelView != null) {
            mWheelView.setData(mApartmentList);
            mWheelView.setTextSize(17f, true);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.text_cancel) {
            dismiss();
        } else if (view.getId() == R.id.text_confirm) {
            // Unlike WheelSelectDialog, a missing listener is tolerated here; confirm then only
            // dismisses.
            if (mResultListener != null) {
                mResultListener.refreshActivity(mSelected);
            }
            dismiss();
        }
    }

    public void setResultListener(ResultListener listener) {
        mResultListener = listener;
    }

    public void setListData(List<String> list) {
        mApartmentList = list;
    }

    public interface ResultListener {
        void refreshActivity(int selected);
    }

}
