// Stand-in for the ad SDK's config bean (pro.elrevio.ad, not in the tree nor served): the splash settings that the ad server sends.
package pro.elrevio.ad.bean;

public class AdSdkConfigBean {
    public static class Data {
        /** Slot ids of the splash ad and of the native template (feed) splash. */
        public String jhgKaipingId;
        public String jhgKaipingYuanshengId;
        /** 1: the feed splash is the first choice. */
        public int jhgIsKaipingYuansheng;
        /** Show weights of the splash and the feed splash. */
        public int jhgKaipingKaiping;
        public int jhgKaipingYuansheng;
        /** Feed splash layout: 0 or 1 skip bar below, other values tap zones around the ad. */
        public int kaiPingYuanShengLeiXing;
        /** Skip area width and height in dp. */
        public float daxiaoKaipingYuanshengKuanG;
        public float daxiaoKaipingYuanshengGaoG;
    }
}
