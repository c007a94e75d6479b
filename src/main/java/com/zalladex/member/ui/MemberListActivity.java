/*
 * Lists members in a pull-to-refresh list and lets the user open, add or delete them. In picker
 * mode, set by the is_doordu extra, tapping a row returns that member to the caller instead of
 * opening details. Deletes are tracked by token: the member is stored in mPendingDeletes under an
 * increasing number, the token goes through the presenter, and the success callback removes that
 * same member if it is still shown. Adding opens the add screen and reloads when it returns
 * RESULT_OK.
 */
package com.zalladex.member.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.member.R;
import com.zalladex.member.contact.IMemberListContact;
import com.zalladex.member.databinding.ActivityMemberListBinding;
import com.zalladex.member.presenter.MemberListPresenter;
import com.zalladex.member.ui.adapter.MemberListAdapter;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberListActivity extends BaseMvpActivity<ActivityMemberListBinding, MemberListPresenter> implements IMemberListContact.IMemberListView {

    /**
     * The adapter starts out backed by mDataList. getMemberListSuccess replaces the adapter's data
     * through setNewData.
     */
    MemberListAdapter mAdapter;
    private List<MemberBean> mDataList = new ArrayList<>();
    /**
     * Maps each delete token to the member captured when the delete was confirmed.
     * deleteMemberSuccess removes the entry for its token.
     */
    private final SparseArray<MemberBean> mPendingDeletes = new SparseArray<>();
    /**
     * The next token to hand out. It grows by one per confirmed delete, so the first three deletes
     * use 0, 1 and 2, and no two in-flight deletes share a token.
     */
    private int mDeleteToken = 0;

    @Override
    protected MemberListPresenter createPresenter() {
        return new MemberListPresenter(this);
    }

    /**
     * When true, the screen acts as a member picker. It stays false if the extra is absent.
     */
    private boolean isNavigateDoorDu=false;

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle("成员列表");
        if(getIntent()!=null){
            // The current false value is the default when the launching intent lacks is_doordu.
            isNavigateDoorDu = getIntent().getBooleanExtra("is_doordu", isNavigateDoorDu);
        }

        mBinding.rvMember.setLayoutManager(new XLinearLayoutManager(this));

        mAdapter = new MemberListAdapter(mDataList);

        mBinding.rvMember.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(isNavigateDoorDu){
                Intent intent = new Intent();
                MemberBean bean = mAdapter.getItem(position);
                // The picker result carries idNo, phone and name; finish then returns it to the
                // caller.
                intent.putExtra("idNo",bean.getIdNo());
                intent.putExtra("phone",bean.getPhone());
                intent.putExtra("name",bean.getName());

                setResult(RESULT_OK,intent);
                finish();
                return;
            }


            // Detail mode opens MemberInfoActivity, which reads the keys name, phone and idcard,
            // so the ID number is sent under idcard here.
            MemberBean bean = mAdapter.getItem(position);
            if (bean != null) {
                Intent intent = new Intent(this, MemberInfoActivity.class);
                intent.putExtra("name", bean.getName());
                intent.putExtra("phone", bean.getPhone());
                intent.putExtra("idcard", bean.getIdNo());
                startActivity(intent);
            }
        });

        // The member is captured when delete is confirmed and a token is passed through the request,
        // so the success callback removes that same member.
        mAdapter.setDeleteListener((position) -> {
            DialogManager.showConfirmAndCancelDialog(this, "确认是否删除该成员", ContextCompat.getColor(BaseApp.getInstance(), R.color.color_1A1003),
                    getString(R.string.ok_2), ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C),
                    getString(R.string.cancel), ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C)
                    , new DialogManager.IConfirmAndCancelListener() {
                        @Override
                        public void confirm() {
                            // The member is read at confirm time, using the position from the
                            // delete click. For example, with this as the first delete, token 0
                            // maps to that bean and the presenter sends the bean's id with tag 0.
                            MemberBean bean = mAdapter.getItem(position);
                            int token = mDeleteToken++;
                            mPendingDeletes.put(token, bean);
                            presenter.deleteMember(bean.getId(), token);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
        });

        // The add screen is started through ActivityStarter so that its result code comes back to
        // this lambda.
        mBinding.llAddMember.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddMemberActivity.class);
            ActivityStarter.with(this).setIntent(intent).startActivity((resultCode, data) -> {
                // Only RESULT_OK from the add screen triggers a reload; any other result code
                // returns early.
                if (resultCode != RESULT_OK) {
                    return;
                }

                refresh(mBinding.swipeLayout);
            });
        });

        // The swipe layout is set up before the first load starts.
        initRefreshLayout(mBinding.swipeLayout);
        refresh(mBinding.swipeLayout);

    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeLayout) {
        super.refresh(swipeLayout);
        // mDataList is cleared before the request, and getMemberListSuccess supplies the fresh
        // data.
        mDataList.clear();
        presenter.getMemberList();
    }

    @Override
    public void getMemberListSuccess(List<MemberBean> list) {
        // The refresh indicator is stopped on both success and error.
        mBinding.swipeLayout.setRefreshing(false);

        // A null or empty result clears the adapter's data.
        if (list == null || list.size() == 0) {
            mAdapter.setNewData(new ArrayList<>());
            return;
        }

        mAdapter.setNewData(list);
    }

    @Override
    public void getMemberListError(ExceptionHandler.ResponseThrowable throwable) {
        // The current rows stay in the adapter and only the message is shown.
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void deleteMemberSuccess(Object data, int token) {
        // The refresh indicator is stopped here as well.
        mBinding.swipeLayout.setRefreshing(false);
        // Skips a member no longer in the adapter's list, e.g. after a refresh replaced it.
        MemberBean bean = mPendingDeletes.get(token);
        // The entry is removed whether or not the member is still shown, so the map drops each
        // delete once its success arrives.
        mPendingDeletes.remove(token);
        // The member is looked up again instead of using the clicked position, because rows may
        // have moved since the confirm. For example, a member confirmed at index 3 is found at
        // index 2 if an earlier row was removed first.
        int index = mAdapter.getData().indexOf(bean);
        if (index < 0) {
            return;
        }
        mAdapter.getData().remove(index);
        // Notifies exactly one removed row at index.
        mAdapter.notifyItemRangeRemoved(index, 1);
    }

    @Override
    public void deleteMemberError(ExceptionHandler.ResponseThrowable throwable) {
        // On failure only the message is shown; the mPendingDeletes entry for that delete stays in
        // place.
        ToastUtils.show(throwable.getMsg());
    }

}
