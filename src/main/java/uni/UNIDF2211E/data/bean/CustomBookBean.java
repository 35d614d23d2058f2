/*
 * A plain bean for one listed book, with getter and setter pairs and no logic.
 */
package uni.UNIDF2211E.data.bean;

/**
 * A book in the bundled featured lists (assets extraData: banners, rankings, recommendations,
 * hot search words). img is the cover URL; tag and desc may be missing.
 */
public class CustomBookBean {
    /**
     * All fields start null; the getters return null for any value never set, as tag and desc may
     * be.
     */
    private String _id;
    private String title;
    private String author;
    private String img;
    private String tag;
    private String desc;

    /**
     * The accessors keep the field's underscore, get_id and set_id, rather than getId.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
