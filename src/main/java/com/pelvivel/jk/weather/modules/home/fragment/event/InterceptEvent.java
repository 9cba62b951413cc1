/*
 * Carries one boolean intercept flag set in the constructor; the field is public, so accessors and
 * direct writes share it.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class InterceptEvent {

    public boolean intercept;

    public InterceptEvent(boolean intercept){
        this.intercept = intercept;
    }

    public boolean isIntercept() {
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
