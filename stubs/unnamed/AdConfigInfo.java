/*
 * Stand-in for the ad SDK's stored position config (the SDK is not served): a Gson bean of the
 * fields the app reads. isOpen is 1 when the position is open.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class AdConfigInfo {
    public String adPosition;
    public String waistcoatId;
    public String renderingStyle;
    public String rendering;
    public int isOpen;
    public int registerHiddenDays;
    public int showIntervalDay;
    public int showMaxTimesDay;
    public int strategy;
    public Map<String, Object> adsenseExtra;
    public List<Map<String, Object>> adsInfos;

    public String getAdPosition() {
        return adPosition;
    }

    public String getWaistcoatId() {
        return waistcoatId;
    }

    public String getRenderingStyle() {
        return renderingStyle;
    }

    public String getRendering() {
        return rendering;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getRegisterHiddenDays() {
        return registerHiddenDays;
    }

    public int getShowIntervalDay() {
        return showIntervalDay;
    }

    public int getShowMaxTimesDay() {
        return showMaxTimesDay;
    }

    public int getStrategy() {
        return strategy;
    }

    public Map<String, Object> getAdsenseExtra() {
        return adsenseExtra;
    }

    public List<Map<String, Object>> getAdsInfos() {
        return adsInfos;
    }
}
