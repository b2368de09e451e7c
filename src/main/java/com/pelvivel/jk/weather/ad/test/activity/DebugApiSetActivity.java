package com.pelvivel.jk.weather.ad.test.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.AppConstants;

/**
 * Debug screen for the API settings: shows the API base addresses the app is built with,
 * read-only.
 */
public class DebugApiSetActivity extends Activity {

    public TextView apiInfoTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiInfoTv = new TextView(this);
        apiInfoTv.setText("小满接口地址：" + AppConstants.XIAOMAN_BASE_URL + "\n"
                + "一点资讯接口地址：" + AppConstants.YIDIAN_BASE_URL);
        setContentView(apiInfoTv);
    }
}
