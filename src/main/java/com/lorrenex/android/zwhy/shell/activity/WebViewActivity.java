package com.lorrenex.android.zwhy.shell.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrenex.android.zwhy.shell.R;
import com.lorrenex.android.zwhy.shell.util.StatusBarUtil;

/**
 * Shows the page at the "webUrl" extra. "type" 1 is the terms of service; any other is the privacy
 * policy.
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.zwhy_activity_web);
        findViewById(R.id.back).setOnClickListener((v) -> finish());
        TextView titleBar = findViewById(R.id.app_title_bar);
        titleBar.setText(getIntent().getIntExtra("type", 0) == 1 ? R.string.terms_title : R.string.privacy_title);
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
