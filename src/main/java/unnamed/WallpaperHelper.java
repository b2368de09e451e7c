/*
 * Decides whether and how to apply the app's live wallpaper, using a WallpaperService looked up
 * through ARouter and the platform WallpaperManager. canSetWallpaperToday gates the daily attempt
 * with stored counters, isOwnWallpaperActive checks the current wallpaper against the routed
 * service, and setLiveWallpaper installs default images before handing off to the service.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.wallpaper.service.WallpaperService;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.haiou.weather.R;

import java.io.IOException;

public class WallpaperHelper {

    /**
     * 设置动态壁纸
     *
     * @param activity 上下文
     * @param type     类型
     */
    public static void setLiveWallpaper(Activity activity, int type) {
        // If routing finds no service nothing happens; otherwise the default images are set before
        // the live wallpaper is started.
        WallpaperService wallpaperService = (WallpaperService) ARouter.getInstance().build("/wallpaper/wallpaper_service").navigation();
        if (wallpaperService != null) {
            setDefaultWallpaperImages();
            wallpaperService.setLiveWallpaper(activity, type);
        }
    }

    /**
     * 是否能设置当日的动态壁纸 , 满足以下条件才能够设置动态壁纸
     * 1) 已有本地存储权限
     * 2) 当前没有使用我们的壁纸
     * 3) 服务端设置了天数，且本地存储的天数小于服务端设置的天数
     * 4) 当天还没有设置过
     *
     * @param context 上下文
     */
    public static boolean canSetWallpaperToday(Context context) {
        // Any one of the four WallpaperConditions checks is enough to continue.
        boolean isShowWallpaper = WallpaperConditions.checkPrimary() || WallpaperConditions.checkSecondary()
                || WallpaperConditions.checkTertiary() || WallpaperConditions.checkQuaternary();
        if (!isShowWallpaper || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (isOwnWallpaperActive(context)) {
            LogHelper.error("dkk", "========>>>> 已经使用我们壁纸");
            return false;
        }

        int wallpaperDaysLimit = AppConfigHelper.getWallpaperDaysLimit();
        LogHelper.error("dkk", "========>>>> 服务端限制天数：" + wallpaperDaysLimit);
        // A limit of zero or below turns the feature off.
        if (wallpaperDaysLimit <= 0) {
            return false;
        }
        int daysValue = PrefsUtils.getInt("wall_day_limit");
        LogHelper.error("dkk", "========>>>> 本次存储天数：" + daysValue);
        // 本地存储的天数大于或者等于服务端配置的天数
        if (daysValue >= wallpaperDaysLimit) {
            return false;
        }
        String currentDateStr = DateHelper.getToday();

        String wallpaperCurrentDateStr = KvStore.getInstance().getString("wallpaper_current_date_time", "");
        // Only the else branch writes: a true result adds one to the stored day count and records
        // today's date in a second store, so each call that returns true uses up one allowed day.
        // Example: limit 3, stored count 2 and stored date yesterday give true and count 3; on the
        // next day 3 >= 3 returns false.
        if (currentDateStr.equals(wallpaperCurrentDateStr)) {
            LogHelper.error("dkk", "========>>>> 相同一天 ");
            return false;
        } else {
            PrefsUtils.putInt("wall_day_limit", daysValue + 1);
            KvStore.getInstance().putString("wallpaper_current_date_time", currentDateStr);
            return true;
        }

    }


    /**
     * 判断我们的服务是否是激活状态
     *
     * @param context 上下文
     */
    public static boolean isOwnWallpaperActive(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        // getWallpaperInfo returns null when the current wallpaper is not a live wallpaper.
        if (wallpaperInfo == null) {
            return false;
        }

        String wallpaperPackageName = wallpaperInfo.getPackageName();
        if (TextUtils.isEmpty(wallpaperPackageName)) {
            return false;
        }
        String wallpaperServiceName = wallpaperInfo.getServiceName();
        if (TextUtils.isEmpty(wallpaperServiceName)) {
            return false;
        }
        // True only when the live wallpaper comes from this app's package and its service name
        // equals the one the routed service reports.
        if (wallpaperPackageName.equals(context.getPackageName())) {
            WallpaperService wallpaperService = ARouter.getInstance().navigation(WallpaperService.class);
            if (wallpaperService != null && wallpaperServiceName.equals(wallpaperService.getWallpaperServiceName())) {
                return true;
            }
        }
        return false;
    }

    public static void setDefaultWallpaperImages() {
        // Looks the service up again by the same route path used in setLiveWallpaper.
        WallpaperService wallpaperService = (WallpaperService) ARouter.getInstance().build("/wallpaper/wallpaper_service").navigation();
        if (wallpaperService != null) {
            wallpaperService.setWallpaperBackgroud(R.mipmap.wallpaper_bg);
            wallpaperService.setWallpaperForegroud(R.mipmap.wallpaper_txt_bg);
        }
    }

    /**
     * 取消壁纸
     */
    public static void clearWallpaper(Context context) {
        WallpaperManager mWallManager = WallpaperManager.getInstance(context);
        try {
            // Resets to the system default wallpaper; an IOException is printed and swallowed, so
            // the caller is not told of failure.
            mWallManager.clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
