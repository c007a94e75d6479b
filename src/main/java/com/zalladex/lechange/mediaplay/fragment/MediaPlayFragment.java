package com.zalladex.lechange.mediaplay.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lechange.opensdk.listener.LCOpenSDK_EventListener;
import com.lechange.opensdk.media.LCOpenSDK_PlayWindow;
import com.zalladex.lechange.mediaplay.common.ProgressDialog;

/**
 * Base of the play fragments: the play window, its loading view and listener, a main-thread
 * handler, toasts, and the back-press hand-off to the hosting activity.
 */
public class MediaPlayFragment extends Fragment {

    /** The host lets the selected fragment handle back presses first. */
    public interface BackHandlerInterface {
        void setSelectedFragment(MediaPlayFragment selectedFragment);
    }

    protected LCOpenSDK_PlayWindow mPlayWin = new LCOpenSDK_PlayWindow();
    protected ViewGroup mSurfaceParentView;
    protected ProgressDialog mProgressDialog;
    protected LCOpenSDK_EventListener listener;
    protected Handler mHander = new Handler(Looper.getMainLooper());
    private BackHandlerInterface backHandlerInterface;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BackHandlerInterface) {
            backHandlerInterface = (BackHandlerInterface) context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (backHandlerInterface != null) {
            backHandlerInterface.setSelectedFragment(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHander.removeCallbacksAndMessages(null);
    }

    /** True when the fragment handled the back press. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetViews(newConfig);
    }

    protected void resetViews(Configuration newConfig) {
    }

    /** Called once the play window has its listener. */
    protected void startListener() {
    }

    protected void showLoading(int res) {
        if (mProgressDialog != null) {
            mProgressDialog.setStart(getString(res));
        }
    }

    protected void showErrorTip(int res) {
        toast(res);
    }

    protected void toast(int res) {
        toast(getString(res));
    }

    protected void toast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
