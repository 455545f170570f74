/*
 * Checks that DetailActivity and BannerDetailActivity show a model's name as the title and its
 * intro as the content, taken from the "detailData" or "bannerData" extra. For DetailActivity the
 * "type" extra decides the picture: 0, as ranking rows send, shows it, while 1, as home rows send,
 * hides it with GONE. With no extra at all both screens still lay out, with no picture and an
 * empty title, and back finishes them.
 */
package com.lorrenex.android.zwhy.shell.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorrenex.android.zwhy.shell.R;
import com.lorrenex.android.zwhy.shell.model.BaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private static Activity start(Class<? extends Activity> type, Intent intent) {
        // setup takes the activity through its full start, so its views are bound before the
        // asserts read them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void assertShows(Activity activity, BaseModel model, int imgVisibility) {
        assertEquals(imgVisibility, activity.findViewById(R.id.detail_img).getVisibility());
        assertEquals(model.getName(), ((TextView) activity.findViewById(R.id.app_title_bar)).getText().toString());
        assertEquals(model.getIntro(), ((TextView) activity.findViewById(R.id.detail_content)).getText().toString());
    }

    @Test
    public void rankingEntryShowsPictureNameAndIntro() {
        BaseModel model = BaseModel.getCNGardenList().get(0);
        Activity activity = start(DetailActivity.class, new Intent().putExtra("detailData", model).putExtra("type", 0));
        assertShows(activity, model, View.VISIBLE);
        // A background here shows the model's pic was resolved to a drawable.
        assertNotNull(activity.findViewById(R.id.detail_img).getBackground());
    }

    @Test
    public void homeEntryHidesPicture() {
        BaseModel model = BaseModel.getHomeList().get(0);
        assertShows(start(DetailActivity.class, new Intent().putExtra("detailData", model).putExtra("type", 1)), model, View.GONE);
    }

    @Test
    public void bannerShowsPictureNameAndIntro() {
        BaseModel model = BaseModel.getBannerList().get(0);
        Activity activity = start(BannerDetailActivity.class, new Intent().putExtra("bannerData", model));
        assertShows(activity, model, View.VISIBLE);
        assertNotNull(activity.findViewById(R.id.detail_img).getBackground());
    }

    @Test
    public void withoutExtraKeepsLayoutAndBackFinishes() {
        // The same checks run against both classes, so each must cope with a missing extra in the
        // same way.
        for (Class<? extends Activity> type : new Class[]{DetailActivity.class, BannerDetailActivity.class}) {
            Activity activity = start(type, new Intent());
            assertNull(activity.findViewById(R.id.detail_img).getBackground());
            assertEquals("", ((TextView) activity.findViewById(R.id.app_title_bar)).getText().toString());
            activity.findViewById(R.id.back).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
