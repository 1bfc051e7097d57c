/*
 * Handles actions from the organisation form. Only OnSubmitAction is acted on: it hides the
 * keyboard, builds an UpdateRalvaZaResource from the view model's user repository, the submitted
 * payload and the repository's executors, and observes the resource's result. Every other action
 * returns Unit with no effect.
 */
package ralvaza;

import repository2.UpdateRalvaZaResource;
import repository2.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import app.util.FragmentUtils;

import io.re21.coach.api.payloads.user.UpdateRalvaZaInfoPayload;
import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationFragment;
import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import observers.FragmentResultObserver;

public final class OrganisationActionHandler extends Lambda implements Function1 {
    public final RalvaZaOrganizationFragment fragment;

    public OrganisationActionHandler(RalvaZaOrganizationFragment ralvaZaOrganizationFragment) {
        super(1);
        this.fragment = ralvaZaOrganizationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        RalvaZaAction ralvaZaAction = (RalvaZaAction) obj;
        Intrinsics.checkNotNullParameter(ralvaZaAction, "action");
        if (ralvaZaAction instanceof RalvaZaAction.OnSubmitAction) {
            RalvaZaOrganizationFragment ralvaZaOrganizationFragment = this.fragment;
            UpdateRalvaZaInfoPayload updateRalvaZaInfoPayload = ((RalvaZaAction.OnSubmitAction) ralvaZaAction).getPayload();
            Objects.requireNonNull(ralvaZaOrganizationFragment);
            // The keyboard is dismissed before the update starts, so it does not cover the result
            // the observer shows.
            FragmentUtils.dismissKeyboard(ralvaZaOrganizationFragment);
            RalvaZaOrganizationViewModel viewModel = ralvaZaOrganizationFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(updateRalvaZaInfoPayload, "payload");
            UserRepository userRepository = viewModel.userRepository;
            Objects.requireNonNull(userRepository);
            // Each submit builds a new resource, so two submits start two separate updates, each
            // with its own result.
            UpdateRalvaZaResource updateRalvaZaResource = new UpdateRalvaZaResource(userRepository, updateRalvaZaInfoPayload, userRepository.appExecutors);
            // Observed with the view's lifecycle owner, so the observer is removed when the view
            // is destroyed and results never reach a dead view.
            updateRalvaZaResource.result.observe(ralvaZaOrganizationFragment.getViewLifecycleOwner(), new FragmentResultObserver(ralvaZaOrganizationFragment, 12));
        }
        return Unit.INSTANCE;
    }
}
