/*
 * Inflates re21_dropdown_input_loading_state_view or wraps a view already inflated from it, and
 * keeps its error message, loading indicator, loading message and retry button in final fields
 * beneath a LinearLayout root. inflate always goes through bind, so both ways of getting a binding
 * check the same four ids. The ids are checked in the order error_message, loading_indicator,
 * loading_message, retry_button. Only the first one missing is reported, in a
 * NullPointerException.
 */
package io.re21.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextView;

/**
 * Views of re21_dropdown_input_loading_state_view, found by id.
 */
public final class Re21DropdownInputLoadingStateViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Re21TextView errorMessage;

    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    @NonNull
    public final Re21TextView loadingMessage;

    @NonNull
    public final Re21Button retryButton;

    private Re21DropdownInputLoadingStateViewBinding(@NonNull LinearLayout rootView,
            @NonNull Re21TextView errorMessage, @NonNull CircularProgressIndicator loadingIndicator,
            @NonNull Re21TextView loadingMessage, @NonNull Re21Button retryButton) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.loadingIndicator = loadingIndicator;
        this.loadingMessage = loadingMessage;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Re21DropdownInputLoadingStateViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Re21DropdownInputLoadingStateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached even when it will be attached, so the parent only provides
        // layout params; the attaching is done next.
        View root = inflater.inflate(R.layout.re21_dropdown_input_loading_state_view, parent, false);
        // A true attachToParent with a null parent throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Re21DropdownInputLoadingStateViewBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the constructor call and reaches the error path with id
        // set to the missing child.
        missingId: {
            id = R.id.error_message;
            Re21TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.loading_message;
            Re21TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
            if (loadingMessage == null) {
                break missingId;
            }

            id = R.id.retry_button;
            Re21Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // Only reached once all four lookups succeed; a root that is not a LinearLayout fails
            // this cast.
            return new Re21DropdownInputLoadingStateViewBinding((LinearLayout) rootView,
                    errorMessage, loadingIndicator, loadingMessage, retryButton);
        }
        // For example, if both loading_message and retry_button are absent, the lookups stop at
        // loading_message, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
