/*
 * Renders the steps of a repair order as a vertical timeline, and each step type has its own
 * layout. convert fills the shared date and title and hides the connector line above the first
 * step and below the last. It then fills the fields of that step's layout. Handler images and
 * rating stars go into TagFlowLayout views whose children are inflated with mInflater, which is
 * set when the adapter is attached to a RecyclerView. A tap on a handler image goes to the
 * IDetailListener given through setDetailListener.
 */
package com.galdarix.haikehui.ui.repair.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.repair.RepairProcessBean;
import com.galdarix.widget.flowlayout.FlowLayout;
import com.galdarix.widget.flowlayout.TagAdapter;
import com.galdarix.widget.flowlayout.TagFlowLayout;
import com.zalladex.nayun.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailAdapter extends BaseMultiItemQuickAdapter<RepairProcessBean, BaseViewHolder> {

    /**
     * These are the values RepairProcessBean.getItemType returns. The constructor maps each one to
     * a layout, and a type not listed here has no layout registered.
     */
    public static final int TYPE_RECEIVE = 1;
    public static final int TYPE_HANDLE = 2;
    public static final int TYPE_FEEDBACK = 3;
    public static final int TYPE_ADDITIONAL_FEEDBACK = 4;
    public static final int TYPE_REPORT = 5;

    /**
     * A single list is reused for every feedback row. It is cleared and filled with five star
     * resources each time such a row is bound.
     */
    private List<Integer> scoreList = new ArrayList<>();
    private LayoutInflater mInflater;
    private IDetailListener detailListener;

    public RepairDetailAdapter(List<RepairProcessBean> data) {
        super(data);
        addItemType(TYPE_RECEIVE, R.layout.item_repair_accept);
        addItemType(TYPE_HANDLE, R.layout.item_repair_handle);
        addItemType(TYPE_FEEDBACK, R.layout.item_repair_evaluate);
        addItemType(TYPE_ADDITIONAL_FEEDBACK, R.layout.item_repair_addtional_evaluate);
        addItemType(TYPE_REPORT, R.layout.item_repair_report);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Tag views are inflated with this inflater, which exists only once the adapter is
        // attached to a RecyclerView.
        mInflater = LayoutInflater.from(recyclerView.getContext());
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairProcessBean item) {
        helper.setText(R.id.tv_date, DateUtil.formatTimeYMDHmStamp(DateUtil.parseTZ2TimeStamp(item.getTime())));
        helper.setText(R.id.tv_status, item.getTitle());
        // Connector lines join neighbouring steps. With three steps, position 0 hides its top
        // line, position 2 hides its bottom line and position 1 shows both. Both branches set
        // visibility because row views are reused.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.line_top, false);
        } else {
            helper.setVisible(R.id.line_top, true);
        }
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.line_bottom, false);
        } else {
            helper.setVisible(R.id.line_bottom, true);
        }
        switch (item.getItemType()){
            case TYPE_RECEIVE:
                //已接单
                helper.setText(R.id.tv_accept_person, item.getHandlerName());
                break;
            case TYPE_HANDLE:
                //已处理
                helper.setText(R.id.tv_deal_person, item.getHandlerName());
                // Results are compared ignoring case. Any value other than SUCCESS or COORDINATED
                // clears the result text.
                if ("SUCCESS".equalsIgnoreCase(item.getResult())) {
                    helper.setText(R.id.tv_deal_result, App.getInstance().getString(R.string.deal_success));
                    helper.setTextColor(R.id.tv_deal_result, ContextCompat.getColor(App.getInstance(), R.color.color_35B06A));
                } else if ("COORDINATED".equalsIgnoreCase(item.getResult())) {
                    helper.setText(R.id.tv_deal_result, App.getInstance().getString(R.string.coordinate_success));
                    helper.setTextColor(R.id.tv_deal_result, ContextCompat.getColor(App.getInstance(), R.color.color_FA5A5C));
                } else {
                    helper.setText(R.id.tv_deal_result, "");
                }
                helper.setText(R.id.tv_repair_remark, item.getHandleResultMemo());
                List<String> handleImageUrls = item.getHandleImageUrls();
                TagFlowLayout tfl_handle_images = helper.getView(R.id.tfl_handle_images);
                // A null or empty image list hides the flow layout. Otherwise a new TagAdapter is
                // set for the current list, so a reused row never keeps old images.
                if (handleImageUrls != null && handleImageUrls.size() > 0) {
                    tfl_handle_images.setVisibility(View.VISIBLE);
                    tfl_handle_images.setAdapter(new TagAdapter<String>(handleImageUrls) {
                        @Override
                        public View getView(FlowLayout parent, int position, String imgUrl) {
                            // Each image is inflated from item_handle_process_image and shows a
                            // blank white placeholder until Glide finishes loading it.
                            ImageView iv_snapshot = (ImageView)mInflater.inflate(R.layout.item_handle_process_image, parent, false);
                            Glide.with(App.getInstance())
                                    .load(imgUrl)
                                    .placeholder(R.mipmap.blank_white)
                                    .into(iv_snapshot);
                            return iv_snapshot;
                        }
                    });
                    // The whole list and the tapped index go to the listener. Nothing happens if
                    // no listener is set.
                    tfl_handle_images.setOnTagClickListener((view, position, parent) -> {
                        if (detailListener != null) {
                            detailListener.showPreviewImages((ArrayList<String>) handleImageUrls, position);
                        }
                        return false;
                    });
                } else {
                    tfl_handle_images.setVisibility(View.GONE);
                }
                break;
            case TYPE_FEEDBACK:
                //已评价
                helper.setText(R.id.tv_score, String.valueOf(item.getScore()));
                TagFlowLayout tfl_score_tag = helper.getView(R.id.tfl_score_tag);
                scoreList.clear();
                // There are always five stars, and the first getScore of them are filled. A score
                // of 3 gives star, star, star, no_star, no_star. A score of 0 or less gives five
                // empty stars, and 5 or more gives five filled ones.
                for(int i = 0; i < 5; i++) {
                    if (i < item.getScore()) {
                        scoreList.add(R.mipmap.star);
                    } else {
                        scoreList.add(R.mipmap.no_star);
                    }
                }
                tfl_score_tag.setAdapter(new TagAdapter<Integer>(scoreList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Integer bean) {
                        ImageView item = (ImageView)mInflater.inflate(R.layout.item_community_service_star_small, parent, false);
                        item.setImageResource(bean);
                        return item;
                    }
                });
                helper.setText(R.id.tv_repair_evaluate, item.getFeedbackContent());
                break;
            case TYPE_ADDITIONAL_FEEDBACK:
                //追加评论
                helper.setText(R.id.tv_evaluate_content, item.getAdditionalContent());
                break;
            case TYPE_REPORT:
                //工单关闭
                helper.setText(R.id.tv_report_person, item.getHandlerName());
                // Priority is compared ignoring case. Anything other than CRITICAL, including
                // null, is shown as normal.
                if ("CRITICAL".equalsIgnoreCase(item.getPriority())) {
                    helper.setText(R.id.tv_repair_level, App.getInstance().getString(R.string.critical));
                } else {
                    helper.setText(R.id.tv_repair_level, App.getInstance().getString(R.string.normal));
                }
                // The close time is shown as the raw string from getTime, without the formatting
                // applied to tv_date above.
                helper.setText(R.id.tv_repair_close_time, item.getTime());

                // The remark row is hidden when the dispatch remark is null or empty, and shown
                // with its text otherwise.
                if (TextUtils.isEmpty(item.getDispatchRemark())) {
                    helper.setGone(R.id.rl_repair_remark, true);
                } else {
                    helper.setVisible(R.id.rl_repair_remark, true);
                    helper.setText(R.id.tv_repair_remark, item.getDispatchRemark());
                }
                break;
            // Unknown types get only the shared date, title and lines.
            default:
        }
    }

    /**
     * Receives the handler image list and the index of the tapped image.
     */
    public interface IDetailListener {
        void showPreviewImages(ArrayList<String> images, int position);
    }

    public void setDetailListener(IDetailListener listener) {
        this.detailListener = listener;
    }
}
