/*
 * Debug menu screen: a switch toggles the check-API mode, and buttons go back, open the ad list,
 * refresh the ad configuration or open the API settings screen. The switch state lives in a static
 * field, so it lasts across instances of this screen within the process and is restored into the
 * switch in onCreate.
 */
package com.pelvivel.jk.weather.ad.test.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haiou.weather.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import unnamed.AdRequestManager;
import unnamed.CheckApiManager;
import unnamed.FastClickChecker;
import unnamed.ToastHelper;

public class DebugActivity extends BaseActivity {

    @BindView(R.id.switch_compat)
    public SwitchCompat switchCompat;
    /**
     * Static, so the last choice survives closing and reopening the screen until the process ends;
     * it starts false.
     */
    public static boolean isShowCheckApi = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        switchCompat.setSelected(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initListener();
        // Runs after initListener, so whenever this call changes the switch's state it also fires
        // the listener and sends the stored value to CheckApiManager again.
        switchCompat.setChecked(isShowCheckApi);
    }

    private void initListener() {
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isShowCheckApi = isChecked;
            CheckApiManager.getInstance().setShowCheckApi(isShowCheckApi, this);
        });
    }

    @OnClick({R.id.iv_back, R.id.ad_test_all_tv, R.id.ad_refresh_tv, R.id.change_api_tv})
    public void onViewClicked(View view) {
        // A tap that FastClickChecker reports as a fast repeat is dropped before any action.
        if (FastClickChecker.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ad_test_all_tv) {
            startActivity(new Intent(this,ADCollectTestActivity.class));
        } else if (id == R.id.ad_refresh_tv) {
            AdRequestManager.getInstance().refreshAdConfig(this, "", null);
            ToastHelper.show("刷新了请求");
        } else if (id == R.id.change_api_tv) {
            startActivity(new Intent(this, DebugApiSetActivity.class));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_debug_page;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
