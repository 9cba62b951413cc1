/*
 * Drives a paged news feed: pullToDown resets paging and emits a loading state, pullToUp advances
 * the page, and both call loadData, which fetches ten items per page for the current channel. Each
 * successful page gets ad placeholder items spliced in by one of three inserters chosen by page
 * number, and is then published through info. A failure publishes an error with the message and
 * code. The page object holds the paging position shared by all these calls.
 */
package com.quavemex.module.weather.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.quavemex.common.data.biz.HotInfo
import com.quavemex.common.data.biz.NewsChannel

import unnamed.Analytics
import unnamed.NewsRepository
import unnamed.PageState
import unnamed.Resource

class NewsViewModel : ViewModel() {
    /**
     * Stays null until setChannel; loads before that pass null tab code and source.
     */
    private var channel: NewsChannel? = null
    val page = PageState()
    private val repository = NewsRepository()
    /**
     * Observers receive loading on refresh, then either the ad-augmented list or an error.
     */
    val info = MediatorLiveData<Resource<List<HotInfo>>>()

    /**
     * 首页数据中插入最多 3 个广告占位项：位置 1 总是插入，位置 5、9 仅在列表足够长时插入。
     */
    private fun addAdItem(list: ArrayList<HotInfo>) {
        if (list.size == 0) {
            return
        }
        // Size checks see the list after earlier inserts. For example, 10 items become 11, then
        // 12, then 13, while 4 items become 5 and get only the first ad.
        for (i in 1..3) {
            // Inserted items share styleType 99 and differ only in adPosition.
            val bean = HotInfo()
            bean.styleType = 99
            when (i) {
                1 -> {
                    bean.adPosition = "zhuge_info_ad1"
                    Analytics.track("add_ad", "zhuge_info_ad1")
                    list.add(1, bean)
                }
                2 -> {
                    if (list.size > 5) {
                        bean.adPosition = "zhuge_info_ad2"
                        Analytics.track("add_ad", "zhuge_info_ad2")
                        list.add(5, bean)
                    }
                }
                3 -> {
                    if (list.size > 9) {
                        bean.adPosition = "zhuge_info_ad3"
                        Analytics.track("add_ad", "zhuge_info_ad3")
                        list.add(9, bean)
                    }
                }
            }
        }
    }

    /**
     * Used for the second page with the same insertion rule as addAdItem but different tags. It
     * mutates and returns the same list, and an empty list comes back unchanged.
     */
    private fun addAdItemSecond(list: ArrayList<HotInfo>): ArrayList<HotInfo> {
        if (list.size == 0) {
            return list
        }
        for (i in 1..3) {
            val bean = HotInfo()
            bean.styleType = 99
            when (i) {
                1 -> {
                    bean.adPosition = "zhuge_info_ad4"
                    Analytics.track("add_ad", "zhuge_info_ad4")
                    list.add(1, bean)
                }
                2 -> {
                    if (list.size > 5) {
                        bean.adPosition = "zhuge_info_ad5"
                        Analytics.track("add_ad", "zhuge_info_ad5")
                        list.add(5, bean)
                    }
                }
                3 -> {
                    if (list.size > 9) {
                        bean.adPosition = "zhuge_info_ad5"
                        Analytics.track("add_ad", "zhuge_info_ad5")
                        list.add(9, bean)
                    }
                }
            }
        }
        return list
    }

    /**
     * Used from page three onward; all three slots carry one tag, but each slot sends its own
     * event name.
     */
    private fun addAdItemThird(list: ArrayList<HotInfo>): ArrayList<HotInfo> {
        if (list.size == 0) {
            return list
        }
        for (i in 1..3) {
            val bean = HotInfo()
            bean.styleType = 99
            when (i) {
                1 -> {
                    bean.adPosition = "zhuge_info_ad5"
                    Analytics.track("add_ad_1", "zhuge_info_ad5")
                    list.add(1, bean)
                }
                2 -> {
                    if (list.size > 5) {
                        bean.adPosition = "zhuge_info_ad5"
                        Analytics.track("add_ad_2", "zhuge_info_ad5")
                        list.add(5, bean)
                    }
                }
                3 -> {
                    if (list.size > 9) {
                        bean.adPosition = "zhuge_info_ad5"
                        Analytics.track("add_ad_3", "zhuge_info_ad5")
                        list.add(9, bean)
                    }
                }
            }
        }
        return list
    }

    private fun loadData() {
        // The first page requests order value 2, and later pages request 1.
        val orderValue = if (page.currentPage() == 1) 2 else 1
        repository.fetchNews("",
                channel?.tabCode, 7, page.currentPage(), 10, channel?.source, orderValue
        ).observeForever {
            if (it.isSuccess()) {
                // Fewer than 10 raw items, counted before ads are added, marks the last page. The
                // cast requires the data to be an ArrayList.
                page.setNoMore((it.data() as ArrayList<*>).size < 10)
                Analytics.track("add_ad_page", page.pageNumber().toString())
                // Insertion mutates the fetched list in place, so the success value set below
                // already contains the ads.
                if (isFirstPage()) {
                    addAdItem(it.data() as ArrayList<HotInfo>)
                } else if (isSecondPage()) {
                    addAdItemSecond(it.data() as ArrayList<HotInfo>)
                } else {
                    addAdItemThird(it.data() as ArrayList<HotInfo>)
                }
                info.value = Resource.success(it.data())
            } else {
                info.value = Resource.error(it.message(), it.code())
            }
        }
    }

    /**
     * Starts over from the first page and shows loading before the fetch.
     */
    fun pullToDown() {
        page.reset()
        info.value = Resource.loading()
        loadData()
    }

    /**
     * Advances one page without emitting loading, so info keeps its previous value until the
     * result arrives.
     */
    fun pullToUp() {
        page.next()
        loadData()

    }

    fun hasMore(): Boolean {
        return page.hasMore()
    }

    fun isFirstPage() = page.isFirstPage()

    fun isSecondPage() = page.pageNumber() == 2

    fun setChannel(channel: NewsChannel) {
        this.channel = channel
    }
}
