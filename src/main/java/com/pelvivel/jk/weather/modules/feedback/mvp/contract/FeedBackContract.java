/*
 * Contract between the feedback presenter and its page and model. The presenter fetches the group
 * entity from the model and passes it to both View methods.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.jk.weather.modules.feedback.bean.QQGroupEntity;

import java.util.List;

/**
 * The feedback page and its model (the feedback itself is sent by FeedBackSubmitService).
 */
public interface FeedBackContract {
    interface View extends IView {
        void showData(QQGroupEntity data);

        /**
         * The lists arrive separately, in the same order as in QQGroupEntity.
         */
        void showQQGroupList(List<String> qqGroupList, List<String> keyList);
    }

    interface Model extends IModel {
        /** The QQ groups to offer; none when no source names any. */
        QQGroupEntity getQqGroup();
    }
}
