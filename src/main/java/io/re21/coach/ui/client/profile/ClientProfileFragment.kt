package io.re21.coach.ui.client.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.databinding.ClientProfileBinding
import client.profile.nav.ClientProfileFragmentArgs
import client.profile.nav.ClientProfileFragmentBase
import delegates.autoCleared

/**
 * The profile of a client picked in the search results: the photo, with the name as the title.
 */
class ClientProfileFragment : ClientProfileFragmentBase() {

    val viewModel: ClientProfileViewModel by viewModels()

    var binding by autoCleared<ClientProfileBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ClientProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setClientUserId(ClientProfileFragmentArgs.fromBundle(requireArguments()).clientUserId)
        // A null resource or missing People data leaves the binding unchanged.
        viewModel.client.observe(viewLifecycleOwner) { resource ->
            val people = resource?.data ?: return@observe
            binding.setPeople(people)
            (activity as? AppCompatActivity)?.supportActionBar?.title = people.name
        }
    }
}
