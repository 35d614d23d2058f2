/*
 * Reads and writes app settings held in four SharedPreferences files, device, app, system_config
 * and ad_config, all opened in private mode. Each getter returns the default in its call when the
 * key is absent. Each setter commits with apply(), which updates the in-memory values at once and
 * writes to disk in the background. Several methods share one key, so a value written by one is
 * the value read by the others.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import uni.UNIDF2211E.App;

/**
 * App SharedPreferences 工具类，集中管理所有偏好设置的读写操作。
 */
public final class AppPreferences {

    // ========== device ==========

    public static String getDaoxuBook(Context context) {
        return context.getSharedPreferences("device", Context.MODE_PRIVATE)
                .getString("daoxu_book", "");
    }

    /**
     * Same value as getDaoxuBook; both spellings read the daoxu_book key.
     */
    public static String getDaoXuBook(Context context) {
        return getDaoxuBook(context);
    }

    public static void setDaoxuBook(Context context, String bookName) {
        // Each setter makes its own editor and stores one key, so calls to two setters are two
        // separate writes.
        SharedPreferences.Editor edit = context.getSharedPreferences("device", Context.MODE_PRIVATE).edit();
        edit.putString("daoxu_book", bookName);
        edit.apply();
    }

    // ========== app ==========

    public static int getGuideCount(Context context) {
        return context.getSharedPreferences("app", Context.MODE_PRIVATE)
                .getInt("guide_count", 0);
    }

    public static void setGuideCount(Context context, int count) {
        SharedPreferences.Editor edit = context.getSharedPreferences("app", Context.MODE_PRIVATE).edit();
        edit.putInt("guide_count", count);
        edit.apply();
    }

    public static int getOpenTimes(Context context) {
        // Defaults to 1, not 0, when nothing has been stored.
        return context.getSharedPreferences("app", Context.MODE_PRIVATE)
                .getInt("open_times", 1);
    }

    public static boolean isSmsOpen(Context context) {
        return context.getSharedPreferences("app", Context.MODE_PRIVATE)
                .getBoolean("sms_open", false);
    }

    public static void setShowUpdate(Context context, boolean show) {
        SharedPreferences.Editor edit = context.getSharedPreferences("app", Context.MODE_PRIVATE).edit();
        edit.putBoolean("show_update", show);
        edit.apply();
    }

    // ========== system_config ==========

    public static String getSign(Context context) {
        // When no sign has been stored, the fixed string in this call is returned instead.
        return context.getSharedPreferences("system_config", Context.MODE_PRIVATE)
                .getString("sign", "1B:B5:78:37:EB:1D:B7:F6:01:24:29:FB:B9:DA:80:FC:4B:1A:28:A0");
    }

    public static int getMaleLike(Context context) {
        return context.getSharedPreferences("system_config", Context.MODE_PRIVATE)
                .getInt("male_like", 0);
    }

    public static void setMaleLike(Context context, int likeCount) {
        SharedPreferences.Editor edit = context.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit();
        edit.putInt("male_like", likeCount);
        edit.apply();
    }

    public static void setReadTime(Context context, long time) {
        SharedPreferences.Editor edit = context.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit();
        edit.putLong("read_time", time);
        edit.apply();
    }

    public static long getUseTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        // The key is use_time followed by the current user's id, so each user id keeps its own
        // value; id 42 gives the key use_time42. App.user must be set before this call.
        return prefs.getLong("use_time" + App.user.id, 0L);
    }

    public static void setUseTime(Context context, long time) {
        SharedPreferences.Editor edit = context.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit();
        // Uses the same per-user key as getUseTime, so writing under one user id leaves other
        // users' values as they were.
        edit.putLong("use_time" + App.user.id, time);
        edit.apply();
    }

    // The use time also counts as the time since the last update prompt; both prompts reset it.

    public static long getUsageTime(Context context) {
        // getUsageTime, putUsageTime, getElapsedSinceUpgradePrompt and setUpgradePromptTime all
        // delegate to getUseTime or setUseTime, so all four share the one per-user use_time value.
        return getUseTime(context);
    }

    public static void putUsageTime(Context context, long time) {
        setUseTime(context, time);
    }

    public static long getElapsedSinceUpgradePrompt(Context context) {
        // Returns whatever was last stored as use time, not a difference computed from the current
        // clock.
        return getUseTime(context);
    }

    public static void setUpgradePromptTime(Context context, long time) {
        // Overwrites the stored use time, so getUsageTime returns this value afterwards.
        setUseTime(context, time);
    }

    // ========== ad_config ==========

    public static int getGuideClickCount(Context context) {
        // Defaults to 5 when unset.
        return context.getSharedPreferences("ad_config", Context.MODE_PRIVATE)
                .getInt("guide_click", 5);
    }

    public static void setGuideClickNow(Context context, int nowCount) {
        SharedPreferences.Editor edit = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit();
        // Writes guide_click_now, a different key from the guide_click key that getGuideClickCount
        // reads, so this does not change that getter's result.
        edit.putInt("guide_click_now", nowCount);
        edit.apply();
    }

    public static String getOwnGuideImageUrl(Context context) {
        return context.getSharedPreferences("ad_config", Context.MODE_PRIVATE)
                .getString("own_guide_image_url", "");
    }

    public static String getOwnGuideJumpUrl(Context context) {
        return context.getSharedPreferences("ad_config", Context.MODE_PRIVATE)
                .getString("own_guide_jump_url", "");
    }

    public static int getAllGuideClickCount(Context context) {
        // Defaults to 100 when unset.
        return context.getSharedPreferences("ad_config", Context.MODE_PRIVATE)
                .getInt("all_guide_click", 100);
    }

    public static boolean isOpenAd(Context context) {
        return context.getSharedPreferences("ad_config", Context.MODE_PRIVATE)
                .getBoolean("open_ad", false);
    }

    public static int getInsertBooklistTimes(Context context) {
        // Both insert counters default to 3 when unset and are kept under separate keys.
        return context.getSharedPreferences("ad_config", Context.MODE_PRIVATE)
                .getInt("insert_booklist_times", 3);
    }

    public static void setInsertBooklistTimes(Context context, int times) {
        SharedPreferences.Editor edit = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit();
        edit.putInt("insert_booklist_times", times);
        edit.apply();
    }

    public static int getInsertJingXuanTimes(Context context) {
        return context.getSharedPreferences("ad_config", Context.MODE_PRIVATE)
                .getInt("insert_jing_xuan_times", 3);
    }

    public static void setInsertJingXuanTimes(Context context, int times) {
        SharedPreferences.Editor edit = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit();
        edit.putInt("insert_jing_xuan_times", times);
        edit.apply();
    }

}
