/*
 * Loads one questionnaire or vote for the activity id in the "id" extra, shows the activity name,
 * content and description, and lists its questions. getQuestionnaireInfoSuccess stores the
 * response in mEventData and gives each question a display type. The vote button walks the
 * adapter's data, collects each checked option into a JSON array and sends it through the
 * presenter. Submitting depends on mEventData having been set by a successful load, and a
 * successful commit closes the screen.
 */
package com.galdarix.haikehui.ui.event;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.event.EventBean;
import com.galdarix.haikehui.entity.event.EventQuestionnaireBean;
import com.galdarix.haikehui.entity.event.EventQuestionnaireItem;
import com.galdarix.haikehui.entity.event.EventQuestionnaireOption;
import com.galdarix.haikehui.presenter.event.EventQuestionnaireInfoPresenter;
import com.galdarix.haikehui.ui.event.adapter.EventQuestionnaireListAdapter;
import com.galdarix.haikehui.view.event.IEventQuestionnaireInfoView;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社区问卷详情
 */
public class EventQuestionnaireActivity extends BaseActivity<EventQuestionnaireInfoPresenter> implements IEventQuestionnaireInfoView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Kept so the title can be set later from the loaded activity name.
     */
    private ToolbarHelper toolbarHelper;

    @BindView(R.id.tv_questionnaire_content)
    TextView contentTv;
    @BindView(R.id.tv_questionnaire_desc)
    TextView descTv;
    @BindView(R.id.rv_questionnaire)
    RecyclerView questionnaireRv;
    private EventQuestionnaireListAdapter mAdapter;
    private List<EventQuestionnaireItem> mDataList = new ArrayList<>();

    /**
     * Last loaded response. commitQuestionnaire reads the activity id from it, so submitting does
     * nothing before a load has succeeded.
     */
    private EventQuestionnaireBean mEventData;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        toolbarHelper = new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true);

        // The toolbar helper and adapter exist before the request goes out, so the success
        // callback has both to fill.
        questionnaireRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new EventQuestionnaireListAdapter(mDataList);
        questionnaireRv.setAdapter(mAdapter);


        Intent intent = getIntent();
        // Read from the "id" extra that the list screen sets and passed to the presenter as read.
        String id = intent.getStringExtra("id");
        presenter.getQuestionnaireInfo(id);
    }

    @Override
    protected EventQuestionnaireInfoPresenter initPresenter() {
        return new EventQuestionnaireInfoPresenter(this, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_event_questionnaire_info;
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailedMessage(String msg) {

    }


    @Override
    public void getQuestionnaireInfoSuccess(EventQuestionnaireBean data) {
        // The list is cleared first so a repeated load does not duplicate questions. A null
        // response then returns at once and leaves mEventData as it was.
        mDataList.clear();
        if (data == null) {
            return;
        }
        mEventData = data;
        //活动详情
        EventBean activityDto = data.getActivityDto();
        if (activityDto != null) {
            toolbarHelper.setTitle(activityDto.getActivityName());
            // Content and description views are hidden when their text is empty, and nothing here
            // makes them visible again.
            if (TextUtils.isEmpty(activityDto.getActivityContent())) {
                contentTv.setVisibility(View.GONE);
            } else {
                contentTv.setText(activityDto.getActivityContent());
            }
            if (TextUtils.isEmpty(activityDto.getActivityDescription())) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setText(activityDto.getActivityDescription());
            }
        }

        List<EventQuestionnaireItem> voteDtoList = data.getVoteDtoList();
        if (mEventData == null || voteDtoList.size() == 0) {
            return;
        }

        for (int i = 0; i < voteDtoList.size(); i++) {
            EventQuestionnaireItem item = voteDtoList.get(i);
            // Vote type 2 becomes display type 1 when any option has a photo and 2 otherwise. Vote
            // type 1 becomes 2, and any other vote type becomes 3. For example, a type-2 question
            // whose three options have photos empty, set and empty gets type 1.
            if (item.getVoteType() == 2) {
                List<EventQuestionnaireOption> optionDtos = item.getOptionDtos();
                boolean isHasPhoto = false;
                for (int k = 0; k < optionDtos.size(); k++) {
                    if (!TextUtils.isEmpty(optionDtos.get(k).getVotePhoto())) {
                        isHasPhoto = true;
                    }
                }
                if (isHasPhoto) {
                    item.setType(1);
                } else {
                    item.setType(2);
                }
            } else if (item.getVoteType() == 1) {
                item.setType(2);
            } else {
                item.setType(3);
            }
            mDataList.add(item);
        }
        // mDataList is the list the adapter was created with; setNewData ignores it, so the list is told.
        mAdapter.setNewData(mDataList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void commitQuestionnaireSuccess(Object data) {
        // A successful submit shows a toast and closes the screen.
        ToastUtils.show(getString(R.string.commit_success));
        finish();
    }

    @OnClick({R.id.btn_vote})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_vote:
                commitQuestionnaire();
                break;
        }
    }

    /**
     * Builds one JSON object per checked option across all questions, carrying the activity,
     * option, family and user ids plus the question's answer, and submits them together in one
     * call.
     */
    private void commitQuestionnaire() {
        JSONArray questionnaireColleciton = new JSONArray();
        List<EventQuestionnaireItem> data = mAdapter.getData();
        // If nothing is loaded or there are no activity details, it returns without sending
        // anything and without a message.
        if (data == null || data.size() == 0) {
            return;
        }
        if (mEventData == null || mEventData.getActivityDto() == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            EventQuestionnaireItem questionnaireItem = data.get(i);
            List<EventQuestionnaireOption> optionDtos = questionnaireItem.getOptionDtos();
            for (int k = 0; k < optionDtos.size(); k++) {
                EventQuestionnaireOption option = optionDtos.get(k);
                if (option.isChecked()) {
                    EventBean activityDto = mEventData.getActivityDto();
                    String familyId = DbUtil.getFamilyId();
                    JSONObject dataOption = new JSONObject();
                    try {
                        // The option's getId fills "voteId" and its getVoteId fills
                        // "voteOptionId". The answer comes from the question, so each checked
                        // option of one question repeats it.
                        dataOption.put("activityId", activityDto.getId());
                        dataOption.put("voteId", option.getId());
                        dataOption.put("familyId", familyId);
                        dataOption.put("voteOptionId", option.getVoteId());
                        dataOption.put("answer", questionnaireItem.getAnswer());
                        dataOption.put("userId", DbUtil.getUserId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    questionnaireColleciton.put(dataOption);
                }
            }
        }
        // A single checked option anywhere is enough to submit; with none checked, the user is
        // asked to select options and nothing is sent.
        if (questionnaireColleciton.length() == 0) {
            ToastUtils.show(getString(R.string.select_all_option));
            return;
        }
        presenter.commitQuestionnaire(questionnaireColleciton);
    }
}
