// Stand-in for the ycstat stats SDK's usage-time bean (not served by the registry): start time and duration in ms.
package com.ycstat.ycsdk.bean;

public class NormalTimeInfoBean {
    private long st;
    private long t;

    public long getSt() {
        return st;
    }

    public void setSt(long st) {
        this.st = st;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }
}
