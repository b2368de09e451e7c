/*
 * Tests NPAdUtils' lookups from ad position names to page ids, to ad-from labels and to agency
 * codes. For unknown positions the lookups are expected to return an empty string. Some positions
 * read the page id from the static sPageId instead.
 */
package com.quatatec.statistic.xnplus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NPAdUtilsTest {

    @Test
    public void pageIds() {
        assertEquals("home_page", NPAdUtils.getPageId("haiou_home_insert"));
        // Positions with a suffix still resolve: "15detail" gives 15day_page, and "home02_lifead3"
        // still gives home_page.
        assertEquals("15day_page", NPAdUtils.getPageId("haiou_15detail_banner"));
        assertEquals("home_page", NPAdUtils.getPageId("haiou_home02_lifead3"));
        assertEquals("", NPAdUtils.getPageId("haiou_unknown"));
        // sPageId is shared static state, saved here and restored in finally.
        String saved = NPAdUtils.sPageId;
        try {
            NPAdUtils.sPageId = "15days_page";
            assertEquals("15days_page", NPAdUtils.getPageId("haiou_15dayinfo_ad2"));
        } finally {
            NPAdUtils.sPageId = saved;
        }
    }

    @Test
    public void adFromLabels() {
        // The home icon position returns a fixed label and ignores the second argument. The info
        // ad positions return the passed label, and an unknown position returns empty even when a
        // label is passed.
        assertEquals("home_icon", NPAdUtils.getAdFromSource("haiou_home_left_icon", "x"));
        assertEquals("info_3", NPAdUtils.getAdFromSource("haiou_info_ad3", "info_3"));
        assertEquals("info_3", NPAdUtils.getAdFromSource("haiou_15dayinfo_ad3", "info_3"));
        assertEquals("info_3", NPAdUtils.getAdFromSource("haiou_airinfo_ad3", "info_3"));
        assertEquals("", NPAdUtils.getAdFromSource("haiou_unknown", "info_3"));
    }

    @Test
    public void agencyCodes() {
        // "midas" maps to "syh"; "kuaishou" comes back unchanged.
        assertEquals("syh", NPAdUtils.getAdAgency("midas"));
        assertEquals("kuaishou", NPAdUtils.getAdAgency("kuaishou"));
    }
}
