/*
 * Checks that WebViewActivity loads the URL from "webUrl" and titles itself from "type": absent
 * gives the privacy title, 1 the terms title, and back finishes it.
 */
package com.lorrenex.android.zwhy.shell.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrenex.android.zwhy.shell.R;
import com.lorrenex.android.zwhy.shell.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private void assertShows(Intent intent, String url, int title) throws Exception {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent.putExtra("webUrl", url)).setup().get();
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(activity.getString(title), ((TextView) activity.findViewById(R.id.app_title_bar)).getText().toString());
        activity.getAssets().open(url.replace("file:///android_asset/", "")).close();
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadsThePageAndTitlesItByType() throws Exception {
        assertShows(new Intent(), Constant.privacyUrl, R.string.privacy_title);
        // One call per link, with the extras PrivateDialog's links send from the splash.
        assertShows(new Intent().putExtra("type", 1), Constant.serviceUrl, R.string.terms_title);
    }
}
