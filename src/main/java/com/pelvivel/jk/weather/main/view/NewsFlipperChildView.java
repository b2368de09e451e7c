/*
 * One line of a news ticker: a tag label and a headline inflated from
 * layout_middle_news_child_view. Tapping it opens the item's URL through NewsRouter. setData fills
 * both texts and installs the click handler, so this view sets no tap handler until setData has
 * been called with non-null data.
 */
package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvivel.jk.weather.news.bean.FlipperNewsEntity;
import com.haiou.weather.R;

import unnamed.NewsRouter;

public class NewsFlipperChildView extends ConstraintLayout {

    public Context mContext;

    public TextView mTextSign;
    public TextView mTextContent;


    public int AroutResult;

    public String mPage;
    public Activity mActivity;



    private void initView(Context context) {
        mContext = context;

        // Inflates with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_middle_news_child_view, this, true);
        mTextSign = findViewById(R.id.text_sign);
        mTextContent = findViewById(R.id.text_news_content);
    }

    public void setAdClickListener(String title, String tagName, String url) {
        // Replaces any earlier listener, so after each setData call only the latest item's link is
        // active.
        setOnClickListener(v -> {
            String jumpUrl = url;
            if (!TextUtils.isEmpty(url) && url.contains("news?")) {
                jumpUrl = url.replace("news?", "newsLatest?");
            }

            NewsRouter.openNews(jumpUrl, title);
        });

    }

    public NewsFlipperChildView(Context context) {
        super(context);
        initView(context);
    }

    public NewsFlipperChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewsFlipperChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Stores the activity, result code and page name alongside the normal setup. The activity is
     * also used as the inflation context.
     */
    public NewsFlipperChildView(Activity act, int AroutResult, String page) {
        super(act);
        this.AroutResult = AroutResult;
        this.mPage = page;
        this.mActivity = act;
        initView(act);

    }

    public void setData(FlipperNewsEntity.DataBean dataBean) {
        // Null data leaves the previous texts and click handler in place.
        if (dataBean == null) {
            return;
        }

        mTextSign.setText(dataBean.getTagName());
        mTextContent.setText(dataBean.title);

        setAdClickListener(dataBean.title, dataBean.getTagName(), dataBean.url);
    }
}
