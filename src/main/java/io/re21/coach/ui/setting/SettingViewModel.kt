/*
 * Supplies the settings screen with a login flag, an auto-login flag and a stream of actions.
 * loggedIn follows the organization repository's auth state. autoLogin starts from the stored
 * isOnboarded flag, and the fragment writes it back to preferences. Actions posted through
 * actionEvent come out of navigation because both names refer to one object.
 */
package io.re21.coach.ui.setting

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.Event
import app.prefs.PreferencesStore
import auth.OrganizationRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import settings.ui.SettingAction as SettingsAction

class SettingViewModel @ViewModelInject constructor(
        private val preferences: PreferencesStore,
        userManager: OrganizationRepository
) : ViewModel() {

    private val navigationEvent = MutableLiveData<Event<SettingsAction>>()
    val navigation: LiveData<Event<SettingsAction>> = navigationEvent

    /**
     * WhileSubscribed(5000) keeps the auth collection running for 5 seconds after the last
     * collector leaves, so a quick view recreation reuses it; the value is false until the first
     * auth state arrives.
     */
    @JvmField val loggedIn = userManager.observeAuthState()
            .map { it.isLoggedIn }
            .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(5000),
                    false
            )

    /**
     * Read once at construction, so later changes to isOnboarded are not reflected here.
     */
    @JvmField val autoLogin: MutableLiveData<Boolean> = MutableLiveData<Boolean>(preferences.isOnboarded)

    /** The navigation source under the name the layout's rows post to. */
    @JvmField
    val actionEvent: MutableLiveData<Event<SettingsAction>> = navigationEvent
}
