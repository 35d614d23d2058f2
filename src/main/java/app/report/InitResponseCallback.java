/*
 * Handles the reply to session setup, which has a top-level curtime and a nested data object. It
 * stores the server clock gap as net_diff and marks reporting initialized. It then saves the
 * session id both in Reporter.sid and as dev_sid, and finally sends the same follow-up reports as
 * the active-report callback.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import util.DeviceUtils;

public final class InitResponseCallback implements Callback {
    public final Reporter reporter;
    public final Context context;
    public final int type;

    public InitResponseCallback(Reporter reporter, Context context, int type) {
        this.reporter = reporter;
        this.context = context;
        this.type = type;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        try {
            JSONObject json = new JSONObject(body);
            // This is read first, so a body without data throws before any preference or static
            // field changes.
            JSONObject data = json.getJSONObject("data");
            Context context = this.context;
            long differ = json.getLong("curtime") - System.currentTimeMillis();
            SharedPreferences.Editor editor = context.getSharedPreferences("device", 0).edit();
            editor.putLong("net_diff", differ);
            editor.apply();
            DeviceUtils.getTimeOffset(this.context);
            Reporter.initialized = true;
            // Every later active and upload report sends this value as sid; until this line runs,
            // sid stays empty.
            String str = Reporter.sid = data.getString("sid");
            SharedPreferences.Editor editor2 = this.context.getSharedPreferences("device", 0).edit();
            editor2.putString("dev_sid", str);
            editor2.apply();
            // Type 2 adds an active report, while an upload is attempted for every type.
            if (this.type == 2) {
                Reporter.reportActive(this.reporter, this.context);
            }

            Reporter.reportUpload(this.reporter, this.context);
        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.getMessage();
    }
}
