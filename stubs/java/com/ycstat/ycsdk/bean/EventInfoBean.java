// Stand-in for the ycstat stats SDK's event bean (not served by the registry): the event time in ms.
package com.ycstat.ycsdk.bean;

public class EventInfoBean {
    private long t;

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }
}
