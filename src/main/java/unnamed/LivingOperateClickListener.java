/*
 * The two taps a living row reports: an index with its position, or an operation slot with its
 * config attributes.
 */
package unnamed;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;

/**
 * What a living row's grid reports: an index or an operation slot tapped.
 */
public interface LivingOperateClickListener {
    void onClickLivingItem(LivingEntity item, int position);

    void onClickLivingOperateItem(ConfigEntity.AttributeMapBean item);
}
