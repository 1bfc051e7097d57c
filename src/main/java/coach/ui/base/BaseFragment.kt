package coach.ui.base

import android.content.res.Resources
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.events.Event
import app.validation.ValidationResult
import com.google.android.material.textfield.TextInputLayout
import util.resolve

/**
 * Base of the app's screens. Subclasses tell it how they behave through the open members below,
 * and use its helpers to show validation results from their view models on input layouts.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Whether the screen works with a view model shared with its host. Screens whose view model is
     * their own (scoped through viewModels()) say false.
     */
    open val usesSharedViewModel: Boolean
        get() = true

    /** The function form of [usesSharedViewModel] some screens override. */
    open fun usesSharedViewModel(): Boolean = usesSharedViewModel

    /** Whether the screen is only for a signed-in user; the signup steps before that say false. */
    open fun requiresAuthentication(): Boolean = true

    /** Whether a back press leaves this screen as usual; false keeps the user on it. */
    open fun consumesBackPress(): Boolean = true

    /** Another name of [consumesBackPress]. */
    open fun shouldHandleBack(): Boolean = consumesBackPress()

    /** Another name of [consumesBackPress]; this is the one the base reads. */
    open fun allowsBack(): Boolean = shouldHandleBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!allowsBack()) {
            // Registered with this fragment as owner, so it only swallows presses while this
            // screen is started, and is removed with it.
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            })
        }
    }

    /**
     * Shows each validation result of [source] on [layout] while the view lives: the error text for
     * a failed result, no error for a successful one. The latest result is shown again when the
     * view is recreated, whether or not another observer has handled the event.
     */
    fun observeError(source: LiveData<Event<ValidationResult>>, layout: TextInputLayout) {
        source.observe(viewLifecycleOwner, Observer { event ->
            if (event != null) {
                layout.error = errorText(event.content, layout.resources)
            }
        })
    }

    @JvmName("observeErrorOf")
    fun LiveData<Event<ValidationResult>>.observeError(layout: TextInputLayout) = observeError(this, layout)

    fun bindError(source: LiveData<Event<ValidationResult>>, layout: TextInputLayout) = observeError(source, layout)

    @JvmName("bindErrorOf")
    fun LiveData<Event<ValidationResult>>.bindError(layout: TextInputLayout) = observeError(this, layout)

    fun observeValidationResult(source: LiveData<Event<ValidationResult>>, layout: TextInputLayout) =
        observeError(source, layout)

    private fun errorText(result: ValidationResult?, resources: Resources): String? {
        if (result == null || result.isSuccessful) {
            return null
        }
        return when (result) {
            is ValidationResult.Error -> messageText(result.messageResId, result.message, resources)
            is ValidationResult.Invalid -> messageText(result.messageResId, result.message, resources)
            is ValidationResult.ValidationError -> resources.getString(result.messageResId)
            is ValidationResult.ValidationMessage -> result.message
            else -> result.error?.resolve(resources)
        }
    }

    private fun messageText(resId: Int, message: String?, resources: Resources): String? =
        if (resId != 0) resources.getString(resId) else message
}
