/*
 * Feeds a RecyclerView with BaseModel items shown as rows with a rounded picture, a name and site
 * text. setData swaps in a new list and redraws all rows. Tapping a row opens DetailActivity with
 * the item and type 0, which makes that screen show the picture. The final row gets a 70dp bottom
 * margin and every other row gets 10dp.
 */
package com.lorrenex.android.zwhy.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrenex.android.zwhy.shell.R;
import com.lorrenex.android.zwhy.shell.activity.DetailActivity;
import com.lorrenex.android.zwhy.shell.model.BaseModel;
import com.lorrenex.android.zwhy.shell.util.Util;

import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankingHolder> {

    /**
     * Null before setData, and getItemCount then returns 0.
     */
    private List<BaseModel> data;


    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RankingHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new RankingAdapter.RankingHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zwhy_ranking_item_layout, viewGroup, false), viewGroup.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RankingHolder rankingHolder, int position) {
        rankingHolder.bindData(data.get(position));
        // For a list of 3, position 2 is the last row and gets 70dp, while positions 0 and 1 get
        // 10dp.
        int adapterPosition = rankingHolder.getAdapterPosition();
        // New FrameLayout params are built on each bind, replacing whatever a recycled row had.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (adapterPosition == data.size() - 1) {
            params.bottomMargin = Util.dip2px(rankingHolder.context, 70f);
        } else {
            params.bottomMargin = Util.dip2px(rankingHolder.context, 10f);
        }
        rankingHolder.parentLayout.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        if (null == data) {
            return 0;
        } else {
            return data.size();
        }
    }

    protected static class RankingHolder extends RecyclerView.ViewHolder {

        private final Context context;
        /**
         * Assigned in bindData, which onBindViewHolder calls before it sets the layout params.
         */
        private FrameLayout parentLayout;

        public RankingHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            // Captures the bound item, so each rebind replaces the listener with one for the
            // current row.
            itemView.setOnClickListener((v) -> {
                Intent intent = new Intent(context, DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("detailData", bean);
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            parentLayout = itemView.findViewById(R.id.item_layout);
            ImageView itemImg = itemView.findViewById(R.id.item_img);
            // The outline provider reads the view's size when the outline is computed, so the
            // 13-pixel corner radius follows the image's laid-out width and height.
            setImageRound(itemImg);
            itemImg.setBackgroundResource(Util.getResource(context, bean.getPic()));
            TextView titleLayout = itemView.findViewById(R.id.item_name);
            titleLayout.setText(bean.getName());
            TextView address = itemView.findViewById(R.id.item_address);
            address.setText(bean.getSite());

        }

        /**
         * Clipping to the outline is what makes the rounded corners visible. Without
         * setClipToOutline, the provider would only shape the shadow.
         */
        private void setImageRound(ImageView img) {
            img.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 13f);
                }
            });
            img.setClipToOutline(true);
        }
    }

}
