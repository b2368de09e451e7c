/*
 * Configures the shared XNHttpManager with a default base URL, one interceptor and a set of named
 * request domains, finishing with build().
 */
package unnamed;

import com.quatatec.netlibrary.XNHttpManager;

public class HttpInitializer {

    public static void init() {
        try {
            // The weather domain and the default base URL come from the same ApiUrls call; the
            // yidian and xiaoman URLs are literals matching AppConstants, not read from it. Any
            // exception is only printed, so init never throws.
            XNHttpManager.getInstance()
                    .clearInterceptors()
                    .setDefaultBaseUrl(ApiUrls.getWeatherBaseUrl())
                    .setDebug(false)
                    .addInterceptor(AppInterceptor.getInstance())
                    .addRequestDomain("yilan", "https://videoapis.yladm.com/")
                    .addRequestDomain("yidian", "https://o.go2yd.com/open-api/op1065/")
                    .addRequestDomain("xiaoman", "https://saas.hixiaoman.com/")
                    .addRequestDomain("weather", ApiUrls.getWeatherBaseUrl())
                    .addRequestDomain("weather-mock", ApiUrls.getWeatherMockUrl())
                    .addRequestDomain("health-mock", ApiUrls.getHealthMockUrl())
                    .addRequestDomain("user", ApiUrls.getUserUrl())
                    .addRequestDomain("tencent_medical_dictionary", ApiUrls.getMedicalDictionaryUrl())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
