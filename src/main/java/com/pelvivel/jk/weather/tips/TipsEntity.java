/*
 * Equality and hash use status alone, so a list finds and removes a tip whatever its show and
 * level values are.
 */
package com.pelvivel.jk.weather.tips;

/**
 * One status tip: which it is, its level and whether its condition holds. Two entities of the same
 * status are the same tip.
 */
public class TipsEntity {
    public boolean show;
    public int level;
    public TipsStatus status;

    @Override
    public boolean equals(Object o) {
        return o instanceof TipsEntity && ((TipsEntity) o).status == status;
    }

    @Override
    public int hashCode() {
        return status == null ? 0 : status.hashCode();
    }
}
