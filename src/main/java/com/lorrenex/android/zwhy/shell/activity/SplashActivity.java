/*
 * Decides at launch whether to show the privacy consent dialog or go straight to MainActivity,
 * based on an "isFirst" count kept in SPUtils. On first run, the dialog's four callbacks either
 * exit the process, record consent and continue, or open WebViewActivity on the privacy or service
 * terms page while the dialog stays up. Later runs skip the dialog and close the splash right
 * after starting MainActivity.
 */
package com.lorrenex.android.zwhy.shell.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorrenex.android.zwhy.shell.MainActivity;
import com.lorrenex.android.zwhy.shell.R;
import com.lorrenex.android.zwhy.shell.constant.Constant;
import com.lorrenex.android.zwhy.shell.dialog.PrivateDialog;
import com.lorrenex.android.zwhy.shell.util.SPUtils;
import com.lorrenex.android.zwhy.shell.util.StatusBarUtil;

public class SplashActivity extends AppCompatActivity {
    /**
     * Holds the stored "isFirst" value, where 0 means consent has not yet been accepted.
     */
    private int first = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.zwhy_activity_splash);
        // setStatusBarColor and the related window calls exist only from API 21, so older devices
        // keep whatever StatusBarUtil.transparencyBar set up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//全透明状态栏
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//压盖状态栏
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR//状态栏深色图标
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 设置状态栏颜色
            // A white bar pairs with the dark-icon flag above so that the status bar icons stay
            // visible.
            window.setStatusBarColor(Color.WHITE);
        }
        first = SPUtils.getInstance().getInt("isFirst", 0);
        if (first == 0) {
            PrivateDialog.getInstance().showConnectDialog(this);
            PrivateDialog.getInstance().setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                @Override
                public void cancelClick() {
                    PrivateDialog.getInstance().dismiss();
                    finish();
                    // Declining first closes the activity and then ends the process with status 0.
                    System.exit(0);
                }

                @Override
                public void sureClick() {
                    // Moves the count from 0 to 1 and saves it, so the next launch takes the else
                    // branch and skips the dialog.
                    first++;
                    SPUtils.getInstance().save("isFirst", first);
                    PrivateDialog.getInstance().dismiss();
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void userClick() {
                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                    intent.putExtra("webUrl", Constant.privacyUrl);
                    startActivity(intent);
                }

                @Override
                public void termsClick() {
                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                    intent.putExtra("webUrl", Constant.serviceUrl);
                    // Only the terms page gets a "type" extra of 1; the privacy page is opened
                    // with no type.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            });
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }
}
