/*
 * Hosts the security question form: it inflates a data-bound layout, hands it the view model and
 * fills two dropdowns from two separate adapters. Data flows from the view model's LiveData into
 * observer objects built around this fragment, which reach back into it through the binding and
 * the adapters. The dropdown selection listeners get the adapters through firstQuestionAdapter and
 * secondQuestionAdapter. onCreateView must run before onViewCreated, because onViewCreated writes
 * to the binding that onCreateView stores. A passing submit comes back as a navigation event,
 * which SubmitClickHandler receives.
 */
package io.re21.coach.ui.securityquestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.events.SingleEventObserver
import app.observers.AuthScreenObserver as SwitchObserver
import app.observers.AuthScreenObserver as SwitchObserver2
import app.securityquestion.ui.FirstFieldErrorSetter
import app.securityquestion.ui.FourthFieldErrorSetter
import app.securityquestion.ui.HiltFragmentBase
import app.securityquestion.ui.SecondFieldErrorSetter
import app.securityquestion.ui.SecondQuestionSelectListener
import app.securityquestion.ui.QuestionSelectListener
import app.securityquestion.ui.SecurityQuestionObserver
import app.securityquestion.ui.SubmitClickHandler
import app.securityquestion.ui.ThirdFieldErrorSetter
import dagger.hilt.android.AndroidEntryPoint
import io.re21.coach.R
import app.databinding.SecurityQuestionBinding as SecurityQuestionFragmentBinding
import app.securityquestion.ui.SecurityQuestionAdapter
import io.re21.coach.util.AutoClearedValue
import javax.inject.Inject
import notification.NotificationIds

@AndroidEntryPoint
class SecurityQuestionFragment : HiltFragmentBase() {

    @Inject
    lateinit var fragmentHelper: NotificationIds

    var binding by AutoClearedValue<SecurityQuestionFragmentBinding>(this)

    val viewModel by viewModels<SecurityQuestionViewModel>()

    /**
     * Each dropdown has its own adapter, so the two lists keep their own contents; both are built
     * again each time the view is recreated.
     */
    var question1Adapter by AutoClearedValue<SecurityQuestionAdapter>(this)
    var question2Adapter by AutoClearedValue<SecurityQuestionAdapter>(this)

    override fun usesSharedViewModel(): Boolean {
        return false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself; passing true would attach it twice.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.security_question_fragment,
                container,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner the layout's LiveData expressions would not refresh the views
        // when values change.
        binding.lifecycleOwner = viewLifecycleOwner

        question1Adapter = SecurityQuestionAdapter(requireContext())
        question2Adapter = SecurityQuestionAdapter(requireContext())

        binding.questionOneDropdown.apply {
            setAdapter(question1Adapter)
            onItemClickListener = QuestionSelectListener(this@SecurityQuestionFragment)
        }

        binding.questionTwoDropdown.apply {
            setAdapter(question2Adapter)
            onItemClickListener = SecondQuestionSelectListener(this@SecurityQuestionFragment)
        }

        // The view lifecycle owner removes this observer when the view is destroyed, so a
        // recreated view does not pile up a second observer on the same stream.
        viewModel.navigation.observe(
                viewLifecycleOwner, SingleEventObserver(
                SubmitClickHandler(
                        this
                )
        )
        )

        viewModel.run {
            // The question list and each selected question are observed separately, so a change to
            // one stream runs only its own observer.
            questions.observe(viewLifecycleOwner, SwitchObserver2(this@SecurityQuestionFragment, 13))
            question1.observe(viewLifecycleOwner, SwitchObserver(this@SecurityQuestionFragment, 14))
            question2.observe(viewLifecycleOwner, SecurityQuestionObserver(this@SecurityQuestionFragment, 1))
            // The four error streams map in order onto the four field setters: question 1,
            // question 2, answer 1 and answer 2.
            question1Error.observe(viewLifecycleOwner, SingleEventObserver(FirstFieldErrorSetter(this@SecurityQuestionFragment)))
            question2Error.observe(viewLifecycleOwner, SingleEventObserver(SecondFieldErrorSetter(this@SecurityQuestionFragment)))
            answer1Error.observe(viewLifecycleOwner, SingleEventObserver(ThirdFieldErrorSetter(this@SecurityQuestionFragment)))
            answer2Error.observe(viewLifecycleOwner, SingleEventObserver(FourthFieldErrorSetter(this@SecurityQuestionFragment)))

        }
    }

    /** The adapters under the names the dropdowns' selection listeners read them by. */
    val firstQuestionAdapter: SecurityQuestionAdapter get() = question1Adapter

    val secondQuestionAdapter: SecurityQuestionAdapter get() = question2Adapter
}
