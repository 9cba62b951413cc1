/*
 * Routes a tap by source. A Baidu item's data handles the click itself, and rows of neither source
 * do nothing. A Yidian row either launches an ad's deep link or opens its url in the in-app web
 * page through the router; ParamUtils sends the matching monitor URLs at each step.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.bean.ResultYDBean;
import com.quatatec.libary.router.RouterUtils;
import com.quatatec.statistics.util.DataCollectUtils;

/**
 * A tap on a news feed row. A Baidu item handles its own click. A Yidian ad opens its deep link
 * (reporting the link's monitor URLs) or, without one, reports its click and opens its page; other
 * Yidian items open their page.
 */
public class ItemClickListener implements View.OnClickListener {
    public final ResultBeanEntity data;

    public ItemClickListener(RecyclerView.ViewHolder holder, ResultBeanEntity data) {
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (data.isBaiduInfo()) {
            data.getIBasicCPUData().handleClick(v);
            return;
        }
        if (!data.isYiDianInfo()) {
            return;
        }
        ResultYDBean entity = data.getResultYDBean();
        Context context = v.getContext();
        if ("advertisement".equals(entity.getCtype())) {
            if (!TextUtils.isEmpty(entity.getDeepLinkUrl())) {
                // These are sent before the launch, so this report goes out even when no app takes
                // the link.
                ParamUtils.getInstance().sendMonitorUrls(entity.getAlMonitorUrls());
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDeepLinkUrl())));
                    ParamUtils.getInstance().sendMonitorUrls(entity.getAlsMonitorUrls());
                } catch (Exception e) {
                    ToastUtils.setToastStrShort("暂未安装该应用");
                    ParamUtils.getInstance().sendMonitorUrls(entity.getAlfMonitorUrls());
                }
                return;
            }
            // An ad without a deep link reports its click and logs info_item_click, then falls
            // through to the web page. Plain Yidian items skip both reports.
            ParamUtils.getInstance().sendMonitorUrls(entity.getClickMonitorUrls());
            DataCollectUtils.collectClick("info_item_click", "信息流点击");
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", entity.getTitle());
        bundle.putString("url", entity.getUrl());
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        RouterUtils.navigation(context, "/app/WebpageActivity", bundle);
    }
}
