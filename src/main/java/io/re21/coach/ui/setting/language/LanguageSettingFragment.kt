/*
 * Shows the language choices in a list. onCreateView inflates the binding and stores it before
 * onViewCreated reads it. onViewCreated attaches the view model and the view's lifecycle to the
 * binding, then builds a LanguageAdapter whose click listener forwards to a
 * LanguageSelectedHandler for this fragment. Finally it observes the view model's language list
 * and hands each emission to the adapter.
 */
package io.re21.coach.ui.setting.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.di.AppExecutors
import app.databinding.LanguageSettingBinding as LanguageSettingFragmentBinding
import io.re21.coach.util.autoCleared
import io.re21.coach.vo.Re21Language
import javax.inject.Inject
import languagesetting.HiltLanguageSettingBase
import languagesetting.LanguageAdapter
import languagesetting.LanguageSelectedHandler

class LanguageSettingFragment : HiltLanguageSettingBase() {

    @Inject
    lateinit var appExecutors: AppExecutors

    private var binding by autoCleared<LanguageSettingFragmentBinding>()

    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation such as
     * rotation while the binding and adapter are rebuilt.
     */
    val viewModel: LanguageSettingViewModel by viewModels()

    private var adapter by autoCleared<LanguageAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return LanguageSettingFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel = this@LanguageSettingFragment.viewModel
            // Using viewLifecycleOwner ties the layout's LiveData bindings to the view, so updates
            // stop once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        val languageSelectedHandler = LanguageSelectedHandler(this)
        adapter = LanguageAdapter(appExecutors,
                                  LanguageAdapter.LanguageClickListener(languageSelectedHandler)).also {
            binding.apply {
                list.addItemDecoration(DividerItemDecoration(requireContext(),
                                                             DividerItemDecoration.VERTICAL))

                list.adapter = it
            }
        }

        // Because the view model fills languages in its init, the first observation delivers the
        // list at once, for example [MYANMAR, ENGLISH].
        viewModel.languages.observe(viewLifecycleOwner, ::loadLanguages)
    }

    private fun loadLanguages(results: List<Re21Language>) {
        // Each emission passes the whole list to the adapter rather than individual items.
        adapter.submitList(results)
    }



    /**
     * This hook from the base class is answered with false for this screen.
     */
    override fun usesSharedViewModel(): Boolean {
        return false
    }
}
