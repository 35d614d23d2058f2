/*
 * Reads a whole asset into memory: it opens dir + separator + name through the given AssetManager
 * and closes the stream afterwards.
 */
package app.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Asset helper: readAsset reads the asset dir + separator + name whole. */
public final class AssetUtils {
    private AssetUtils() {
    }

    public static byte[] readAsset(String dir, String separator, String name, AssetManager assets, String expression) {
        // The asset name is plain concatenation, so "fonts", "/" and "a.ttf" open fonts/a.ttf. An
        // IOException, such as one for a missing asset, is rethrown as UncheckedIOException.
        try (InputStream in = assets.open(dir + separator + name)) {
            return kotlin.io.ByteStreamsKt.readBytes(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
