package y6;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid's AndroidSchedulers under its shortened name: a() is the main thread. */
public final class a {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
