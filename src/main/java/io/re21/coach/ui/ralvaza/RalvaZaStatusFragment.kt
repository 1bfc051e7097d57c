package io.re21.coach.ui.ralvaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.databinding.RalvaZaStatusBinding as RalvaZaStatusFragmentBinding
import app.ralvaza.nav.RalvaZaStatusFragmentBase
import app.ralvaza.nav.RalvaZaStatusNavOptions
import delegates.autoCleared
import io.re21.coach.R

/**
 * Where the coach's verification stands (sent, rejected, accepted). After a rejection the continue
 * button opens the verification form again, and the status screen leaves the back stack.
 */
class RalvaZaStatusFragment : RalvaZaStatusFragmentBase() {

    val viewModel: RalvaZaStatusViewModel by viewModels()

    var binding by autoCleared<RalvaZaStatusFragmentBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RalvaZaStatusFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.button.setOnClickListener {
            // The pop-up rule is a plain Function1 written in Java; it configures the builder.
            @Suppress("UNCHECKED_CAST")
            val popUpToStatus = RalvaZaStatusNavOptions.INSTANCE as NavOptionsBuilder.() -> Unit
            findNavController().navigate(R.id.coach_verification_form_nav_graph, null, navOptions(popUpToStatus))
        }
    }
}
