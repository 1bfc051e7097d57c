/*
 * Shows the splash screen, starts loading through the view model once the view exists, and binds
 * each result to the layout. When a result reports success, it hands control to
 * DelayAndStartLauncherFn, which waits, routes to the next activity and finishes the host. The
 * retry action fires the same trigger that the first load uses.
 */
package splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.sync.WorkScheduler
import app.util.autoCleared
import app.databinding.SplashBinding as SplashFragmentBinding
import io.re21.coach.ui.splash.SplashViewModel
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import widgets.RetryAction

class SupportActivity : HiltFragmentBase() {
  private var binding by autoCleared<SplashFragmentBinding>()

  @Inject
  lateinit var viewModelFactory: WorkScheduler

  val viewModel by viewModels<SplashViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = SplashFragmentBinding.inflate(
      layoutInflater,
      container,
      false,
    )
    // Retry writes null to the trigger, repeating the step onViewCreated uses to begin loading.
    binding.onRetry =
      object : RetryAction {
        override fun onRetry() {
          viewModel.refreshTrigger.value = null
        }
      }
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    viewModel.run {
      // forceRefresh comes from the arguments, defaults to false, and is set before the trigger so
      // the load it starts can see it.
      forceRefresh = requireArguments().getBoolean(ARG_FORCE_REFRESH, false)

      refreshTrigger.value = null
    }

    // The launcher starts once the lists are in; loading and errors show on the splash (with retry).
    viewModel.result.observe(viewLifecycleOwner) { binding.resource = it; if (it.isSuccess) delayAndStartLauncher() }
  }

  /**
   * If the view is destroyed during the wait, the scope is cancelled and no activity is started.
   */
  private fun delayAndStartLauncher() {
    // The delay and navigation run in a coroutine tied to the view lifecycle.
    viewLifecycleOwner.lifecycleScope.launch {
      DelayAndStartLauncherFn(this@SupportActivity)()
    }
  }

  companion object {
    const val ARG_FORCE_REFRESH = "args.FORCE_REFRESH"
    /**
     * Read by DelayAndStartLauncherFn, where a missing value means the delay applies.
     */
    const val ARG_ADD_DELAY = "args.ADD_DELAY"
  }
}
