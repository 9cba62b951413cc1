/*
 * Stand-in for the maker's ad aggregator SDK's UnitaryProvider (com.quatatec.unitionadbase.provider):
 * keeps the app's IUnitaryListener.
 */
package com.quatatec.unitionadbase.provider;

import com.quatatec.unitionadbase.impl.IUnitaryListener;

public class UnitaryProvider {
    private static final UnitaryProvider INSTANCE = new UnitaryProvider();
    public IUnitaryListener unitaryListener;

    public static UnitaryProvider getInstance() {
        return INSTANCE;
    }

    public void setUnitaryListener(IUnitaryListener listener) {
        unitaryListener = listener;
    }
}
