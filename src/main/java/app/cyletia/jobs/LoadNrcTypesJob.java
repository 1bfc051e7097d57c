/*
 * Publishes the list of NRC types to the view model's UI state in the same loading-then-outcome
 * pattern as the divisions job, but through the seventh copy argument. The types come straight
 * from NrcType.values() in declaration order, wrapped as a Loaded result, and each one is mapped
 * through typeMapper before being stored as a success resource. A failure inside the try block is
 * stored as an error resource, while cancellation propagates. All writes retry compareAndSet until
 * they land.
 */
package app.cyletia.jobs;

import io.re21.coach.features.common.cyletia.domain.entities.NrcType;
import io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel;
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
import township.NrcTypesOutcome;

/**
 * Coroutine body of {@code CyleTiaViewModel.loadNrcTypes}: marks the types as loading,
 * then publishes all NRC types, an empty resource or the failure.
 */
@DebugMetadata(c = "io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel$loadNrcTypes$1",
        f = "CyleTiaViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class LoadNrcTypesJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Supplies mutableState, nrcTypeUseCase and typeMapper; create passes it to each new instance.
    public final CyleTiaViewModel viewModel;

    public LoadNrcTypesJob(CyleTiaViewModel viewModel, Continuation<? super LoadNrcTypesJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadNrcTypesJob(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadNrcTypesJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CyleTiaViewModel cyleTiaViewModel = this.viewModel;
        Object outcome;
        try {
            MutableStateFlow state = cyleTiaViewModel.mutableState;
            Object value;
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, CyleTiaUiState.copy$default((CyleTiaUiState) value, null, null, null, null, null, null, Resource.Companion.loading$default(Resource.Companion, null, 1), null, false, false, 959)));
            // Throws NullPointerException when nrcTypeUseCase is null; because this is inside the
            // try, that becomes a Result.Failure and is shown as an error resource.
            Objects.requireNonNull(cyleTiaViewModel.nrcTypeUseCase);
            // The result is built directly from every NrcType constant, in declaration order, so
            // on this path the outcome is always Loaded.
            outcome = new NrcTypesOutcome.Result.Loaded(kotlin.collections.ArraysKt.toList(NrcType.values()));
        } catch (CancellationException e) {
            // Rethrown so cancellation stops the coroutine rather than being reported as a failed
            // load.
            throw e;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        CyleTiaViewModel cyleTiaViewModel3 = this.viewModel;
        if (!(outcome instanceof kotlin.Result.Failure)) {
            NrcTypesOutcome.Result result = (NrcTypesOutcome.Result) outcome;
            if (result instanceof NrcTypesOutcome.Result.Loaded) {
                MutableStateFlow state = cyleTiaViewModel3.mutableState;
                Object expected;
                Collection arrayList;
                do {
                    expected = state.getValue();
                    Iterable iterable = ((NrcTypesOutcome.Result.Loaded) result).types;
                    // Rebuilt on every loop pass so a failed compareAndSet does not leave mapped
                    // types from the previous attempt; the capacity is the source size for a
                    // Collection and 10 otherwise.
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (NrcType type : (Iterable<NrcType>) iterable) {
                        // typeMapper.map runs outside the try, so an exception thrown here leaves
                        // the job and the state keeps the loading resource.
                        arrayList.add(cyleTiaViewModel3.typeMapper.map(type));
                    }
                } while (!state.compareAndSet(expected, CyleTiaUiState.copy$default((CyleTiaUiState) expected, null, null, null, null, null, null, Resource.Companion.success$default(Resource.Companion, arrayList, null, 2), null, false, false, 959)));
            } else if (result instanceof NrcTypesOutcome.Result.Empty) {
                MutableStateFlow state = cyleTiaViewModel3.mutableState;
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, CyleTiaUiState.copy$default((CyleTiaUiState) expected, null, null, null, null, null, null, Resource.Companion.empty(null), null, false, false, 959)));
            }
        }
        CyleTiaViewModel cyleTiaViewModel4 = this.viewModel;
        // Extracts the stored throwable only for a Result.Failure; a Loaded outcome leaves failure
        // null and skips the error write.
        Throwable failure = outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
        if (failure != null) {
            MutableStateFlow state = cyleTiaViewModel4.mutableState;
            Object expected;
            do {
                expected = state.getValue();
            } while (!state.compareAndSet(expected, CyleTiaUiState.copy$default((CyleTiaUiState) expected, null, null, null, null, null, null, Resource.Companion.error(failure), null, false, false, 959)));
        }
        return Unit.INSTANCE;
    }
}
