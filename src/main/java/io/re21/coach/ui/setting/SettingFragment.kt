/*
 * Shows the settings screen from a data-bound layout backed by SettingViewModel. Actions the view
 * model posts to navigation go to SettingsActionHandler. Every autoLogin value is copied into
 * preferences.autologin, so the stored preference follows the screen's value while the view
 * exists.
 */
package io.re21.coach.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.events.SingleEventObserver
import app.prefs.PreferencesStore
import dagger.hilt.android.AndroidEntryPoint
import io.re21.coach.R
import app.databinding.SettingBinding as SettingFragmentBinding
import io.re21.coach.util.AutoClearedValue
import javax.inject.Inject
import settings.ui.InjectableFragment
import settings.ui.SettingsActionHandler

@AndroidEntryPoint
class SettingFragment : InjectableFragment() {

    @Inject
    lateinit var preferences: PreferencesStore

    private var binding by AutoClearedValue<SettingFragmentBinding>(this)

    private val viewModel by viewModels<SettingViewModel>()

    override fun usesSharedViewModel(): Boolean {
        return false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            viewModel = this@SettingFragment.viewModel
            // The lifecycle owner lets the layout's LiveData expressions update the views.
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.navigation.observe(
                viewLifecycleOwner,
                SingleEventObserver(SettingsActionHandler(this@SettingFragment))
        )

        // LiveData delivers its current value on observe, so the starting value, taken from
        // isOnboarded, is written to preferences.autologin as soon as the view is created, before
        // any user input.
        viewModel.autoLogin.observe(viewLifecycleOwner) {
            preferences.autologin = it
        }
    }
}
