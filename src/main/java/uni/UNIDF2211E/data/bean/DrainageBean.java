/*
 * Plain mutable holder for one notice: every field has a getter and a setter, and nothing is
 * checked or defaulted, so each String may be null and type and isForce read 0 and false until
 * set.
 */
package uni.UNIDF2211E.data.bean;

/**
 * The drainage (promotion) notice from the config server: title and content, the confirm (sub)
 * and cancel button texts, and the link (url). isForce hides the cancel button; type picks what
 * confirm does.
 */
public class DrainageBean {
    private String title;
    private String content;
    /**
     * Its accessors are isForce and setForce, so bean-style tools see a property named force while
     * field-based mappers see isForce.
     */
    private boolean isForce;
    private String sub;
    private String cancel;
    private int type;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
