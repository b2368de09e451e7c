/*
 * Stand-in for the ad library's callback interface (the ad library is not served): the provider
 * the library looks up through ARouter and calls for position rules, page ids, headers, pages and
 * uploads.
 */
package com.comm.ads.config;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CallbackAppService extends IProvider {
    boolean isShowIntervalDay(String adBean);

    boolean isSupportShowMaxTimesDay(String adBean);

    boolean isSupportClose(String adBean);

    boolean isSupportShowMaxTimesDayByZyy(String adBean);

    String getPageId(String adBean);

    Object getHeaders();

    void startDownloadPage(String type);

    void startWebPage(String urlType, String title, String adPosition);

    void uploadXmData(int adType, String adPosition, String isBucket);
}
