/*
 * Runnable whose work is chosen by kind. Kind 0 applies a player update to g0_2 once player.s,
 * reduced by each update's c, reaches zero. Kind 1 passes counters to the listener held by a
 * dispatcher. Any other kind hands target and extra to NetworkChangeNotifierAutoDetect.
 */
package app.media;

import java.util.Arrays;
import java.util.List;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

import app.media.f1_2;
import app.media.g0_2;
import app.media.j0_2;
import app.media.k1_2;
import app.media.v1_2;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                g0_2 player = (g0_2) this.target;
                j0_2.d_2 update = (j0_2.d_2) this.extra;
                // player.s drops by the update's c; the d and f values are recorded every time,
                // but the rest is applied only when s reaches 0.
                int i = player.s - update.c;
                player.s = i;
                if (update.d) {
                    player.t = update.e;
                    player.u = true;
                }
                if (update.f) {
                    player.v = update.g;
                }
                boolean z = true;
                if (i == 0) {
                    v1_2 timeline = update.b.a;
                    // Going from a non-empty timeline to an empty one resets B to -1 and C to 0.
                    if (!player.A.a.r() && timeline.r()) {
                        player.B = -1;
                        player.C = 0;
                    }
                    if (!timeline.r()) {
                        List asList = Arrays.asList(((k1_2) timeline).i);
                        // Each child timeline is copied by index to the matching entry of
                        // player.l, so the two counts are checked to match first.
                        f3.a.d(asList.size() == player.l.size());
                        for (int i2 = 0; i2 < asList.size(); i2++) {
                            ((g0_2.a) player.l.get(i2)).b = (v1_2) asList.get(i2);
                        }
                    }
                    // The position passed to H when no new position is computed below.
                    long j = -9223372036854775807L;
                    if (player.u) {
                        // z turns false when the period id and position both equal the player's
                        // current ones.
                        if (update.b.b.equals(player.A.b) && update.b.d == player.A.s) {
                            z = false;
                        }
                        if (z) {
                            if (timeline.r() || update.b.b.a()) {
                                j = update.b.d;
                            } else {
                                f1_2 info = update.b;
                                q2.o_2 periodId = info.b;
                                long j2 = info.d;
                                timeline.i(periodId.a, player.k);
                                // j is the update's d plus k.e, after i has filled player.k for
                                // the period; for example, 5000 plus 2000 gives 7000.
                                j = j2 + player.k.e;
                            }
                        }
                    } else {
                        z = false;
                    }
                    // Cleared before H so the flag covers this one update only.
                    player.u = false;
                    player.H(update.b, 1, player.v, false, z, player.t, j, -1);
                }
                return;
            }
            case 1: {
                g3.o_2.a dispatcher = (g3.o_2.a) this.target;
                u1.e_2 counters = (u1.e_2) this.extra;
                synchronized (counters) {
                }
                g3.o_2 listener = dispatcher.b;
                int sdkInt = f3.f0_2.a_4;
                listener.q(counters);
                return;
            }
            default:
                // Delegates to the static a with the stored notifier and runnable.
                NetworkChangeNotifierAutoDetect.a((NetworkChangeNotifierAutoDetect) this.target, (Runnable) this.extra);
                return;
        }
    }

    public TaskRunner(Object arg1, Object arg2, int id) {
        this.kind = id;
        this.target = arg1;
        this.extra = arg2;
    }
}
