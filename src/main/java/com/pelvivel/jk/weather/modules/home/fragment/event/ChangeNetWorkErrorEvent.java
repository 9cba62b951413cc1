/*
 * Mutable holder for one int netstatus value; the public field and its getter and setter all read
 * and write the same state.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class ChangeNetWorkErrorEvent {

    public int netstatus;

    public ChangeNetWorkErrorEvent(int netstatus) {
        this.netstatus = netstatus;
    }

    public int getNetstatus() {
        return netstatus;
    }

    public void setNetstatus(int netstatus) {
        this.netstatus = netstatus;
    }
}
