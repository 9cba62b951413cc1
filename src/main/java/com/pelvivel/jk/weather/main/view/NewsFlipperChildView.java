/*
 * One row of a news flipper. It inflates a layout with a tag label and a headline. setData fills
 * both and makes the whole row open the item's URL in a web page. Every constructor calls
 * initView, so both text views exist before setData runs.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.FlipperNewsEntity;
import com.quatatec.adengine.utils.NavigatorUtils;

public class NewsFlipperChildView extends ConstraintLayout {

    public Context mContext;
    public TextView mTextSign;
    public TextView mTextContent;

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

    private void initView(Context context) {
        mContext = context;
        // Passing true for attachToRoot adds the inflated views as children of this layout, which
        // lets the findViewById calls that follow find them.
        LayoutInflater.from(context).inflate(R.layout.layout_middle_news_child_view, this, true);
        mTextSign = findViewById(R.id.text_sign);
        mTextContent = findViewById(R.id.text_news_content);
    }

    public void setAdClickListener(final String title, final String tagName, final String url) {
        // Each call replaces the previous listener, so a tap opens the page for the most recently
        // set data. The listener passes url and title to the web page, but not tagName.
        this.setOnClickListener((view) -> {
                    //点击跳转到webview，并填入相关参数信息
                    NavigatorUtils.goToWebPage(url, title);
                }
        );
    }

    public void setData(FlipperNewsEntity.DataBean data) {
        // Null data keeps the previous text and click target.
        if (data == null) {
            return;
        } else {
            mTextSign.setText(data.getTagName());
            mTextContent.setText(data.title);
            setAdClickListener(data.title, data.getTagName(), data.url);
        }
    }
}
