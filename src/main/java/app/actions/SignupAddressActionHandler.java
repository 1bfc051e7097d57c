/*
 * Handles the address step of signup. When a submit action arrives, it hides the keyboard and
 * gathers the fields passed on by the earlier steps, adding the chosen township and state, to
 * build a registration payload. It then blocks until the view model has looked up organization
 * details, fills in the contact person when a result came back, and starts registration, observing
 * its result with the fragment's view lifecycle owner.
 */
package app.actions;

import app.auth.RegisterResource;
import app.di.AppExecutors;
import app.observers.SignupResultObserver;

import io.re21.coach.api.payloads.authenticaiton.RegisterPayload;
import io.re21.coach.api.payloads.user.OrganizationPayload;
import io.re21.coach.repository.auth.AuthRepository;
import io.re21.coach.ui.authentication.signup.account.address.SignupAddressFragment;
import io.re21.coach.ui.authentication.signup.account.address.SignupAddressViewModel;
import io.re21.coach.vo.Image;
import io.re21.coach.vo.JobTitle;
import io.re21.coach.vo.Organization;
import io.re21.coach.vo.Re21Gender;
import io.re21.coach.vo.State;
import io.re21.coach.vo.Township;

import app.utils.FragmentUtils;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

/**
 * A function object of arity one; invoke ignores every action other than SubmitAddressAction and
 * returns Unit in all cases.
 */
public final class SignupAddressActionHandler extends Lambda<Unit> implements Function1<AddressActions, Unit> {
  public final SignupAddressFragment fragment;

  public SignupAddressActionHandler(final SignupAddressFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(final AddressActions action) {
    if (action instanceof AddressActions.SubmitAddressAction) {
      final AddressActions.SubmitAddressAction submitAction =
          (AddressActions.SubmitAddressAction) action;
      final Township township = submitAction.township;
      final State state = submitAction.state;
      FragmentUtils.hideKeyboard(fragment);
      final String name = fragment.getArgs().username;
      final String phone = fragment.getArgs().phone;
      final String password = fragment.getArgs().password;
      final String confirmPassword = fragment.getArgs().confirmPassword;
      final Image profileImage = fragment.getArgs().profile;
      final Re21Gender gender = fragment.getArgs().gender;
      // These reads take what the earlier signup steps passed on: the date of birth, the NRC,
      // and the organization and job title (none when "other" was picked, which is typed instead).
      final LocalDate dateOfBirth = fragment.getArgs().dob.getValue();
      final String nrc = fragment.getArgs().nrc.getValue();
      final Organization organization = fragment.getArgs().organization.toOrganizationOrNull();
      final String otherOrganization = fragment.getArgs().customOrganization;
      final JobTitle jobTitle = fragment.getArgs().jobTitle.toJobTitleOrNull();
      final String otherJobTitle = fragment.getArgs().customJobTitle;
      // The last four fields, the contact person's, start as null and are filled only when
      // organization details are found.
      RegisterPayload payload = new RegisterPayload(name, phone, password, confirmPassword, gender,
          dateOfBirth, profileImage, nrc, organization, otherOrganization, jobTitle,
          otherJobTitle, township, state, null, null, null, null);
      final SignupAddressViewModel viewModel = fragment.getViewModel();
      // Loads the organization details synchronously before registering.
      final OrganizationPayload organizationPayload;
      try {
        // runBlocking holds the calling thread until FetchOrganizationPayload finishes, so the
        // payload below is final before registration starts.
        organizationPayload = (OrganizationPayload) BuildersKt.runBlocking(
            EmptyCoroutineContext.INSTANCE, new FetchOrganizationPayload(viewModel, null));
      } catch (InterruptedException e) {
        // Restores the interrupt flag that catching InterruptedException cleared, then fails the
        // action instead of registering without the lookup.
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
      // A null result leaves the four contact fields null. Otherwise copy rebuilds the payload
      // with every other field unchanged and sets the contact name, email, phone and position, in
      // that order.
      if (organizationPayload != null) {
        final String contactPersonName = organizationPayload.getContactPersonName();
        final String contactPersonPhone = organizationPayload.getContactPersonPhone();
        payload = payload.copy(name, phone, password, confirmPassword, gender, dateOfBirth,
            profileImage, nrc, organization, otherOrganization, jobTitle, otherJobTitle,
            township, state, contactPersonName, organizationPayload.getContactPersonEmail(),
            contactPersonPhone, organizationPayload.getContactPersonPosition());
      }
      final AuthRepository authRepository = viewModel.authRepository;
      final AppExecutors appExecutors = authRepository.appExecutors;
      // The observer is bound to the view lifecycle owner rather than to the fragment itself, so
      // result delivery follows the view's lifetime.
      new RegisterResource(authRepository, payload, appExecutors).result
          .observe(fragment.getViewLifecycleOwner(), new SignupResultObserver(fragment, 9));
    }
    return Unit.INSTANCE;
  }
}
