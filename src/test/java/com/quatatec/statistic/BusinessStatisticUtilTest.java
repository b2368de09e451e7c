/*
 * Tests BusinessStatisticUtil by reading back the last line NiuDataAPI wrote under its log tag. It
 * checks that a show event carries the expected event code, name and JSON fields, and that a click
 * goes through trackClick. It also checks how ad positions map to a page and position pair and how
 * sources map to agency codes.
 */
package com.quatatec.statistic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessStatisticUtilTest {

    /**
     * Returns the newest message for the tag; if nothing was logged, size minus one is -1 and get
     * throws.
     */
    private static String lastEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(NiuDataAPI.TAG);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void showAndClickReachTheAnalyticsSdk() throws Exception {
        BusinessStatisticUtil.ParameterDataBean bean = new BusinessStatisticUtil.ParameterDataBean(
                "标题", "haiou_start_cold", "https://example.com", "7", null, "csj", "start_page", "1");

        BusinessStatisticUtil.businessShow(bean);
        String show = lastEvent();
        String prefix = "trackEvent business_show 运营位展现 ";
        // Compares the fixed prefix exactly, then parses everything after it as the JSON
        // extension.
        assertEquals(prefix, show.substring(0, prefix.length()));
        JSONObject json = new JSONObject(show.substring(prefix.length()));
        assertEquals("haiou_start_cold", json.getString("bus_position_id"));
        assertEquals("csj", json.getString("bus_agency"));
        // bus_priority is expected to be present with an empty value, while bus_head is expected
        // to be missing altogether.
        assertEquals("", json.getString("bus_priority"));
        assertFalse(json.has("bus_head"));

        BusinessStatisticUtil.businessClick(bean);
        assertTrue(lastEvent().startsWith("trackClick business_click 运营位点击 {"));
    }

    @Test
    public void positionMapsToPageAndPosition() {
        assertArrayEquals(new String[]{"start_page", "start_cold"}, BusinessStatisticUtil.getAdInfoFromSource("haiou_start_cold", "x"));
        // staFromType is a shared static, so it is restored in finally to keep other tests
        // unaffected.
        String saved = BusinessStatisticUtil.staFromType;
        try {
            // For haiou_info_ad2 the page comes from staFromType and the position from the second
            // argument.
            BusinessStatisticUtil.staFromType = "news_page";
            assertArrayEquals(new String[]{"news_page", "info_2"}, BusinessStatisticUtil.getAdInfoFromSource("haiou_info_ad2", "info_2"));
        } finally {
            BusinessStatisticUtil.staFromType = saved;
        }
        // An unknown position gives two empty strings, not null.
        assertArrayEquals(new String[]{"", ""}, BusinessStatisticUtil.getAdInfoFromSource("haiou_unknown", "x"));
    }

    @Test
    public void sourceMapsToAgency() {
        // The one-argument overload maps "chuanshanjia" to "csj" and passes "kuaishou" through
        // unchanged.
        assertEquals("csj", BusinessStatisticUtil.getAdInfoFromSource("chuanshanjia"));
        assertEquals("kuaishou", BusinessStatisticUtil.getAdInfoFromSource("kuaishou"));
    }
}
