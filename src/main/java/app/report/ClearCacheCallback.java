/*
 * Handles the reply to an upload. When the JSON field c equals 0, both cached lists in the device
 * preferences are blanked so the next upload doesn't send them again. Any other reply leaves the
 * cache in place for a later attempt.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public final class ClearCacheCallback implements Callback {

    public final Context context;

    public ClearCacheCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        try {
            JSONObject json = new JSONObject(body);
            // A missing c or a body that won't parse throws into the catch, so nothing is cleared.
            if (json.getInt("c") == 0) {
                SharedPreferences.Editor editor = this.context.getSharedPreferences("device", 0).edit();
                editor.putString("normal_info_list", "");
                editor.apply();
                editor = this.context.getSharedPreferences("device", 0).edit();
                editor.putString("event_list", "");
                editor.apply();
            }
        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.getMessage();
    }
}
