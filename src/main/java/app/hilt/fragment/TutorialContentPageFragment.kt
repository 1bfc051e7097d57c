/*
 * Shows one tutorial page. It inflates a data-bound layout and binds it to a fragment-scoped view
 * model. It then pushes the image resource id from the fragment arguments into that view model. On
 * recreation, the same view model keeps the id, so an unchanged id is not set again.
 */
package app.hilt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import delegates.autoCleared
import app.databinding.TutorialContentPageBinding as TutorialContentPageFragmentBinding
import io.re21.coach.ui.support.tutorial.content.page.TutorialContentPageViewModel

class TutorialContentPageFragment : HiltBaseFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private var binding by autoCleared<TutorialContentPageFragmentBinding>()

    private val viewModel: TutorialContentPageViewModel by viewModels()

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            TutorialContentPageFragmentBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Lets the layout's bound observable values refresh with the view lifecycle and stop with
        // it, rather than following the fragment's longer lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // requireArguments throws if the fragment has no arguments, and getInt yields 0 when the
        // key is absent.
        val imageResId = requireArguments().getInt("args.IMAGE_RES_ID")
        // Only update the image when it differs from the current one.
        if (viewModel.imageResId.value != null && viewModel.imageResId.value == imageResId) {
            return
        }
        viewModel.imageResId.value = imageResId
    }
}
