/*
 * Tests the ad detail screen, which shows one position's ad and the config stored for it. open
 * writes the config, when one is given, into default shared preferences under a key built from the
 * position, then starts the screen with the position in its intent. Three cases are checked: a
 * readable config, a missing or non-object config, and no position at all.
 */
package com.pelvivel.jk.weather.ad.test.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdPositionItem;

@RunWith(RobolectricTestRunner.class)
public class ADDetailTestActivityTest {

    /**
     * A null position leaves the extra out and a null config leaves the preferences untouched;
     * commit writes at once, so the activity can read the value during setup.
     */
    private static ADDetailTestActivity open(String position, String storedConfig) {
        Context context = RuntimeEnvironment.getApplication();
        if (storedConfig != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString("AD_SDK_CONFIG_INFO_" + position, storedConfig).commit();
        }
        Intent intent = new Intent(context, ADDetailTestActivity.class);
        if (position != null) {
            intent.putExtra(ADDetailTestActivity.AD_DATA_KEY, new AdPositionItem("名称", position));
        }
        // setup runs create, start and resume, so the request and its outcome are in place when
        // this returns.
        return Robolectric.buildActivity(ADDetailTestActivity.class, intent).setup().get();
    }

    @Test
    public void openPositionShowsTheAdAndItsConfig() {
        // The config turns the position on with one ad entry; the test later reads back strategy
        // and that entry.
        ADDetailTestActivity activity = open("haiou_start_cold",
                "{\"adPosition\":\"haiou_start_cold\",\"isOpen\":1,\"strategy\":2,\"adsInfos\":[{\"adId\":\"a1\"}]}");
        assertEquals(View.VISIBLE, activity.adContentFlt.getVisibility());
        assertEquals(1, activity.adContentFlt.getChildCount());
        // The config text starts hidden; the button shows it and changes its own label to the hide
        // text.
        assertEquals(View.GONE, activity.adInfoTv.getVisibility());

        activity.button.performClick();
        assertEquals(View.VISIBLE, activity.adInfoTv.getVisibility());
        assertEquals("隐藏配置信息", activity.button.getText().toString());
        String info = activity.adInfoTv.getText().toString();
        assertTrue(info, info.startsWith("广告请求结果：请求成功\nadPosition：haiou_start_cold\n"));
        assertTrue(info, info.contains("strategy：2\n"));
        // After the list size, each ad entry is printed as its JSON, counted from zero.
        assertTrue(info, info.contains("adsInfos： size=1\n   adsInfos： 第0条数据：{\"adId\":\"a1\"}\n"));
    }

    @Test
    public void missingOrUnreadableConfigHidesTheAdAndOpensTheError() {
        // With no stored value the ad area is hidden and the failure text is shown at once.
        ADDetailTestActivity activity = open("haiou_recharge", null);
        assertEquals(View.GONE, activity.adContentFlt.getVisibility());
        assertEquals(View.VISIBLE, activity.adInfoTv.getVisibility());
        assertTrue(activity.adInfoTv.getText().toString().startsWith("广告请求结果：请求失败，失败信息："));

        // A stored value that is not a JSON object gives no config lines and no ad.
        activity = open("haiou_apply_back", "[1,2]");
        assertEquals(View.GONE, activity.adContentFlt.getVisibility());
        // A single line: the failure message and a newline, with no config lines after it.
        assertTrue(activity.adInfoTv.getText().toString().matches("广告请求结果：请求失败，失败信息：[^\n]*\n"));
    }

    @Test
    public void withoutAPositionNothingIsRequested() {
        // With no item in the intent no request is made, so the result stays null and no ad view
        // is added.
        ADDetailTestActivity activity = open(null, null);
        assertNull(activity.requestResult);
        assertEquals(0, activity.adContentFlt.getChildCount());
        assertEquals(View.GONE, activity.adInfoTv.getVisibility());
    }
}
