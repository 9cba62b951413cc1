/*
 * A stateless singleton that forwards each call to MessageBus.getInstance(), so every MsgMgr
 * caller shares the bus's single set of observers.
 */
package com.quatatec.libary.observe;

import unnamed.MessageBus;

/**
 * The older home page's name of the app's message bus (MessageBus): an observer is attached or
 * detached, and a named message with its payload is sent to every attached one.
 */
public final class MsgMgr {
    private static final MsgMgr INSTANCE = new MsgMgr();

    private MsgMgr() {
    }

    public static MsgMgr getInstance() {
        return INSTANCE;
    }

    public void attach(QObserver observer) {
        MessageBus.getInstance().register(observer);
    }

    public void detach(QObserver observer) {
        MessageBus.getInstance().unregister(observer);
    }

    /**
     * Delivery order and threading are whatever MessageBus.post does; nothing is queued here.
     */
    public void sendMsg(String event, Object data) {
        MessageBus.getInstance().post(event, data);
    }
}
