package com.quatatec.libary.observe;

import unnamed.MessageBus;

/**
 * An observer of the app's message bus under the older home page's name (MsgMgr attaches it).
 */
public interface QObserver extends MessageBus.Observer {
}
