/*
 * Base fragment that builds its view binding by reflection, then runs the subclass setup hooks in
 * lifecycle order: initFragmentView once the view exists, then initFragmentData once the activity
 * is created. It also registers a connectivity broadcast receiver on the host activity, passes
 * each connection change to changeNetwork while the view lives, and unregisters the receiver in
 * onDestroy. Helpers give subclasses shared pieces: pull-to-refresh color and listener, adapter
 * load-more wiring, empty-state views and a loading dialog held in mDialog.
 */
package com.zalladex.nayun.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.common.R;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.WifiUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingFragment<V extends ViewBinding> extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected V mBinding;
    private Activity activity;
    private WifiUtil.WifiReceiver mWifiReceiver;

    protected AlertDialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the binding class from the immediate superclass's first type argument. For
        // FooFragment extends BaseBindingFragment<FragmentFooBinding> it calls the static
        // FragmentFooBinding.inflate(inflater, container, false). This also works through
        // BaseLazyMvpFragment, whose first type argument is the binding too. A subclass that
        // leaves that argument as a type variable fails with a ClassCastException.
        try {
            Type type = getClass().getGenericSuperclass();
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            Class<?> aClass = (Class<?>) types[0];
            Method bind = aClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            mBinding = (V) bind.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            // Unwraps the exception thrown inside inflate so its real cause surfaces.
            throw new RuntimeException(e.getCause());
        }
        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for registering and unregistering the receiver; a host context that is not an
        // Activity fails this cast.
        activity = (Activity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initFragmentView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Data setup runs before the receiver is registered, and both run after initFragmentView
        // from onViewCreated.
        initFragmentData();
        registerConnection();
    }

    /**
     * 一定不要忘了，这个是Fragment，不同与Activity，事例变量不会随着Activity的销毁而销毁，所以必须销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy while the activity reference is still set.
        unRegisterConnection();
        super.onDestroy();
    }

    /**
     * Gives a pull-to-refresh layout the shared spinner color and routes each pull to refresh,
     * which subclasses override to reload.
     */
    protected void initRefreshLayout(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        refreshLayout.setOnRefreshListener(() -> refresh(refreshLayout));
    }

    protected void refresh(SwipeRefreshLayout refreshLayout) {
        // The default behavior only stops the spinner after 3000 ms and loads nothing.
        refreshLayout.postDelayed(() -> {
            refreshLayout.setRefreshing(false);
        }, 3000);
    }

    protected void initLoadMore(BaseQuickAdapter adapter) {
        // The adapter must implement LoadMoreModule, or this throws before getLoadMoreModule is
        // reached.
        if (!(adapter instanceof LoadMoreModule)) throw new RuntimeException("please make adapter implements LoadMoreModule first");
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        // Auto load-more calls loadMore as the list nears its end, but not while the items do not
        // fill the page.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    protected void loadMore(){

    }

    /**
     * Inflates without a parent, so the layout root gets no parent layout params; getEmptyLayout
     * does the same with another layout resource.
     */
    public View getEmptyDialog(String content, int resId) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_dialog, null);
        ((TextView) view.findViewById(R.id.tv_empty_content)).setText(content);
        ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(resId);
        return view;
    }

    protected View getEmptyLayout(String content, int resId) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
        ((TextView) view.findViewById(R.id.tv_empty_content)).setText(content);
        ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(resId);
        return view;
    }

    protected void showLoadingDialog(String str) {
        mDialog = DialogManager.showLoadingDialog(getActivity(), str);
    }

    /**
     * Dismisses only when a dialog exists and is showing, so a second call, or a call before
     * showLoadingDialog, does nothing.
     */
    protected void dismissDialog() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void registerConnection() {
        // The receiver is created and registered once per fragment instance, but the observer
        // below is added again each time this runs for a new view.
        if (null == mWifiReceiver) {
            mWifiReceiver = new WifiUtil.WifiReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            activity.registerReceiver(mWifiReceiver, filter);
        }
        // Observed with the view lifecycle as owner, so updates stop once the fragment's view is destroyed.
        mWifiReceiver.getLiveData().observe(getViewLifecycleOwner(), connected -> {
            changeNetwork(connected);
        });
    }

    private void unRegisterConnection() {
        if (null != mWifiReceiver && null != activity) {
            activity.unregisterReceiver(mWifiReceiver);
        }
    }

    /**
     * No-op hook that receives each connectivity value posted by the receiver's LiveData; override
     * it to react.
     */
    protected void changeNetwork(boolean connected) {
    }

    protected abstract void initFragmentView();

    protected abstract void initFragmentData();
}
