/*
 * Activity base that builds its view binding by reflection, sets it as the content view and then
 * calls the subclass's init. It also offers helpers: a swipe-refresh setup whose default refresh
 * stops the spinner after three seconds, load-more wiring for quick adapters, inflated empty-state
 * views, and one loading dialog at a time, dismissed when the activity is destroyed.
 */
package com.zalladex.nayun.base;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.common.R;
import com.zalladex.nayun.util.DialogManager;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base activity that inflates its ViewBinding by reflection from the first type argument of the
 * direct superclass (as BaseBindingFragment does), sets it as the content view and calls init.
 */
public abstract class BaseBindingActivity<V extends ViewBinding> extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    protected V mBinding;

    protected AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The concrete class must extend BaseBindingActivity directly, with the binding type
            // as its argument; for a further subclass the generic superclass is a plain Class, and
            // the ParameterizedType cast fails.
            Type type = getClass().getGenericSuperclass();
            Class<?> aClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            // The static inflate(LayoutInflater) of the binding class is invoked with a null
            // receiver; if the method is missing, the error is rethrown as IllegalStateException.
            Method inflate = aClass.getDeclaredMethod("inflate", LayoutInflater.class);
            mBinding = (V) inflate.invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(mBinding.getRoot());
        // init runs after setContentView, so subclasses can use mBinding and its views straight
        // away.
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity's own teardown in super.onDestroy.
        dismissDialog();
        super.onDestroy();
    }

    protected void initRefreshLayout(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        refreshLayout.setOnRefreshListener(() -> refresh(refreshLayout));
    }

    protected void refresh(SwipeRefreshLayout refreshLayout) {
        // The default refresh only hides the spinner after 3000 ms; subclasses override it to load
        // data.
        refreshLayout.postDelayed(() -> refreshLayout.setRefreshing(false), 3000);
    }

    protected void initLoadMore(BaseQuickAdapter adapter) {
        // Adapters without LoadMoreModule are rejected here, before getLoadMoreModule is used.
        if (!(adapter instanceof LoadMoreModule)) throw new RuntimeException("please make adapter implements LoadMoreModule first");
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load more fires automatically at the end of the list, but not while the first page does
        // not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Screens that handle connectivity themselves (the homes, device screens) return false.
     */
    protected boolean isFilterNetwork() {
        return true;
    }

    /**
     * Empty by default; called when the list scrolls to its end.
     */
    protected void loadMore() {
    }

    public View getEmptyDialog(String content, int resId) {
        // Inflated with no parent, so the caller decides where the view goes and which layout
        // params it gets.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_dialog, null);
        ((TextView) view.findViewById(R.id.tv_empty_content)).setText(content);
        ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(resId);
        return view;
    }

    protected View getEmptyLayout(String content, int resId) {
        View view = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        ((TextView) view.findViewById(R.id.tv_empty_content)).setText(content);
        ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(resId);
        return view;
    }

    protected void showLoadingDialog(String str) {
        // A dialog already shown is closed first, so only one is kept at a time.
        dismissDialog();
        mDialog = DialogManager.showLoadingDialog(this, str);
    }

    protected void dismissDialog() {
        // Only a dialog that is showing is dismissed; mDialog keeps its reference either way.
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    protected abstract void init(Bundle savedInstanceState);
}
