/*
 * Drives a banner carousel that mixes video cover cards and ad cards, picking each card's layout
 * from its item's type. Type 0 items get a rounded cover image loaded by Glide and report a show
 * event with the card position and media name. Type 1 items go to an ad holder built with the
 * stored activity. deleteAd lets callers drop the ad card from the live list.
 */
package com.pelvivel.jk.weather.main.banner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.banner.holder.AdHolder;
import com.pelvivel.jk.weather.main.banner.holder.VideoImageHolder;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.utils.glide.ImageUtil;
import com.youth.banner.adapter.BannerAdapter;

import f.j.a.h.DensityUtil;
import f.j.a.h.ContextProvider;
import f.m.a.a.m.c.a.BannerItemBean;

import java.util.List;

public class VideoBannerAdapter extends BannerAdapter<BannerItemBean, RecyclerView.ViewHolder> {

    /**
     * Passed to every AdHolder this adapter creates.
     */
    public Activity mActivity;

    public VideoBannerAdapter(List<BannerItemBean> datas, Activity activity) {
        super(datas);
        mActivity = activity;
    }

    /**
     * Removes only the first type 1 item and stops there. The break also keeps the loop from
     * running on with indexes that shifted after the removal. Nothing happens on a null or empty
     * list.
     */
    public void deleteAd() {
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).getType() == 1) {
                    mDatas.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The banner's adapter position can differ from the data index, so it is mapped back to a
        // data index before the type is read.
        BannerItemBean bannerItemBean = getData(getRealPosition(position));
        return bannerItemBean.getType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerItemBean data, int position, int size) {
        if (holder.getItemViewType() == 0) {
            // The 8 dp corner radius is converted to pixels for the current screen density before
            // the corners are rounded.
            VideoImageHolder adHolder = (VideoImageHolder) holder;
            //设置图片圆角角度
            Glide.with(adHolder.imageCover)
                    .load(data.videoInfo.videoCover)
                    .apply(ImageUtil.getGlideDefaultRequestOptions())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(ContextProvider.getContext(), 8.0F))))
                    .into(adHolder.imageCover);
            //上报事件
            NPStatisticHelper.weatherVideoShow(position + "", data.videoInfo.mediaName);
        } else {
            AdHolder adHolder = (AdHolder) holder;
            adHolder.setAdData(data.adData);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 falls back to the video card layout.
        switch (viewType) {
            case 0:
            default:
                return new VideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_item_view, parent, false));
            case 1:
                return new AdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_item_view_ad, parent, false), mActivity);
        }
    }
}
