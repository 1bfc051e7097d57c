/*
 * Loads the NRC division numbers and shows each stage in one slot of the view model's UI state:
 * loading first, then success with a mapped list, empty, or error. The work runs inside a try
 * block whose outcome is either the use case's result or a kotlin Result.Failure. The later
 * branches inspect that single value, so after loading, one of success, empty or error is written
 * unless the use case returns some other kind of result. Every write uses a read-and-compareAndSet
 * loop on mutableState.
 */
package app.cyletia.jobs;

import io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcDivision;
import io.re21.coach.vo.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import township.NrcDivisionsOutcome;

/**
 * Coroutine body of {@code CyleTiaViewModel.loadNrcDivisions}: marks the divisions as loading,
 * then publishes the loaded divisions, an empty resource or the failure.
 */
@DebugMetadata(c = "io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel$loadNrcDivisions$1",
        f = "CyleTiaViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class LoadNrcDivisionsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Supplies mutableState, divisionsUseCase and divisionMapper; create copies it into each new
    // instance.
    public final CyleTiaViewModel viewModel;

    public LoadNrcDivisionsJob(CyleTiaViewModel viewModel, Continuation<? super LoadNrcDivisionsJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadNrcDivisionsJob(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadNrcDivisionsJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CyleTiaViewModel cyleTiaViewModel = this.viewModel;
        Object outcome;
        // Loading is published inside the try and before execute is called, so it is visible
        // before the use case runs.
        try {
            MutableStateFlow state = cyleTiaViewModel.mutableState;
            Object value;
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, CyleTiaUiState.copy$default((CyleTiaUiState) value, null, null, null, null, Resource.Companion.loading$default(Resource.Companion, null, 1), null, null, null, false, false, 1007)));
            outcome = cyleTiaViewModel.divisionsUseCase.execute();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            // Any other throwable, including one from execute, becomes a Result.Failure that the
            // error branch below handles.
            outcome = ResultKt.createFailure(th);
        }
        CyleTiaViewModel cyleTiaViewModel3 = this.viewModel;
        if (!(outcome instanceof kotlin.Result.Failure)) {
            NrcDivisionsOutcome.Result result = (NrcDivisionsOutcome.Result) outcome;
            if (result instanceof NrcDivisionsOutcome.Result.Loaded) {
                MutableStateFlow state = cyleTiaViewModel3.mutableState;
                Object expected;
                Collection arrayList;
                do {
                    expected = state.getValue();
                    Iterable iterable = ((NrcDivisionsOutcome.Result.Loaded) result).numbers;
                    // The list is rebuilt on each pass of the loop, so a retry after a lost
                    // compareAndSet does not append to an earlier list; the initial capacity is
                    // the source size when it is a Collection and 10 otherwise.
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Number number : (Iterable<Number>) iterable) {
                        int intValue = number.intValue();
                        // Throws NullPointerException if divisionMapper is null; this runs after
                        // the try block, so such an error leaves the job instead of becoming an
                        // error resource.
                        Objects.requireNonNull(cyleTiaViewModel3.divisionMapper);
                        // Each number is wrapped directly into a UiNrcDivision, keeping order:
                        // numbers 1 and 12 become UiNrcDivision(1) and UiNrcDivision(12).
                        arrayList.add(new UiNrcDivision(intValue));
                    }
                } while (!state.compareAndSet(expected, CyleTiaUiState.copy$default((CyleTiaUiState) expected, null, null, null, null, Resource.Companion.success$default(Resource.Companion, arrayList, null, 2), null, null, null, false, false, 1007)));
            } else if (result instanceof NrcDivisionsOutcome.Result.Empty) {
                MutableStateFlow state = cyleTiaViewModel3.mutableState;
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, CyleTiaUiState.copy$default((CyleTiaUiState) expected, null, null, null, null, Resource.Companion.empty(null), null, null, null, false, false, 1007)));
            }
        }
        CyleTiaViewModel cyleTiaViewModel4 = this.viewModel;
        // Only a Result.Failure yields a throwable here, so success and empty outcomes skip the
        // error write.
        Throwable failure = outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
        if (failure != null) {
            MutableStateFlow state = cyleTiaViewModel4.mutableState;
            Object expected;
            do {
                expected = state.getValue();
            } while (!state.compareAndSet(expected, CyleTiaUiState.copy$default((CyleTiaUiState) expected, null, null, null, null, Resource.Companion.error(failure), null, null, null, false, false, 1007)));
        }
        return Unit.INSTANCE;
    }
}
