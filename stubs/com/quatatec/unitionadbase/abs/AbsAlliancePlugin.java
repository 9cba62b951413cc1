/*
 * Stand-in for the maker's ad aggregator SDK's AbsAlliancePlugin (com.quatatec.unitionadbase.abs):
 * the plug-in that initialises one ad network with its app id.
 */
package com.quatatec.unitionadbase.abs;

public abstract class AbsAlliancePlugin {
    public String sLocalAppId;

    public abstract void init(String appId);

    public void setsLocalAppId(String appId) {
        sLocalAppId = appId;
    }
}
