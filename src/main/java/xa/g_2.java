package xa;

import coroutines.Launcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch under a shortened name. */
public final class g_2 {
    private g_2() {
    }

    @SuppressWarnings("rawtypes")
    public static Job c(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return Launcher.launch(scope, context, start, block, mask);
    }
}
