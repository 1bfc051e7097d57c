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

public final class SignupAddressActionHandler extends Lambda implements Function1<AddressActions, Unit> {
  public final SignupAddressFragment fragment;

  public SignupAddressActionHandler(final SignupAddressFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(final AddressActions action) {
    // Any other action is ignored and still returns Unit.
    if (action instanceof AddressActions.SubmitAddressAction) {
      final AddressActions.SubmitAddressAction submitAction =
          (AddressActions.SubmitAddressAction) action;
      final Township township = submitAction.township;
      final State state = submitAction.state;
      // Hidden before the blocking fetch below so that the keyboard does not stay up while it
      // waits.
      FragmentUtils.hideKeyboard(fragment);
      final String firstName = fragment.getSignupViewModel().firstName;
      final String lastName = fragment.getSignupViewModel().lastName;
      final String email = fragment.getSignupViewModel().email;
      final String password = fragment.getSignupViewModel().password;
      final Image profileImage = fragment.getSignupViewModel().profileImage;
      final Re21Gender gender = fragment.getSignupViewModel().gender;
      // These reads assume the earlier signup steps set the date of birth, phone number,
      // organization and job title; a null here throws before anything is sent.
      final LocalDate dateOfBirth = fragment.getSignupViewModel().dateOfBirth.toLocalDate();
      final String phoneNumber = fragment.getSignupViewModel().phoneNumber.getFullNumber();
      final Organization organization = fragment.getSignupViewModel().organization.getValue();
      final String otherOrganization = fragment.getSignupViewModel().otherOrganization;
      final JobTitle jobTitle = fragment.getSignupViewModel().jobTitle.getValue();
      final String otherJobTitle = fragment.getSignupViewModel().otherJobTitle;
      // The last four organization fields start as null and are filled only when organization
      // details are found.
      RegisterPayload payload = new RegisterPayload(firstName, lastName, email, password, gender,
          dateOfBirth, profileImage, phoneNumber, organization, otherOrganization, jobTitle,
          otherJobTitle, township, state, null, null, null, null);
      final SignupAddressViewModel viewModel = fragment.getViewModel();
      // Loads the organization details synchronously before registering.
      final OrganizationPayload organizationPayload;
      try {
        // runBlocking holds the calling thread until the fetch finishes, so registration never
        // starts without this result.
        organizationPayload = (OrganizationPayload) BuildersKt.runBlocking(
            EmptyCoroutineContext.INSTANCE, new FetchOrganizationPayload(viewModel, null));
      } catch (InterruptedException e) {
        // Restores the interrupt flag before rethrowing as unchecked, since this function cannot
        // throw checked exceptions.
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
      // When no organization details come back, registration goes ahead with those fields left
      // null.
      if (organizationPayload != null) {
        final String organizationName = organizationPayload.getOrganizationName();
        final String organizationAddress = organizationPayload.getOrganizationAddress();
        payload = payload.copy(firstName, lastName, email, password, gender, dateOfBirth,
            profileImage, phoneNumber, organization, otherOrganization, jobTitle, otherJobTitle,
            township, state, organizationName, organizationPayload.getOrganizationType(),
            organizationAddress, organizationPayload.getOrganizationPhone());
      }
      final AuthRepository authRepository = viewModel.authRepository;
      final AppExecutors appExecutors = authRepository.appExecutors;
      // Tied to the view lifecycle, so the result stops being delivered once the view is
      // destroyed.
      new RegisterResource(authRepository, payload, appExecutors).result
          .observe(fragment.getViewLifecycleOwner(), new SignupResultObserver(fragment, 9));
    }
    return Unit.INSTANCE;
  }
}
