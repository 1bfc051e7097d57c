/*
 * Drives the NRC picker, with one MutableStateFlow of CyleTiaUiState as its state, exposed
 * read-only as state and uiState. On creation it loads divisions and types in two parallel
 * coroutines, and it watches the selected division to reload townships whenever that division
 * changes to a non-null value. View events come in through handleEvent or onAction. Every write in
 * this class is a compareAndSet retry loop, so concurrent coroutines replace only their own
 * fields. loadTownships cancels any earlier fetch before starting a new one.
 */
package io.re21.coach.features.common.cyletia.presentation

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcTownship
import io.re21.coach.features.common.cyletia.presentation.model.mappers.UiNrcDivisionMapper
import io.re21.coach.features.common.cyletia.presentation.model.mappers.UiNrcTownshipMapper
import io.re21.coach.features.common.cyletia.presentation.model.mappers.UiNrcTypeMapper
import io.re21.coach.vo.Resource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import picker.CyleTiaEvent
import app.cyletia.jobs.CyleTiaUiState
import app.cyletia.jobs.ResultSentJob
import app.cyletia.jobs.copy
import township.NrcDivisionsOutcome
import township.NrcTownshipRepository
import township.NrcTypesOutcome

class CyleTiaViewModel(
    private val divisionsUseCase: NrcDivisionsOutcome,
    private val townshipRepository: NrcTownshipRepository,
    private val nrcTypeUseCase: NrcTypesOutcome,
    private val divisionMapper: UiNrcDivisionMapper,
    private val townshipMapper: UiNrcTownshipMapper,
    private val typeMapper: UiNrcTypeMapper
) : ViewModel() {

    /**
     * Public, but within this class it is only ever changed through compareAndSet loops.
     */
    @JvmField val mutableState: MutableStateFlow<CyleTiaUiState> = MutableStateFlow(CyleTiaUiState.INITIAL)
    /**
     * Each job handle is kept so the next load of the same kind can cancel it.
     */
    private var divisionsJob: Job? = null
    private var townshipsJob: Job? = null
    private var typesJob: Job? = null

    @JvmField val state: StateFlow<CyleTiaUiState> = mutableState.asStateFlow()

    init {
        divisionsJob?.cancel(null)
        divisionsJob = viewModelScope.launch(block = {
            when (val result = divisionsUseCase()) {
                is NrcDivisionsOutcome.Result.Success -> {
                    // This is a read-modify-write retry: if another coroutine changes the state
                    // between the read and compareAndSet, the loop reads again and reapplies,
                    // touching only divisions.
                    do {
                        val value = mutableState.value
                    } while (!mutableState.compareAndSet(value, value.copy(divisions = Resource.success(result.divisions.map { division ->
                        divisionMapper.map(division)
                    }))))
                }
                is NrcDivisionsOutcome.Result.Failure -> {
                    // On failure, the use case's error is stored and the other fields are left as
                    // they were.
                    do {
                        val value = mutableState.value
                    } while (!mutableState.compareAndSet(value, value.copy(divisions = Resource.error(result.error))))
                }
            }
        })
        typesJob?.cancel(null)
        // Types load at the same time as divisions; the order in which they arrive does not
        // matter, because each writes only its own field.
        typesJob = viewModelScope.launch(block = {
            when (val result = nrcTypeUseCase()) {
                is NrcTypesOutcome.Result.Success -> {
                    do {
                        val value = mutableState.value
                    } while (!mutableState.compareAndSet(value, value.copy(types = Resource.success(result.types.map { data ->
                        typeMapper.map(data)
                    }))))
                }
                is NrcTypesOutcome.Result.Failure -> {
                    do {
                        val value = mutableState.value
                    } while (!mutableState.compareAndSet(value, value.copy(types = Resource.error(result.error))))
                }
            }
        })
        // distinctUntilChanged ignores state changes that leave the division as it was, and
        // collectLatest drops the handling of an older division once a newer one arrives. While
        // selectedDivision is null, nothing is loaded.
        viewModelScope.launch(block = {
            state.map { it.selectedDivision }.distinctUntilChanged().collectLatest { selectedDivision ->
                if (selectedDivision != null) {
                    // Passing true opens the township dropdown once the list arrives.
                    loadTownships(selectedDivision.divisionNo, true)
                }
            }
        })
    }

    fun handleEvent(event: CyleTiaEvent) {
        when (event) {
            is CyleTiaEvent.DivisionSelected -> {
                // This only stores the selection; the township fetch follows through the
                // selectedDivision collector in init.
                do {
                    val value = mutableState.value
                } while (!mutableState.compareAndSet(value, value.copy(selectedDivision = event.division)))
            }
            is CyleTiaEvent.TownshipSelected -> {
                do {
                    val value = mutableState.value
                } while (!mutableState.compareAndSet(value, value.copy(selectedTownship = event.township)))
            }
            is CyleTiaEvent.TypeSelected -> {
                do {
                    val value = mutableState.value
                } while (!mutableState.compareAndSet(value, value.copy(selectedType = event.type)))
            }
            is CyleTiaEvent.ReloadTownships -> {
                // This refetches even when the division is unchanged, which the init collector
                // never does; with no division selected, the event does nothing.
                val selectedDivisionNo = state.value.selectedDivision?.divisionNo
                if (selectedDivisionNo != null) {
                    loadTownships(selectedDivisionNo, true)
                }
            }
            is CyleTiaEvent.CollapseTownshipDropdown -> {
                // Only collapses here; the dropdown is expanded only by a successful loadTownships
                // call.
                do {
                    val value = mutableState.value
                } while (!mutableState.compareAndSet(value, value.copy(expandTownshipDropdown = false)))
            }

            is CyleTiaEvent.NrcNumberChanged -> {
                // The comparison reads state once, outside the loop, and the write happens only
                // when the number differs.
                val currentNrcNumber = state.value.nrcNumber
                val newNrcNumber = event.number
                if (currentNrcNumber != newNrcNumber) {
                    do {
                        val value = mutableState.value
                    } while (!mutableState.compareAndSet(value, value.copy(nrcNumber = newNrcNumber)))
                }
            }
        }
    }

    fun loadTownships(divisionNo: Int, expand: Boolean) {
        // Cancelling first keeps a slow response for an earlier division from overwriting the
        // newer result.
        townshipsJob?.cancel(null)
        townshipsJob = viewModelScope.launch(block = {
            runCatching {
                // Townships show as loading before the fetch starts; an exception thrown here is
                // caught by runCatching just like a fetch error.
                do {
                    val value = mutableState.value
                } while (!mutableState.compareAndSet(value, value.copy(townships = Resource.loading())))
                // The result is either Success, carrying domain townships, or Failure, carrying an
                // error.
                townshipRepository.dataSource.fetchTownships(divisionNo = divisionNo)
            }.onFailure { error ->
                // cancellation is passed on to the coroutine, not shown as an error
                if (error is CancellationException) throw error
            }.onSuccess { result ->
                when (result) {
                    is NrcTownshipRepository.TownshipsResult.Success -> {
                        // expandTownshipDropdown and townships are set in one write, so the
                        // dropdown opens together with its list.
                        do {
                            val value = mutableState.value
                        } while (!mutableState.compareAndSet(value, value.copy(
                            expandTownshipDropdown = expand,
                            townships = Resource.success(result.townships.map { township ->
                                UiNrcTownship(township.id, township.townshipCode, township.key)
                            })
                        )))
                    }
                    is NrcTownshipRepository.TownshipsResult.Failure -> {
                        // A Failure result is an expected error and stays apart from thrown
                        // exceptions, which become Resource.exception below.
                        do {
                            val value = mutableState.value
                        } while (!mutableState.compareAndSet(value, value.copy(townships = Resource.error(result.error))))
                    }
                }
            }.onFailure { error ->
                do {
                    // This acts on the same Result as the first onFailure, so it sees only
                    // non-cancellation exceptions from the loading write or the fetch.
                    val value = mutableState.value
                } while (!mutableState.compareAndSet(value, value.copy(townships = Resource.exception(error))))
            }
        })
    }

    /** The state under the name the picker's collectors read it by. */
    val uiState: StateFlow<CyleTiaUiState> get() = state

    /** The views' name for [handleEvent]. */
    fun onAction(event: CyleTiaEvent) = handleEvent(event)

    /** Clears the submitted NRC once the picker has handed it on. */
    fun onResultSent() {
        // The method makes no state change itself; that work runs in ResultSentJob, which is given
        // this ViewModel.
        scopes.CoroutineScopes.launch(viewModelScope, null, null, ResultSentJob(this, null), 3, null)
    }
}
