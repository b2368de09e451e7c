/*
 * Runs a one-shot location request through the AMap client and reports the outcome to a
 * LocationResultListener. requestLocation2 picks a location mode from GPS and network state,
 * records that mode in LocationStatStore, starts the client and arms a timeout on the handler.
 * onLocationChanged and the timeout runnable share the locationReceived and timedOut flags, so
 * whichever settles first decides what the listener hears. release() tears the client down, after
 * which the request path skips every client step.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.haiou.weather.R;
import com.quatatec.locationservice.bean.LocationCityInfo;

public class GaodeLocationProvider implements AMapLocationListener {
    public static final String LOG_TAG = "GaodeLocation";
    public static final String TAG = LOG_TAG;
    /**
     * Holds the message for the mode chosen by the last requestLocation2 call; it stays empty
     * until the first call.
     */
    public String errorMessage = "";
    public final Context context;
    /**
     * 是否收到定位结果
     */
    public volatile boolean locationReceived = false;
    public volatile boolean timedOut = false;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption clientOption = null;

    /**
     * new Handler() binds to the Looper of the thread that constructs this object, so construction
     * needs a thread with a Looper, and the timeout runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Reports failure only if no result has arrived yet, and marks the request timed out so a
     * later result is ignored.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (locationReceived) {
                return;
            }
            timedOut = true;
            if (listener != null) {
                listener.onLocationFailed();
            }
        }
    };

    public LocationResultListener listener = null;

    public GaodeLocationProvider(Context context) {
        this.context = context;

        //初始化AMapLocationClient
        locationClient = new AMapLocationClient(context);
        // Results for this client come back through onLocationChanged on this object.
        locationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        clientOption = new AMapLocationClientOption();
    }

    public void requestLocation2() {
        // Reset so state from an earlier request does not block this one, and drop its pending
        // timeout so it cannot fire early on this request.
        handler.removeCallbacks(timeoutTask);
        locationReceived = false;
        timedOut = false;

        if (locationClient != null) {
            // A fresh default option plus stopLocation halts any request still running before the
            // new mode is applied.
            AMapLocationClientOption apsDefaultLocateOption = new AMapLocationClientOption();
            locationClient.setLocationOption(apsDefaultLocateOption);
            locationClient.stopLocation();
        }
        // GPS and network give high accuracy, GPS alone gives device sensors, network alone gives
        // battery saving, and neither reports onLocationError and returns without starting the
        // client or the timeout. Each branch stores its own error message and three stat entries.
        if (GpsHelper.isGpsEnabled(context)) {// 是否开启GPS
            if (XNNetworkUtils.isNetworkAvailable(context)) {// 是否有Wifi 或 网络数据
                LogHelper.debug(TAG,
                        "GaodeLocation->zhangsan->requestLocation()->高德高精度定位模式");
                if (clientOption != null) {
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                }
                errorMessage = context.getResources().getString(R.string.location_gps_network_error);
                //高精度模式
                LocationStatStore.getInstance().put("LOCATION_PATTERN_KEY", "high_precision_mode");
                LocationStatStore.getInstance().put("LOCATION_TYPE_KEY", "gaode_map");
                LocationStatStore.getInstance().put("LOCATION_NETWORK_KEY", XNNetworkUtils.getNetworkType().getName());
            } else {
                LogHelper.debug(TAG,
                        "GaodeLocation->zhangsan->requestLocation()->高德设备定位模式");
                if (clientOption != null) {
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                }
                errorMessage = context.getResources().getString(R.string.location_network_error);
                //设备模式
                LocationStatStore.getInstance().put("LOCATION_PATTERN_KEY", "facility_location_mode");
                LocationStatStore.getInstance().put("LOCATION_TYPE_KEY", "gaode_map");
                LocationStatStore.getInstance().put("LOCATION_NETWORK_KEY", XNNetworkUtils.getNetworkType().getName());
            }

        } else {
            // 没有开启GPS
            if (XNNetworkUtils.isNetworkAvailable(context)) {// 是否有Wifi 或
                // 网络数据，有则使用低功耗模式
                LogHelper.debug(TAG,
                        "GaodeLocation->zhangsan->requestLocation()->高德低功耗定位模式");
                if (clientOption != null) {
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                }
                errorMessage = context.getResources().getString(R.string.location_gps_error);
                //低功耗模式
                LocationStatStore.getInstance().put("LOCATION_PATTERN_KEY", "low_power_mode");
                LocationStatStore.getInstance().put("LOCATION_TYPE_KEY", "gaode_map");
                LocationStatStore.getInstance().put("LOCATION_NETWORK_KEY", XNNetworkUtils.getNetworkType().getName());
            } else {
                // 没有开启GPS，也没有Wifi 或 网络数据给出错误提示
                errorMessage = context.getResources().getString(R.string.location_gps_network_error);
                // This is the one failure path reported through onLocationError rather than
                // onLocationFailed.
                if (listener != null) {
                    listener.onLocationError(errorMessage);
                }
                //定位失败
                LocationStatStore.getInstance().put("LOCATION_PATTERN_KEY", "location_defeated");
                LocationStatStore.getInstance().put("LOCATION_TYPE_KEY", "gaode_map");
                LocationStatStore.getInstance().put("LOCATION_NETWORK_KEY", XNNetworkUtils.getNetworkType().getName());
                return;
            }
        }


        // release() sets clientOption and locationClient to null; after that the client is not
        // started but the timeout below is still posted, so the listener gets onLocationFailed
        // when it fires.
        if (clientOption != null) {
            //设置只定位一次
            clientOption.setOnceLocation(true);
            //获取最近精度最高的一次定位结果
            clientOption.setOnceLocationLatest(true);

            //设置需要返回地址信息
            clientOption.setNeedAddress(true);
        }
        if (locationClient != null) {
            if (clientOption != null) {
                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(clientOption);
            }
            //启动定位
            locationClient.startLocation();
        }
        // Armed last, after the client has started; the delay comes from
        // LocationConfig.LOCATION_TIMEOUT.
        handler.postDelayed(timeoutTask, LocationConfig.LOCATION_TIMEOUT);
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Set before the timedOut check so a timeout task that runs afterwards returns without
        // reporting.
        locationReceived = true;
        // When the timeout has already reported failure, the listener has had its answer and this
        // result is dropped.
        if (timedOut) {
            return;
        }
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
        }

        if (aMapLocation == null) {
            if (listener != null) {
                listener.onLocationFailed();
            }
            return;
        }
        int errCode = aMapLocation.getErrorCode();
        // Any nonzero error code from the client counts as failure; the code itself is only
        // logged.
        if (errCode != 0) {// 错误码
            LogHelper.warn(TAG, LOG_TAG + "高德定位失败 ErrCode:" + errCode);

            if (listener != null) {
                listener.onLocationFailed();
            }
            return;
        }

        LogHelper.error(TAG, LOG_TAG + "高德定位成功..." + aMapLocation.toStr());
        // The client is stopped only on this success path; the failure branches above leave it as
        // it is.
        locationClient.stopLocation();   //停止定位

        String province = aMapLocation.getProvince();//省信息
        String city = aMapLocation.getCity();// 城市信息
        String district = aMapLocation.getDistrict();// 区信息
        // Province and district must be non-empty; city is passed on even when empty.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(district)) {
            if (listener != null) {
                listener.onLocationFailed();
            }
            LogHelper.error(TAG, LOG_TAG + "高德定位失败 没有省市区等数据...");
            return;
        }

        // Coordinates become text through String.valueOf, and the constructor below takes
        // longitude before latitude.
        String latitude = String.valueOf(aMapLocation.getLatitude());// 纬度
        String longitude = String.valueOf(aMapLocation.getLongitude());// 经度

        LogHelper.debug(TAG, LOG_TAG + "高德定位 latitude:" + latitude + ",longitude:" + longitude);
        LogHelper.debug(TAG, LOG_TAG + "高德定位信息:" + aMapLocation.toStr());


        LocationCityInfo locationInfo = new LocationCityInfo(
                longitude,
                latitude,
                aMapLocation.getCountry(),// 国家信息
                province,// 省信息
                city,// 城市信息
                district,// 区信息
                aMapLocation.getStreet(),// 街道信息
                aMapLocation.getPoiName(),//获取当前定位点的POI名称
                aMapLocation.getAoiName(),//获取当前定位点的AOI信息
                aMapLocation.getAddress()//获取当前定位点的详细地址
        );

        if (listener != null) {
            listener.onLocationSuccess(locationInfo);
        }

    }


    /**
     * 获取错误信息
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Removes a pending timeout so it cannot report after teardown; the client is destroyed
        // and both references dropped, which makes later requests skip the client steps.
        handler.removeCallbacks(timeoutTask);
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            clientOption = null;
        }
    }

    public void attach(Context context) {

    }


    public void setListener(LocationResultListener listener) {
        // A null listener makes every outcome silent, since each callback site checks for null.
        this.listener = listener;
    }

}
