/*
 * Shows a vote questionnaire and submits the voter's answers. init reads the vote parameters from
 * the intent and asks the presenter for the house area and the questionnaire, and the presenter
 * answers through the view callbacks below. getVoteQuestionnaireSuccess builds a header row, one
 * row per option and an optional remark row for each question, and keeps the question beans in
 * mVoteContentList. The option and text listeners change those beans' checked flags and remark
 * text in place. Submitting first requires an answer to every question, then asks whether the user
 * may still vote, and only then sends a help vote or a self vote carrying those beans as a JSON
 * array.
 */
package com.zalladex.vote.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.zalladex.apkupdate.net.DownloadNetManager;
import com.zalladex.apkupdate.net.INetDownLoadCallBack;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.file.DocumentOpenUtil;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.vote.R;
import com.zalladex.vote.contact.IVoteQuestionnaireContact;
import com.zalladex.vote.databinding.ActivityQuestionnaireBinding;
import com.zalladex.vote.entity.QuestionnaireBean;
import com.zalladex.vote.entity.VoteContentBean;
import com.zalladex.vote.entity.VoteOptionBean;
import com.zalladex.vote.presenter.VoteQuestionnairePresenter;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoteQuestionnaireActivity extends BaseMvpActivity<ActivityQuestionnaireBinding, VoteQuestionnairePresenter> implements IVoteQuestionnaireContact.IVoteQuestionnaireView {

    private ToolbarHelper mToolbarHelper;
    private String voteType;
    private String voteId;
    private String helperHouseAddress;
    /**
     * Vote mode from the intent: 1 is a help vote and 2 is a self vote, and it picks both the
     * vote-type string and the presenter call on submit.
     */
    private int type;
    /**
     * Sum of parsed architecture areas from getHouseAreaSuccess, sent with either vote. It stays 0
     * until that callback runs.
     */
    private int houseArea;
    private List<VoteContentBean> mVoteContentList = new ArrayList<>();
    private String userId;
    private String idCard;
    private String ownerName;
    private String ownerTelphone;
    /**
     * Running child position in llQuestionnaire while the questionnaire is built. The header, each
     * option and the remark row each take one slot.
     */
    private int optionIndex;
    /**
     * Maps a question's position to the llQuestionnaire child positions of its option rows.
     * onSelectOption uses it to find the sibling icons of a single-choice question.
     */
    private Map<Integer, List<Integer>> optionIndexMap = new HashMap<>();
    /**
     * Scratch builder for one address and reused for each matching house entry.
     */
    private StringBuilder addressAppend = new StringBuilder();
    /**
     * Addresses of every house in the current estate, joined with commas, and sent only with a
     * self vote.
     */
    private String userAddress;
    private String helpCardId = "";

    @Override
    protected VoteQuestionnairePresenter createPresenter() {
        return new VoteQuestionnairePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        mToolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> {
                    finish();
                })
                .setTitleVisible(true).setTitleLines(2);

        // A missing extra defaults to 1, the help-vote path. Any value other than 1 or 2 leaves
        // voteType null below.
        type = getIntent().getIntExtra("type", 1);
        voteId = getIntent().getStringExtra("voteId");
        ownerTelphone = getIntent().getStringExtra("ownerTelphone");
        ownerName = getIntent().getStringExtra("ownerName");
        idCard = getIntent().getStringExtra("idCard");
        helperHouseAddress = getIntent().getStringExtra("helperHouseAddress");
        helpCardId = getIntent().getStringExtra("helpCardId");

        userId = DbUtil.getUserId();
        if (type == 1) {
            voteType = getString(R.string.help_vote_2);
        } else if (type == 2) {
            voteType = getString(R.string.self_vote_2);
        }

        String estateId = DbUtil.getEstateId();
        // The area and address requests run separately from the questionnaire request. A submit
        // reads whatever houseArea and userAddress hold at that moment.
        presenter.getHouseArea(userId, estateId);

        presenter.getVoteQuestionnaire(userId, voteId, voteType);

        // Submission is a chain: the local completeness check, then checkUserVoteStatus, whose
        // success callback sends the actual vote.
        mBinding.btnCommit.setOnClickListener(view -> {
            if (!isAllOptionSelected()) {
                ToastUtils.show(getString(R.string.select_all_option));
                return;
            }
            presenter.checkUserVoteStatus(userId, voteId, idCard);
        });
    }

    /**
     * 获取问卷调查结果
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getVoteQuestionnaireSuccess(QuestionnaireBean data) {
        if (data == null) {
            return;
        }
        String title = data.getTitle();
        mToolbarHelper.setTitle(title);
        String object = data.getObject();
        if (TextUtils.isEmpty(object)) {
            mBinding.tvQuestionnaireTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvQuestionnaireTitle.setText(object);
        }

        // Attachments arrive as one comma-separated string of URLs. Each gets its own clickable
        // row.
        String files = data.getFiles();
        if (!TextUtils.isEmpty(files)) {
            String[] split = files.split(",");
            mBinding.llQuestionnairFiles.removeAllViews();
            for (int i = 0; i < split.length; i++) {
                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_questionnair_file, null, false);
                // The full URL is kept in the tag so the click handler downloads the right file,
                // while the label shows only the part after the last slash. For example,
                // "a/b/rule.pdf" shows "rule.pdf". Without a slash the label keeps the layout's
                // default text.
                textView.setTag(split[i]);
                int index = split[i].lastIndexOf("/");
                if (index != -1) {
                    textView.setText(split[i].substring(index + 1));
                }
                textView.setOnClickListener(v -> {
                    String url = (String) v.getTag();
                    openFile(url);
                });
                mBinding.llQuestionnairFiles.addView(textView);
            }
        }

        mVoteContentList.clear();
        List<VoteContentBean> voteContents = data.getDetail();
        // Positions start at 0 and count every row added to llQuestionnaire in order. For example,
        // question 0 with three options and a remark takes header 0, options 1 to 3 and remark 4,
        // and question 1 with two options takes header 5 and options 6 and 7, giving the map
        // {0:[1,2,3], 1:[6,7]}.
        optionIndex = 0;
        if (voteContents != null) {
            optionIndexMap.clear();

            for (int index = 0; index < voteContents.size(); index++) {
                VoteContentBean voteContentBean = voteContents.get(index);
                View view = LayoutInflater.from(this).inflate(R.layout.item_vote_statistics_header, mBinding.llQuestionnaire, false);
                TextView tvTitle = (TextView) view.findViewById(R.id.vote_title);
                // This local shadows the vote-mode field inside the loop. A question is labelled
                // single choice only when it allows one option and its option-number type matches
                // the could_only string, and every other question is labelled multiple choice.
                String type = (voteContentBean != null && voteContentBean.getOptionNumber() == 1 && getString(R.string.could_only).equals(voteContentBean.getOptionNumberType())) ? getString(R.string.single_check) : getString(R.string.multi_check);
                tvTitle.setText((index + 1) + ".  " + voteContentBean.getAnswer() + "   (" + type + ")");
                mBinding.llQuestionnaire.addView(view);
                optionIndex++;

                List<VoteOptionBean> optionContent = voteContentBean.getOptionContent();
                List<Integer> list = new ArrayList<>();
                final Integer optionNumber = voteContentBean.getOptionNumber();

                if (optionContent != null) {
                    for (int i = 0; i < optionContent.size(); i++) {
                        VoteOptionBean voteOptionBean = optionContent.get(i);
                        View optionView = LayoutInflater.from(this).inflate(R.layout.item_text_questionnaire, mBinding.llQuestionnaire, false);
                        TextView textView = (TextView) optionView.findViewById(R.id.tv_questionnaire_option);
                        ImageView checkBox = (ImageView) optionView.findViewById(R.id.iv_questionnaire);
                        // The tag holds the question's position, which is the key into
                        // optionIndexMap for single-choice handling.
                        checkBox.setTag(index);
                        checkBox.setOnClickListener(v -> handleOptionClick(voteContentBean, optionContent, voteOptionBean, optionNumber, v));
                        // The initial icon state comes from the bean, so options already checked
                        // on the server show as selected.
                        checkBox.setSelected(Boolean.TRUE.equals(voteOptionBean.getChecked()));
                        textView.setText(voteOptionBean.getContent());
                        mBinding.llQuestionnaire.addView(optionView);
                        // The position is recorded before the counter moves on, so it is this
                        // option row's child index.
                        list.add(optionIndex);
                        optionIndex++;
                    }
                }

                if (!TextUtils.isEmpty(voteContentBean.getRemarkText())) {
                    View remarkView = LayoutInflater.from(this).inflate(R.layout.item_vote_questionnaire_remark, mBinding.llQuestionnaire, false);
                    TextView tvTitle1 = (TextView) remarkView.findViewById(R.id.tv_remark_title);
                    tvTitle1.setText(voteContentBean.getRemarkText());
                    EditText tvRemark = (EditText) remarkView.findViewById(R.id.tv_remark);
                    tvRemark.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The typed text replaces the bean's remark text, which was the prompt
                            // shown in the title. The submitted JSON therefore carries the user's
                            // remark in that field.
                            voteContentBean.setRemarkText(s.toString());
                        }
                    });
                    mBinding.llQuestionnaire.addView(remarkView);
                    optionIndex++;
                }

                // A question with no options maps to an empty list.
                optionIndexMap.put(index, list);
                mVoteContentList.add(voteContentBean);
            }
        }
    }

    // Single choice toggles within the group; multiple choice is capped at optionNumber selections
    public void handleOptionClick(VoteContentBean voteContent, List<VoteOptionBean> optionList, VoteOptionBean voteOptionBean, Integer optionNumber, View view) {
        // Single-choice questions go through onSelectOption, which flips this icon and clears its
        // siblings. The clicked bean's flag is set only afterwards, from the icon's new state.
        if (voteContent != null && voteContent.getOptionNumber() == 1 && getString(R.string.could_only).equals(voteContent.getOptionNumberType())) {
            int index = (Integer) view.getTag();
            onSelectOption(index, ((ImageView) view), optionList);
            voteOptionBean.setChecked(view.isSelected());
        } else {
            // For multiple choice the limit counts the beans' flags, not the icons. For example,
            // with optionNumber 2 and two options checked, tapping a third shows the limit toast
            // and changes nothing, while tapping a checked one always unchecks it.
            int selectedNum = getSelectedNum(optionList);
            if (!view.isSelected() && selectedNum >= optionNumber) {
                ToastUtils.show("最多选择" + optionNumber + "项");
                return;
            }
            view.setSelected(!view.isSelected());
            voteOptionBean.setChecked(view.isSelected());
        }
    }

    /**
     * Counts the options in one question whose checked flag is TRUE. An option with a null flag is
     * not counted.
     */
    private int getSelectedNum(List<VoteOptionBean> optionList) {
        int selectedNum = 0;
        for (int i = 0; i < optionList.size(); i++) {
            VoteOptionBean voteOptionBean = optionList.get(i);
            if (voteOptionBean.getChecked() == Boolean.TRUE) {
                selectedNum++;
            }
        }
        return selectedNum;
    }

    @Override
    public void getVoteQuestionnaireError(ExceptionHandler.ResponseThrowable e) {
    }

    private void onSelectOption(int index, ImageView view, List<VoteOptionBean> optionList) {
        // The clicked icon toggles first. Siblings are cleared only when it ended up selected, so
        // unchecking the chosen option leaves the question with no answer.
        view.setSelected(!view.isSelected());
        List<Integer> optionIndexList = optionIndexMap.get(index);
        for (int i = 0; i < optionIndexList.size(); i++) {
            Integer optionIndex = optionIndexList.get(i);
            // Child positions from optionIndexMap and option beans share the index i, so the i-th
            // recorded row belongs to the i-th option of optionList.
            RelativeLayout itemView = (RelativeLayout) mBinding.llQuestionnaire.getChildAt(optionIndex);
            ImageView iv = (ImageView) itemView.findViewById(R.id.iv_questionnaire);
            VoteOptionBean voteOptionBean = optionList.get(i);
            if (view != iv) {
                if (view.isSelected()) {
                    iv.setSelected(false);
                    voteOptionBean.setChecked(false);
                }
            }
        }
    }

    @Override
    public void getHouseAreaSuccess(List<VoterInfoBean> houseAreaList) {
        if (houseAreaList == null || houseAreaList.size() == 0) return;

        for (int i = 0; i < houseAreaList.size(); i++) {
            VoterInfoBean voterInfoBean = houseAreaList.get(i);
            String area = voterInfoBean.getArchitectureArea();
            // Only entries in the current estate add an address. Each address is the estate name
            // followed by garden, expect, area, ridgepole, unit, floor and room, each prefixed
            // with a dash and skipped when empty. For example, estate "A", garden "B" and room
            // "101" give "A-B-101".
            if (DbUtil.getEstateId().equals(voterInfoBean.getResidentialEstateid())) {
                if (addressAppend.length() > 0) {
                    addressAppend.delete(0, addressAppend.length());
                }

                addressAppend.append(TextUtils.isEmpty(voterInfoBean.getResidentialEstateName()) ? "" : voterInfoBean.getResidentialEstateName())
                        .append(TextUtils.isEmpty(voterInfoBean.getGarden()) ? "" : "-" + voterInfoBean.getGarden())
                        .append(TextUtils.isEmpty(voterInfoBean.getExpect()) ? "" : "-" + voterInfoBean.getExpect())
                        .append(TextUtils.isEmpty(voterInfoBean.getArea()) ? "" : "-" + voterInfoBean.getArea())
                        .append(TextUtils.isEmpty(voterInfoBean.getRidgepole()) ? "" : "-" + voterInfoBean.getRidgepole())
                        .append(TextUtils.isEmpty(voterInfoBean.getUnit()) ? "" : "-" + voterInfoBean.getUnit())
                        .append(TextUtils.isEmpty(voterInfoBean.getFloor()) ? "" : "-" + voterInfoBean.getFloor())
                        .append(TextUtils.isEmpty(voterInfoBean.getRoom()) ? "" : "-" + voterInfoBean.getRoom());

                if (TextUtils.isEmpty(userAddress)) {
                    userAddress = addressAppend.toString();
                } else {
                    userAddress += "," + addressAppend.toString();
                }
            }

            try {
                // Area is summed over every entry, whatever its estate, and never reset, so a
                // second callback adds again. A non-integer or missing area is skipped, and
                // later entries still contribute their address and area.
                houseArea += Integer.parseInt(area);
            } catch (NumberFormatException e) {
                continue;
            }
        }
    }

    @Override
    public void getHouseAreaError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void checkUserVoteStatusSuccess(Boolean data) {
        // TRUE means the user may still vote. Anything else, including null, shows the
        // already-voted message and sends nothing.
        if (data != null && data == Boolean.TRUE) {
            String houseId = DbUtil.getHouseId();
            String name = "";
            if (!TextUtils.isEmpty(houseId)) {
                HouseProperty houseProperty = DbUtil.getHouseProperty(houseId);
                if (houseProperty != null) {
                    name = houseProperty.getName();
                }
            }

            // The vote type is recomputed from the mode rather than read from the voteType field.
            String voteType = getString(type == 1 ? R.string.help_vote_2 : R.string.self_vote_2);
            // face_url is written when VoteRecognizeSuccessActivity finishes its upload; a failed
            // upload clears it and closes that screen.
            String faceUrl = Prefs.with(BaseApp.getInstance()).read("face_url");
            // The question beans, with the checked flags and remark text the listeners wrote into
            // them, are serialized as the vote content.
            String content = JSONArray.toJSON(mVoteContentList).toString();

            String mobilePhone = MMKV.defaultMMKV().decodeString("mobilePhone");
            String substring = "";
            if (!TextUtils.isEmpty(mobilePhone))
                substring = mobilePhone.substring(Math.max(0, mobilePhone.length() - 11));

            if (type == 1) {
                String frontUrl = Prefs.with(BaseApp.getInstance()).read("idcard_front_url");
                String backUrl = Prefs.with(BaseApp.getInstance()).read("idcard_back_url");
                // The family-member type is mapped to a display string, and any other value sends
                // an empty string.
                String familyMemberType = DbUtil.getFamilyMemberType();
                String textName = "";
                if ("PROPRIETOR".equals(familyMemberType)) {
                    textName = getString(R.string.proprietor);
                } else if ("TENANT".equals(familyMemberType)) {
                    textName = getString(R.string.tenant);
                } else if ("FAMILY_MEMBER".equals(familyMemberType)) {
                    textName = getString(R.string.family);
                }
                presenter.helpVote(voteId, content, userId, faceUrl, name, ownerTelphone, ownerName,
                        substring, idCard, "", backUrl, frontUrl, helperHouseAddress,
                        textName, helpCardId, voteType, houseId, houseArea);
            } else if (type == 2) {
                presenter.selfVote(voteId, content, userId, faceUrl, name,
                        substring, idCard, voteType, userAddress, houseArea);
            }
        } else {
            ToastUtils.show(getString(R.string.owner_voted));
        }
    }

    @Override
    public void checkUserVoteStatusError(ExceptionHandler.ResponseThrowable e) {
    }

    /**
     * After a self vote the statistics screen opens for the same vote, and the face-recognition
     * screen is closed as well so it is not left on the back stack.
     */
    @Override
    public void selfVoteSuccess(Integer data) {
        ToastUtils.setView(R.layout.toast_vote_success);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(getString(R.string.vote_success));

        Intent intent = new Intent(this, VoteStatisticsActivity.class);
        intent.putExtra("voteId", voteId);
        startActivity(intent);

        ActivityManager.getManager().finishActivity(VoteRecognizeSuccessActivity.class);
        finish();
    }

    @Override
    public void selfVoteError(ExceptionHandler.ResponseThrowable e) {
    }

    /**
     * After a help vote the result screen opens, and the help-vote and face-recognition screens
     * are closed along with this one.
     */
    @Override
    public void helpVoteSuccess(Integer data) {
        ToastUtils.setView(R.layout.toast_vote_success);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(getString(R.string.vote_success));

        Intent intent = new Intent(this, HelpVoteResultActivity.class);
        startActivity(intent);

        ActivityManager.getManager().finishActivity(HelpVoteActivity.class);
        ActivityManager.getManager().finishActivity(VoteRecognizeSuccessActivity.class);
        finish();
    }

    @Override
    public void helpVoteError(ExceptionHandler.ResponseThrowable e) {
    }

    /**
     * Returns false as soon as one question has no option whose flag is TRUE. A question with a
     * null or empty option list therefore always fails. With no questions loaded the loop is
     * skipped and the check passes.
     */
    private boolean isAllOptionSelected() {
        for (int j = 0; j < mVoteContentList.size(); j++) {
            boolean selected = false;
            VoteContentBean voteContent = mVoteContentList.get(j);
            List<VoteOptionBean> optionList = voteContent.getOptionContent();
            for (int i = 0; optionList != null && i < optionList.size(); i++) {
                VoteOptionBean voteOptionBean = optionList.get(i);
                if (voteOptionBean.getChecked() != null) {
                    if (voteOptionBean.getChecked() == Boolean.TRUE) {
                        selected = true;
                        break;
                    }
                }
            }
            if (!selected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Downloads the attachment into the app's external pictures directory under the URL's last
     * path segment, and creates an empty file there first if none exists. After a successful
     * download the file is handed to DocumentOpenUtil to open. Progress and failure are ignored.
     */
    private void openFile(String url) {
        String dataDirectory = BaseApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        if (!TextUtils.isEmpty(url)) {
            String path = dataDirectory + url.substring(url.lastIndexOf("/"));
            File f = new File(path);
            if (!f.exists()) {
                try {
                    f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            DownloadNetManager.download(url, f, new INetDownLoadCallBack() {
                @Override
                public void progress(int progress) {

                }

                @Override
                public void success(File file) {
                    DocumentOpenUtil.openFile(BaseApp.getInstance(), file);
                }

                @Override
                public void failed(Throwable e) {
                }
            }, "vote");
        }
    }
}
