package coroutine;

import coroutines.Launcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch under the name of its default-argument form; it hands on to Launcher. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return Launcher.launch(scope, context, start, block, mask);
    }
}
