/*
 * Shows the user's notices as a paged list with pull-to-refresh and load-more, plus an edit mode
 * for selecting and deleting notices. initView sets up the toolbar, adapter and listeners, then
 * calls refresh, which resets pageNum to 1 and asks the presenter for the first page. Each
 * getNoticeListSuccess replaces or appends rows and advances pageNum, so loadMore just asks for
 * the next page. The toolbar's right title toggles edit mode, and after either delete succeeds the
 * screen leaves edit mode and reloads from page 1.
 */
package com.galdarix.haikehui.ui.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.galdarix.haikehui.presenter.notice.NoticeListPresenter;
import com.galdarix.haikehui.ui.notice.adapter.NoticeListAdapter;
import com.galdarix.haikehui.view.notice.INoticeListView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 消息通知列表
 */
public class NoticeListActivity extends BaseActivity<NoticeListPresenter> implements INoticeListView {

    /**
     * Page size sent to the presenter and also the last-page test: a page with fewer than 10
     * records ends load-more.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_notice)
    RecyclerView noticeRv;
    @BindView(R.id.rl_bottom)
    RelativeLayout bottomRl;
    @BindView(R.id.iv_select_all)
    ImageView selectAllIv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper;

    private NoticeListAdapter noticeAdapter;
    private List<NoticeBean> noticeList = new ArrayList<>();
    /**
     * Total count from the latest non-empty page, null until one arrives; read only to choose
     * between deleting by id and deleting all.
     */
    private Integer total;

    /**
     * While true, a row tap toggles that row's selection instead of opening the detail screen, and
     * the bottom bar is shown.
     */
    private boolean isEditable = false;

    /**
     * Next page to request; reset to 1 by refresh and incremented only after a non-empty page, so
     * an empty or failed request leaves it where it was.
     */
    private Integer pageNum = 1;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);
        toolbarHelper = new ToolbarHelper(toolbar)
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true).setTitle(getString(R.string.message))
                .setRightTitleVisible(true).setRightTitle(getString(R.string.edit_member), v -> {
                    TextView tvTitle = (TextView) v;
                    String titleTxt = tvTitle.getText().toString();
                    // The label's current text picks the direction: while it reads the edit label
                    // a tap enters edit mode and relabels it cancel, and while it reads cancel the
                    // tap does the reverse.
                    if (getString(R.string.edit_member).equals(titleTxt)) {
                        updateEditable(true);
                        tvTitle.setText(getString(R.string.cancel));
                    } else if (getString(R.string.cancel).equals(titleTxt)) {
                        updateEditable(false);
                        tvTitle.setText(getString(R.string.edit_member));
                    }
                });


        noticeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        noticeAdapter = new NoticeListAdapter(R.layout.item_notice, noticeList);
        noticeRv.setAdapter(noticeAdapter);

        // Shown by the adapter whenever it holds no rows, such as after an empty first page.
        View emptyView = getEmptyLayout(getResources().getString(R.string.empty_content), R.mipmap.empty_record);
        noticeAdapter.setEmptyView(emptyView);

        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isEditable) {
                NoticeBean noticeBean = noticeAdapter.getItem(position);
                Intent intent = new Intent(this, NoticeDetailActivity.class);
                intent.putExtra("type", noticeBean.getBizGroupName());
                intent.putExtra("createTime", noticeBean.getCreateTime());
                intent.putExtra("content", noticeBean.getContent());
                intent.putExtra("mid", noticeBean.getId());
                // The row position travels with the notice's group name, time, content and id to
                // the detail screen.
                intent.putExtra("position", position);
                startActivity(intent);
            } else {
                // The check image's state is flipped and copied onto the bean, because
                // getSelectedNoticeIds and the delete button read the beans, not the views.
                ImageView imgEdit = (ImageView) view.findViewById(R.id.iv_edit);
                imgEdit.setSelected(!imgEdit.isSelected());
                noticeAdapter.getItem(position).setSelected(imgEdit.isSelected());
                String[] selectedNoticeIds = getSelectedNoticeIds();
                // Select-all lights only when the selected count equals the adapter's item count,
                // e.g. 10 of 10; unselecting one of them turns it off again.
                if (selectedNoticeIds != null && selectedNoticeIds.length == noticeAdapter.getItemCount()) {
                    selectAllIv.setSelected(true);
                } else {
                    selectAllIv.setSelected(false);
                }
            }
        });


        initRefreshLayout(mSwipeRefreshLayout);
        initLoadMore(noticeAdapter);
        // Page 1 is requested right away when the screen opens.
        refresh();

        // An Integer position posted on the "notice" channel marks that loaded row read and
        // redraws just that row with a payload object.
        LiveDataBus.get().with("notice", Integer.class).observe(this, position -> {
            noticeAdapter.getItem(position).setMarkRead(true);
            noticeAdapter.notifyItemChanged(position, new Object());
        });
    }

    @Override
    public void refresh() {
        // Load-more is switched off while page 1 loads so the footer can't ask for a later page
        // meanwhile; showFailedMessage turns it back on.
        noticeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNum = 1;
        presenter.getNotice(pageNum, PAGE_SIZE);
    }

    @Override
    public void loadMore() {
        // Asks for pageNum as left by the last good page, e.g. 3 after pages 1 and 2 have arrived.
        presenter.getNotice(pageNum, PAGE_SIZE);
    }

    @Override
    protected NoticeListPresenter initPresenter() {
        return new NoticeListPresenter(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFailedMessage(String errMsg) {
        // The spinner is stopped and load-more (turned back on after a failed refresh) is marked
        // failed; RxManager has shown the message. pageNum is unchanged, so the next load-more
        // asks for the same page again.
        mSwipeRefreshLayout.setRefreshing(false);
        noticeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        noticeAdapter.getLoadMoreModule().loadMoreFail();
    }

    @OnClick({R.id.ll_select_all, R.id.tv_del})
    public void onClick(View v) {
        // Bound to the select-all row and the delete text by the generated view binding, with
        // debounced taps.
        switch (v.getId()) {
            case R.id.ll_select_all:
                selectAllIv.setSelected(!selectAllIv.isSelected());
                selectAll(selectAllIv.isSelected());
                break;
            case R.id.tv_del:
                String[] selectedNoticeIds = getSelectedNoticeIds();
                if (selectedNoticeIds == null || selectedNoticeIds.length == 0) {
                    ToastUtils.show(getString(R.string.select_notice));
                } else {
                    // 如果选中数量和列表总数一致，调用全部删除
                    if (total != null && selectedNoticeIds.length != total) {
                        // Only a partial selection with a known total deletes by id; if total is
                        // null or the count matches, e.g. 23 selected of 23, deleteAllNotice runs
                        // instead.
                        presenter.deleteNotice(selectedNoticeIds);
                    } else {
                        presenter.deleteAllNotice();
                    }
                }
                break;
        }
    }

    /**
     * Collects the ids of loaded beans whose selected flag is true, treating a null flag as
     * unselected; with nothing selected it returns an empty array.
     */
    private String[] getSelectedNoticeIds() {
        List<String> ids = new ArrayList<>();
        List<NoticeBean> data = noticeAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            NoticeBean noticeBean = data.get(i);
            if (noticeBean.getSelected() != null && noticeBean.getSelected()) {
                ids.add(noticeBean.getId());
            }
        }
        return ids.toArray(new String[ids.size()]);
    }

    @Override
    public void getNoticeListSuccess(PageResult<NoticeBean> noticePageResult) {
        mSwipeRefreshLayout.setRefreshing(false);
        // An empty or missing page ends load-more and returns early, leaving total and pageNum as
        // they were. An empty page 1 also clears the rows.
        if (noticePageResult == null || noticePageResult.getRecords() == null || noticePageResult.getRecords().size() == 0) {
            if (pageNum == 1) {
                noticeAdapter.setNewData(new ArrayList<>());
            }
            noticeAdapter.notifyDataSetChanged();
            noticeAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Kept from this page so the delete button can compare the selection count against it.
        total = noticePageResult.getTotal();
        // 设置是否完成加载
        if (pageNum == 1) {
            noticeAdapter.setNewData(noticePageResult.getRecords());
        } else {
            noticeAdapter.addData(noticePageResult.getRecords());
        }
        // A short page means nothing follows: 7 records ends load-more, while exactly 10 keeps it
        // open until a later empty page ends it.
        if (noticePageResult.getRecords().size() < PAGE_SIZE) {
            noticeAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            noticeAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advanced only after rows were placed, so the next loadMore asks for the page after this
        // one.
        pageNum++;
    }

    @Override
    public void deleteNoticeSuccess(Object o) {
        // The label is reset here because the toolbar toggle decides its direction from this text.
        toolbarHelper.setRightTitle(getString(R.string.edit_member));
        updateEditable(false);
        refresh();
    }

    @Override
    public void deleteAllNoticeSuccess(Object o) {
        toolbarHelper.setRightTitle(getString(R.string.edit_member));
        updateEditable(false);
        refresh();
    }

    /**
     * Shows or hides the bottom bar and pushes the mode onto every loaded bean so the adapter can
     * draw check images; leaving edit mode also clears every selection. The toolbar label is left
     * for callers to set.
     */
    private void updateEditable(boolean editable) {
        isEditable = editable;
        bottomRl.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        List<NoticeBean> data = noticeAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            NoticeBean noticeBean = data.get(i);
            noticeBean.setEditable(isEditable);
            if (!isEditable) {
                // 退出编辑需要恢复未选中状态
                noticeBean.setSelected(false);
            }
        }
        // The payload object asks for a partial rebind of every row.
        noticeAdapter.notifyItemRangeChanged(0, data.size(), new Object());
    }

    /**
     * Sets the selected flag on every loaded bean to match selectAllIv, which the caller has
     * already flipped.
     */
    public void selectAll(boolean isSelect) {
        List<NoticeBean> data = noticeAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            NoticeBean noticeBean = data.get(i);
            noticeBean.setSelected(isSelect);
        }
        noticeAdapter.notifyItemRangeChanged(0, data.size(), new Object());
    }

}
