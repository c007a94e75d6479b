package com.galdarix.haikehui.base;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galdarix.R;
import com.zalladex.nayun.util.DialogManager;

/**
 * Base fragment that runs lazyInit once per view, and only after onResume while the fragment is
 * visible.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public String TAG = this.getClass().getSimpleName();
    private Unbinder unbinder;
    protected P presenter;
    /**
     * These three flags gate judgeLazyInit. All must line up: not yet loaded, resumed, and
     * visible. A fragment counts as visible until a hint or hide says otherwise.
     */
    private boolean isLoaded = false;
    private boolean isVisibleToUser = true;
    private boolean isCallResume = false;
    protected AlertDialog mDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = initPresenter();
        bind(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume--residential..");
        isCallResume = true;
        judgeLazyInit();
    }

    private void judgeLazyInit() {
        // This runs from onResume, onHiddenChanged and setUserVisibleHint, whichever of them
        // completes the conditions last.
        if (!isLoaded && isCallResume && isVisibleToUser) {
            lazyInit();
            isLoaded = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This path covers show/hide fragment transactions. setUserVisibleHint covers ViewPager
        // paging.
        isVisibleToUser = !hidden;
        judgeLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        judgeLazyInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Resetting the flags lets lazyInit run again for a recreated view. Without this, the new
        // view would never load. Visibility keeps the fragment's own hint and hidden state, since
        // no visibility callback comes again for the new view.
        isLoaded = false;
        isVisibleToUser = getUserVisibleHint() && !isHidden();
        isCallResume = false;
        dismissLoadingDialog();
    }

    protected abstract int getContentViewId();

    protected abstract void bind(@NonNull View view);

    protected abstract P initPresenter();

    protected abstract void lazyInit();


    public void showLoadingDialog(String msg) {
        // Call this only while the fragment is attached, because the dialog is built on
        // getActivity(). A dialog already shown is closed first, so only one is kept at a time.
        dismissLoadingDialog();
        mDialog = DialogManager.showLoadingDialog(getActivity(), msg);
    }

    public void dismissLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void initRefreshLayout(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        refreshLayout.setOnRefreshListener(() -> refresh(refreshLayout));
    }

    protected void refresh(SwipeRefreshLayout refreshLayout) {
        // Default refresh just stops the spinner after 3000 ms. Override it to reload data, and
        // clear setRefreshing yourself.
        refreshLayout.postDelayed(() -> refreshLayout.setRefreshing(false), 3000);
    }

    /**
     * Throws RuntimeException unless the adapter implements LoadMoreModule.
     */
    public void initLoadMore(BaseQuickAdapter adapter) {
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
            adapter.getLoadMoreModule().setAutoLoadMore(true);//是否自动加载更多
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);//当自动加载开启，同时数据不满一页时，是否继续执行自动加载更多(默认为true)
        } else {
            throw new RuntimeException("please make adapter implements LoadMoreModule first");
        }
    }

    public void loadMore() {
    }

    public View getEmptyLayout(String des, int imageRes) {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
        TextView tv_empty_content = emptyView.findViewById(R.id.tv_empty_content);
        tv_empty_content.setText(des);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(imageRes);
        return emptyView;
    }
}
