/*
 * Shows one tutorial item taken from the navigation arguments. The item is bound into the layout
 * at inflation, its images feed a pager adapter, and a page indicator tracks that pager. The view
 * model and lifecycle owner are set on the binding only after the view exists.
 */
package io.re21.coach.ui.support.tutorial.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import io.re21.coach.R
import io.re21.coach.databinding.TutorialContentFragmentBinding
import io.re21.coach.util.autoCleared

class TutorialContentFragment : BaseFragment() {
    
    private var binding: TutorialContentFragmentBinding by autoCleared()
    
    private val viewModel: TutorialContentViewModel by viewModels()
    private var adapter: TutorialContentPagerAdapter by autoCleared()
    
    private val navArgs by navArgs<TutorialArgs>()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TutorialContentFragmentBinding.inflate(inflater, container, false)
        binding.item = navArgs.item
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // A fresh adapter is built from the item's images each time the view is created, with this
        // fragment as its host.
        adapter = TutorialContentPagerAdapter(this, navArgs.item.images)
        binding.viewPager.adapter = adapter
        
        binding.pageIndicator.tintIndicator(
            ContextCompat.getColor(requireContext(), R.color.color_secondary),
            ContextCompat.getColor(requireContext(), R.color.color_default)
        )
        // The indicator is attached only after the pager has its adapter, so it follows the
        // pager's pages.
        binding.pageIndicator.setViewPager(binding.viewPager)
    }
}
