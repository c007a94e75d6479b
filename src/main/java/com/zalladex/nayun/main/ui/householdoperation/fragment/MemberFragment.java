/*
 * Shows the family members in a swipe-to-refresh list loaded by MemberListPresenter, whose results
 * come back through the getMemberList and deleteMember callbacks. Tapping a row opens
 * MemberInfoActivity with the member's name, phone and id number; adding a member opens
 * AddMemberActivity and reloads on success. Deleting asks for confirmation, finds the member's
 * current index by id, and asks the presenter to delete it; a successful delete drops that row
 * locally without reloading.
 */
package com.zalladex.nayun.main.ui.householdoperation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.member.R;
import com.zalladex.member.contact.IMemberListContact;
import com.zalladex.member.presenter.MemberListPresenter;
import com.zalladex.member.ui.AddMemberActivity;
import com.zalladex.member.ui.MemberInfoActivity;
import com.zalladex.member.ui.adapter.MemberListAdapter;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.databinding.FragmentMemberListBinding;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberFragment extends BaseLazyMvpFragment<FragmentMemberListBinding, MemberListPresenter> implements IMemberListContact.IMemberListView {
    MemberListAdapter mAdapter;
    /**
     * Backing list handed to the adapter at creation; refresh clears it before requesting the
     * members again.
     */
    private List<MemberBean> mDataList = new ArrayList<>();


    @Override
    protected void initFragmentView() {
        mBinding.rvMember.setLayoutManager(new XLinearLayoutManager(getActivity()));
        mAdapter = new MemberListAdapter(mDataList);
        mBinding.rvMember.setAdapter(mAdapter);
        // The id number travels under the key "idcard"; the member's id itself is not passed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MemberBean data = mAdapter.getItem(position);
            if (data != null) {
                Intent intent = new Intent(getActivity(), MemberInfoActivity.class);
                intent.putExtra("name", data.getName());
                intent.putExtra("phone", data.getPhone());
                intent.putExtra("idcard", data.getIdNo());
                startActivity(intent);
            }
        });
        // The member is read at tap time, before the dialog opens, so the confirm handler works on
        // that member even if the rows change while the dialog is up.
        mAdapter.setDeleteListener(position -> {
            MemberBean memberBean = mAdapter.getItem(position);
            DialogManager.showConfirmAndCancelDialog(getActivity(), "确认是否删除该成员", ContextCompat.getColor(BaseApp.getInstance(), R.color.color_1A1003), getString(R.string.ok_2), ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C),
                    getString(R.string.cancel), ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C), new DialogManager.IConfirmAndCancelListener() {
                        @Override
                        public void confirm() {
                            // Uses the member captured when delete was tapped, located again by
                            // id when the user confirms (a reload may have replaced the rows).
                            if (memberBean == null) {
                                return;
                            }
                            // Linear search by id; if a reload moved the member from row 4 to row
                            // 2, index becomes 2, and if it is gone index stays -1 and nothing is
                            // deleted.
                            int index = -1;
                            List<MemberBean> rows = mAdapter.getData();
                            for (int i = 0; i < rows.size(); i++) {
                                if (TextUtils.equals(rows.get(i).getId(), memberBean.getId())) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index < 0) {
                                return;
                            }
                            // Sends the located index, not the tapped position, together with the
                            // id.
                            presenter.deleteMember(memberBean.getId(), index);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        });
        mBinding.llAddMember.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddMemberActivity.class);
            ActivityStarter.with(getActivity()).setIntent(intent).startActivity((resultCode, data) -> {
                // A cancelled or failed add leaves the list as it is; only RESULT_OK triggers a
                // reload.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                refresh(mBinding.swipeLayout);
            });
        });
        initRefreshLayout(mBinding.swipeLayout);
        // Loads the list as soon as the view is built.
        refresh(mBinding.swipeLayout);
    }


    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeRefreshLayout) {
        super.refresh(swipeRefreshLayout);
        //refresh data
        mDataList.clear();
        presenter.getMemberList();
    }

    @Override
    protected void lazyLoad() {
        presenter.getMemberList();
    }

    //mvp
    @Override
    protected MemberListPresenter createPresenter() {
        return new MemberListPresenter(this);
    }

    @Override
    public void getMemberListSuccess(List<MemberBean> data) {
        // The spinner is stopped on both success and error so a failed load does not leave it
        // running.
        mBinding.swipeLayout.setRefreshing(false);
        // A null result is shown as an empty list.
        mAdapter.setNewData(data == null ? new ArrayList<>() : data);
    }

    @Override
    public void getMemberListError(ExceptionHandler.ResponseThrowable throwable) {
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void deleteMemberSuccess(Object o, int position) {
        mBinding.swipeLayout.setRefreshing(false);
        // Guards against a position past the current end, e.g. with 3 rows a position of 3 is
        // ignored; otherwise that one row is removed and the adapter animates just its removal.
        if (position < mAdapter.getData().size()) {
            mAdapter.getData().remove(position);
            mAdapter.notifyItemRangeRemoved(position, 1);
        } else {
            return;
        }

    }


    @Override
    public void deleteMemberError(ExceptionHandler.ResponseThrowable throwable) {
        // Only reports the message; the list is left unchanged.
        ToastUtils.show(throwable.getMsg());
    }
}
