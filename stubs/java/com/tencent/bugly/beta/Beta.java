// Stand-in for the Bugly upgrade SDK (not served by the registry). Its upgrade server is the stand-in update
// server: checkUpgrade() reads the upgrade description at UPGRADE_URL and tells upgradeListener about it (an
// automatic check); startDownload() saves the file it names (apkUrl) and reports to the download listener.
// installApk() installs nothing: installing is the host's part.
package com.tencent.bugly.beta;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Beta {
    static final String UPGRADE_URL = "http://update-server.example/bugly/upgrade.json";

    /** Told about the upgrade that a check finds. */
    public static UpgradeListener upgradeListener;

    private static OkHttpClient client;
    private static UpgradeInfo upgradeInfo;
    private static Task task;
    private static DownloadListener downloadListener;

    /** The description as the server gives it: the upgrade shown, and the file to download. */
    private static final class Description extends UpgradeInfo {
        String apkUrl;
    }

    /** The download of the upgrade's file into a temporary file (in the app's cache on Android). */
    private static final class Task implements DownloadTask {
        final String url;
        final File file;
        volatile int status = INIT;
        volatile long saved;
        volatile boolean cancelled;

        Task(String url, File file) {
            this.url = url;
            this.file = file;
        }

        @Override public int getStatus() { return status; }
        @Override public long getSavedLength() { return saved; }
        @Override public File getSaveFile() { return file; }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static void checkUpgrade() {
        new Thread(() -> {
            try (Response response = client().newCall(new Request.Builder().url(UPGRADE_URL).build()).execute()) {
                if (!response.isSuccessful()) return;
                Description info = new Gson().fromJson(response.body().string(), Description.class);
                File file = File.createTempFile("upgrade-" + info.versionName + "-", ".apk");
                new Handler(Looper.getMainLooper()).post(() -> {
                    task = new Task(info.apkUrl, file);
                    upgradeInfo = info;
                    // This always reports isManual as false. In the upgrade SDK itself,
                    // checkUpgrade() with no arguments is the manual check, so it reports isManual
                    // as true.
                    if (upgradeListener != null) upgradeListener.onUpgrade(0, info, false, false);
                });
            } catch (Exception e) {
                Log.w("Beta", "upgrade check failed", e);
            }
        }).start();
    }

    /** The upgrade the last check found, or null. */
    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    /** The download of the upgrade the last check found, or null. */
    public static DownloadTask getStrategyTask() {
        return task;
    }

    /** Downloads the upgrade's file, unless it is downloading or done. */
    public static void startDownload() {
        Task t = task;
        if (t == null || t.status == DownloadTask.DOWNLOADING || t.status == DownloadTask.COMPLETE) return;
        t.status = DownloadTask.DOWNLOADING;
        t.cancelled = false;
        t.saved = 0;
        new Thread(() -> {
            try (Response response = client().newCall(new Request.Builder().url(t.url).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(t.file)) {
                if (!response.isSuccessful()) throw new IllegalStateException(response.code() + " " + response.message());
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (t.cancelled) {
                        t.status = DownloadTask.PAUSED;
                        report(l -> l.onReceive(t));
                        return;
                    }
                    out.write(buffer, 0, n);
                    t.saved += n;
                    report(l -> l.onReceive(t));
                }
                t.status = DownloadTask.COMPLETE;
                report(l -> l.onCompleted(t));
            } catch (Exception e) {
                t.status = DownloadTask.FAILED;
                report(l -> l.onFailed(t, -1, String.valueOf(e.getMessage())));
            }
        }).start();
    }

    /** Stops a running download; it starts again from the beginning. */
    public static void cancelDownload() {
        if (task != null) task.cancelled = true;
    }

    public static void installApk(File apk) {
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }

    private interface Report {
        void to(DownloadListener listener);
    }

    private static void report(Report report) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (downloadListener != null) report.to(downloadListener);
        });
    }
}
