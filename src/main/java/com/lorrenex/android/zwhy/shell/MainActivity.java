/*
 * Builds the main screen once in onCreate: one tappable image per banner model, then the home list
 * and the ranking list, each filled through its adapter's setData. The only state kept between
 * clicks is showWorld, which the ranking button flips to choose the garden list and the button's
 * next label.
 */
package com.lorrenex.android.zwhy.shell;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrenex.android.zwhy.shell.activity.BannerDetailActivity;
import com.lorrenex.android.zwhy.shell.adapter.HomeAdapter;
import com.lorrenex.android.zwhy.shell.adapter.RankingAdapter;
import com.lorrenex.android.zwhy.shell.model.BaseModel;
import com.lorrenex.android.zwhy.shell.util.StatusBarUtil;
import com.lorrenex.android.zwhy.shell.util.Util;

/**
 * Main screen: the banners, the home list and the garden rankings. The ranking control switches
 * between the gardens of China and those of the world.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * False at start, to match the China list the ranking adapter is first given; a new instance
     * starts on China again.
     */
    private boolean showWorld = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.zwhy_activity_main);

        LinearLayout bannerLayout = findViewById(R.id.banner_layout);
        for (BaseModel banner : BaseModel.getBannerList()) {
            ImageView bannerImg = new ImageView(this);
            bannerImg.setBackgroundResource(Util.getResource(this, banner.getPic()));
            // The lambda captures this pass's banner, so each image opens its own model rather
            // than the last one.
            bannerImg.setOnClickListener((v) -> {
                Intent intent = new Intent(this, BannerDetailActivity.class);
                intent.putExtra("bannerData", banner);
                startActivity(intent);
            });
            // Each banner is 160dp wide in pixels and fills the layout's height; e.g. at density
            // 2, 160 * 2 + 0.5 truncates to 320 px.
            bannerLayout.addView(bannerImg, new LinearLayout.LayoutParams(Util.dip2px(this, 160f), ViewGroup.LayoutParams.MATCH_PARENT));
        }

        HomeAdapter homeAdapter = new HomeAdapter();
        homeAdapter.setData(BaseModel.getHomeList());
        ((RecyclerView) findViewById(R.id.home_list)).setAdapter(homeAdapter);

        RankingAdapter rankingAdapter = new RankingAdapter();
        rankingAdapter.setData(BaseModel.getCNGardenList());
        ((RecyclerView) findViewById(R.id.ranking_list)).setAdapter(rankingAdapter);
        Button rankingSwitch = findViewById(R.id.ranking_switch);
        rankingSwitch.setOnClickListener((v) -> {
            showWorld = !showWorld;
            rankingAdapter.setData(showWorld ? BaseModel.getWorldGardenList() : BaseModel.getCNGardenList());
            // The label names the list a tap would switch to: while the world list shows, it
            // offers China, and the other way round.
            rankingSwitch.setText(showWorld ? R.string.cn_gardens : R.string.world_gardens);
        });
    }
}
