/*
 * Runs a task on the Android main thread by emitting it through an RxJava Observable observed on
 * the main scheduler, so run() happens later, not inside runTask.
 */
package app.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxTasks {

    public static void runTask(Task obj) {
        Observable.just(obj)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task-> {
                    task.run();
                });
    }

    public interface Task {
        void run() ;
    }
}
