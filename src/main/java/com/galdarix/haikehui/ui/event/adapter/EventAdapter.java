/*
 * Binds community activity rows to one of three layouts keyed by item type 1, 2 or 3, which
 * SocietyEventActivity sets from each record's activity type. For each row, convert fills in the
 * picture, name, time range and participant count. It then compares the current clock with the end
 * time, deadline and start time to get a status, and from that status sets the text and enabled
 * state of the row's action button. Button taps go to the single IEventListener registered through
 * setEventListener, along with the row's adapter position. Implementing LoadMoreModule supplies
 * the load-more module that the activity drives.
 */
package com.galdarix.haikehui.ui.event.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.event.EventBean;
import com.galdarix.haikehui.util.DateUtil;

import java.util.List;

public class EventAdapter extends BaseMultiItemQuickAdapter<EventBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Types 1 to 3 must match the values the activity assigns with setItemType; no layout is
     * registered here for any other type.
     */
    public EventAdapter(List<EventBean> data) {
        super(data);
        addItemType(1, R.layout.item_event_apply);
        addItemType(2, R.layout.item_event_question);
        addItemType(3, R.layout.item_event_vote);
    }

    @Override
    protected void convert(BaseViewHolder holder, EventBean item) {
        ImageView event_pic = holder.getView(R.id.iv_event_pic);
        // Glide is given the application instance rather than the view, and shows the blank_white
        // placeholder until the picture loads.
        Glide.with(App.getInstance())
                .load(item.getPicturePath())
                .placeholder(R.mipmap.blank_white)
                .into(event_pic);
        holder.setText(R.id.tv_event_name, item.getActivityName());
        // All three times are parsed by DateUtil into epoch milliseconds so they can be compared
        // with System.currentTimeMillis below.
        long startTime = DateUtil.parseTZ2TimeStamp(item.getActivityStartTime());
        long endTime = DateUtil.parseTZ2TimeStamp(item.getActivityEndTime());
        long deadline = DateUtil.parseTZ2TimeStamp(item.getDeadline());
        long nowTime = System.currentTimeMillis();
        holder.setText(R.id.tv_event_time, DateUtil.formatTimeStamp(startTime) + "~" + DateUtil.formatTimeStamp(endTime));
        // The count is followed by the part_num string resource.
        holder.setText(R.id.tv_people_num, item.getPersonNum() + App.getInstance().getResources().getString(R.string.part_num));

        ImageView iv_event_status = holder.getView(R.id.iv_event_status);
        // The status comes from the first check that holds, tested from end down to start: past
        // end gives 4, past deadline 3, past start 2, otherwise 1. For example, with start 10:00,
        // deadline 12:00 and end 18:00, a time of 13:00 gives 3, 11:00 gives 2 and 09:00 gives 1.
        // Statuses 2 and 3 share the jxz image.
        int activityStatus;
        if (nowTime > endTime) {
            iv_event_status.setImageResource(R.mipmap.yjs);
            activityStatus = 4;
        } else if (nowTime > deadline) {
            iv_event_status.setImageResource(R.mipmap.jxz);
            activityStatus = 3;
        } else if (nowTime > startTime) {
            iv_event_status.setImageResource(R.mipmap.jxz);
            activityStatus = 2;
        } else {
            iv_event_status.setImageResource(R.mipmap.wks);
            activityStatus = 1;
        }

        // For type 1 rows the apply button is enabled only for status 2 with room left; if
        // PersonNum is at or above PersonNumMax it shows apply_is_full instead, so 30 of 30 is
        // disabled.
        if (holder.getItemViewType() == 1) {
            if (activityStatus == 4) {
                holder.setText(R.id.btn_apply, App.getInstance().getString(R.string.completed));
                holder.setEnabled(R.id.btn_apply, false);
            } else if (activityStatus == 3) {
                holder.setText(R.id.btn_apply, App.getInstance().getString(R.string.apply_dead_line));
                holder.setEnabled(R.id.btn_apply, false);
            } else if (activityStatus == 2) {
                if (item.getPersonNum() >= item.getPersonNumMax()) {
                    holder.setText(R.id.btn_apply, App.getInstance().getString(R.string.apply_is_full));
                    holder.setEnabled(R.id.btn_apply, false);
                } else {
                    holder.setText(R.id.btn_apply, App.getInstance().getString(R.string.to_apply));
                    holder.setEnabled(R.id.btn_apply, true);
                }
            } else if (activityStatus == 1) {
                holder.setText(R.id.btn_apply, App.getInstance().getString(R.string.unready));
                holder.setEnabled(R.id.btn_apply, false);
            }

            holder.setText(R.id.tv_invest_address, item.getActivityAddress());

            // A new click listener is set on every bind; it reads the adapter position when
            // clicked, so it still points to the right row after positions shift.
            holder.getView(R.id.btn_apply).setOnClickListener(view -> {
                if (eventListener != null) {
                    eventListener.toApply(holder.getAdapterPosition());
                }
            });
        } else if (holder.getItemViewType() == 2) {
            // For type 2 rows, statuses 2 and 3 both enable the button, so answering stays open
            // past the deadline until the end time.
            if (activityStatus == 4) {
                holder.setText(R.id.btn_invest, App.getInstance().getString(R.string.invest_end));
                holder.setEnabled(R.id.btn_invest, false);
            } else if (activityStatus == 3 || activityStatus == 2) {
                holder.setText(R.id.btn_invest, App.getInstance().getString(R.string.to_write));
                holder.setEnabled(R.id.btn_invest, true);
            } else if (activityStatus == 1) {
                holder.setText(R.id.btn_invest, App.getInstance().getString(R.string.unready));
                holder.setEnabled(R.id.btn_invest, false);
            }

            holder.getView(R.id.btn_invest).setOnClickListener(view -> {
                if (eventListener != null) {
                    eventListener.toAnswer(holder.getAdapterPosition());
                }
            });
            // The statistics button is wired whatever the status is.
            holder.getView(R.id.btn_statistics).setOnClickListener(view -> {
                if (eventListener != null) {
                    eventListener.toStatistics(holder.getAdapterPosition());
                }
            });
        } else if (holder.getItemViewType() == 3) {
            // Vote rows follow the same rule as questionnaire rows: enabled from start until end,
            // disabled before start and after end.
            if (activityStatus == 4) {
                holder.setText(R.id.btn_to_vote, App.getInstance().getString(R.string.vote_dead_line));
                holder.setEnabled(R.id.btn_to_vote, false);
            } else if (activityStatus == 3 || activityStatus == 2) {
                holder.setText(R.id.btn_to_vote, App.getInstance().getString(R.string.to_vote_2));
                holder.setEnabled(R.id.btn_to_vote, true);
            } else if (activityStatus == 1) {
                holder.setText(R.id.btn_to_vote, App.getInstance().getString(R.string.unready));
                holder.setEnabled(R.id.btn_to_vote, false);
            }
            holder.getView(R.id.btn_to_vote).setOnClickListener(view -> {
                if (eventListener != null) {
                    eventListener.toVote(holder.getAdapterPosition());
                }
            });
            holder.getView(R.id.btn_statistics).setOnClickListener(view -> {
                if (eventListener != null) {
                    eventListener.toStatistics(holder.getAdapterPosition());
                }
            });
        }
    }

    /**
     * The single listener; it stays null until setEventListener is called, and every click handler
     * checks for null before forwarding.
     */
    private IEventListener eventListener;

    public void setEventListener(IEventListener listener) {
        eventListener = listener;
    }

    /**
     * Every method receives an adapter position, which the activity resolves with getItem.
     */
    public interface IEventListener {
        void toApply(int pos);

        void toAnswer(int pos);

        void toVote(int pos);

        void toStatistics(int pos);
    }
}
