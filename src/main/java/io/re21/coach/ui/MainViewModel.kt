package io.re21.coach.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import auth.OrganizationRepository
import com.google.firebase.messaging.FirebaseMessaging
import app.events.Event
import app.main.observeAuthState
import io.re21.coach.repository.auth.AuthRepository
import io.re21.coach.vo.AppVersion
import io.re21.coach.vo.AuthState
import io.re21.coach.vo.RalvaZaStatus
import io.re21.coach.vo.Resource
import io.re21.coach.vo.User
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository2.AppVersionRepository
import repository2.DataSources
import repository2.UserRepositoryDeps
import app.sync.WorkScheduler

class MainViewModel(
    val userManager: OrganizationRepository,
    val authRepository: AuthRepository,
    private val pushMessageRepository: UserRepositoryDeps,
    appVersionRepository: DataSources,
    private val tasks: WorkScheduler
) : ViewModel() {

    val authState = liveData {
        userManager.authStateFlow().collect {
            emit(it)
        }
    }

    val notificationsEnabled: LiveData<Boolean> = pushMessageRepository.userApi.observeHasUnread()

    @JvmField val appVersionSource: MutableLiveData<Event<AppVersion>> = MutableLiveData()
    private val appVersion: LiveData<Resource<AppVersion>> =
        AppVersionRepository(appVersionRepository, appVersionRepository.appExecutors).result
    /**
     * An active observer keeps the version check running; a loaded version is handed on once to
     * the screen. It is held in a field so onCleared removes this same instance.
     */
    private val appVersionObserver = Observer<Resource<AppVersion>> {
        if (it != null && it.isSuccess && it.data != null) appVersionSource.value = Event(it.data!!)
    }

    private var authStateObserver: Observer<AuthState>? = null

    init {
        // Kept observed for the view model's lifetime; removed in onCleared
        appVersion.observeForever(appVersionObserver)

        FirebaseMessaging.getInstance().subscribeToTopic("general-coach")
        observeAuthState()

        viewModelScope.launch {
            // Observing forever keeps authState collecting the auth flow even when no screen
            // observes it.
            authState.observeForever(Observer<AuthState> {
                viewModelScope.launch {

                    when (it) {
                        AuthState.Authenticating -> {
                        }
                        AuthState.Authorized -> {
                        }
                        AuthState.LoggedOut -> {
                        }
                        // Only Unauthorized acts: it signs out and cancels all scheduled work.
                        AuthState.Unauthorized -> {

                            authRepository.signOut()

                            tasks.cancelAllWork()
                        }
                    }
                }

            }.also { authStateObserver = it })
        }
    }

    /**
     * Every value is wrapped as success; this never emits loading or error.
     */
    val user = liveData {
        userManager.userFlow().collect {
            emit(Resource.success(it))
        }
    }


    /**
     * Null until userFlow first emits; upstream stays collected 5 s after the last subscriber
     * leaves, so a quick resubscribe (e.g. rotation) does not restart it.
     */
    val userState: StateFlow<User?> = userManager.userFlow().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    /**
     * Null both before the first user arrives and when the user is null.
     */
    val verificationStatus: StateFlow<RalvaZaStatus?> =
        userState.map { it?.verificationStatus }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    override fun onCleared() {
        appVersion.removeObserver(appVersionObserver)
        authStateObserver?.let { authState.removeObserver(it) }
    }
}
