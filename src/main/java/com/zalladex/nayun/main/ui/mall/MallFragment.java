/*
 * Shows the mall tab by fetching a mall token each time the fragment becomes visible and then
 * opening the shop page in CommonWebActivity. setUserVisibleHint asks MallPresenter for the token
 * with the stored user id, and the presenter answers through getMallTokenSuccess or
 * getMallTokenError. On success the token is appended to the shop URL and the web screen is
 * started. When that screen returns, the host activity is switched to item 0, so the user lands
 * back on the first tab.
 */
package com.zalladex.nayun.main.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.base.CommonWebActivity;
import com.zalladex.nayun.common.databinding.FragmentCommonWebviewBinding;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.contact.IMallContact;
import com.zalladex.nayun.main.entity.MallToken;
import com.zalladex.nayun.main.presenter.MallPresenter;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.hjq.toast.ToastUtils;

public class MallFragment extends BaseLazyMvpFragment<FragmentCommonWebviewBinding, MallPresenter> implements IMallContact.IMallView {

    /**
     * Set in onAttach and read only in the web activity's result callback.
     */
    private HomeMainActivity homeMainActivity;

    public static MallFragment newFragment() {
        return new MallFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 21 and above, lays content out behind a transparent status bar; this runs before
        // super.onCreate and relies on the fragment already being attached, since onAttach
        // precedes onCreate.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getActivity().getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void initFragmentView() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be hosted by HomeMainActivity; any other host throws
        // ClassCastException here.
        this.homeMainActivity = (HomeMainActivity) context;
    }

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this);
    }

    @Override
    public void getMallTokenSuccess(MallToken mallToken) {
        // A null token leaves the tab as it is, with no page opened and no message shown.
        if (mallToken == null) {
            return;
        }
        // The token is appended as the last query parameter; a token "abc" ends the URL with
        // "&token=abc".
        String url = "https://shop.example/#/pages/home/index?platformId=2" + "&token=" + mallToken.getToken();
        goWebActivity(url);
    }

    @Override
    public void getMallTokenError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab turns visible a fresh token is requested, so every visit reopens the
        // shop page.
        if (isVisibleToUser) {
            String userId = DbUtil.getUserId();
            presenter.getMallToken(userId);
        }
    }

    /**
     * 跳转到商城
     */
    private void goWebActivity(String url) {
        Intent intent = new Intent(getActivity(), CommonWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "商城");
        // The callback ignores resultCode and data, so whatever result comes back, the host is
        // switched to item 0.
        ActivityStarter.with(getActivity()).setIntent(intent).startActivity((resultCode, data) -> homeMainActivity.currentItem(0));
    }
}
