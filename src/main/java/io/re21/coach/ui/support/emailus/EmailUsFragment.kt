/*
 * Inflates the email-us layout and gives its data binding the screen's view model. The binding is
 * created in onCreateView and filled in only in onViewCreated, once the view exists.
 */
package io.re21.coach.ui.support.emailus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.EmailUsBinding as EmailUsFragmentBinding
import io.re21.coach.util.autoCleared

class EmailUsFragment : BaseFragment() {
    private var binding: EmailUsFragmentBinding by autoCleared()
    
    private val viewModel: EmailUsViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EmailUsFragmentBinding.inflate(inflater, container, false)
       
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The view's lifecycle owner, not the fragment's, ties bound LiveData to the view, which
        // can be destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
    }
    
}
