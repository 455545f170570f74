/*
 * Shows one banner entry on its own screen. The BaseModel passed under the "bannerData" extra
 * supplies the background image, the title bar text and the body text, and the back control closes
 * the screen. Without that extra, the layout stays as inflated.
 */
package com.lorrenex.android.zwhy.shell.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrenex.android.zwhy.shell.R;
import com.lorrenex.android.zwhy.shell.model.BaseModel;
import com.lorrenex.android.zwhy.shell.util.StatusBarUtil;
import com.lorrenex.android.zwhy.shell.util.Util;

public class BannerDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.zwhy_activity_banner_detail);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ImageView detailImg = findViewById(R.id.detail_img);
        TextView titleBar = findViewById(R.id.app_title_bar);
        TextView contentView = findViewById(R.id.detail_content);
        // The cast assumes the extra was stored as a BaseModel. A missing extra yields null, and
        // the check below then leaves every view untouched.
        BaseModel model = (BaseModel) getIntent().getSerializableExtra("bannerData");
        if (null != model) {
            detailImg.setBackgroundResource(Util.getResource(this,model.getPic()));
            titleBar.setText(model.getName());
            contentView.setText(model.getIntro());
        }
    }
}
