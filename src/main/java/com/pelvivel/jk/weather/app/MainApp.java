package com.pelvivel.jk.weather.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The application: keeps the application context for code that has none at hand, and starts
 * ARouter so that the ad library can look up the app's services by path.
 */
public class MainApp extends Application {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ARouter.init(this);
    }
}
