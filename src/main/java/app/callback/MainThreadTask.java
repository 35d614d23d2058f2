/*
 * Runs one of two main-thread jobs chosen by kind, reading target as the type that case expects.
 * Any other kind does nothing.
 */
package app.callback;

import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.ui.main.MainActivity;

/** Runnables posted to the main thread; kind selects what runs on target. */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                // The update download failed: the error is shown as a toast.
                Throwable error = (Throwable) this.target;
                // The application context is used, so the toast can still show after the screen
                // that started the download is gone. The text is the fixed prefix followed by the
                // throwable's message.
                Toast.makeText(App.instance, "下载失败：" + error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                // 3 s after start the page on screen gets the insert-ad check that a page change
                // gives the later pages.
                MainActivity mainActivity = (MainActivity) this.target;
                // The current pager index is posted under the SHOW_INSERT key, so observers
                // receive an Integer page index, for example 0 while the first tab is showing.
                LiveEventBus.get("SHOW_INSERT").post(mainActivity.getBinding().mainContentView.tabVpMain.getCurrentItem());
                return;
            }
        }
    }

    public MainThreadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
