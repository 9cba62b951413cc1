package com.pelvivel.jk.weather.utils;

/**
 * Another name of the update library's HelpUtil (isFastDoubleClick).
 */
public class HelpUtil extends com.quatatec.appupdate.utils.HelpUtil {
}
