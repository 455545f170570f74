/*
 * Shows the detail of one BaseModel sent in the "detailData" extra. An int "type" extra decides
 * how the image is shown: 0 loads the model's picture and 1 hides the image view. Any other value,
 * including the -1 default for a missing extra, leaves the image view as inflated. Title and intro
 * are set whenever a model is present.
 */
package com.lorrenex.android.zwhy.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrenex.android.zwhy.shell.R;
import com.lorrenex.android.zwhy.shell.model.BaseModel;
import com.lorrenex.android.zwhy.shell.util.StatusBarUtil;
import com.lorrenex.android.zwhy.shell.util.Util;

public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.zwhy_activity_detail);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ImageView detailImg = findViewById(R.id.detail_img);
        Util.setImageRound(detailImg,26);
        TextView titleBar = findViewById(R.id.app_title_bar);
        TextView contentView = findViewById(R.id.detail_content);
        Intent intent = getIntent();

        BaseModel model = (BaseModel) intent.getSerializableExtra("detailData");
        int type = intent.getIntExtra("type", -1);
        if (model != null) {
            // RankingAdapter sends type 0 and HomeAdapter sends type 1. A value that matches no
            // case passes through the switch with no effect.
            switch (type) {
                case 0:
                    detailImg.setBackgroundResource(Util.getResource(this,model.getPic()));
                    break;
                case 1:
                    detailImg.setVisibility(View.GONE);
                    break;
            }
            titleBar.setText(model.getName());
            contentView.setText(model.getIntro());
        }


    }


}
