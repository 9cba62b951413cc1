/*
 * Statistics calls for the daily weather page, all tagged with the same page id.
 */
package unnamed

/**
 * 每日天气对应埋点类
 */
object WeatherPageTracker {
    
    const val PAGE_ID = "edweather_page"
    
    fun trackPageEnter() {
        StatisticHelper.onPageStart(PAGE_ID, "")
    }
    
    fun trackPageExit() {
        StatisticHelper.onPageEnd(PAGE_ID)
    }
    
    /**
     * Only elementContent varies; the event id, name and remaining arguments are fixed.
     */
    fun trackClick(elementContent: String) {
        StatisticHelper.onClick(
            StatisticHelper.buildClickEvent(
                PAGE_ID, "edweatherpage_click", "每日天气详情点击", elementContent, "", "1", "1"
            )
        )
    }
}
