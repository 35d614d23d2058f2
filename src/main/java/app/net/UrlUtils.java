/*
 * Resolves relative URLs against a base while keeping an optional leading "@Header:{...}" prefix,
 * cuts URLs down to scheme and host, and holds error messages for codes 10001 to 10003 from app
 * string resources. The static initialiser reads App.instance, so App.instance must be set before
 * UrlUtils is first used, or class initialisation fails.
 */
package app.net;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.example.flutter_utilapp.R;

import java.net.URL;
import java.util.HashMap;
import java.util.regex.Pattern;

import text.StringUtils;
import uni.UNIDF2211E.App;

public final class UrlUtils {
    public static final Pattern HEADER_PATTERN = Pattern.compile("@Header:\\{.+?\\}", Pattern.CASE_INSENSITIVE);

    @SuppressLint("UseSparseArrays")
    public static final HashMap<Integer, String> ERROR_MESSAGES = new HashMap<>();

    static {
        ERROR_MESSAGES.put(10001, App.instance.getString(R.string.net_error_10001));
        ERROR_MESSAGES.put(10002, App.instance.getString(R.string.net_error_10002));
        ERROR_MESSAGES.put(10003, App.instance.getString(R.string.net_error_10003));
        Pattern.compile("^(([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])\\.){3}([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])$");
    }

    public static String resolveUrl(String baseUrl, String relUrl) {
        // A null or empty relUrl gives "", and an empty base returns relUrl untouched, header
        // included.
        if (TextUtils.isEmpty(relUrl)) return "";
        if (TextUtils.isEmpty(baseUrl)) return relUrl;
        String header = null;
        if(StringUtils.containsIgnoreCase(relUrl, "@header:")) {
            // Everything up to and including the first '}' is taken as the header and split off
            // before resolving.
            int headerEndIndex = relUrl.indexOf("}") + 1;
            header = relUrl.substring(0, headerEndIndex);
            relUrl = relUrl.substring(header.length());
        }
        try {
            URL absoluteURL = new URL(baseUrl);
            absoluteURL = new URL(absoluteURL, relUrl);
            relUrl = absoluteURL.toString();
            if(header != null) {
                relUrl = header + relUrl;
            }
        } catch (Exception e) {
            // On a malformed URL the stack trace is printed and the relative part, already without
            // its header, is returned.
            e.printStackTrace();
        }
        return relUrl;
    }

    /** The scheme and host (with its port) of a URL, e.g. "https://a.b.com" for "https://a.b.com/x?y", or null. */
    public static String getBaseUrl(String url) {
        if (url == null || !url.startsWith("http")) return null;
        // Searching from index 9 skips the "//" after "http:" or "https:", and with no later slash
        // the whole URL is returned.
        int index = url.indexOf("/", 9);
        return index == -1 ? url : url.substring(0, index);
    }
}
