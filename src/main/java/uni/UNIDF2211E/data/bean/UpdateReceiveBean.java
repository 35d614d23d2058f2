/*
 * Holds four fields, two boxed numbers and two strings, that stay null until their setters run;
 * there is no logic beyond get and set.
 */
package uni.UNIDF2211E.data.bean;

public class UpdateReceiveBean {

    /**
     * getCurtime returns a Long that may be null, so unboxing it to long without a check throws
     * NullPointerException.
     */
    private Long curtime;
    private String msg;
    private Integer c;
    private String url;

    public Integer getC() {
        return c;
    }

    public Long getCurtime() {
        return curtime;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public void setC(Integer c) {
        this.c = c;
    }

    public void setCurtime(Long curtime) {
        this.curtime = curtime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
