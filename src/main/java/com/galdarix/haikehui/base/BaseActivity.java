/*
 * Gives each screen activity a common setup: the subclass supplies the layout, ButterKnife binds
 * the views, a presenter is created, and then the subclass builds its views. It also hides the
 * soft keyboard on touch and supplies empty-state views. Pull-to-refresh and load-more are wired
 * to overridable hooks, and at most one loading dialog is kept, which is closed on destroy.
 */
package com.galdarix.haikehui.base;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galdarix.R;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.KeyboardHelper;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected String TAG = this.getClass().getSimpleName();
    private Unbinder unbinder;
    protected P presenter;
    protected AlertDialog mDialog;

    /**
     * The order matters: ButterKnife can only bind once the content view exists, and initPresenter
     * runs before initView so the view setup can already use the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        unbinder = ButterKnife.bind(this);
        presenter = initPresenter();
        initView(savedInstanceState);
    }

    protected abstract P initPresenter();

    protected abstract int getContentViewId();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * On each ACTION_DOWN the keyboard helper gets a chance to hide the keyboard. The event is
     * then still dispatched normally, so touches are never consumed here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardHelper.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Unbinding releases the bound views, and the loading dialog is dismissed so it does not
     * outlive the window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        dismissLoadingDialog();
    }


    public View getEmptyLayout(String des, int imageRes) {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        TextView tv_empty_content = emptyView.findViewById(R.id.tv_empty_content);
        tv_empty_content.setText(des);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(imageRes);
        return emptyView;
    }

    public View getEmptyDialog(String des, int imageRes) {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_dialog, null);
        TextView tv_empty_content = emptyView.findViewById(R.id.tv_empty_content);
        tv_empty_content.setText(des);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(imageRes);
        return emptyView;
    }

    /**
     * refresh() does nothing by default, so a subclass has to override it and stop the spinner
     * itself.
     */
    public void initRefreshLayout(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        refreshLayout.setOnRefreshListener(() -> refresh());
    }

    /**
     * Only adapters that implement LoadMoreModule are accepted; any other adapter raises a
     * RuntimeException at setup rather than failing later.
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

    public void refresh() {
    }


    public void showLoadingDialog(String msg) {
        // A dialog already shown is closed first, so only one is kept at a time.
        dismissLoadingDialog();
        mDialog = DialogManager.showLoadingDialog(this, msg);
    }

    public void dismissLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

}
