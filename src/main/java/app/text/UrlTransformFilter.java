package app.text;

import android.text.util.Linkify;

import java.util.regex.Matcher;

/**
 * Uses the whole matched text as the link URL.
 */
public final class UrlTransformFilter implements Linkify.TransformFilter {
    @Override
    public final String transformUrl(final Matcher match, String url) {
        // The url argument is ignored. Group zero is the full match.
        return match.group();
    }
}
