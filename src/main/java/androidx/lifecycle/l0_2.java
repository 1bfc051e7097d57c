package androidx.lifecycle;

public final class l0_2 extends kotlinx.coroutines.CoroutineDispatcher {

    public final j_2 r = new j_2();

    @Override
    public boolean N0(kotlin.coroutines.CoroutineContext context) {

        // A need to dispatch on the main dispatcher alone is enough to report true.
        if (gp.n_2.a.P0().N0(context)) {
            return true;
        }

        return !r.a();

    }

    // Runs the block through the main dispatcher when it needs a dispatch or r.a() holds, else queues it in r
    @Override
    public void E(kotlin.coroutines.CoroutineContext context, final Runnable block) {

        final kotlinx.coroutines.CoroutineDispatcher dispatcher = gp.n_2.a.P0();

        final boolean needsDispatching = dispatcher.N0(context);

        // In either case the block is handed, wrapped with r, to the main dispatcher instead of
        // running here. Only the remaining case queues it in r.
        if (needsDispatching || r.a()) {

            Runnable dispatchTask = new a0.h_2(r, block, 2);

            dispatcher.E(context, dispatchTask);

        } else {
            r.c(block);
        }

    }

}
