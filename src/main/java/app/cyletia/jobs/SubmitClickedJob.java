/*
 * Records the user's chosen division, township, type and number as a single UiNrc in the view
 * model's UI state. The four values are captured when the job is built and carried into each
 * instance made by create. invokeSuspend then combines them in one compare-and-set update of
 * mutableState, with both flags passed as false.
 */
package app.cyletia.jobs;

import io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrc;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcDivision;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcTownship;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body of {@code CyleTiaViewModel.onSubmitClicked}: stores the picked NRC as the result.
 */
@DebugMetadata(c = "io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel$onSubmitClicked$1",
        f = "CyleTiaViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class SubmitClickedJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // View model whose mutableState receives the picked UiNrc.
    public final CyleTiaViewModel viewModel;
    public final UiNrcDivision division;
    public final UiNrcTownship township;
    public final UiNrcType type;
    // Number text passed unchanged into UiNrc; this class does no parsing or checking of it.
    public final String nrcNumber;

    public SubmitClickedJob(CyleTiaViewModel viewModel, UiNrcDivision division, UiNrcTownship township, UiNrcType type, String nrcNumber, Continuation<? super SubmitClickedJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.division = division;
        this.township = township;
        this.type = type;
        this.nrcNumber = nrcNumber;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each new instance must receive all four picked values, or the submitted UiNrc would lose
        // them.
        return (Continuation<Unit>) (Continuation) new SubmitClickedJob(this.viewModel, this.division, this.township, this.type, this.nrcNumber, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SubmitClickedJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow state = this.viewModel.mutableState;
        Object expected;
        // A new UiNrc is built on each loop pass from the same captured values, and compareAndSet
        // is retried until the state has not changed in between.
        do {
            expected = state.getValue();
        } while (!state.compareAndSet(expected, CyleTiaUiState.copy((CyleTiaUiState) expected, null, null, null, null, null, null, null, new UiNrc(this.division, this.township, this.type, this.nrcNumber), false, false, 895)));
        return Unit.INSTANCE;
    }
}
