/*
 * Feeds a RecyclerView with BaseModel items shown as name-and-intro rows, whose intro expands or
 * collapses according to each item's isChoose flag. setData replaces the list and redraws
 * everything. Tapping a row opens DetailActivity with the item and type 1, which makes that screen
 * hide its image. The last row gets a larger bottom margin than the others.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrenex.android.zwhy.shell.R;
import com.lorrenex.android.zwhy.shell.activity.DetailActivity;
import com.lorrenex.android.zwhy.shell.model.BaseModel;
import com.lorrenex.android.zwhy.shell.util.Util;
import com.lorrenex.android.zwhy.shell.view.CheckableLayout;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeHolder> {
    /**
     * Null until setData is called. getItemCount reports 0 in that case, so no bind ever runs
     * against it.
     */
    private List<BaseModel> data;
    private int currentClickPosition = -1;

    /**
     * Keeps the caller's list reference itself, so later changes to that list only appear after
     * another notify call.
     */
    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new HomeAdapter.HomeHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zwhy_home_item_layout, viewGroup, false), viewGroup.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHolder homeHolder, int position) {
        homeHolder.bindData(data.get(position));
        // The margin is chosen from the holder's adapter position. For a list of 5, position 4
        // gets 70dp and positions 0 to 3 get 10dp.
        int adapterPosition = homeHolder.getAdapterPosition();
        // A new RelativeLayout params object replaces the row's params on every bind, so a margin
        // from a recycled row never carries over.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (adapterPosition == data.size() - 1) {
            params.bottomMargin = Util.dip2px(homeHolder.context, 70f);
        } else {
            params.bottomMargin = Util.dip2px(homeHolder.context, 10f);
        }
        homeHolder.parentLayout.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        if (null == data) {
            return 0;
        } else {
            return data.size();
        }
    }

    protected static class HomeHolder extends RecyclerView.ViewHolder {
        private final Context context;
        /**
         * Assigned inside bindData rather than the constructor, and onBindViewHolder relies on
         * bindData having run first.
         */
        CheckableLayout parentLayout;
        ImageView arrowImg;


        public HomeHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            // The listener is replaced on each bind so that a recycled holder opens the item it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, DetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detailData", bean);
                    bundle.putInt("type", 1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            parentLayout = itemView.findViewById(R.id.item_layout);
            TextView titleLayout = itemView.findViewById(R.id.item_name);
            titleLayout.setText(bean.getName());
            TextView content = itemView.findViewById(R.id.item_content);
            content.setText(bean.getIntro());
            arrowImg = itemView.findViewById(R.id.item_arrow_img);
            // Checked rows rotate the arrow 90 degrees and show the intro. Unchecked rows reset
            // both, which matters because recycled views keep their last state.
            if (bean.isChoose()) {
                arrowImg.setRotation(90);
                parentLayout.setChecked(true);
                content.setVisibility(View.VISIBLE);
            } else {
                parentLayout.setChecked(false);
                content.setVisibility(View.GONE);
                arrowImg.setRotation(0);
            }

        }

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
