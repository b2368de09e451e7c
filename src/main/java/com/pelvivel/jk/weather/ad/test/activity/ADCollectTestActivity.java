/*
 * Debug screen that lists a fixed set of ad positions, filters them by keyword and opens a detail
 * screen for the tapped entry. onCreate binds the views, builds the adapter, fills adList and then
 * runs filterAdList once, so every entry shows at start. adList is the full set and filteredAdList
 * is what the adapter shows; filterAdList rebuilds the latter from adList and searchKeyword.
 * Tapping the search text applies the typed keyword, clearing the box restores the full list, and
 * another button asks AdRequestManager to refresh the ad configuration.
 */
package com.pelvivel.jk.weather.ad.test.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.ad.test.NAdapter;
import com.haiou.weather.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdPositionItem;
import unnamed.AdRequestManager;
import unnamed.ToastHelper;

public class ADCollectTestActivity extends Activity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.search_et)
    public EditText searchEt;
    @BindView(R.id.search_tv)
    public TextView searchTv;
    @BindView(R.id.refresh_configure_tv)
    public TextView refreshConfigureTv;
    public NAdapter adapter;
    /**
     * Full list of entries; only loadAdConfigs adds to it.
     */
    public List<AdPositionItem> adList;
    /**
     * Rebuilt from adList and searchKeyword on each filterAdList call.
     */
    public List<AdPositionItem> filteredAdList;
    /**
     * Updated on every text change but applied only when filterAdList runs; it is null until the
     * user types, and filterAdList treats null as no filter.
     */
    public String searchKeyword;
    /**
     * Defined as a field initializer, so it already exists when initRecyclerView passes it to the
     * adapter.
     */
    public NAdapter.OnItemClickListener itemClickListener = new NAdapter.OnItemClickListener<AdPositionItem>() {
        @Override
        public void onItemClick(View view, AdPositionItem item, int position) {
            Intent intent = new Intent(ADCollectTestActivity.this, ADDetailTestActivity.class);
            // ADDetailTestActivity reads the item back as a Serializable.
            intent.putExtra(ADDetailTestActivity.AD_DATA_KEY, item);
            startActivity(intent);

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_adcollect_test);
        ButterKnife.bind(this);
        // Order matters: initRecyclerView creates the lists and adapter that loadAdConfigs and
        // filterAdList use. The final filterAdList runs with no keyword, so it copies every entry
        // into the shown list.
        initRecyclerView();
        bindListeners();
        loadAdConfigs();
        filterAdList();
    }

    private void initRecyclerView() {
        adList = new ArrayList<>();
        filteredAdList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Each row shows only the entry's display label, not its position string.
        adapter = new NAdapter<AdPositionItem>(this, R.layout.activity_debug_adapter_ad_item_layout, itemClickListener) {
            @Override
            public void onBindViewHolder(NAdapter.NViewHolder holder, AdPositionItem data, int i) {
                TextView idItem = holder.itemView.findViewById(R.id.btn_item);
                idItem.setText(data.adName);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void loadAdConfigs() {
        // Each entry pairs a display label with the position string used for the request and for
        // matching; the list is fixed at these 21 entries.
        adList.add(new AdPositionItem("冷启动开屏广告", "haiou_start_cold"));
        adList.add(new AdPositionItem("热启动开屏广告", "haiou_start_hot"));
        adList.add(new AdPositionItem("首页顶部banner", "haiou_weather_topfixed_banner"));
        adList.add(new AdPositionItem("天气预报视频详情页面下方广告1", "haiou_weathervideo_AD1"));
        adList.add(new AdPositionItem("天气预报视频详情页面下方广告2", "haiou_weathervideo_AD2"));
        adList.add(new AdPositionItem("首页插屏", "haiou_apply_insert"));
        adList.add(new AdPositionItem("资讯-信息流广告AD1", "haiou_info_ad1"));
        adList.add(new AdPositionItem("资讯-信息流广告AD2", "haiou_info_ad2"));
        adList.add(new AdPositionItem("资讯-信息流广告AD3", "haiou_info_ad3"));
        adList.add(new AdPositionItem("资讯-信息流广告AD4", "haiou_info_ad4"));
        adList.add(new AdPositionItem("首页--24小时下面广告位", "haiou_edweather_24H"));
        adList.add(new AdPositionItem("首页--生活指数下面广告位", "haiou_weather_life_card1"));
        adList.add(new AdPositionItem("城市管理底部广告", "haiou_editcity_bottom"));
        adList.add(new AdPositionItem("应用退出询问弹窗广告", "haiou_apply_back"));
        adList.add(new AdPositionItem("首页左侧运营位", "haiou_apply_right_icon"));
        adList.add(new AdPositionItem("添加城市页顶部运营位", "haiou_addcity_topbanner"));
        adList.add(new AdPositionItem("首页底部悬浮图标新运营位", "haiou_weather_float_banner"));
        adList.add(new AdPositionItem("添加城市底部广告", "haiou_addcity_bottom"));
        adList.add(new AdPositionItem("即刻_一点资讯详情_AD1", "haiou_yidiannews_AD1"));
        adList.add(new AdPositionItem("即刻_一点资讯详情_AD2", "haiou_yidiannews_AD2"));
        adList.add(new AdPositionItem("充电屏保广告", "haiou_recharge"));

    }

    private void bindListeners() {
        searchTv.setOnClickListener(v -> filterAdList());

        refreshConfigureTv.setOnClickListener(v -> {
            // Passes the activity, an empty string and no callback, so the toast that follows does
            // not depend on the refresh outcome.
            AdRequestManager.getInstance().refreshAdConfig(this, "", null);
            ToastHelper.show("刷新了请求");
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only stores the keyword. A non-empty keyword takes effect when the search
                // text is tapped, while emptying the box refilters at once and restores the full
                // list.
                searchKeyword = s.toString();
                if (TextUtils.isEmpty(s)) {
                    filterAdList();
                }
            }
        });
    }


    private void filterAdList() {
        filteredAdList.clear();
        // A null or empty keyword shows every entry. Otherwise an entry matches when its label or
        // position contains the keyword, case-sensitively; for example, "ad1" matches only
        // "haiou_info_ad1", because the other AD1 entries use upper case.
        if (!TextUtils.isEmpty(searchKeyword)) {
            for (int i = 0; i < adList.size(); i++) {
                AdPositionItem item = adList.get(i);
                // Entries with an empty label or position are skipped while filtering, though the
                // unfiltered view still shows them.
                if (!TextUtils.isEmpty(item.adName) && !TextUtils.isEmpty(item.adPosition)) {
                    if (item.adName.contains(searchKeyword) || item.adPosition.contains(searchKeyword)) {
                        filteredAdList.add(item);
                    }
                }
            }
        } else {
            filteredAdList.addAll(adList);
        }
        // Called even when nothing matched, in which case it passes an empty list.
        adapter.replaceData(filteredAdList);
    }

}
