package io.re21.coach.ui.ralvaza.organisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.RalvaZaOrganizationBinding as RalvaZaOrganizationFragmentBinding
import app.events.SingleEventObserver
import delegates.autoCleared
import ralvaza.OrganisationActionHandler
import ralvaza.RalvaZaAction
import ralvaza.RalvaZaOrganisationFragmentBase

/**
 * The verification form a new coach fills in: organisation, job title and, for a new organisation,
 * a contact person there. Sending it makes the verification pending.
 */
class RalvaZaOrganizationFragment : RalvaZaOrganisationFragmentBase() {

    val viewModel: RalvaZaOrganizationViewModel by viewModels()

    var binding by autoCleared<RalvaZaOrganizationFragmentBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RalvaZaOrganizationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The action handler is a plain Function1 written in Java; it takes the action and returns Unit.
        @Suppress("UNCHECKED_CAST")
        val onAction = OrganisationActionHandler(this) as (RalvaZaAction) -> Unit
        viewModel.eventLiveData.observe(viewLifecycleOwner, SingleEventObserver(onAction))

        // The layout's fields, by what they hold.
        viewModel.organizationDropdownErrorSource.bindError(binding.typeDropdown)
        viewModel.organizationTextErrorSource.bindError(binding.websiteLayout)
        viewModel.jobTitleDropdownErrorSource.bindError(binding.countryDropdown)
        viewModel.jobTitleTextErrorSource.bindError(binding.phoneLayout)
        viewModel.contactPersonNameErrorSource.bindError(binding.registrationNumberLayout)
        viewModel.contactPersonEmailErrorSource.bindError(binding.organisationNameLayout)
        viewModel.contactPersonPhoneErrorSource.bindError(binding.addressLayout)
        viewModel.contactPersonPositionErrorSource.bindError(binding.emailLayout)
    }
}
