/*
 * Binds each repair history record to a row: number, type, status text, address and creation time.
 * It then colors the status and picks the action buttons from the record's available operations.
 * Button clicks go to the IRepairListener with the row's current adapter position.
 */
package com.galdarix.haikehui.ui.repair.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.repair.RepairHistoryBean;
import com.zalladex.nayun.util.DateUtil;

import java.util.List;

public class RepairHistoryAdapter extends BaseQuickAdapter<RepairHistoryBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set by the owning screen. While it is null, the action buttons do nothing.
     */
    private IRepairListener repairListener;

    public RepairHistoryAdapter(int layoutResId, List<RepairHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairHistoryBean item) {
        holder.setText(R.id.tv_repair_no, String.valueOf(item.getReportNo()));
        holder.setText(R.id.tv_repair_type, item.getTypeDesc());
        holder.setText(R.id.tv_status, item.getStatusUserView());
        holder.setText(R.id.tv_address, item.getLocation());
        holder.setText(R.id.tv_time, DateUtil.formatTimeYMDHmStamp(DateUtil.parseTZ2TimeStamp(item.getCreateTime())));
        // Only CREATED ignores case; the other statuses must match exactly. Any other status gets
        // the layout's default color.
        if ("CREATED".equalsIgnoreCase(item.getHandleStatus())) {
            holder.setTextColor(R.id.tv_status, App.getInstance().getResources().getColor(R.color.color_FA5A5C));
        } else if ("PROCESSED".equals(item.getHandleStatus()) || "DISPATCHED".equals(item.getHandleStatus())) {
            holder.setTextColor(R.id.tv_status, App.getInstance().getResources().getColor(R.color.color_56CB8F));
        } else if ("REVOKED".equals(item.getHandleStatus())) {
            holder.setTextColor(R.id.tv_status, App.getInstance().getResources().getColor(R.color.color_8C8781));
        } else {
            // The color is taken from a new TextView so a recycled row does not keep a color set
            // for an earlier record.
            holder.setTextColor(R.id.tv_status, new TextView(getContext()).getCurrentTextColor());
        }
        List<String> ops = item.getAvailableOperations();
        // Every branch sets all three action areas, because a recycled row would otherwise keep
        // buttons from a previous record. A null list and an empty list both hide all of them.
        if (ops == null || ops.size() == 0) {
            holder.setGone(R.id.tv_recall, true);
            holder.setGone(R.id.ll_have_dealt, true);
            holder.setGone(R.id.tv_evaluate_additional, true);
        } else {
            // Operations are checked in a fixed order and only the first match counts: REVOKE,
            // then REWORK or EVALUATE, then ADDITIONAL_EVALUATE. For example, a list holding
            // REVOKE and EVALUATE shows only the recall button.
            if (ops.contains("REVOKE")) {
                holder.setVisible(R.id.tv_recall, true);
                holder.setGone(R.id.ll_have_dealt, true);
                holder.setGone(R.id.tv_evaluate_additional, true);
                holder.getView(R.id.tv_recall).setOnClickListener(v -> {
                    if (repairListener != null) {
                        // The position is read at click time, not at bind time, so it stays
                        // correct after rows above are removed.
                        repairListener.recall(holder.getAdapterPosition());
                    }
                });
            } else if (ops.contains("REWORK") || ops.contains("EVALUATE")) {
                holder.setGone(R.id.tv_recall, true);
                holder.setVisible(R.id.ll_have_dealt, true);
                holder.setGone(R.id.tv_evaluate_additional, true);
                // Inside the dealt area the two buttons are independent. With only EVALUATE,
                // tv_evaluate shows and tv_repair_again is gone.
                if (ops.contains("REWORK")) {
                    holder.setVisible(R.id.tv_repair_again, true);
                    holder.getView(R.id.tv_repair_again).setOnClickListener(v -> {
                        if (repairListener != null) {
                            repairListener.repairAgain(holder.getAdapterPosition());
                        }
                    });
                } else {
                    holder.setGone(R.id.tv_repair_again, true);
                }

                if (ops.contains("EVALUATE")) {
                    holder.setVisible(R.id.tv_evaluate, true);
                    holder.getView(R.id.tv_evaluate).setOnClickListener(v -> {
                        if (repairListener != null) {
                            repairListener.evaluate(holder.getAdapterPosition());
                        }
                    });
                } else {
                    holder.setGone(R.id.tv_evaluate, true);
                }
            } else if (ops.contains("ADDITIONAL_EVALUATE")) {
                holder.setGone(R.id.tv_recall, true);
                holder.setGone(R.id.ll_have_dealt, true);
                holder.setVisible(R.id.tv_evaluate_additional, true);
                holder.getView(R.id.tv_evaluate_additional).setOnClickListener(v -> {
                    if (repairListener != null) {
                        // Additional evaluation uses the same evaluate callback, so the listener
                        // cannot tell the two buttons apart.
                        repairListener.evaluate(holder.getAdapterPosition());
                    }
                });
            } else {
                // A list holding only operations not handled here hides every action.
                holder.setGone(R.id.tv_recall, true);
                holder.setGone(R.id.ll_have_dealt, true);
                holder.setGone(R.id.tv_evaluate_additional, true);
            }
        }
    }

    public void setRepairListener(IRepairListener listener) {
        this.repairListener = listener;
    }

    /**
     * Callbacks for the row buttons, each given the adapter position of the clicked row.
     */
    public interface IRepairListener {
        void recall(int position);
        void repairAgain(int position);
        void evaluate(int position);
    }

}
