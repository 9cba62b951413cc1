/*
 * Gives Gson the generic type List<ChannelListBean.ChannelsBean> for reading channel lists; the
 * holder passed to the constructor is not kept.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;

import java.util.List;

/**
 * The type of a news channel list read from JSON.
 */
public class ChannelListTypeToken extends TypeToken<List<ChannelListBean.ChannelsBean>> {
    public ChannelListTypeToken(NewsItemHolder holder) {
    }
}
