/*
 * Plain mutable holder for one bundled book entry, with a getter and a setter per field and no
 * checks. Any field may be null when the entry's JSON lacks it.
 */
package uni.UNIDF2211E.data.bean;

/**
 * A book of the bundled category lists (assets extraData/<category>.json), read when the category
 * server gives nothing. time is milliseconds as text.
 */
public class LocalTypeBean {
    private String name;
    private String author;
    /**
     * Stored as given; nothing here makes it unique or non-empty.
     */
    private String bookUrl;
    private String latestChapterTitle;
    private String coverUrl;
    private String intro;
    /**
     * Kept as text rather than a number, so a caller that needs the time must parse it, and
     * Long.parseLong throws NumberFormatException on null or non-digit text.
     */
    private String time;
    private String kind;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public String getLatestChapterTitle() {
        return latestChapterTitle;
    }

    public void setLatestChapterTitle(String latestChapterTitle) {
        this.latestChapterTitle = latestChapterTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
