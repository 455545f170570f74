/*
 * Drives MainActivity under Robolectric and checks the banner strip, the home list and the ranking
 * list against the models BaseModel returns. Taps are checked through the shadow's record of
 * started intents: started takes the next one, compares its target class and the name of the model
 * in the given extra, and returns its "type" extra, or -1 when there is none, so each test can
 * check which detail mode its list asks for.
 */
package com.lorrenex.android.zwhy.shell;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrenex.android.zwhy.shell.activity.BannerDetailActivity;
import com.lorrenex.android.zwhy.shell.activity.DetailActivity;
import com.lorrenex.android.zwhy.shell.model.BaseModel;
import com.lorrenex.android.zwhy.shell.view.CheckableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup runs create, start, resume and visible, so each test reads the screen as built.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Checks the started activity's class and entry, and returns its type. */
    private int started(Class<?> type, String extra, BaseModel model) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Only names are compared, so two models that share a name would pass here.
        assertEquals(model.getName(), ((BaseModel) intent.getSerializableExtra(extra)).getName());
        return intent.getIntExtra("type", -1);
    }

    @Test
    public void bannerShowsPicturesAndTapOpensBannerDetail() {
        List<BaseModel> banners = BaseModel.getBannerList();
        ViewGroup bannerLayout = activity.findViewById(R.id.banner_layout);
        assertEquals(banners.size(), bannerLayout.getChildCount());
        assertNotNull(bannerLayout.getChildAt(0).getBackground());
        // The second banner is tapped, so a pass shows that each image opens its own model and not
        // only the first.
        bannerLayout.getChildAt(1).performClick();
        started(BannerDetailActivity.class, "bannerData", banners.get(1));
    }

    @Test
    public void homeRowsShowIntroOnlyWhenChosen() {
        List<BaseModel> home = BaseModel.getHomeList();
        RecyclerView list = activity.findViewById(R.id.home_list);
        // The first two rows cover both cases: the asserts below require row 0 to be chosen and
        // row 1 not.
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            boolean chosen = home.get(i).isChoose();
            assertEquals(home.get(i).getName(), text(row, R.id.item_name));
            assertEquals(chosen, ((CheckableLayout) row.findViewById(R.id.item_layout)).isChecked());
            assertEquals(chosen ? View.VISIBLE : View.GONE, row.findViewById(R.id.item_content).getVisibility());
            // A chosen row is checked, shows its intro and turns its arrow 90 degrees; any other
            // hides the intro and keeps the arrow at 0.
            assertEquals(chosen ? 90f : 0f, row.findViewById(R.id.item_arrow_img).getRotation(), 0f);
        }
        assertTrue(home.get(0).isChoose());
        assertFalse(home.get(1).isChoose());
        list.getChildAt(1).performClick();
        // Home rows open DetailActivity with type 1, the mode that hides the picture.
        assertEquals(1, started(DetailActivity.class, "detailData", home.get(1)));
    }

    @Test
    public void rankingsSwitchBetweenChinaAndWorld() {
        RecyclerView list = activity.findViewById(R.id.ranking_list);
        // China, world, China: the switch is tapped after each pass, so row 1 is checked after the
        // toggle in both directions.
        for (List<BaseModel> gardens : new List[]{BaseModel.getCNGardenList(), BaseModel.getWorldGardenList(), BaseModel.getCNGardenList()}) {
            View row = list.getChildAt(1);
            assertEquals(gardens.get(1).getName(), text(row, R.id.item_name));
            assertEquals(gardens.get(1).getSite(), text(row, R.id.item_address));
            assertNotNull(row.findViewById(R.id.item_img).getBackground());
            row.performClick();
            // Ranking rows pass type 0, the mode that shows the picture.
            assertEquals(0, started(DetailActivity.class, "detailData", gardens.get(1)));
            activity.findViewById(R.id.ranking_switch).performClick();
            // Idling the main looper lets the list rebind to the new data before the next pass
            // reads row 1.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
