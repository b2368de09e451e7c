/*
 * Tests the ad position list screen: its 21 rows in order, the keyword search with its button, and
 * the tap that opens a row's detail screen. Each test starts a fresh activity through the full
 * lifecycle.
 */
package com.pelvivel.jk.weather.ad.test.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.haiou.weather.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdPositionItem;

@RunWith(RobolectricTestRunner.class)
public class ADCollectTestActivityTest {

    private ADCollectTestActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(ADCollectTestActivity.class);
    }

    private TextView row(int position) {
        // Robolectric does not lay out on its own, so the list is measured and laid out into a
        // 1080 by 4000 area before view holders exist; a row outside that area has no holder and
        // the lookup throws.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1080, 4000);
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_item);
    }

    @Test
    public void listsTheAdPositionsInOrder() {
        assertEquals(21, activity.adapter.getItemCount());
        assertEquals("冷启动开屏广告", row(0).getText().toString());
        assertEquals("热启动开屏广告", row(1).getText().toString());
        assertEquals("充电屏保广告", row(20).getText().toString());
    }

    @Test
    public void keywordFiltersCaseSensitivelyAndClearingRestores() {
        // Typing alone does not filter; the count changes only once the search button is tapped.
        activity.searchEt.setText("hot");
        assertEquals(21, activity.adapter.getItemCount());
        activity.searchTv.performClick();
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("haiou_start_hot", ((AdPositionItem) activity.adapter.dataList.get(0)).adPosition);

        // Matching is case-sensitive, so Hot finds nothing.
        activity.searchEt.setText("Hot");
        activity.searchTv.performClick();
        assertEquals(0, activity.adapter.getItemCount());

        // Clearing the text restores the full list without a tap.
        activity.searchEt.setText("");
        assertEquals(21, activity.adapter.getItemCount());
    }

    @Test
    public void tappingARowOpensItsDetail() {
        // Row 1 is the hot start entry; the tap goes through the adapter's row listener.
        row(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ADDetailTestActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the whole item as a serializable extra.
        AdPositionItem item = (AdPositionItem) next.getSerializableExtra(ADDetailTestActivity.AD_DATA_KEY);
        assertEquals("haiou_start_hot", item.adPosition);
    }
}
