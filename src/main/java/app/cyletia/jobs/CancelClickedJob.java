/*
 * Sets the cancel flag on the view model's shared UI state when the cancel action runs. invoke
 * builds a fresh instance through create and runs invokeSuspend at once, which applies one
 * compare-and-set update to the state flow and finishes without suspending.
 */
package app.cyletia.jobs;

import io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body of {@code CyleTiaViewModel.onCancelClicked}: flags the picker as cancelled.
 */
@DebugMetadata(c = "io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel$onCancelClicked$1",
        f = "CyleTiaViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class CancelClickedJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // View model whose mutableState this job updates; create passes it on to every new instance.
    public final CyleTiaViewModel viewModel;

    public CancelClickedJob(CyleTiaViewModel viewModel, Continuation<? super CancelClickedJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CancelClickedJob(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the body right away with Unit as the resume value, so throwOnFailure below never
        // sees a failure on this path.
        return ((CancelClickedJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow state = this.viewModel.mutableState;
        Object expected;
        // Retries until compareAndSet succeeds, so a state written by another coroutine between
        // the read and the write is re-read instead of overwritten.
        do {
            expected = state.getValue();
        } while (!state.compareAndSet(expected, CyleTiaUiState.copy((CyleTiaUiState) expected, null, null, null, null, null, null, null, null, true, false, 767)));
        return Unit.INSTANCE;
    }
}
