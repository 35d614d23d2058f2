package android.support.v4.media;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Outlined helper under a shortened name: g reads the asset dir + separator + name whole. */
public final class a {
    private a() {
    }

    public static byte[] g(String dir, String separator, String name, AssetManager assets, String expression) {
        try (InputStream in = assets.open(dir + separator + name)) {
            return kotlin.io.ByteStreamsKt.readBytes(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
