/*
 * Feeds each auth state from the user manager into AuthStateCollector while the view model's scope
 * is active.
 */
package app.main

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import io.re21.coach.ui.MainViewModel
import kotlinx.coroutines.launch

fun MainViewModel.observeAuthState() = viewModelScope.launch {
    userManager.userState().asFlow().collect(AuthStateCollector(this@observeAuthState))
}
