/*
 * Hosts the picker layout either inside an alert dialog or as a plain view. onCreateView inflates
 * the binding. onViewCreated then attaches it to the dialog, wires input listeners that each
 * receive this fragment, hands the view model to data binding, and starts coroutines that react to
 * view model state. The binding and view model are public so the listener and observer classes can
 * reach them.
 */
package app.cyletia.jobs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.CyleTiaBindingBase
import app.util.autoCleared
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel
import kotlinx.coroutines.launch

class CyleTiaDialogFragment : HiltBaseFragment() {

    /**
     * Assigned only in onCreateView, so every helper that reads it must run after that.
     */
    var binding: CyleTiaBindingBase by autoCleared<CyleTiaBindingBase>()
        private set
    private val viewModelDelegate: CyleTiaViewModel by viewModels()

    val viewModel: CyleTiaViewModel
        get() = viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            CyleTiaBindingBase.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * setupDialog reads binding.root, so every step here relies on onCreateView having already
     * run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupDialog()
        setupListeners()
        bindViewModel()
        collectEffects()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog starts with no content; setupDialog later supplies the inflated layout.
        return MaterialAlertDialogBuilder(requireContext(), 0).create()
    }

    /** When shown as a dialog, the inflated layout becomes the alert dialog's content view. */
    private fun setupDialog() {
        if (!showsDialog) return
        dialog.let { dialog ->
            if (dialog is AlertDialog) {
                dialog.setView(binding.root)
            }
        }
    }

    private fun setupListeners() {
        binding.stateLayout.setOnSelectionChangedListener(
            NrcDivisionSelectListener(this)
        )
        binding.typeLayout.setOnSelectionChangedListener(
            NrcTownshipSelectListener(this)
        )
        binding.districtLayout.setOnSelectionChangedListener(
            NrcTypeSelectListener(this)
        )
        binding.loadingView.setCallback(NrcRetryListener(this))
        binding.numberInput.addTextChangedListener(NrcNumberTextWatcher(this))
    }

    private fun bindViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies the view model's values to the views now rather than on the next frame.
        binding.executePendingBindings()
    }

    private fun collectEffects() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view reaches STARTED, is cancelled when it drops below,
            // and restarts on the next start. Each collector has its own launch because each
            // collect suspends until cancelled, so a second call placed after the first would
            // never start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    ObserveDismissState(this@CyleTiaDialogFragment).invokeSuspend()
                }
                launch {
                    ObserveNumberState(this@CyleTiaDialogFragment).invokeSuspend()
                }
            }
        }
        // The dropdowns, the selections and the submitted NRC follow the state while resumed.
        viewLifecycleOwner.lifecycleScope.launch { TownshipFlowCollector() }
    }
}
