/*
 * A plain data holder with public fields. isOpen is an int flag, and adsInfos stays null until it
 * is filled.
 */
package unnamed;

import com.quatatec.adengine.bean.ConfigBean;

import java.util.List;

/**
 * One operation position of the user centre as the ad configuration gives it: its name, whether
 * it is open and its contents.
 */
public class AdGroup {
    public String adPosition;
    public int isOpen;
    public List<ConfigBean.AdListBean.AdsInfosBean> adsInfos;
}
