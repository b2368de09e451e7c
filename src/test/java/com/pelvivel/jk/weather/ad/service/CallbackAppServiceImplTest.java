/*
 * Tests the app's implementation of the ad library's callback service: that ARouter's generated
 * provider table maps the interface to it at its path, its rules per ad position for closing, day
 * intervals and page ids, the intents it starts, its upload of ad data to a local mock server, and
 * its headers. Robolectric supplies the application, so intents and preferences work without a
 * device.
 */
package com.pelvivel.jk.weather.ad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$app;
import com.comm.ads.config.CallbackAppService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppConstants;
import unnamed.XmDataUploader;

@RunWith(RobolectricTestRunner.class)
public class CallbackAppServiceImplTest {

    /**
     * JUnit builds a new test object for each test, so every test gets a fresh service.
     */
    private final CallbackAppServiceImpl service = new CallbackAppServiceImpl();

    @Test
    public void routeTableProvidesTheServiceAtItsPath() throws Exception {
        Map<String, RouteMeta> providers = new HashMap<>();
        // The generated table fills the map keyed by interface name; without an entry, meta is
        // null and the next line throws.
        new ARouter$$Providers$$app().loadInto(providers);
        RouteMeta meta = providers.get(CallbackAppService.class.getName());
        assertEquals(RouteType.PROVIDER, meta.getType());
        assertEquals("/weatherServer/callback", meta.getPath());
        assertSame(CallbackAppServiceImpl.class, meta.getDestination());

        // Builds the provider as ARouter would, through its public no-argument constructor, then
        // inits it with the application.
        CallbackAppService provider = (CallbackAppService) meta.getDestination().getConstructor().newInstance();
        provider.init(RuntimeEnvironment.getApplication());
        assertEquals("start_page", provider.getPageId("haiou_start_hot"));
        assertFalse(provider.isSupportClose("haiou_start_hot"));
    }

    @Test
    public void closeAndIntervalRules() {
        // These seven positions must not offer closing; the two checked after the loop must.
        for (String position : new String[]{"haiou_start_cold", "haiou_start_hot", "haiou_start_hot_2", "haiou_apply_insert",
                "haiou_xiaoman_title_video", "haiou_xiaoman_video", "haiou_apply_back"}) {
            assertFalse(position, service.isSupportClose(position));
        }
        assertTrue(service.isSupportClose("haiou_start_cold_2"));
        assertTrue(service.isSupportClose("haiou_info_ad1"));

        // Only these two positions are checked for the day interval.
        assertTrue(service.isShowIntervalDay("haiou_apply_insert"));
        assertFalse(service.isShowIntervalDay("haiou_apply_back"));
    }

    @Test
    public void pageIdPerGroup() {
        // Each pair is a position and its expected page id; both the empty and the unknown
        // position map to the empty string, and ids are compared exactly as spelled, addctiy_page
        // included.
        String[][] cases = {
                {"haiou_start_cold_2", "start_page"}, {"haiou_weather_life_card2", "home_page"},
                {"haiou_45day_rain", "45day_page"}, {"haiou_addcity_topbanner", "addctiy_page"},
                {"haiou_editcity_bottom", "editcity_page"}, {"haiou_air_health", "airquality_page"},
                {"haiou_life_detail", "lifedetail_page"}, {"haiou_edweather_24H", "edweather_page"},
                {"haiou_hot_news_AD4", "hotweather_page"}, {"haiou_fish_weather", "fish_page"},
                {"haiou_life_health", "mylife_page"}, {"haiou_recharge", "charging_screen"},
                {"haiou_yidiannews_AD2", "yidiannews"}, {"haiou_weathervideo_AD1", "forecast_video"},
                {"", ""}, {"haiou_unknown", ""}};
        for (String[] c : cases) {
            // The position is the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], service.getPageId(c[0]));
        }
    }

    @Test
    public void startsTheWebAndDownloadPages() {
        service.startWebPage("https://example.com/a", "标题", "haiou_apply_back");
        // Robolectric records activities started from the application context;
        // getNextStartedActivity hands them back in start order.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("https://example.com/a"), web.getData());
        assertEquals("标题", web.getStringExtra("title"));
        assertEquals("haiou_apply_back", web.getStringExtra("adPosition"));
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        service.startDownloadPage("weather");
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse(AppConstants.QQ_DOWNLOAD_URL), download.getData());
        assertEquals("weather", download.getStringExtra("type"));
    }

    @Test
    public void uploadsXmDataUnlessTheTypeIsZero() throws Exception {
        // try-with-resources shuts the server down; finally puts the uploader's address back so
        // later tests use the configured one.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse());
            // Port 0 lets the system pick a free port on the loopback address.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            // The uploader is a process-wide singleton, so this redirects every upload until the
            // finally block.
            XmDataUploader.getInstance().baseUrl = server.url("/").toString();

            // Uploads run in order on one thread, so if type 0 posted anything it would be taken
            // first and fail the body check; the count of 1 confirms nothing else arrived.
            service.uploadXmData(0, "haiou_info_ad1", "0");
            service.uploadXmData(3, "haiou_info_ad2", "1");
            // Waits up to ten seconds for the background thread's post.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("POST", request.getMethod());
            assertEquals("appKey=" + AppConstants.XIAOMAN_APP_KEY + "&adType=3&adPosition=haiou_info_ad2&isBucket=1",
                    request.getBody().readUtf8());
            assertEquals(1, server.getRequestCount());
        } finally {
            XmDataUploader.getInstance().baseUrl = AppConstants.XIAOMAN_BASE_URL;
        }
    }

    @Test
    public void headersCarryTheAppVersion() {
        // Cast to a map so values can be looked up by header name.
        Map<?, ?> headers = (Map<?, ?>) service.getHeaders();
        assertEquals(AppConstants.VERSION_NAME, headers.get("app-version"));
        assertEquals(String.valueOf(AppConstants.VERSION_CODE), headers.get("app-version-code"));
    }
}
