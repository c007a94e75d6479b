package com.zalladex.vote.ui;

import android.view.View;

import com.zalladex.vote.entity.VoteContentBean;
import com.zalladex.vote.entity.VoteOptionBean;

import java.util.List;

/**
 * Holds one option's context and passes it, together with the clicked view, to the activity's
 * handleOptionClick. All values are fixed at construction, so a click reports what was captured
 * then.
 */
public final class VoteQuestionnaireClickListener implements View.OnClickListener {
    public VoteQuestionnaireClickListener(VoteQuestionnaireActivity activity, VoteContentBean contentBean, List list, VoteOptionBean optionBean, Integer voteNumTotal) {
        this.activity = activity;
        this.contentBean = contentBean;
        this.list = list;
        this.optionBean = optionBean;
        this.voteNumTotal = voteNumTotal;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleOptionClick(this.contentBean, this.list, this.optionBean, this.voteNumTotal, view);
    }

    private final VoteQuestionnaireActivity activity;
    private final VoteContentBean contentBean;
    private final List list;
    private final VoteOptionBean optionBean;
    private final Integer voteNumTotal;
}
