/*
 * Collects app usage for a reporting server. One timer sends an active ping every 30 seconds while
 * the app is in front. A second timer turns each continuous foreground stretch into a start time
 * and a duration, cached as JSON in the device preferences. Uploads send those spans plus cached
 * events shifted by the device time offset, along with session id, device id, channel, version
 * code and network type. All requests go through post2 on the shared static OkHttp client, and the
 * response callbacks set the static initialized flag and session id that these reports read.
 */
package app.report;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.ycstat.ycsdk.bean.EventInfoBean;
import com.ycstat.ycsdk.bean.NormalTimeInfoBean;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.GuideLinks;
import json.JsonUtils;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import sdk.SdkManager;
import util.DeviceUtils;
import util.NetworkUtils;

public class Reporter {
    public Reporter() {
        MediaType.parse("application/json; charset=utf-8");
        this.dateFormat = new SimpleDateFormat("yyyyMMdd");
        this.activeTimer = new Timer();
        this.durationTimer = new Timer();
        this.startTime = 0L;
        this.endTime = 0L;

        Integer.valueOf(this.dateFormat.format(new Date()).substring(6, 8)).intValue();
        String today = this.dateFormat.format(new Date());
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date;
        try {
            date = format.parse(today);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }

        calendar.setTime(date);
        calendar.get(7);
    }

    /**
     * This must be assigned before post2 runs, because post2 uses it without a null check.
     */
    public static OkHttpClient client;
    /**
     * Shared by every Reporter and set to true by the response callbacks; while it is false, each
     * report first asks SdkManager to start a session.
     */
    public static Boolean initialized = false;
    /**
     * Session id sent as sid; it stays empty until InitResponseCallback stores the server's value.
     */
    public static String sid = "";
    public SimpleDateFormat dateFormat;
    public Timer activeTimer;
    public Timer durationTimer;
    /**
     * Start and end of the current foreground stretch, in offset-corrected milliseconds; 0 means
     * no stretch is open.
     */
    public long startTime;
    public long endTime;

    public final void post2(Context context, String event, RequestBody requestBody, Callback callback) {
        // The event path is appended directly to the stored base url, so that url must end with a
        // slash for paths such as v1/appactive to join correctly.
        String host = context.getSharedPreferences("device", 0).getString("url", "http://203.0.113.10:9080/api/");
        Request request = (new Request.Builder()).url(host + event).post(requestBody).build();
        client.newCall(request).enqueue(callback);
    }

    public static void reportActive(final Reporter reporter, Context context) {
        // The session request is only started here; this report still goes out at once with
        // whatever sid currently holds.
        if (!initialized) {
            DefaultReporter current = SdkManager.reporter;
            synchronized (SdkManager.class) {
                SdkManager.checkInstance();
                SdkManager.startSession(2);
            }
        }

        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        HashMap params = new HashMap();
        params.put("sid", sid);
        params.put("aid", DeviceUtils.getDeviceId(context));
        params.put("av", 1);
        // Without channel meta-data the channel is sent as 1, which differs from the fallback in
        // reportUpload.
        String cc = getChannel(context) == null ? "1" : getChannel(context);
        params.put("cc", cc);
        try {
            // The version code is sent as text; if the package can't be looked up, a fixed
            // placeholder string is sent instead.
            params.put("cv", "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            params.put("cv", "未知");
        }
        params.put("nt", NetworkUtils.getNetworkType(context));

        reporter.post2(context, "v1/appactive", RequestBody.create(mediaType, JsonUtils.toJSONString(params)), new GuideLinks());
    }

    public static void reportUpload(final Reporter reporter, Context context) {
        //如果没有初始化 就走一下初始化
        if (!initialized) {
            DefaultReporter current = SdkManager.reporter;
            synchronized (SdkManager.class) {
                SdkManager.checkInstance();
                SdkManager.startSession(3);
            }
        }

        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        HashMap params = new HashMap();
        params.put("sid", sid);
        params.put("aid", DeviceUtils.getDeviceId(context));
        params.put("av", 1);
        String cc = getChannel(context) == null ? "未知" : getChannel(context);
        params.put("cc", cc);
        try {
            params.put("cv", "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            params.put("cv", "未知");
        }


        params.put("nt", NetworkUtils.getNetworkType(context));
        String normalInfoJson = context.getSharedPreferences("device", 0).getString("normal_info_list", "");
        List normalInfo;
        // Traced values: with both lists filled this ends at 0, with exactly one filled at 1, and
        // with both empty at 2.
        int flag = 1;
        normalInfo = JsonUtils.parseArray(normalInfoJson, NormalTimeInfoBean.class);
        if (normalInfo != null && normalInfo.size() != 0) {
            params.put("uts", normalInfo);
            flag = 0;
        }

        String eventInfo = context.getSharedPreferences("device", 0).getString("event_list", "");
        List eventList = JsonUtils.parseArray(eventInfo, EventInfoBean.class);
        if (eventList == null || eventList.size() == 0) {
            flag++;
        } else {
            //按服务器时间差校正事件时间
            for (Object o : eventList) {
                EventInfoBean eventInfoBean = (EventInfoBean) o;
                BigDecimal beanT = new BigDecimal(eventInfoBean.getT());
                // For example, an event at 1,000,000 with an offset of 500 is sent as 1,000,500;
                // only the parsed beans change, not the stored string.
                BigDecimal res = beanT.add(new BigDecimal(DeviceUtils.getTimeOffset(context)));
                eventInfoBean.setT(res.longValue());
            }
            params.put("es", eventList);
        }

        if (flag != 3) {
            JsonUtils.toJSONString(params);
            // The cache is cleared only by the reply callback, so a failed request leaves the
            // spans and events for the next upload.
            reporter.post2(context, "v1/uploadinfo", RequestBody.create(mediaType, JsonUtils.toJSONString(params)), new ClearCacheCallback(context));
        }
    }

    /**
     * Only importance 100 (foreground) and 200 (visible) count; any other state, or no process
     * carrying the package name, gives false.
     */
    public static boolean isAppForeground(Reporter reporter, Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        boolean foreground = false;

        // only the first process carrying the package name is checked
        for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
            if (info.processName.equals(context.getPackageName())) {
                if (info.importance == 100 || info.importance == 200) {
                    foreground = true;
                }
                break;
            }
        }

        return foreground;
    }

    public final void startTimers(final Context context) {
        // Cancelling first stops repeated calls from running several timer sets at once; a
        // cancelled Timer can't take new tasks, so a fresh one is made.
        if (this.activeTimer != null) {
            this.activeTimer.cancel();
        }

        this.activeTimer = new Timer();

        // The first run comes after 30 seconds and repeats every 30 seconds, reporting only while
        // the app is in the foreground.
        this.activeTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                if (Reporter.isAppForeground(Reporter.this, context)) {
                    Reporter.reportActive(Reporter.this, context);
                }

            }
        }, 30000L, 30000L);
        if (this.durationTimer != null) {
            this.durationTimer.cancel();
        }

        this.durationTimer = new Timer();
        this.durationTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                if (Reporter.isAppForeground(Reporter.this, context)) {
                    long now = System.currentTimeMillis();
                    // Sampled with the same offset that uploads add to event times, so span starts
                    // and event times share one clock.
                    long time = DeviceUtils.getTimeOffset(context) + now;


                    // The first foreground tick opens the stretch; no span is saved until it has
                    // lasted at least one second.
                    if (Reporter.this.startTime == 0L) {
                        Reporter.this.startTime = time;
                    }

                    Reporter.this.endTime = time;
                    // Ticks at 5000, 6000 and 7000 first save st 5000 with t 1000, then rewrite
                    // that same entry to t 2000.
                    if (Reporter.this.endTime - Reporter.this.startTime >= 1000L) {
                        Reporter.saveNormalTimeInfo(Reporter.this, context);
                    }

                } else {
                    // On leaving the foreground, the last span is saved once more; both times are
                    // then reset so the next foreground tick opens a new entry.
                    if (Reporter.this.endTime - Reporter.this.startTime >= 1000L) {
                        Reporter.saveNormalTimeInfo(Reporter.this, context);
                    }
                    Reporter.this.startTime = 0L;
                    Reporter.this.endTime = 0L;
                }
            }
        }, 0L, 1000L);
    }


    /**
     * Upserts the span keyed by startTime into the cached list. An entry with the same st gets its
     * duration rewritten, otherwise a new entry is appended. The whole list is then written back
     * as JSON.
     */
    public static void saveNormalTimeInfo(Reporter reporter, Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("device", 0);
            boolean found = false;
            String json = prefs.getString("normal_info_list", "");
            List list = JsonUtils.parseArray(json, NormalTimeInfoBean.class);
            // A null parse result starts an empty list, so the first span is written even when
            // nothing is cached.
            if (list == null) {
                list = new ArrayList();
            }

            if (list.size() > 0) {

                for (Object o : list) {
                    NormalTimeInfoBean bean = (NormalTimeInfoBean) o;
                    // Every entry with a matching st is updated, so duplicates all receive the
                    // same duration.
                    if (bean.getSt() == reporter.startTime) {
                        bean.setT(reporter.endTime - reporter.startTime);
                        found = true;
                    }
                }

                if (!found) {
                    NormalTimeInfoBean newBean = new NormalTimeInfoBean();
                    newBean.setSt(reporter.startTime);
                    newBean.setT(reporter.endTime - reporter.startTime);
                    list.add(newBean);
                }
            } else {
                NormalTimeInfoBean newBean = new NormalTimeInfoBean();
                newBean.setSt(reporter.startTime);
                newBean.setT(reporter.endTime - reporter.startTime);
                list.add(newBean);
            }

            String result = JsonUtils.toJSONString(list);
            SharedPreferences.Editor editor = context.getSharedPreferences("device", 0).edit();
            editor.putString("normal_info_list", result);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the channel from the app's manifest meta-data (flag 128 requests meta-data). It
     * returns null when the context, the package info or the meta-data is missing, or when the key
     * is absent.
     */
    public static String getChannel(Context context) {
        if (context != null && !TextUtils.isEmpty("UMENG_CHANNEL")) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null) {
                            return metaData.getString("UMENG_CHANNEL");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

}
