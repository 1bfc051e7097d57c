/*
 * Resets the result part of the view model's UI state once a result has been delivered. It does
 * this with one compare-and-set update of mutableState that passes null for every object argument
 * and false for both flags.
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
 * Coroutine body of {@code CyleTiaViewModel.onResultSent}: clears the pending result.
 */
@DebugMetadata(c = "io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel$onResultSent$1",
        f = "CyleTiaViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class ResultSentJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // View model that owns mutableState; create hands it to each new instance.
    public final CyleTiaViewModel viewModel;

    public ResultSentJob(CyleTiaViewModel viewModel, Continuation<? super ResultSentJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ResultSentJob(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates a fresh job for this call and runs its body right away with Unit, which
        // throwOnFailure accepts.
        return ((ResultSentJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow state = this.viewModel.mutableState;
        Object expected;
        // The loop re-reads the current state after each failed compareAndSet, so concurrent edits
        // to other fields are kept rather than lost.
        do {
            expected = state.getValue();
        } while (!state.compareAndSet(expected, CyleTiaUiState.copy((CyleTiaUiState) expected, null, null, null, null, null, null, null, null, false, false, 895)));
        return Unit.INSTANCE;
    }
}
