/*
 * Holds a rotating news strip: loopTime with a list of entries, each with a link, a title and a
 * numeric tag code that getTagName turns into a display label.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class FlipperNewsEntity implements Serializable {
    public int loopTime;
    public List<DataBean> list;

    public static class DataBean {
        public String url;
        public String title;
        //新闻标签,1热搜,2新闻,3头条
        public String tag;

        /**
         * TextUtils.equals also accepts a null tag, so a null tag or any code other than "1", "2"
         * or "3" falls through to the same label as code "2".
         */
        public String getTagName(){
            if(TextUtils.equals("1",tag)){
                return "热搜";
            }
            else if(TextUtils.equals("2",tag)){
                return "新闻";
            }
            else if(TextUtils.equals("3",tag)){
                return "头条";
            }
            return "新闻";
        }
    }
}
