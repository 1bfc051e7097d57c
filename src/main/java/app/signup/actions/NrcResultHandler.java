/*
 * Handles a fragment result that carries a chosen NRC. It reads the UiNrc parcelable under
 * "extra.DATA" from the result Bundle and stores it in the view model's nrc value when it differs
 * from the current value. A result without that entry leaves the view model unchanged. The request
 * key is checked for null but otherwise unused, and the handler always returns Unit.
 */
package app.signup.actions;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import io.re21.coach.features.common.cyletia.presentation.model.UiNrc;
import io.re21.coach.ui.authentication.signup.account.SignupAccountFragment;
import io.re21.coach.ui.authentication.signup.account.SignupAccountViewModel;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class NrcResultHandler extends Lambda implements Function2 {
    public final SignupAccountFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        String requestKey = (String) obj;
        Bundle bundle = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "result");
        UiNrc uiNrc = (UiNrc) bundle.getParcelable("extra.DATA");
        if (uiNrc != null) {
            SignupAccountViewModel viewModel = this.fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            // Only publish when the selection actually changed
            if (viewModel.nrc.getValue() == null || !Intrinsics.areEqual(viewModel.nrc.getValue(), uiNrc)) {
                viewModel.nrc.setValue(uiNrc);
            }
        }
        return Unit.INSTANCE;
    }

    public NrcResultHandler(SignupAccountFragment signupAccountFragment) {
        super(2);
        this.fragment = signupAccountFragment;
    }
}
