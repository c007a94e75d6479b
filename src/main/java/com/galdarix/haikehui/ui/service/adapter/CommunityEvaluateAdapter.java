/*
 * Binds each community evaluation to a list row showing the avatar, user name, date, estate name,
 * text and a five-star grade. The adapter's list supplies the beans, and convert fills one
 * recycled row per bean. LoadMoreModule lets the list page in more rows at its end. Because rows
 * are reused, convert sets every view, including all five stars, on every call, so nothing carries
 * over from the previous bean.
 */
package com.galdarix.haikehui.ui.service.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.entity.service.CommunityEvaluateStatusBean;
import com.galdarix.haikehui.util.DateUtil;
import com.galdarix.widget.CircleImageView;

import java.util.List;

public class CommunityEvaluateAdapter extends BaseQuickAdapter<CommunityEvaluateStatusBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * layoutResId is the row layout, which must contain every id that convert looks up; data may
     * be null, as its annotation allows.
     */
    public CommunityEvaluateAdapter(int layoutResId, @Nullable List<CommunityEvaluateStatusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommunityEvaluateStatusBean data) {
        CircleImageView avatar = holder.getView(R.id.civ_avatar);
        // Glide is given the application context, so the load is tied to the application rather
        // than to this row's screen; the default avatar shows until the photo has loaded.
        Glide.with(App.getInstance())
                .load(data.getPhoto())
                .placeholder(R.mipmap.default_avatar)
                .into(avatar);
        holder.setText(R.id.tv_name, data.getUserName());
        // createTime is parsed into a timestamp by DateUtil.parseTZ2TimeStamp and then turned back
        // into display text by formatTimeStamp.
        holder.setText(R.id.tv_evaluation_date, DateUtil.formatTimeStamp(DateUtil.parseTZ2TimeStamp(data.getCreateTime())));
        holder.setText(R.id.tv_estate_name, data.getEstateName());
        holder.setText(R.id.tv_evaluation_content, data.getEvaluationDescription());

        ImageView star1 = holder.getView(R.id.iv_star_a);
        ImageView star2 = holder.getView(R.id.iv_star_b);
        ImageView star3 = holder.getView(R.id.iv_star_c);
        ImageView star4 = holder.getView(R.id.iv_star_d);
        ImageView star5 = holder.getView(R.id.iv_star_e);
        // Grade N fills the first N stars and empties the rest; for example, grade 3 gives three
        // filled and two empty. A null grade, or one outside 1 to 5, shows all five stars empty.
        star1.setImageResource(R.mipmap.no_star);
        star2.setImageResource(R.mipmap.no_star);
        star3.setImageResource(R.mipmap.no_star);
        star4.setImageResource(R.mipmap.no_star);
        star5.setImageResource(R.mipmap.no_star);
        // The grade is boxed, so the null check must come before any comparison, because each ==
        // unboxes it and a null would throw.
        Integer evaluationLevel = data.getEvaluationGrade();
        if (evaluationLevel != null) {
            // Each branch sets all five stars, which repeats the reset above for the stars that
            // stay unfilled.
            if (evaluationLevel == 1) {
                star1.setImageResource(R.mipmap.star);
                star2.setImageResource(R.mipmap.no_star);
                star3.setImageResource(R.mipmap.no_star);
                star4.setImageResource(R.mipmap.no_star);
                star5.setImageResource(R.mipmap.no_star);
            } else if (evaluationLevel == 2) {
                star1.setImageResource(R.mipmap.star);
                star2.setImageResource(R.mipmap.star);
                star3.setImageResource(R.mipmap.no_star);
                star4.setImageResource(R.mipmap.no_star);
                star5.setImageResource(R.mipmap.no_star);
            } else if (evaluationLevel == 3) {
                star1.setImageResource(R.mipmap.star);
                star2.setImageResource(R.mipmap.star);
                star3.setImageResource(R.mipmap.star);
                star4.setImageResource(R.mipmap.no_star);
                star5.setImageResource(R.mipmap.no_star);
            } else if (evaluationLevel == 4) {
                star1.setImageResource(R.mipmap.star);
                star2.setImageResource(R.mipmap.star);
                star3.setImageResource(R.mipmap.star);
                star4.setImageResource(R.mipmap.star);
                star5.setImageResource(R.mipmap.no_star);
            } else if (evaluationLevel == 5) {
                star1.setImageResource(R.mipmap.star);
                star2.setImageResource(R.mipmap.star);
                star3.setImageResource(R.mipmap.star);
                star4.setImageResource(R.mipmap.star);
                star5.setImageResource(R.mipmap.star);
            }
        }
    }
}
