/*
 * Picks the drawable resource id for the small ad-mark logo drawn on an ad. The one-argument
 * getLogoResourceId turns the ad's style string into an integer style code, then into one of the
 * AdLogo style keys, and passes that key to the two-argument overload. The overload chooses a
 * per-network lookup from the ad's source and, for "midas" ads, from the self-render bean's
 * origin. It returns a transparent placeholder when nothing matches. Every method is static and no
 * state is kept between calls.
 */
package com.quatatec.adengine.helps;

import android.text.TextUtils;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.xnad.sdk.ad.entity.SelfRenderBean;

/**
 * description 广告MARK标
 */

public class AdLogoHelper {

    //自运营广告是否显示logo
    public static boolean canshowYYLogo(AdInfo adInfo) {
        // Null-safe on both the ad and its config bean; a missing bean gives false, so the
        // "ziyunying" branch of the two-argument getLogoResourceId then falls through to the
        // transparent placeholder.
        if (adInfo != null && adInfo.getConfigSelfBean() != null) {
            return adInfo.getConfigSelfBean().getAdType() == 0;
        }
        return false;
    }

    /*穿山甲*/
    public static int getCsjLogoId(String logoStyle) {
        // A Java switch on a String throws NullPointerException when logoStyle is null; any
        // non-null key not listed here falls through to the dark normal resource after the switch.
        switch (logoStyle) {
            case AdLogo.DARK_CORNER:
                return R.mipmap.ad_csj_dark_corner;
            case AdLogo.DARK_NORMAL:
                return R.mipmap.ad_csj_dark_normal;
            case AdLogo.LIGHT_NORMAL:
                return R.mipmap.ad_csj_normal;
            case AdLogo.LIGHT_CLOSE:
                return R.mipmap.ad_csj_normal_close;
            case AdLogo.DARK_ICON:
                return R.mipmap.ad_csj_dark_icon;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                return R.mipmap.ad_csj_dark_icon_close_video;
        }
        return R.mipmap.ad_csj_dark_normal;
    }

    /*百度*/
    public static int getBdLogoId(String logoStyle) {
        // Same six keys and the same dark-normal fallback as getCsjLogoId, resolved to the
        // Baidu-named resources.
        switch (logoStyle) {
            case AdLogo.DARK_CORNER:
                return R.mipmap.ad_bd_dark_corner;
            case AdLogo.DARK_NORMAL:
                return R.mipmap.ad_bd_dark_normal;
            case AdLogo.LIGHT_NORMAL:
                return R.mipmap.ad_bd_normal;
            case AdLogo.LIGHT_CLOSE:
                return R.mipmap.ad_bd_normal_close;
            case AdLogo.DARK_ICON:
                return R.mipmap.ad_bd_dark_icon;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                return R.mipmap.ad_bd_dark_icon_close;
        }
        return R.mipmap.ad_bd_dark_normal;
    }

    /**
     * Reached for source "youlianghui" directly and for "midas" ads whose self-render origin is
     * "youlianghui"; unknown keys fall back to dark normal.
     */
    public static int getYlhLogoId(String logoStyle) {
        switch (logoStyle) {
            case AdLogo.DARK_CORNER:
                return R.mipmap.ad_ylh_dark_corner;
            case AdLogo.DARK_NORMAL:
                return R.mipmap.ad_ylh_dark_normal;
            case AdLogo.LIGHT_NORMAL:
                return R.mipmap.ad_ylh_normal;
            case AdLogo.LIGHT_CLOSE:
                return R.mipmap.ad_ylh_normal_close;
            case AdLogo.DARK_ICON:
                return R.mipmap.ad_ylh_dark_icon;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                return R.mipmap.ad_ylh_dark_icon_close;
        }
        return R.mipmap.ad_ylh_dark_normal;
    }

    /**
     * Reached for source "mobtech" directly and through "midas" with origin "mobtech".
     */
    public static int getMobLogoId(String logoStyle) {
        switch (logoStyle) {
            case AdLogo.DARK_CORNER:
                return R.mipmap.ad_mob_dark_corner;
            case AdLogo.DARK_NORMAL:
                return R.mipmap.ad_mob_dark_normal;
            case AdLogo.LIGHT_NORMAL:
                return R.mipmap.ad_mob_normal;
            case AdLogo.LIGHT_CLOSE:
                return R.mipmap.ad_mob_normal_close;
            case AdLogo.DARK_ICON:
                return R.mipmap.ad_mob_dark_icon;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                return R.mipmap.ad_csj_dark_icon_close;
        }
        return R.mipmap.ad_mob_dark_normal;
    }

    /**
     * Only reached through a "midas" ad whose self-render origin is "meishu"; unknown keys fall
     * back to dark normal.
     */
    public static int getTopmobLogoId(String logoStyle) {
        switch (logoStyle) {
            case AdLogo.DARK_CORNER:
                return R.mipmap.ad_topmob_dark_corner;
            case AdLogo.DARK_NORMAL:
                return R.mipmap.ad_topmob_dark_normal;
            case AdLogo.LIGHT_NORMAL:
                return R.mipmap.ad_topmob_normal;
            case AdLogo.LIGHT_CLOSE:
                return R.mipmap.ad_topmob_normal_close;
            case AdLogo.DARK_ICON:
                return R.mipmap.ad_topmob_dark_icon;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                return R.mipmap.ad_topmob_dark_icon_close;
        }
        return R.mipmap.ad_topmob_dark_normal;
    }

    /**
     * Only reached through a "midas" ad whose self-render origin is "MGT".
     */
    public static int getMobVistaLogoId(String logoStyle) {
        switch (logoStyle) {
            case AdLogo.DARK_CORNER:
                return R.mipmap.ad_mobvista_dark_corner;
            case AdLogo.DARK_NORMAL:
                return R.mipmap.ad_mobvista_dark_normal;
            case AdLogo.LIGHT_NORMAL:
                return R.mipmap.ad_mobvista_normal;
            case AdLogo.LIGHT_CLOSE:
                return R.mipmap.ad_mobvista_normal_close;
            case AdLogo.DARK_ICON:
                return R.mipmap.ad_mobvista_dark_icon;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                return R.mipmap.ad_mobvista_dark_icon_close;
        }
        return R.mipmap.ad_mobvista_dark_normal;
    }

    /**
     * Only used for "ziyunying" ads that pass canshowYYLogo.
     */
    public static int getYyLogoId(String logoStyle) {
        switch (logoStyle) {
            case AdLogo.DARK_CORNER:
                return R.mipmap.ad_yy_dark_corner;
            case AdLogo.DARK_NORMAL:
                return R.mipmap.ad_yy_dark_normal;
            case AdLogo.LIGHT_NORMAL:
                return R.mipmap.ad_yy_normal;
            case AdLogo.LIGHT_CLOSE:
                return R.mipmap.ad_yy_normal_close;
            case AdLogo.DARK_ICON:
                return R.mipmap.ad_yy_dark_icon;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                return R.mipmap.ad_yy_dark_icon_close;
        }
        return R.mipmap.ad_yy_dark_normal;
    }


    //获取能够显示广告LOGO，以及透明占位图
    public static int getLogoResourceId(AdInfo adInfo) {
        // Starting from "" instead of null keeps the String switch below from throwing. A null ad
        // or an empty style therefore takes the default branch, style code -1.
        String adStyle = "";
        if (adInfo != null && !TextUtils.isEmpty(adInfo.getAdStyle())) {
            adStyle = adInfo.getAdStyle();
        }
        // The integer code only bridges the two switches: the first matches exact style strings,
        // and the second groups codes that share a logo style.
        int adStyleType = -1;
        switch (adStyle) {
            case "home_top_banner":
                adStyleType = 0;
                break;
            case "feed_pic_left_small_152":
                adStyleType = 1;
                break;
            case "float_pic_small_152":
                adStyleType = 2;
                break;
            case "home_pic_left_small":
                adStyleType = 3;
                break;
            case "open_full_screen":
                adStyleType = 4;
                break;
            case "float_home_top_self":
                adStyleType = 5;
                break;
            case "float_notification_self":
                adStyleType = 6;
                break;
            case "home_bottom_float":
                adStyleType = 7;
                break;
            case "feed_pic_3small_152":
                adStyleType = 8;
                break;
            case "float_pic_3small_152":
                adStyleType = 9;
                break;
            case "feed_video_big_178":
                adStyleType = 10;
                break;
            case "feed_pic_big_178":
                adStyleType = 11;
                break;
            case "feed_self_adaption":
                adStyleType = 12;
                break;
            case "float_pic_big_178":
                adStyleType = 13;
                break;
            case "icon_text_chain":
                adStyleType = 14;
                break;
            case "icon_text_chain2":
                adStyleType = 15;
                break;
            case "float_yunying_banner":
                adStyleType = 16;
                break;
            case "float_yunying_pic":
                adStyleType = 17;
                break;
            case "insert_pic_big_178":
                adStyleType = 18;
                break;
            case "insert_pure_pic_big":
                adStyleType = 19;
                break;
            case "homepage_video_style":
                adStyleType = 20;
                break;
            default:
                adStyleType = -1;
                break;
        }
        // Cases 1 to 4 and the self-operated branch of 18/19 return it unchanged.
        String logoStyle = AdLogo.DARK_NORMAL;
        // Worked cases: "home_top_banner" gives 0 and then DARK_CORNER; "feed_pic_big_178" gives
        // 11 and then LIGHT_NORMAL; "homepage_video_style" gives 20 and then LIGHT_VIDEO_CLOSE; an
        // unrecognised style gives -1 and then LIGHT_CLOSE.
        switch (adStyleType) {
            case 16:
            case 0:
                logoStyle = AdLogo.DARK_CORNER;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            case 5:
            case 6:
                // adInfo cannot be null here, because codes 5 and 6 are only set when adInfo is
                // non-null with a non-empty style. A self-operated ad gets the dark corner mark
                // and every other source gets light normal.
                if ("ziyunying".equals(adInfo.getAdSource())) {
                    logoStyle = AdLogo.DARK_CORNER;
                } else {
                    logoStyle = AdLogo.LIGHT_NORMAL;
                }
                break;
            case 7:
            case 9:
            case 12:
            case 13:
            case 8:
            case 10:
            case 11:
            case 15:
            case 14:
                logoStyle = AdLogo.LIGHT_NORMAL;
                break;
            case 17:
                logoStyle = AdLogo.DARK_ICON;
                break;
            case 18:
            case 19:
                // As with codes 5 and 6, adInfo is non-null here. A "ziyunying" ad keeps the
                // DARK_NORMAL default, and other sources switch to LIGHT_NORMAL.
                if ("ziyunying".equals(adInfo.getAdSource())) {
                    // 自运营保持深色闭环样式
                } else {
                    logoStyle = AdLogo.LIGHT_NORMAL;
                }
                break;
            case 20:
                logoStyle = AdLogo.LIGHT_VIDEO_CLOSE;
                break;
            default:
                // 其余样式使用浅色带有关闭的角标
                logoStyle = AdLogo.LIGHT_CLOSE;
                break;
        }
        // A null adInfo still reaches this point as code -1 with LIGHT_CLOSE; the overload then
        // returns -1 for it.
        return getLogoResourceId(adInfo, logoStyle);
    }

    public static int getLogoResourceId(AdInfo adInfo, String logoStyle) {
        // -1 is not a resource id, so callers must check for it before using the result as a
        // drawable.
        if (adInfo == null) {
            return -1;
        }
        String adSource = adInfo.getAdSource();
        // The self-render bean is only read in the "midas" branch, where its origin string picks
        // the network's artwork.
        SelfRenderBean selfRenderBean = adInfo.getSelfRenderBean();
        //穿山甲
        if ("chuanshanjia".equals(adSource)) {
            return getCsjLogoId(logoStyle);
        } else if ("youlianghui".equals(adSource)) {
            //广点通
            return getYlhLogoId(logoStyle);
        } else if ("baidu".equals(adSource)) {
            //百度
            return getBdLogoId(logoStyle);
        } else if ("midas".equals(adSource) && selfRenderBean != null) {
            // TextUtils.equals tolerates a null origin. A "midas" ad with a null bean, or with an
            // origin not listed here, leaves the chain and gets the transparent placeholder.
            if (TextUtils.equals("youlianghui", selfRenderBean.getAdFrom())) {
                return getYlhLogoId(logoStyle);
            } else if (TextUtils.equals("chuanshanjia", selfRenderBean.getAdFrom())) {
                return getCsjLogoId(logoStyle);
            } else if (TextUtils.equals("meishu", selfRenderBean.getAdFrom())) {
                return getTopmobLogoId(logoStyle);
            } else if (TextUtils.equals("MGT", selfRenderBean.getAdFrom())) {
                return getMobVistaLogoId(logoStyle);
            } else if (TextUtils.equals("mobtech", selfRenderBean.getAdFrom())) {
                return getMobLogoId(logoStyle);
            } else if (TextUtils.equals("baiqingteng", selfRenderBean.getAdFrom())) {
                return getBdLogoId(logoStyle);
            }
        } else if ("ziyunying".equals(adSource)) {
            //自运营
            if (AdLogoHelper.canshowYYLogo(adInfo))
                return getYyLogoId(logoStyle);
        } else if ("mobtech".equals(adSource)) {
            return getMobLogoId(logoStyle);
        }
        // The transparent image keeps the logo slot's space without showing any network's mark.
        return R.mipmap.transparent;
    }

    /**
     * Interface fields are implicitly public static final compile-time constants. That is what
     * lets them serve as case labels in the per-network switches. A new key added here needs a
     * case in each lookup method, or it resolves to that network's dark normal resource.
     */
    public interface AdLogo {
        // 深色角标
        String DARK_CORNER = "dark_corner";
        // 深色闭环样式
        String DARK_NORMAL = "dark_normal";
        // 浅色闭环样式
        String LIGHT_NORMAL = "light_normal";
        // 浅色带有关闭的
        String LIGHT_CLOSE = "light_close";
        // 深色图标
        String DARK_ICON = "dark_icon";
        // 视频带有关闭的
        String LIGHT_VIDEO_CLOSE = "light_video_close";
    }

}
