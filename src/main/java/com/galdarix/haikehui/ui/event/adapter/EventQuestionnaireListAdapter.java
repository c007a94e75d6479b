/*
 * Renders a questionnaire as numbered items in one of three layouts: options with image and text,
 * text-only options, or a free-text answer. For option items, a TagFlowLayout gets a TagAdapter
 * that builds one view per option and, on select or unselect, writes the checked flag back into
 * the option objects. Vote type 1 toggles each option on its own, while vote type 2 goes through
 * onSingleSelectOption, so at most one option stays checked. Free-text items copy the typed text
 * into the item's answer on every change. Because answers are written into the items themselves,
 * the list passed to the constructor ends up holding the user's choices.
 */
package com.galdarix.haikehui.ui.event.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.event.EventQuestionnaireItem;
import com.galdarix.haikehui.entity.event.EventQuestionnaireOption;
import com.galdarix.widget.CircleImageView;
import com.galdarix.widget.flowlayout.FlowLayout;
import com.galdarix.widget.flowlayout.TagAdapter;
import com.galdarix.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class EventQuestionnaireListAdapter extends BaseMultiItemQuickAdapter<EventQuestionnaireItem, BaseViewHolder> {

    /**
     * Each TYPE_ constant is registered with its layout, so an item's getItemType picks how it is
     * drawn.
     */
    public EventQuestionnaireListAdapter(List<EventQuestionnaireItem> data) {
        super(data);
        addItemType(TYPE_IMAGE_AND_TEXT_OPTION, R.layout.item_event_questionnaire_image_and_text);
        addItemType(TYPE_TEXT_OPTION, R.layout.item_event_questionnaire_text);
        addItemType(TYPE_TEXT_INPUT, R.layout.item_event_questionnaire_text_input);
    }

    public static final int TYPE_IMAGE_AND_TEXT_OPTION = 1;
    public static final int TYPE_TEXT_OPTION = 2;
    public static final int TYPE_TEXT_INPUT = 3;

    /**
     * Set in onAttachedToRecyclerView and null until then, so option views can only be built once
     * the adapter is attached.
     */
    private LayoutInflater mInflater;//得到一个LayoutInfalter对象用来导入布局
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mInflater = LayoutInflater.from(recyclerView.getContext());
    }

    @Override
    protected void convert(BaseViewHolder holder, EventQuestionnaireItem item) {
        // The shown number is the adapter position plus one, so the first item reads "1.  "
        // followed by its vote name.
        holder.setText(R.id.vote_title, (holder.getAdapterPosition() + 1) + ".  " + item.getVoteName());
        switch (holder.getItemViewType()) {
            case TYPE_IMAGE_AND_TEXT_OPTION:
                holder.setVisible(R.id.tv_vote_type, true);
                // Vote type 1 shows multi_check and 2 shows single_check; any other value leaves
                // the label text unchanged.
                if (item.getVoteType() == 1) {
                    holder.setText(R.id.tv_vote_type, App.getInstance().getString(R.string.multi_check));
                } else if (item.getVoteType() == 2) {
                    holder.setText(R.id.tv_vote_type, App.getInstance().getString(R.string.single_check));
                }
                TagFlowLayout tfl_images_and_text_option = holder.getView(R.id.tfl_images_and_text_option);
                List<EventQuestionnaireOption> optionImageAndTextList = item.getOptionDtos();
                // A new TagAdapter is set on every bind over the item's own option list, so the
                // select callbacks change the same objects the item holds.
                tfl_images_and_text_option.setAdapter(new TagAdapter<EventQuestionnaireOption>(optionImageAndTextList) {

                    @Override
                    public View getView(FlowLayout parent, int position, EventQuestionnaireOption option) {
                        LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_text_and_image_questionnaire, parent, false);
                        CircleImageView civ_avatar = view.findViewById(R.id.civ_avatar);
                        TextView tv_questionnaire_content = view.findViewById(R.id.tv_questionnaire_content);
                        TextView tv_questionnaire_name = view.findViewById(R.id.tv_questionnaire_name);
                        ImageView iv_questionnaire = view.findViewById(R.id.iv_questionnaire);

                        // The vote type picks the check drawable, and the selected state is then
                        // taken from the option's stored flag, so rebinding shows earlier choices
                        // again.
                        if (item.getVoteType() == 1) {  //多选
                            iv_questionnaire.setBackgroundResource(R.drawable.selector_event);
                        } else if (item.getVoteType() == 2) {
                            iv_questionnaire.setBackgroundResource(R.drawable.selector_check);  //单选
                        }

                        iv_questionnaire.setSelected(option.isChecked());
                        tv_questionnaire_content.setText(option.getVoteComment());
                        tv_questionnaire_name.setText(option.getVoteOption());
                        return view;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        // For vote type 1 the option's flag is flipped and the icon follows it;
                        // unSelected does the same, so every tap flips the state whichever
                        // callback the flow layout fires.
                        super.onSelected(position, view);
                        ImageView iv_questionnaire = view.findViewById(R.id.iv_questionnaire);
                        EventQuestionnaireOption option = optionImageAndTextList.get(position);
                        if (item.getVoteType() == 1) {
                            option.setChecked(!option.isChecked());
                            iv_questionnaire.setSelected(option.isChecked());
                        } else if (item.getVoteType() == 2) {
                            // Single choice flips this icon and clears all the other options,
                            // using the flow layout's children by index.
                            onSingleSelectOption(position, tfl_images_and_text_option, iv_questionnaire, optionImageAndTextList);
                        }
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                        ImageView iv_questionnaire = view.findViewById(R.id.iv_questionnaire);
                        EventQuestionnaireOption option = optionImageAndTextList.get(position);
                        if (item.getVoteType() == 1) {
                            option.setChecked(!option.isChecked());
                            iv_questionnaire.setSelected(option.isChecked());
                        } else if (item.getVoteType() == 2) {
                            onSingleSelectOption(position, tfl_images_and_text_option, iv_questionnaire, optionImageAndTextList);
                        }
                    }
                });
                break;
            case TYPE_TEXT_OPTION:
                holder.setVisible(R.id.tv_vote_type, true);
                if (item.getVoteType() == 1) {
                    holder.setText(R.id.tv_vote_type, App.getInstance().getString(R.string.multi_check));
                } else if (item.getVoteType() == 2) {
                    holder.setText(R.id.tv_vote_type, App.getInstance().getString(R.string.single_check));
                }
                // Same handling as the image-and-text case, but the option view shows only
                // getVoteOption.
                TagFlowLayout tfl_text_option = holder.getView(R.id.tfl_text_option);
                List<EventQuestionnaireOption> optionTextList = item.getOptionDtos();
                tfl_text_option.setAdapter(new TagAdapter<EventQuestionnaireOption>(optionTextList) {

                    @Override
                    public View getView(FlowLayout parent, int position, EventQuestionnaireOption option) {
                        RelativeLayout view = (RelativeLayout) mInflater.inflate(R.layout.item_text_questionnaire, parent, false);
                        TextView tv_questionnaire_option = view.findViewById(R.id.tv_questionnaire_option);
                        ImageView iv_questionnaire = view.findViewById(R.id.iv_questionnaire);

                        if (item.getVoteType() == 1) {  //多选
                            iv_questionnaire.setBackgroundResource(R.drawable.selector_event);
                        } else if (item.getVoteType() == 2) {
                            iv_questionnaire.setBackgroundResource(R.drawable.selector_check);  //单选
                        }

                        iv_questionnaire.setSelected(option.isChecked());
                        tv_questionnaire_option.setText(option.getVoteOption());
                        return view;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        ImageView iv_questionnaire = view.findViewById(R.id.iv_questionnaire);
                        EventQuestionnaireOption option = optionTextList.get(position);
                        if (item.getVoteType() == 1) {
                            option.setChecked(!option.isChecked());
                            iv_questionnaire.setSelected(option.isChecked());
                        } else if (item.getVoteType() == 2) {
                            onSingleSelectOption(position, tfl_text_option, iv_questionnaire, optionTextList);
                        }
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                        ImageView iv_questionnaire = view.findViewById(R.id.iv_questionnaire);
                        EventQuestionnaireOption option = optionTextList.get(position);
                        if (item.getVoteType() == 1) {
                            option.setChecked(!option.isChecked());
                            iv_questionnaire.setSelected(option.isChecked());
                        } else if (item.getVoteType() == 2) {
                            onSingleSelectOption(position, tfl_text_option, iv_questionnaire, optionTextList);
                        }

                    }
                });
                break;
            case TYPE_TEXT_INPUT:
                // Set to gone so the type label takes no space in free-text rows.
                holder.setGone(R.id.tv_vote_type, true);
                AppCompatEditText mAppCompatEditText = holder.getView(R.id.et_input);
                TextView tv_content_count = holder.getView(R.id.tv_content_count);
                // The previous watcher is kept as a tag under et_input's id. Removing it before
                // setText stops both the setText below and a recycled view's old watcher from
                // writing into the wrong item's answer.
                Object oldWatcher = mAppCompatEditText.getTag(R.id.et_input);
                if (oldWatcher instanceof TextWatcher) {
                    mAppCompatEditText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                mAppCompatEditText.setText(item.getAnswer());
                // The counter shows the current length over 120; for example, a 15-character
                // answer reads "15/120".
                tv_content_count.setText(mAppCompatEditText.length() + "/120");
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit updates the counter and copies the whole text into the item,
                        // so the item holds the latest answer.
                        tv_content_count.setText(s.toString().length() + "/120");
                        item.setAnswer(s.toString());
                    }
                };
                mAppCompatEditText.addTextChangedListener(watcher);
                // Stored so that the next bind of this view can find and remove this watcher.
                mAppCompatEditText.setTag(R.id.et_input, watcher);
                break;
        }
    }

    /**
     * Single-choice handling flips the clicked icon and its option's checked flag to match, then
     * clears the checked flag and the selected icon on every other option. Child i of the flow layout must be the view for option i, and
     * there must be at least as many children as options.
     */
    private void onSingleSelectOption(int position, TagFlowLayout tagFlowLayout, ImageView iv, List<EventQuestionnaireOption> optionList) {
        //实现单选互斥效果
        iv.setSelected(!iv.isSelected());
        // For example, with options A, B and C and an unselected B clicked, B's icon and flag
        // become true while A and C are set to false; clicking B again sets B to false and leaves
        // A and C false.
        optionList.get(position).setChecked(iv.isSelected());
        // The clicked position is skipped so that the flag just set on it is not overwritten.
        for (int i = 0; i < optionList.size(); i++) {
            EventQuestionnaireOption unSelectOption = optionList.get(i);
            //非当前点击的View，状态设置为false
            if (position != i) {
                ImageView otherIV = tagFlowLayout.getChildAt(i).findViewById(R.id.iv_questionnaire);
                unSelectOption.setChecked(false);
                otherIV.setSelected(false);
            }
        }
    }
}
