/*
 * Holds update data in ten fields, three boxed values and seven strings, with no logic beyond get
 * and set; every field reads null until set.
 */
package uni.UNIDF2211E.data.bean;

public class UpdateBean {

    /**
     * Boxed Boolean, Long and Integer fields start null and their getters return null when unset;
     * assigning such a result straight to a boolean, long or int unboxes it and throws
     * NullPointerException, so a caller must null-check first.
     */
    private Boolean force;
    private Long forceDiff;
    private Integer lastVersion;
    private String title;
    private String url;
    private String lzt;
    private String lzk;
    private String lzurl;
    private String lzsurl;
    private String detail;

    public String getDetail() {
        return detail;
    }

    public Boolean getForce() {
        return force;
    }

    public Long getForceDiff() {
        return forceDiff;
    }

    /**
     * Returns the stored Integer as is; this class compares it against nothing.
     */
    public Integer getLastVersion() {
        return lastVersion;
    }

    public String getLzk() {
        return lzk;
    }

    public String getLzsurl() {
        return lzsurl;
    }

    public String getLzt() {
        return lzt;
    }

    public String getLzurl() {
        return lzurl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters store values unchanged; no string here is checked for format, length or null.
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

    public void setForceDiff(Long forceDiff) {
        this.forceDiff = forceDiff;
    }

    public void setLastVersion(Integer lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setLzk(String lzk) {
        this.lzk = lzk;
    }

    public void setLzsurl(String lzsurl) {
        this.lzsurl = lzsurl;
    }

    public void setLzt(String lzt) {
        this.lzt = lzt;
    }

    public void setLzurl(String lzurl) {
        this.lzurl = lzurl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
