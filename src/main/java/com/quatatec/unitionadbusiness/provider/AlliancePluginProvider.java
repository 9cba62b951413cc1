/*
 * A singleton registry of network plugins keyed by union name; init registers nothing, so every
 * lookup returns null.
 */
package com.quatatec.unitionadbusiness.provider;

import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad networks' plugins by union name. The app bundles no network plugin, so the map stays
 * empty and each network is skipped.
 */
public class AlliancePluginProvider {
    private static final AlliancePluginProvider INSTANCE = new AlliancePluginProvider();
    /**
     * getAlliancePluginMap returns this map itself, not a copy, so a caller that changes it
     * changes the registry.
     */
    private final Map<String, AbsAlliancePlugin> plugins = new HashMap<>();

    public static AlliancePluginProvider getsInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public Map<String, AbsAlliancePlugin> getAlliancePluginMap() {
        return plugins;
    }

    public AbsAlliancePlugin getAlliancePlugin(String adUnion) {
        return plugins.get(adUnion);
    }
}
