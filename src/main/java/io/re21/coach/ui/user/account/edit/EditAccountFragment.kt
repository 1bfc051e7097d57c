/*
 * Runs the edit-account form: it inflates the binding, gives it the fragment-scoped
 * EditAccountViewModel, and observes that model's option lists, per-field validation errors and
 * action events, along with the account state in the activity's MainViewModel. Each dropdown list
 * is refilled when its LiveData delivers data, and the matching restore method then reapplies the
 * view model's current selection. Tapping the NRC field opens a picker dialog, whose fragment
 * result is written into the view model. A picked profile image reaches the view model through the
 * image picker callback.
 */
package io.re21.coach.ui.user.account.edit

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import io.re21.coach.ui.MainViewModel
import kotlin.reflect.KProperty
import app.account.edit.EditAccountAction
import app.account.edit.EditAccountActionHandler
import app.account.edit.EditAccountFragmentBase
import app.account.edit.EditAccountOptionsObserver
import app.account.edit.EditAccountStateObserver
import app.events.SingleEventObserver
import app.cyletia.jobs.CyleTiaDialogFragment
import app.util.autoCleared
import io.re21.coach.R
import app.databinding.EditAccountBinding2 as EditAccountFragmentBinding
import io.re21.coach.features.common.cyletia.presentation.model.UiNrc
import io.re21.coach.ui.common.model.mappers.UiJobTitleMapper
import io.re21.coach.ui.common.model.mappers.UiOrganizationMapper
import io.re21.coach.ui.widgets.imageinput.ImagePickerLifecycleObserver
import io.re21.coach.vo.Image
import io.re21.coach.ui.common.model.UiJobTitle
import app.events.IdTextResource
import javax.inject.Inject

class EditAccountFragment : EditAccountFragmentBase() {

    /**
     * Set in onCreateView, so it may only be read after that, as the observers and restore methods
     * do.
     */
    var binding by autoCleared<EditAccountFragmentBinding>()

    /**
     * Scoped to this fragment, so it is shared by the binding, the observers and the picker
     * callbacks, and it keeps the form values across view recreation.
     */
    val viewModel: EditAccountViewModel by viewModels()

    /** The activity's view model, which holds the stored user. */
    private val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var organizationMapper: UiOrganizationMapper

    /**
     * Turns each loaded JobTitle into the UiJobTitle the job title dropdown holds.
     */
    @Inject
    lateinit var jobTitleMapper: UiJobTitleMapper

    /**
     * Lazy for two reasons: requireActivity() fails before the fragment is attached, and
     * imagePickerCallback is declared below it. Property initializers run in order, so building
     * the observer eagerly would capture a callback that is still null. It is first built in
     * onViewCreated, and "edit-profile-image" is its key in the activity's result registry.
     */
    @JvmField val imagePickerObserver = lazy {
        ImagePickerLifecycleObserver(
            "edit-profile-image",
            this,
            requireActivity().activityResultRegistry,
            imagePickerCallback
        )
    }
    /**
     * Only a successful pick changes state, by handing the image to the view model. A cancel or an
     * error does nothing, so the current image stays.
     */
    private val imagePickerCallback = object : ImagePickerLifecycleObserver.ImageResultListener {
        override fun onImageSelected(imageUri: Uri) {
            viewModel.setImage(Image.fromUri(imageUri))
        }

        override fun onCancelled() {}

        override fun onImageError(error: String?) {}
    }

    /**
     * The view is inflated without attaching it to the container, because the fragment manager
     * attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = EditAccountFragmentBinding.inflate(inflater, container, false)

        // Every tap re-registers the NRC result listener and then opens a new picker dialog.
        binding.nrcInput.setOnClickListener {
            showCyleTia()
        }

        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner lets the layout's LiveData expressions update and stop with the
        // view's lifecycle rather than the fragment's.
        this.binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The up arrow is replaced with a close icon, but only when the drawable loads and the
        // activity has a support action bar.
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close_primary_24dp)
        drawable?.let {
            (requireActivity() as AppCompatActivity).let { activity ->
                activity.supportActionBar?.setHomeAsUpIndicator(drawable)
            }
        }
        // The picker observer is tied to the fragment's lifecycle, not the view's. Because it is
        // lazy, the same instance is added on every view recreation.
        lifecycle.addObserver(imagePickerObserver.value)

        viewModel.genders.observe(viewLifecycleOwner, EditAccountOptionsObserver(this, 0))
        // Each EditAccountAction delivered by the view model is passed to a new
        // EditAccountActionHandler bound to this fragment.
        viewModel.errorEvents.observe(viewLifecycleOwner, SingleEventObserver<EditAccountAction> { EditAccountActionHandler(this).invoke(it) })
        // Each field's error stream is tied to the input layout that shows it.
        observeError(viewModel.nameError, binding.nameTextInputLayout)
        observeError(viewModel.genderError, binding.genderDropdownInputLayout)
        observeError(viewModel.dateError, binding.dateInputLayout)
        observeError(viewModel.phoneError, binding.phoneTextInputLayout)
        observeError(viewModel.nrcError, binding.nrcInputLayout)
        observeError(viewModel.stateError, binding.stateDropdownInputLayout)
        observeError(viewModel.townshipError, binding.townshipDropdownInputLayout)
        observeError(viewModel.organizationError, binding.organizationDropdownInputLayout)
        observeError(viewModel.organizationNameError, binding.organizationTextInputLayout)
        observeError(viewModel.jobTitleError, binding.jobTitleDropdownInputLayout)
        observeError(viewModel.jobTitleNameError, binding.jobTitleTextInputLayout)

        // Items are set before the selection is restored, because each restore method does nothing
        // while its dropdown is empty. A resource with no data keeps the old items but still tries
        // the restore.
        viewModel.states.observe(viewLifecycleOwner) {
            binding.viewModel = viewModel
            it?.data?.let { states -> binding.stateDropdownInputLayout.setItems(states) }
            restoreStateSelection()
        }
        // This list follows selectedState in the view model, so choosing a state reloads the
        // townships, and the saved township is reapplied once they arrive.
        viewModel.townships.observe(viewLifecycleOwner) {
            binding.viewModel = viewModel
            it?.data?.let { townships -> binding.townshipDropdownInputLayout.setItems(townships) }
            restoreTownshipSelection()
        }
        viewModel.organizations.observe(viewLifecycleOwner, EditAccountOptionsObserver(this, 1))
        viewModel.jobTitles.observe(viewLifecycleOwner) {
            binding.viewModel = viewModel
            // With three loaded titles the dropdown holds four items, the last with id -1.
            // Choosing that entry makes isJobTitleUnset true in the view model.
            it?.data?.let { jobTitles ->
                // As for organizations, an "Other" entry (id -1) comes last, for a title typed in.
                binding.jobTitleDropdownInputLayout.setItems(
                    jobTitles.map(jobTitleMapper::map) + UiJobTitle(-1L, IdTextResource(R.string.label_drop_down_option_other))
                )
            }
            restoreJobTitleSelection()
        }
        // Reads the stored account held by the activity's view model. Because the observer is
        // bound to the view lifecycle, it is observed again each time the view is recreated.
        mainViewModel.accountState.observe(viewLifecycleOwner, EditAccountStateObserver(this, 1))
    }

    /**
     * Does nothing if no title is selected or the list has not loaded yet. In that case the next
     * jobTitles emission applies the selection.
     */
    fun restoreJobTitleSelection() {
        if (viewModel.selectedJobTitle.value != null && binding.jobTitleDropdownInputLayout.items.isNotEmpty()) {
            binding.jobTitleDropdownInputLayout.setSelection(viewModel.selectedJobTitle.value)
        }
    }

    fun restoreOrganizationSelection() {
        if (viewModel.selectedOrganization.value != null && binding.organizationDropdownInputLayout.items.isNotEmpty()) {
            binding.organizationDropdownInputLayout.setSelection(viewModel.selectedOrganization.value)
        }
    }

    fun restoreStateSelection() {
        if (viewModel.selectedState.value != null && binding.stateDropdownInputLayout.items.isNotEmpty()) {
            binding.stateDropdownInputLayout.setSelection(viewModel.selectedState.value)
        }
    }

    fun restoreTownshipSelection() {
        if (viewModel.selectedTownship.value != null && binding.townshipDropdownInputLayout.items.isNotEmpty()) {
            binding.townshipDropdownInputLayout.setSelection(viewModel.selectedTownship.value)
        }
    }

    /**
     * Any earlier listener for "keys.nrc" is replaced rather than added to, because the fragment
     * result API keeps one listener per key.
     */
    fun showCyleTia() {
        setFragmentResultListener("keys.nrc") { _, bundle ->
            val nrc = bundle.getParcelable<UiNrc>("extra.DATA")
            // A result without an NRC parcel is ignored, which leaves both NRC values unchanged.
            if (nrc != null) {
                // selectedNrc is written only when the value differs, so its observers are not
                // notified again for the same NRC.
                if (viewModel.selectedNrc.value == null || viewModel.selectedNrc.value != nrc) {
                    viewModel.selectedNrc.value = nrc
                }
                // The field shows the NRC as text localized with this fragment's resources. setNrc
                // ignores text that is already shown.
                viewModel.setNrc(nrc.toLocalizedString(resources))
            }
        }
        // Shown on the parent fragment manager, which is the same manager that the listener above
        // is registered on.
        val cyleTia = CyleTiaDialogFragment()
        cyleTia.show(parentFragmentManager, "nrc-picker")
    }

    companion object {
        /** The delegated properties, read by the screen's Java helpers under this name. */
        @JvmField
        val delegatedProperties = arrayOf<KProperty<Any>>(EditAccountFragment::binding, EditAccountFragment::viewModel)
    }
}
