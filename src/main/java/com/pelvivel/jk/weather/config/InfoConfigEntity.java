/*
 * Holds a flag that is false by default and a map that starts as an empty HashMap, so reading the
 * map before anything is stored gives an empty map, not null.
 */
package com.pelvivel.jk.weather.config;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One on/off switch of the config, kept serialised by ConfigUtils: whether it is open, and the
 * channels it stays closed for, by app version.
 */
public class InfoConfigEntity implements Serializable {
    public boolean open;
    public Map<String, List<String>> blockMap = new HashMap<>();

    public boolean isOpen() {
        return open;
    }

    public Map<String, List<String>> getBlockMap() {
        return blockMap;
    }
}
