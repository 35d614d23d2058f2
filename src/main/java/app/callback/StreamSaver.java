/*
 * Acts as a camera option matcher, as a consumer that saves a downloaded stream to a file, and as
 * a playback event action. Each role reads the two constructor arguments differently. For
 * matching, bse is the options builder and file is the config. For saving, bse is the downloader
 * whose listener hears failures, and file is the destination.
 */
package app.callback;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import media.EventListeners;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import webdb.WebDbDownloader;

import analytics.PlaybackObserver;

import functions.ItemConsumer;

public final class StreamSaver implements Config.OptionMatcher, EventListeners.Action, ItemConsumer {
    public final Object bse;
    public final Object file;

    public StreamSaver(Object file, Object file2) {
        this.bse = file;
        this.file = file2;
    }

    @Override
    public final boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.bse, (Config) this.file, option);
    }

    @Override
    public final void accept(Object obj) {
        WebDbDownloader this$0 = (WebDbDownloader) this.bse;
        File dbSaveFile = (File) this.file;
        InputStream webDb = (InputStream) obj;

        Objects.requireNonNull(this$0);
        // Any existing file is removed first, so the copy starts from an empty target.
        if (dbSaveFile.exists()) {
            dbSaveFile.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(dbSaveFile);
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte stream is written as
            // 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            while (true) {
                int len = webDb.read(buffer);
                if (len == -1) {
                    break;
                }
                fos.write(buffer, 0, len);
            }
            webDb.close();
            fos.close();

        } catch (FileNotFoundException e) {
            // FileNotFoundException is caught before IOException because it is a subclass. Each
            // catch reports the exception's name to the downloader's listener.
            this$0.listener.onFail("FileNotFoundException");
        } catch (IOException e2) {
            this$0.listener.onFail("IOException");
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackObserver) obj).onEvent();
    }
}
