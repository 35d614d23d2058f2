package s7;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's Schedulers under its shortened name: b is the IO scheduler. */
public final class a {
    public static final Scheduler b = Schedulers.io();
}
