/*
 * Holds a tree of configuration values: flags, counts, strings and four nested beans, with no
 * logic beyond reading and writing fields. The outer object keeps its own switches, a URL, two
 * refresh-time strings and counters, and points to the nested click, switch, weight and
 * own-content beans that a caller reaches through the getters. Nothing is computed or checked:
 * each getter returns what its setter last stored, or the Java default (false, 0 or null) when
 * nothing was set. Only the nested OwnProbabilityBean can be written to and read from an Android
 * Parcel; the outer class and the other nested beans cannot.
 */
package uni.UNIDF2211E.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The four nested bean references start null, so a caller must check getAdClick, getAdConfig,
 * getAdProbability and getOwnProbability before calling into their results; a chained call on an
 * unset bean throws NullPointerException.
 */
public class ConfigBean {
    /**
     * Primitive booleans, so an unset switch reads false rather than null and cannot be told apart
     * from one explicitly turned off.
     */
    private boolean smsOpen;
    private boolean drainageOpen;
    /**
     * Stored and returned as given; no format or null check is applied to it or to url.
     */
    private String sms1;
    private String url;
    /**
     * Kept as text, not a number; this class never parses it, so a caller that needs a duration
     * must convert it and handle null or non-numeric text itself.
     */
    private String backRefreshTime;
   /**
    * Same handling as backRefreshTime: raw text in, raw text out, with no parsing or range check.
    */
   private String insertRefreshTime;
   /**
    * Primitive int, 0 when never set; no bound is enforced, so zero or a negative value passes
    * through unchanged.
    */
   private int guideLimitCount;
    /**
     * Each nested bean is held by reference: its setter stores the passed object itself, so later
     * changes a caller makes to that object show through the getter, and passing null clears it.
     */
    private AdClickBean adClick;
    private OwnProbabilityBean ownProbability;
    private AdProbabilityBean adProbability;
    private AdConfigBean adConfig;
    /**
     * Plain ints with no bound; both read 0 until their setters run.
     */
    private int drainageTimes;
    private int drainageVersion;


    /**
     * Returns the stored reference, which is null until setAdClick is called.
     */
    public AdClickBean getAdClick() {
        return adClick;
    }

    public String getInsertRefreshTime() {
        return insertRefreshTime;
    }

    public int getGuideLimitCount() {
        return guideLimitCount;
    }

    public void setGuideLimitCount(int guideLimitCount) {
        this.guideLimitCount = guideLimitCount;
    }

    public void setInsertRefreshTime(String insertRefreshTime) {
        this.insertRefreshTime = insertRefreshTime;
    }

    /**
     * Returns null until setAdConfig runs; the switches inside are not consulted here in any way.
     */
    public AdConfigBean getAdConfig() {
        return adConfig;
    }

    public AdProbabilityBean getAdProbability() {
        return adProbability;
    }

    public String getUrl() {
        return url;
    }

    public int getDrainageVersion() {
        return drainageVersion;
    }

    /**
     * Returns the raw string, possibly null, exactly as last set.
     */
    public String getBackRefreshTime() {
        return backRefreshTime;
    }

    /**
     * Reads only this flag; it has no effect on drainageTimes or drainageVersion, which keep
     * whatever was stored.
     */
    public boolean isDrainageOpen() {
        return drainageOpen;
    }

    public boolean isSmsOpen() {
        return smsOpen;
    }

    public int getDrainageTimes() {
        return drainageTimes;
    }

    public OwnProbabilityBean getOwnProbability() {
        return ownProbability;
    }

    public String getSms1() {
        return sms1;
    }

    /**
     * Stores the reference without copying; null is accepted and makes getAdClick return null
     * again.
     */
    public void setAdClick(AdClickBean adClick) {
        this.adClick = adClick;
    }

    public void setAdConfig(AdConfigBean adConfig) {
        this.adConfig = adConfig;
    }

    public void setAdProbability(AdProbabilityBean adProbability) {
        this.adProbability = adProbability;
    }

    /**
     * No parsing happens here, so an unparseable value is only noticed by whatever code later
     * reads getBackRefreshTime.
     */
    public void setBackRefreshTime(String backRefreshTime) {
        this.backRefreshTime = backRefreshTime;
    }

    public void setDrainageOpen(boolean drainageOpen) {
        this.drainageOpen = drainageOpen;
    }

    public void setDrainageTimes(int drainageTimes) {
        this.drainageTimes = drainageTimes;
    }

    public void setDrainageVersion(int drainageVersion) {
        this.drainageVersion = drainageVersion;
    }

    public void setOwnProbability(OwnProbabilityBean ownProbability) {
        this.ownProbability = ownProbability;
    }

    public void setSms1(String sms1) {
        this.sms1 = sms1;
    }

    public void setSmsOpen(boolean smsOpen) {
        this.smsOpen = smsOpen;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Six independent int settings; nothing relates them, so guideAllClick is not checked against
     * guideClick, and guideCenterTop and guideCenterBottom are not compared with guideCenter.
     */
    public static class AdClickBean {
        /**
         * The name guideWith is kept as it stands, and its accessors are getGuideWith and
         * setGuideWith.
         */
        private int guideWith;
        private int guideClick;
        private int guideAllClick;
        private int guideCenter;
        private int guideCenterTop;
        private int guideCenterBottom;

        public int getGuideAllClick() {
            return guideAllClick;
        }

        public int getGuideCenter() {
            return guideCenter;
        }

        public int getGuideCenterBottom() {
            return guideCenterBottom;
        }

        public int getGuideCenterTop() {
            return guideCenterTop;
        }

        public int getGuideClick() {
            return guideClick;
        }

        public int getGuideWith() {
            return guideWith;
        }

        public void setGuideAllClick(int guideAllClick) {
            this.guideAllClick = guideAllClick;
        }

        public void setGuideCenter(int guideCenter) {
            this.guideCenter = guideCenter;
        }

        public void setGuideCenterBottom(int guideCenterBottom) {
            this.guideCenterBottom = guideCenterBottom;
        }

        public void setGuideCenterTop(int guideCenterTop) {
            this.guideCenterTop = guideCenterTop;
        }

        public void setGuideClick(int guideClick) {
            this.guideClick = guideClick;
        }

        public void setGuideWith(int guideWith) {
            this.guideWith = guideWith;
        }
    }

    /**
     * Seven on/off switches plus one count; no switch overrides another here, so with Open false,
     * isGuideOpen, isBookPageOpen and the rest still return their own stored values, and any
     * master-switch rule must be applied by the caller.
     */
    public static class AdConfigBean {
        /**
         * Most fields begin with a capital letter while the accessors follow bean naming, so Open
         * is read by isOpen and written by setOpen.
         */
        private boolean Open;
        private boolean GuideOpen;
        private boolean BookPageOpen;
        private boolean BookBannerOpen;
        private boolean BookInsertPageOpen;
        private boolean BookInsertOpen;
        /**
         * Unlike its neighbours this field starts lower-case; it too defaults to false.
         */
        private boolean firstOpen;

        /**
         * This getter sits above its field's declaration; Java lets methods use a field declared
         * later in the class body, so it reads BookInsertTimes below.
         */
        public int getBookInsertTimes() {
            return BookInsertTimes;
        }

        public void setBookInsertTimes(int bookInsertTimes) {
            BookInsertTimes = bookInsertTimes;
        }

        /**
         * Primitive int, 0 when unset; no lower or upper bound is checked.
         */
        private int BookInsertTimes;

        public void setFirstOpen(boolean firstOpen) {
            this.firstOpen = firstOpen;
        }

        public boolean isFirstOpen() {
            return firstOpen;
        }

        public boolean isBookBannerOpen() {
            return BookBannerOpen;
        }

        public boolean isBookInsertOpen() {
            return BookInsertOpen;
        }

        public boolean isBookInsertPageOpen() {
            return BookInsertPageOpen;
        }

        public boolean isBookPageOpen() {
            return BookPageOpen;
        }


        public boolean isGuideOpen() {
            return GuideOpen;
        }

        public boolean isOpen() {
            return Open;
        }

        public void setBookBannerOpen(boolean bookBannerOpen) {
            BookBannerOpen = bookBannerOpen;
        }

        public void setBookInsertOpen(boolean bookInsertOpen) {
            BookInsertOpen = bookInsertOpen;
        }

        public void setBookInsertPageOpen(boolean bookInsertPageOpen) {
            BookInsertPageOpen = bookInsertPageOpen;
        }

        public void setBookPageOpen(boolean bookPageOpen) {
            BookPageOpen = bookPageOpen;
        }

        public void setGuideOpen(boolean guideOpen) {
            GuideOpen = guideOpen;
        }

        public void setOpen(boolean open) {
            Open = open;
        }
    }

    /**
     * Twenty-four int weights arranged by placement (guide, page, small page, insert, banner) and
     * by name prefix; the groups differ in size: six guide, five page, four small page, five
     * insert and four banner fields, so code that walks a group must not assume equal sizes.
     */
    public static class AdProbabilityBean {
        /**
         * Nothing checks that any weight lies in a range such as 0 to 100 or that a group sums to
         * a total; each getter returns the raw int, 0 when unset.
         */
        private int AD1GuideProbability;
        /**
         * AD1GuideProbability and Ad1InsertProbability differ in letter case, and their accessors
         * keep that difference: getAD1GuideProbability versus getAd1InsertProbability.
         */
        private int Ad1InsertProbability;
        private int BDGuideProbability;
        private int CSJGuideProbability;
        private int KSGuideProbability;
        private int SMOGuideProbability;
        /**
         * OWN entries exist only for guide and page; there is no OWN small-page, insert or banner
         * weight.
         */
        private int OWNGuideProbability;
        private int OWNPageProbability;
        private int CSJPageProbability;
        private int BDPageProbability;
        private int KSPageProbability;
        private int SMOPageProbability;
        private int CSJSmallPageProbability;
        private int BDSmallPageProbability;
        private int KSSmallPageProbability;
        private int SMOSmallPageProbability;

        private int SMOInsertProbability;
        private int CSJInsertProbability;
        private int BDInsertProbability;
        private int KSInsertProbability;
        /**
         * The banner group has no OWN or AD1-prefixed entry.
         */
        private int CSJBannerProbability;
        private int KSBannerProbability;
        private int SMOBannerProbability;
        private int BDBannerProbability;

        public int getAD1GuideProbability() {
            return AD1GuideProbability;
        }

        public int getAd1InsertProbability() {
            return Ad1InsertProbability;
        }

        public int getBDGuideProbability() {
            return BDGuideProbability;
        }

        public int getBDInsertProbability() {
            return BDInsertProbability;
        }

        public int getBDPageProbability() {
            return BDPageProbability;
        }

        public int getBDSmallPageProbability() {
            return BDSmallPageProbability;
        }

        public int getCSJGuideProbability() {
            return CSJGuideProbability;
        }

        public int getCSJInsertProbability() {
            return CSJInsertProbability;
        }

        public int getCSJPageProbability() {
            return CSJPageProbability;
        }

        public int getCSJSmallPageProbability() {
            return CSJSmallPageProbability;
        }

        public int getKSGuideProbability() {
            return KSGuideProbability;
        }

        public int getKSInsertProbability() {
            return KSInsertProbability;
        }

        public int getKSPageProbability() {
            return KSPageProbability;
        }

        public int getKSSmallPageProbability() {
            return KSSmallPageProbability;
        }

        public int getOWNGuideProbability() {
            return OWNGuideProbability;
        }

        public int getOWNPageProbability() {
            return OWNPageProbability;
        }

        public int getSMOGuideProbability() {
            return SMOGuideProbability;
        }

        public int getSMOInsertProbability() {
            return SMOInsertProbability;
        }

        public int getSMOPageProbability() {
            return SMOPageProbability;
        }

        public int getSMOSmallPageProbability() {
            return SMOSmallPageProbability;
        }

        public int getBDBannerProbability() {
            return BDBannerProbability;
        }

        public int getCSJBannerProbability() {
            return CSJBannerProbability;
        }

        public int getKSBannerProbability() {
            return KSBannerProbability;
        }

        public int getSMOBannerProbability() {
            return SMOBannerProbability;
        }

        public void setAD1GuideProbability(int AD1GuideProbability) {
            this.AD1GuideProbability = AD1GuideProbability;
        }

        /**
         * The parameter name differs from the field in case, so the bare assignment reaches the
         * field without needing this.
         */
        public void setAd1InsertProbability(int ad1InsertProbability) {
            Ad1InsertProbability = ad1InsertProbability;
        }

        public void setBDGuideProbability(int BDGuideProbability) {
            this.BDGuideProbability = BDGuideProbability;
        }

        public void setBDInsertProbability(int BDInsertProbability) {
            this.BDInsertProbability = BDInsertProbability;
        }

        public void setBDPageProbability(int BDPageProbability) {
            this.BDPageProbability = BDPageProbability;
        }

        public void setBDSmallPageProbability(int BDSmallPageProbability) {
            this.BDSmallPageProbability = BDSmallPageProbability;
        }

        public void setCSJGuideProbability(int CSJGuideProbability) {
            this.CSJGuideProbability = CSJGuideProbability;
        }

        public void setCSJInsertProbability(int CSJInsertProbability) {
            this.CSJInsertProbability = CSJInsertProbability;
        }

        public void setCSJPageProbability(int CSJPageProbability) {
            this.CSJPageProbability = CSJPageProbability;
        }

        public void setCSJSmallPageProbability(int CSJSmallPageProbability) {
            this.CSJSmallPageProbability = CSJSmallPageProbability;
        }

        public void setKSGuideProbability(int KSGuideProbability) {
            this.KSGuideProbability = KSGuideProbability;
        }

        public void setKSInsertProbability(int KSInsertProbability) {
            this.KSInsertProbability = KSInsertProbability;
        }

        public void setKSPageProbability(int KSPageProbability) {
            this.KSPageProbability = KSPageProbability;
        }

        public void setKSSmallPageProbability(int KSSmallPageProbability) {
            this.KSSmallPageProbability = KSSmallPageProbability;
        }

        public void setOWNGuideProbability(int OWNGuideProbability) {
            this.OWNGuideProbability = OWNGuideProbability;
        }

        public void setOWNPageProbability(int OWNPageProbability) {
            this.OWNPageProbability = OWNPageProbability;
        }

        public void setSMOGuideProbability(int SMOGuideProbability) {
            this.SMOGuideProbability = SMOGuideProbability;
        }

        public void setSMOInsertProbability(int SMOInsertProbability) {
            this.SMOInsertProbability = SMOInsertProbability;
        }

        public void setSMOPageProbability(int SMOPageProbability) {
            this.SMOPageProbability = SMOPageProbability;
        }

        public void setSMOSmallPageProbability(int SMOSmallPageProbability) {
            this.SMOSmallPageProbability = SMOSmallPageProbability;
        }

        public void setBDBannerProbability(int BDBannerProbability) {
            this.BDBannerProbability = BDBannerProbability;
        }

        public void setCSJBannerProbability(int CSJBannerProbability) {
            this.CSJBannerProbability = CSJBannerProbability;
        }

        public void setKSBannerProbability(int KSBannerProbability) {
            this.KSBannerProbability = KSBannerProbability;
        }

        public void setSMOBannerProbability(int SMOBannerProbability) {
            this.SMOBannerProbability = SMOBannerProbability;
        }
    }

    /**
     * Six strings, two for the guide slot and four for the page slot, that can pass through an
     * Android Parcel. writeToParcel, the Parcel constructor and readFromParcel all use one order:
     * GuideImageUrl, GuideJumpUrl, PageImageUrl, PageJumpUrl, PageTitle, PageDesc. A field added
     * or moved in one of the three must change in all three, or values land in the wrong fields.
     */
    public static class OwnProbabilityBean implements Parcelable {
        private String GuideImageUrl;
        private String GuideJumpUrl;
        private String PageImageUrl;
        private String PageJumpUrl;
        private String PageTitle;
        private String PageDesc;

        /**
         * Leaves all six strings null; unlike the Parcel constructor it reads nothing.
         */
        public OwnProbabilityBean() {

        }

        /**
         * Overwrites this instance's fields in place, unlike CREATOR, which builds a new object;
         * it consumes six strings from the parcel's current position, so that position must be the
         * start of data written by writeToParcel.
         */
        public void readFromParcel(Parcel source) {  // 必须按照写入的顺序来读取数据
            GuideImageUrl = source.readString();
            GuideJumpUrl = source.readString();
            PageImageUrl = source.readString();
            PageJumpUrl = source.readString();
            PageTitle = source.readString();
            PageDesc = source.readString();
        }


        /**
         * Returns 0 because the object carries only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(GuideImageUrl);
            dest.writeString(GuideJumpUrl);
            dest.writeString(PageImageUrl);
            dest.writeString(PageJumpUrl);
            dest.writeString(PageTitle);
            dest.writeString(PageDesc);
        }

        /**
         * Repeats readFromParcel's reads so CREATOR can build a fresh instance; both must stay in
         * step with writeToParcel.
         */
        public OwnProbabilityBean(Parcel in) {
            GuideImageUrl = in.readString();
            GuideJumpUrl = in.readString();
            PageImageUrl = in.readString();
            PageJumpUrl = in.readString();
            PageTitle = in.readString();
            PageDesc = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to unmarshal the type;
         * createFromParcel hands the parcel to the Parcel constructor.
         */
        public static final Parcelable.Creator<OwnProbabilityBean> CREATOR = new Parcelable.Creator<OwnProbabilityBean>() {
            @Override
            public OwnProbabilityBean createFromParcel(Parcel source) {
                return new OwnProbabilityBean(source);
            }

            @Override
            public OwnProbabilityBean[] newArray(int size) {
                // Returns an array of the requested length filled with null; it creates no beans.
                return new OwnProbabilityBean[size];
            }
        };

        public String getGuideImageUrl() {
            return GuideImageUrl;
        }

        public String getGuideJumpUrl() {
            return GuideJumpUrl;
        }

        public String getPageDesc() {
            return PageDesc;
        }

        public String getPageImageUrl() {
            return PageImageUrl;
        }

        public String getPageJumpUrl() {
            return PageJumpUrl;
        }

        public String getPageTitle() {
            return PageTitle;
        }

        /**
         * Setters store the given string unchanged; no URL format is checked, so getGuideJumpUrl
         * and getPageJumpUrl may return any text or null.
         */
        public void setGuideImageUrl(String guideImageUrl) {
            GuideImageUrl = guideImageUrl;
        }

        public void setGuideJumpUrl(String guideJumpUrl) {
            GuideJumpUrl = guideJumpUrl;
        }

        public void setPageDesc(String pageDesc) {
            PageDesc = pageDesc;
        }

        public void setPageImageUrl(String pageImageUrl) {
            PageImageUrl = pageImageUrl;
        }

        public void setPageJumpUrl(String pageJumpUrl) {
            PageJumpUrl = pageJumpUrl;
        }

        public void setPageTitle(String pageTitle) {
            PageTitle = pageTitle;
        }
    }
}
