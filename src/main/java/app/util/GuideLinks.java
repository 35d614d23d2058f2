package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The checks whether the own guide's jump link can be opened on this device; also a callback
 * that ignores a report's answer.
 */
public final class GuideLinks implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }

    /** An installed app opens the guide's jump link as it is. */
    public static boolean canOpenAsIs(Context context) {
        return canOpen(context, AppPreferences.getOwnGuideJumpUrl(context));
    }

    /** An installed app opens the guide's jump link as it is or with its alternative scheme. */
    public static boolean canOpenAnyScheme(Context context) {
        String url = AppPreferences.getOwnGuideJumpUrl(context);
        return canOpen(context, url) || canOpen(context, url.replace("snssdk1128", "snssdk2329"));
    }

    private static boolean canOpen(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
