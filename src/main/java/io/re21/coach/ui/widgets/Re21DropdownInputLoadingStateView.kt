/*
 * Shows a dropdown input's loading indicator and message, or its error message and retry button,
 * as the Resource passed to bindState directs. The layout is inflated once, at construction, and
 * added as this view's child. Retry clicks go to whichever RetryCallback was set last. bindState
 * stores the resource, and setForceVisible overrides the visibility only after a non-null resource
 * has been bound.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import io.re21.coach.R
import io.re21.coach.databinding.Re21DropdownInputLoadingStateViewBinding
import io.re21.coach.vo.Resource
import io.re21.coach.ui.common.model.isError
import io.re21.coach.ui.common.model.isLoading

/**
 * Shows the loading state and a retry option of a dropdown input.
 */
class Re21DropdownInputLoadingStateView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    private var retryCallback: RetryCallback? = null
    private var resource: Resource<*>? = null

    private val binding: Re21DropdownInputLoadingStateViewBinding =
        bindViews(LayoutInflater.from(getContext()).inflate(
            R.layout.re21_dropdown_input_loading_state_view, this, false
        ).also {
            addView(it)
        })

    private fun bindViews(view: View): Re21DropdownInputLoadingStateViewBinding =
        Re21DropdownInputLoadingStateViewBinding.bind(view)

    fun bindState(resource: Resource<*>?, enabled: Boolean?) {
        this.resource = resource

        // The null resource is still stored, so a later setForceVisible call does nothing until a
        // real resource is bound.
        if (resource == null) {
            visibility = GONE
            return
        } else {
            // Hidden when enabled is true or the resource is neither loading nor failed.
            visibility =
                if (enabled == true || !(resource.isLoading() || resource.isError())) GONE else VISIBLE
            binding.loadingIndicator.visibility = if (resource.isLoading()) VISIBLE else GONE
            binding.loadingMessage.visibility = if (resource.isLoading()) VISIBLE else GONE
            binding.errorMessage.visibility = if (resource.isError()) VISIBLE else GONE
            // The children are updated even when the whole view is GONE, so setForceVisible(true)
            // later shows the current state.
            binding.errorMessage.text = resource.error?.message
            binding.retryButton.visibility = if (resource.isError()) VISIBLE else GONE
        }
    }

    /** Shows [resource]'s loading or error state, hidden otherwise. */
    fun bindState(resource: Resource<*>?) = bindState(resource, null)

    fun setCallback(callback: RetryCallback) {
        this.retryCallback = callback
    }

    fun setForceVisible(visible: Boolean) {
        if (this.resource == null) {
            return
        }
        visibility = if (visible) VISIBLE else GONE
    }

    interface RetryCallback {
        fun onRetry()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding already
     * exists here. The listener reads retryCallback when a click happens, so a callback set after
     * construction still works.
     */
    init {
        binding.retryButton.setOnClickListener {
            retryCallback?.onRetry()
        }
    }
}
