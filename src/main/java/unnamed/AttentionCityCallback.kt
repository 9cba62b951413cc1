/*
 * Contract through which a followed-city list reports add taps, item taps, swipes and deletions;
 * every entity argument is nullable, so implementations must handle null.
 */
package unnamed

import com.quavemex.common.data.AttentionCityEntity

interface AttentionCityCallback {
    /**
     * 点击添加城市
     */
    fun onAddCityClick()

    /**
     * 点击item选择当前城市
     */
    fun onItemClick(position: Int, attentionCityEntity: AttentionCityEntity?)

    /**
     * 侧滑删除并选择城市
     */
    fun onItemSwiped(position: Int, attentionCityEntity: AttentionCityEntity?)

    /**
     * 删除回调
     */
    fun onCityDeleted(attentionCityEntity: AttentionCityEntity?)
}
