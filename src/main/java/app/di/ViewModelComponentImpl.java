/*
 * Builds ViewModels on demand: one Provider per ViewModel class is kept in a field, and the fields
 * are exposed in a map keyed by fully qualified class name. The constructor stores the parent
 * components, then initialize gives every Provider field a SwitchingProvider tagged with an id
 * from 0 to 49. viewModelProviders reads those fields into the map, so it only sees wired
 * providers after initialize has run. On get, a SwitchingProvider switches on its id and
 * constructs a new ViewModel, taking repositories, stores and schedulers from the shared
 * AppComponent and creating use-case and mapper objects inline.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import app.onboarding2.CancelInvitationUseCase;
import app.onboarding2.GetDflLevelsUseCase;
import app.onboarding2.SendInvitationUseCase;
import app.onboarding2.StateRegionHolder;
import app.onboarding2.TownshipHolder;
import chat.ChatInitializationUseCase;
import dispatch.DispatcherModule;
import dagger.hilt.android.ViewModelLifecycle;
import javax.inject.Provider;
import township.NrcDivisionsOutcome;
import township.NrcDivisionsRepository;
import township.NrcTypesOutcome;
import collections.MapBuilder;

import io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel;
import io.re21.coach.features.common.cyletia.presentation.model.mappers.UiNrcDivisionMapper;
import io.re21.coach.features.common.cyletia.presentation.model.mappers.UiNrcTownshipMapper;
import io.re21.coach.features.common.cyletia.presentation.model.mappers.UiNrcTypeMapper;
import io.re21.coach.features.search.presentation.SearchFilterViewModel;
import io.re21.coach.features.search.presentation.SearchResultViewModel;
import io.re21.coach.ui.ChatInitializationViewModel;
import io.re21.coach.ui.LaunchViewModel;
import io.re21.coach.ui.MainViewModel;
import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordViewModel;
import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel;
import io.re21.coach.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeViewModel;
import io.re21.coach.ui.authentication.login.LoginViewModel;
import io.re21.coach.ui.authentication.login.pin.LoginPinViewModel;
import io.re21.coach.ui.authentication.login.welcome.LoginWelcomeViewModel;
import io.re21.coach.ui.authentication.signup.SignupViewModel;
import io.re21.coach.ui.authentication.signup.account.SignupAccountViewModel;
import io.re21.coach.ui.authentication.signup.account.address.SignupAddressViewModel;
import io.re21.coach.ui.authentication.signup.account.photo.SignupAccountPhotoViewModel;
import io.re21.coach.ui.authentication.signup.form.SignupFormViewModel;
import io.re21.coach.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.coach.ui.authentication.signup.pin.AlriTecViewModel;
import io.re21.coach.ui.authentication.signup.tos.SignupTosViewModel;
import io.re21.coach.ui.authentication.signup.welcome.SignupWelcomeViewModel;
import io.re21.coach.ui.authentication.welcome.AuthWelcomeViewModel;
import io.re21.coach.ui.client.profile.ClientProfileViewModel;
import io.re21.coach.ui.ralvaza.RalvaZaStatusViewModel;
import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel;
import io.re21.coach.ui.common.model.mappers.UiJobTitleMapper;
import io.re21.coach.ui.common.model.mappers.UiOrganizationMapper;
import io.re21.coach.ui.contacts.ContactsViewModel;
import io.re21.coach.ui.message.MessageViewModel;
import io.re21.coach.ui.message.chat.ChatViewModel;
import io.re21.coach.ui.notifications.NotificationListViewModel;
import io.re21.coach.ui.onboarding.OnboardingViewModel;
import io.re21.coach.ui.onboarding.authentication.OnboardingAuthenticationViewModel;
import io.re21.coach.ui.onboarding.contactpersoninfo.OnboardingContactPersonInfoViewModel;
import io.re21.coach.ui.onboarding.language.OnboardingLanguageViewModel;
import io.re21.coach.ui.onboarding.organization.OnboardingOrganizationViewModel;
import io.re21.coach.ui.onboarding.organizationcomplete.OnboardingOrganizationCompleteViewModel;
import io.re21.coach.ui.onboarding.welcome.OnboardingWelcomeViewModel;
import io.re21.coach.ui.securityquestion.SecurityQuestionViewModel;
import io.re21.coach.ui.setting.SettingViewModel;
import io.re21.coach.ui.setting.language.LanguageSettingViewModel;
import io.re21.coach.ui.setting.pin.ChangePinViewModel;
import io.re21.coach.ui.splash.SplashViewModel;
import io.re21.coach.ui.support.SupportViewModel;
import io.re21.coach.ui.support.emailus.EmailUsViewModel;
import io.re21.coach.ui.support.tutorial.content.TutorialContentViewModel;
import io.re21.coach.ui.support.tutorial.content.page.TutorialContentPageViewModel;
import io.re21.coach.ui.support.tutorial.list.TutorialListViewModel;
import io.re21.coach.ui.user.account.AccountViewModel;
import io.re21.coach.ui.user.account.edit.EditAccountViewModel;
import io.re21.coach.ui.user.invitefriend.InviteFriendViewModel;

import java.util.Map;

/**
 * Adding a ViewModel here means touching four places that must agree: a Provider field, an id
 * assigned in initialize, a class-name entry in viewModelProviders, and a case in
 * SwitchingProvider.get that builds that same class for that same id.
 */
public final class ViewModelComponentImpl extends BaseFragmentComponent {

  /**
   * A field initializer runs before the constructor body, so self already refers to this component
   * when initialize passes it to each SwitchingProvider as the back-reference through which
   * several cases reach appComponent.
   */
  public final ViewModelComponentImpl self = this;

  /**
   * Every SwitchingProvider copies this reference when it is created, so it has to be assigned
   * before initialize runs; otherwise each provider would keep the default null and fail on its
   * first get.
   */
  public final AppComponent appComponent;

  /**
   * Passed on to every SwitchingProvider alongside appComponent when initialize creates them.
   */
  public final ActivityRetainedScopeImpl activityComponent;

  /**
   * Each Provider field is non-final and holds null until initialize assigns it a
   * SwitchingProvider whose id picks the ViewModel its get builds; viewModelProviders puts these
   * same objects into its map, so the fields and the map entries share Provider instances.
   */
  public Provider<AccountViewModel> accountViewModelProvider;

  public Provider<AuthWelcomeViewModel> authWelcomeViewModelProvider;

  public Provider<ChangePinViewModel> changePinViewModelProvider;

  public Provider<ChatInitializationViewModel> chatInitializationViewModelProvider;

  public Provider<ChatViewModel> chatViewModelProvider;

  public Provider<ClientProfileViewModel> clientProfileViewModelProvider;

  public Provider<RalvaZaOrganizationViewModel> ralvaZaOrganizationViewModelProvider;

  public Provider<RalvaZaStatusViewModel> ralvaZaStatusViewModelProvider;

  public Provider<ContactsViewModel> contactsViewModelProvider;

  public Provider<EditAccountViewModel> editAccountViewModelProvider;

  public Provider<EmailUsViewModel> emailUsViewModelProvider;

  public Provider<ForgetPasswordOtpViewModel> forgetPasswordOtpViewModelProvider;

  public Provider<ForgetPasswordPinViewModel> forgetPasswordPinViewModelProvider;

  public Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

  public Provider<ForgetPasswordWelcomeViewModel> forgetPasswordWelcomeViewModelProvider;

  public Provider<InviteFriendViewModel> inviteFriendViewModelProvider;

  public Provider<LanguageSettingViewModel> languageSettingViewModelProvider;

  public Provider<LaunchViewModel> launchViewModelProvider;

  public Provider<LoginPinViewModel> loginPinViewModelProvider;

  public Provider<LoginViewModel> loginViewModelProvider;

  public Provider<LoginWelcomeViewModel> loginWelcomeViewModelProvider;

  public Provider<MainViewModel> mainViewModelProvider;

  public Provider<MessageViewModel> messageViewModelProvider;

  public Provider<NotificationListViewModel> notificationListViewModelProvider;

  public Provider<CyleTiaViewModel> cyleTiaViewModelProvider;

  public Provider<OnboardingAuthenticationViewModel> onboardingAuthenticationViewModelProvider;

  public Provider<OnboardingContactPersonInfoViewModel> onboardingContactPersonInfoViewModelProvider;

  public Provider<OnboardingLanguageViewModel> onboardingLanguageViewModelProvider;

  public Provider<OnboardingOrganizationCompleteViewModel> onboardingOrganizationCompleteViewModelProvider;

  public Provider<OnboardingOrganizationViewModel> onboardingOrganizationViewModelProvider;

  public Provider<OnboardingViewModel> onboardingViewModelProvider;

  public Provider<OnboardingWelcomeViewModel> onboardingWelcomeViewModelProvider;

  public Provider<SearchFilterViewModel> searchFilterViewModelProvider;

  public Provider<SearchResultViewModel> searchResultViewModelProvider;

  public Provider<SecurityQuestionViewModel> securityQuestionViewModelProvider;

  public Provider<SettingViewModel> settingViewModelProvider;

  public Provider<SignupAccountPhotoViewModel> signupAccountPhotoViewModelProvider;

  public Provider<SignupAccountViewModel> signupAccountViewModelProvider;

  public Provider<SignupAddressViewModel> signupAddressViewModelProvider;

  public Provider<SignupFormViewModel> signupFormViewModelProvider;

  public Provider<SignupOtpViewModel> signupOtpViewModelProvider;

  public Provider<AlriTecViewModel> alriTecViewModelProvider;

  public Provider<SignupTosViewModel> signupTosViewModelProvider;

  public Provider<SignupViewModel> signupViewModelProvider;

  public Provider<SignupWelcomeViewModel> signupWelcomeViewModelProvider;

  public Provider<SplashViewModel> splashViewModelProvider;

  public Provider<SupportViewModel> supportViewModelProvider;

  public Provider<TutorialContentPageViewModel> tutorialContentPageViewModelProvider;

  public Provider<TutorialContentViewModel> tutorialContentViewModelProvider;

  public Provider<TutorialListViewModel> tutorialListViewModelProvider;

  /**
   * Both parent components are assigned before initialize is called, which keeps the providers
   * created there from capturing null components.
   */
  public ViewModelComponentImpl(
      AppComponent appComponent, ActivityRetainedScopeImpl activityComponent,
      SavedStateHandle savedStateHandle, ViewModelLifecycle hiltModule) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;

    // Has to stay after the two assignments above, because initialize hands appComponent,
    // activityComponent and self to each SwitchingProvider, and each one keeps its own copy of
    // those references from that moment on.
    initialize(savedStateHandle, hiltModule);

  }

  /**
   * Creates 50 SwitchingProviders whose only difference is the id, so the pairing of field and id
   * here has to match the pairing of id and case in SwitchingProvider.get; for example
   * accountViewModelProvider gets 0 and case 0 builds AccountViewModel.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandle savedStateHandle,
      final ViewModelLifecycle hiltModule) {
    // Ids run from 0 to 49 in the same order as the field declarations, so the field at position n
    // (counting from zero) gets id n, and the switch cases in get follow the same order.
    this.accountViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 0);
    this.authWelcomeViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 1);
    this.changePinViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 2);
    this.chatInitializationViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 3);
    this.chatViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 4);
    this.clientProfileViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 5);
    this.ralvaZaOrganizationViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 6);
    this.ralvaZaStatusViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 7);
    this.contactsViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 8);
    this.editAccountViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 9);
    this.emailUsViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 10);
    this.forgetPasswordOtpViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 11);
    // Because get casts through the erased T, a swapped id fails nowhere in this class: giving
    // this field id 13 would hand out a ForgetPasswordViewModel through a
    // Provider<ForgetPasswordPinViewModel>, and the ClassCastException would only appear where the
    // result is used as ForgetPasswordPinViewModel.
    this.forgetPasswordPinViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 12);
    this.forgetPasswordViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 13);
    this.forgetPasswordWelcomeViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 14);
    this.inviteFriendViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 15);
    this.languageSettingViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 16);
    this.launchViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 17);
    this.loginPinViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 18);
    this.loginViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 19);
    this.loginWelcomeViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 20);
    this.mainViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 21);
    this.messageViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 22);
    this.notificationListViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 23);
    // Id 24 must stay paired with case 24 in get(), which builds CyleTiaViewModel; changing one
    // without the other hands out the wrong type.
    this.cyleTiaViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 24);
    this.onboardingAuthenticationViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 25);
    this.onboardingContactPersonInfoViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 26);
    this.onboardingLanguageViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 27);
    this.onboardingOrganizationCompleteViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 28);
    this.onboardingOrganizationViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 29);
    this.onboardingViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 30);
    this.onboardingWelcomeViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 31);
    // The two search providers take ids 32 and 33; their cases build use-case and holder objects
    // inline rather than taking only AppComponent values.
    this.searchFilterViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 32);
    this.searchResultViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 33);
    this.securityQuestionViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 34);
    this.settingViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 35);
    this.signupAccountPhotoViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 36);
    this.signupAccountViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 37);
    this.signupAddressViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 38);
    this.signupFormViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 39);
    this.signupOtpViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 40);
    this.alriTecViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 41);
    this.signupTosViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 42);
    this.signupViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 43);
    this.signupWelcomeViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 44);
    this.splashViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 45);
    this.supportViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 46);
    this.tutorialContentPageViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 47);
    this.tutorialContentViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 48);
    // The highest id is 49, so the 50 providers created here line up with the 50 entries put into
    // the map in viewModelProviders and with the 50 non-default cases in get.
    this.tutorialListViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 49);
  }

  /**
   * A new builder is created on each call, filled from the current Provider fields. The keys are
   * the fully qualified names of the ViewModel classes written as string literals, so moving or
   * renaming a ViewModel class leaves its old key here until the string is edited to match the new
   * package or name.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Map<String, Provider<ViewModel>> viewModelProviders() {
    // The 50 passed to newMapBuilder equals the number of put calls below. The casts to raw Map
    // let Provider<AccountViewModel> and the other specific providers go in, since generics alone
    // would reject them for a Provider<ViewModel> value: a Provider<AccountViewModel> is not a
    // Provider<ViewModel>.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(50);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.user.account.AccountViewModel", accountViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.welcome.AuthWelcomeViewModel", authWelcomeViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.setting.pin.ChangePinViewModel", changePinViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.ChatInitializationViewModel", chatInitializationViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.message.chat.ChatViewModel", chatViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.client.profile.ClientProfileViewModel", clientProfileViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel", ralvaZaOrganizationViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.ralvaza.RalvaZaStatusViewModel", ralvaZaStatusViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.contacts.ContactsViewModel", contactsViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.user.account.edit.EditAccountViewModel", editAccountViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.support.emailus.EmailUsViewModel", emailUsViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel", forgetPasswordOtpViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel", forgetPasswordPinViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordViewModel", forgetPasswordViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeViewModel", forgetPasswordWelcomeViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.user.invitefriend.InviteFriendViewModel", inviteFriendViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.setting.language.LanguageSettingViewModel", languageSettingViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.LaunchViewModel", launchViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.login.pin.LoginPinViewModel", loginPinViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.login.LoginViewModel", loginViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.login.welcome.LoginWelcomeViewModel", loginWelcomeViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.MainViewModel", mainViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.message.MessageViewModel", messageViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.notifications.NotificationListViewModel", notificationListViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel", cyleTiaViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.onboarding.authentication.OnboardingAuthenticationViewModel", onboardingAuthenticationViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.onboarding.contactpersoninfo.OnboardingContactPersonInfoViewModel", onboardingContactPersonInfoViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.onboarding.language.OnboardingLanguageViewModel", onboardingLanguageViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.onboarding.organizationcomplete.OnboardingOrganizationCompleteViewModel", onboardingOrganizationCompleteViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.onboarding.organization.OnboardingOrganizationViewModel", onboardingOrganizationViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.onboarding.OnboardingViewModel", onboardingViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.onboarding.welcome.OnboardingWelcomeViewModel", onboardingWelcomeViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.features.search.presentation.SearchFilterViewModel", searchFilterViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.features.search.presentation.SearchResultViewModel", searchResultViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.securityquestion.SecurityQuestionViewModel", securityQuestionViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.setting.SettingViewModel", settingViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.signup.account.photo.SignupAccountPhotoViewModel", signupAccountPhotoViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.signup.account.SignupAccountViewModel", signupAccountViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.signup.account.address.SignupAddressViewModel", signupAddressViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.signup.form.SignupFormViewModel", signupFormViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.signup.otp.SignupOtpViewModel", signupOtpViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.signup.pin.AlriTecViewModel", alriTecViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.signup.tos.SignupTosViewModel", signupTosViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.signup.SignupViewModel", signupViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.authentication.signup.welcome.SignupWelcomeViewModel", signupWelcomeViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.splash.SplashViewModel", splashViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.support.SupportViewModel", supportViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.support.tutorial.content.page.TutorialContentPageViewModel", tutorialContentPageViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.support.tutorial.content.TutorialContentViewModel", tutorialContentViewModelProvider);
    ((Map) mapBuilder.a).put("io.re21.coach.ui.support.tutorial.list.TutorialListViewModel", tutorialListViewModelProvider);
    // Every key put above is distinct; under the Map.put contract a repeated key would replace the
    // earlier provider without any error, so a new entry needs its own class-name string.
    return mapBuilder.a();
  }

  /**
   * One class serves every ViewModel: get dispatches on id each time it is called and constructs a
   * new object with no caching, so two get calls on the same provider return two distinct
   * ViewModel instances.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The same reference as viewModelComponent.appComponent, because initialize passes this
     * component's appComponent together with self; cases reading either path therefore use the
     * same AppComponent.
     */
    public final AppComponent appComponent;

    /**
     * Back-reference to the owning component; cases 3, 8, 24, 32 and 33 reach their dependencies
     * through it instead of through the appComponent field above.
     */
    public final ViewModelComponentImpl viewModelComponent;

    /**
     * Set once at construction and read on every get to pick the switch case; initialize only
     * assigns values from 0 to 49.
     */
    public final int id;

    /**
     * Keeps the references it is handed; since the owning component's appComponent is final and is
     * assigned before initialize runs, the copy stored here never differs from it.
     */
    public SwitchingProvider(AppComponent appComponent,
        ActivityRetainedScopeImpl activityComponent, ViewModelComponentImpl viewModelComponent,
        int id) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;
      this.id = id;
    }

    /**
     * The (T) casts go unchecked at run time because T is erased, so correctness rests on the id
     * matching the declared type of the Provider field it was assigned to in initialize.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T get() {
      // Each case evaluates its constructor arguments when get is called, so every provider get()
      // written in a case runs again on each call, not once when the SwitchingProvider is created.
      switch (id) {
        case 0: // io.re21.coach.ui.user.account.AccountViewModel
        return (T) new AccountViewModel();

        case 1: // io.re21.coach.ui.authentication.welcome.AuthWelcomeViewModel
        return (T) new AuthWelcomeViewModel();

        case 2: // io.re21.coach.ui.setting.pin.ChangePinViewModel
        return (T) new ChangePinViewModel(appComponent.authRepositoryProvider.get());

        case 3: // io.re21.coach.ui.ChatInitializationViewModel
        // A new ChatInitializationUseCase is made for each ViewModel, taking its scope holder
        // through viewModelComponent and a dispatcher from DispatcherModule.provideDispatcher;
        // dflLevelService is obtained from a static AppComponent method that takes the component,
        // not from a provider field.
        return (T) new ChatInitializationViewModel(AppComponent.dflLevelService(appComponent), appComponent.preferencesStoreProvider.get(), new ChatInitializationUseCase(viewModelComponent.appComponent.externalScopeHolderProvider.get(), DispatcherModule.provideDispatcher()), appComponent.contactRepositoryProvider.get());

        case 4: // io.re21.coach.ui.message.chat.ChatViewModel
        return (T) new ChatViewModel(appComponent.externalScopeHolderProvider.get());

        case 5: // io.re21.coach.ui.client.profile.ClientProfileViewModel
        return (T) new ClientProfileViewModel(appComponent.contactRepositoryProvider.get());

        case 6: // io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel
        // Takes the same first five arguments, in the same order, as
        // OnboardingOrganizationViewModel in case 29, plus userRepository; each call constructs
        // its own UiOrganizationMapper and UiJobTitleMapper, so no mapper object is shared between
        // ViewModels.
        return (T) new RalvaZaOrganizationViewModel(appComponent.onboardingRepositoryProvider.get(), appComponent.organizationRepositoryProvider.get(), new UiOrganizationMapper(), new UiJobTitleMapper(), appComponent.preferencesStoreProvider.get(), appComponent.userRepositoryProvider.get());

        case 7: // io.re21.coach.ui.ralvaza.RalvaZaStatusViewModel
        return (T) new RalvaZaStatusViewModel(appComponent.organizationRepositoryProvider.get(), appComponent.workSchedulerProvider.get());

        case 8: // io.re21.coach.ui.contacts.ContactsViewModel
        // CancelInvitationUseCase gets its own contactRepositoryProvider.get() call, separate from
        // the one passed to ContactsViewModel; whether both return the same repository depends on
        // how that provider is scoped in AppComponent.
        return (T) new ContactsViewModel(appComponent.contactRepositoryProvider.get(), new CancelInvitationUseCase(viewModelComponent.appComponent.workSchedulerProvider.get(), viewModelComponent.appComponent.contactRepositoryProvider.get()));

        case 9: // io.re21.coach.ui.user.account.edit.EditAccountViewModel
        return (T) new EditAccountViewModel(appComponent.userRepositoryProvider.get(), appComponent.serviceBundleProvider.get(), appComponent.onboardingRepositoryProvider.get());

        case 10: // io.re21.coach.ui.support.emailus.EmailUsViewModel
        return (T) new EmailUsViewModel();

        case 11: // io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel
        return (T) new ForgetPasswordOtpViewModel(appComponent.authRepositoryProvider.get());

        case 12: // io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel
        return (T) new ForgetPasswordPinViewModel(appComponent.authRepositoryProvider.get());

        case 13: // io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordViewModel
        return (T) new ForgetPasswordViewModel(appComponent.authRepositoryProvider.get());

        case 14: // io.re21.coach.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeViewModel
        return (T) new ForgetPasswordWelcomeViewModel();

        case 15: // io.re21.coach.ui.user.invitefriend.InviteFriendViewModel
        return (T) new InviteFriendViewModel();

        case 16: // io.re21.coach.ui.setting.language.LanguageSettingViewModel
        return (T) new LanguageSettingViewModel(appComponent.languageHelperProvider.get());

        case 17: // io.re21.coach.ui.LaunchViewModel
        return (T) new LaunchViewModel(appComponent.preferencesStoreProvider.get());

        case 18: // io.re21.coach.ui.authentication.login.pin.LoginPinViewModel
        return (T) new LoginPinViewModel(appComponent.organizationRepositoryProvider.get());

        case 19: // io.re21.coach.ui.authentication.login.LoginViewModel
        return (T) new LoginViewModel(appComponent.organizationRepositoryProvider.get());

        case 20: // io.re21.coach.ui.authentication.login.welcome.LoginWelcomeViewModel
        return (T) new LoginWelcomeViewModel();

        case 21: // io.re21.coach.ui.MainViewModel
        // All five arguments come straight from AppComponent providers with nothing built inline;
        // userRepositoryDepsProvider is a different provider from the userRepositoryProvider used
        // in cases 6 and 9.
        return (T) new MainViewModel(appComponent.organizationRepositoryProvider.get(), appComponent.authRepositoryProvider.get(), appComponent.userRepositoryDepsProvider.get(), appComponent.dataSourcesProvider.get(), appComponent.workSchedulerProvider.get());

        case 22: // io.re21.coach.ui.message.MessageViewModel
        return (T) new MessageViewModel(appComponent.externalScopeHolderProvider.get(), appComponent.preferencesStoreProvider.get());

        case 23: // io.re21.coach.ui.notifications.NotificationListViewModel
        // Like MainViewModel, this reads userRepositoryDepsProvider rather than
        // userRepositoryProvider.
        return (T) new NotificationListViewModel(appComponent.userRepositoryDepsProvider.get());

        case 24: // io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel
        // Builds six collaborators inline for each ViewModel: NrcDivisionsRepository wraps the
        // value from verificationSourceProvider, UiNrcTypeMapper takes the languageHelper, and the
        // two outcome objects and the other two mappers take no arguments; none of them is shared
        // with another CyleTiaViewModel instance.
        return (T) new CyleTiaViewModel(new NrcDivisionsOutcome(), new NrcDivisionsRepository(viewModelComponent.appComponent.verificationSourceProvider.get()), new NrcTypesOutcome(), new UiNrcDivisionMapper(), new UiNrcTownshipMapper(), new UiNrcTypeMapper(viewModelComponent.appComponent.languageHelperProvider.get()));

        case 25: // io.re21.coach.ui.onboarding.authentication.OnboardingAuthenticationViewModel
        return (T) new OnboardingAuthenticationViewModel();

        case 26: // io.re21.coach.ui.onboarding.contactpersoninfo.OnboardingContactPersonInfoViewModel
        return (T) new OnboardingContactPersonInfoViewModel(appComponent.organizationRepositoryProvider.get());

        case 27: // io.re21.coach.ui.onboarding.language.OnboardingLanguageViewModel
        // Reads preferencesHolderProvider, a different AppComponent provider from the
        // preferencesStoreProvider used by the other preference-dependent cases in this switch.
        return (T) new OnboardingLanguageViewModel(appComponent.preferencesHolderProvider.get(), appComponent.workSchedulerProvider.get());

        case 28: // io.re21.coach.ui.onboarding.organizationcomplete.OnboardingOrganizationCompleteViewModel
        return (T) new OnboardingOrganizationCompleteViewModel();

        case 29: // io.re21.coach.ui.onboarding.organization.OnboardingOrganizationViewModel
        return (T) new OnboardingOrganizationViewModel(appComponent.onboardingRepositoryProvider.get(), appComponent.organizationRepositoryProvider.get(), new UiOrganizationMapper(), new UiJobTitleMapper(), appComponent.preferencesStoreProvider.get());

        case 30: // io.re21.coach.ui.onboarding.OnboardingViewModel
        return (T) new OnboardingViewModel(appComponent.dataSourcesProvider.get());

        case 31: // io.re21.coach.ui.onboarding.welcome.OnboardingWelcomeViewModel
        return (T) new OnboardingWelcomeViewModel(appComponent.preferencesStoreProvider.get());

        case 32: // io.re21.coach.features.search.presentation.SearchFilterViewModel
        // StateRegionHolder, TownshipHolder and GetDflLevelsUseCase are each created here with
        // their own source and a separate DispatcherModule.provideDispatcher() call, so every
        // SearchFilterViewModel gets its own three holder and use-case objects.
        return (T) new SearchFilterViewModel(new StateRegionHolder(viewModelComponent.appComponent.stateRepositoryProvider.get(), DispatcherModule.provideDispatcher()), new TownshipHolder(viewModelComponent.appComponent.townshipRepositoryProvider.get(), DispatcherModule.provideDispatcher()), new GetDflLevelsUseCase(viewModelComponent.appComponent.connectionPageSourceProvider.get(), DispatcherModule.provideDispatcher()));

        case 33: // io.re21.coach.features.search.presentation.SearchResultViewModel
        // SendInvitationUseCase takes workScheduler, contactRepository and organizationRepository
        // through viewModelComponent, and its contactRepository comes from a separate get() call
        // from the one passed directly to SearchResultViewModel.
        return (T) new SearchResultViewModel(appComponent.contactRepositoryProvider.get(), new SendInvitationUseCase(viewModelComponent.appComponent.workSchedulerProvider.get(), viewModelComponent.appComponent.contactRepositoryProvider.get(), viewModelComponent.appComponent.organizationRepositoryProvider.get()));

        case 34: // io.re21.coach.ui.securityquestion.SecurityQuestionViewModel
        return (T) new SecurityQuestionViewModel(appComponent.onboardingDependenciesProvider.get());

        case 35: // io.re21.coach.ui.setting.SettingViewModel
        return (T) new SettingViewModel(appComponent.preferencesStoreProvider.get(), appComponent.organizationRepositoryProvider.get());

        case 36: // io.re21.coach.ui.authentication.signup.account.photo.SignupAccountPhotoViewModel
        return (T) new SignupAccountPhotoViewModel(appComponent.authRepositoryProvider.get());

        case 37: // io.re21.coach.ui.authentication.signup.account.SignupAccountViewModel
        return (T) new SignupAccountViewModel(appComponent.organizationRepositoryProvider.get(), appComponent.authRepositoryProvider.get());

        case 38: // io.re21.coach.ui.authentication.signup.account.address.SignupAddressViewModel
        return (T) new SignupAddressViewModel(appComponent.serviceBundleProvider.get(), appComponent.authRepositoryProvider.get(), appComponent.organizationRepositoryProvider.get());

        case 39: // io.re21.coach.ui.authentication.signup.form.SignupFormViewModel
        return (T) new SignupFormViewModel(appComponent.authRepositoryProvider.get(), appComponent.organizationRepositoryProvider.get());

        case 40: // io.re21.coach.ui.authentication.signup.otp.SignupOtpViewModel
        return (T) new SignupOtpViewModel(appComponent.authRepositoryProvider.get());

        case 41: // io.re21.coach.ui.authentication.signup.pin.AlriTecViewModel
        return (T) new AlriTecViewModel(appComponent.authRepositoryProvider.get());

        case 42: // io.re21.coach.ui.authentication.signup.tos.SignupTosViewModel
        return (T) new SignupTosViewModel(appComponent.languageHelperProvider.get());

        case 43: // io.re21.coach.ui.authentication.signup.SignupViewModel
        return (T) new SignupViewModel();

        case 44: // io.re21.coach.ui.authentication.signup.welcome.SignupWelcomeViewModel
        return (T) new SignupWelcomeViewModel();

        case 45: // io.re21.coach.ui.splash.SplashViewModel
        return (T) new SplashViewModel(appComponent.preferencesStoreProvider.get(), appComponent.onboardingRepositoryProvider.get(), appComponent.workSchedulerProvider.get(), appComponent.organizationRepositoryProvider.get());

        case 46: // io.re21.coach.ui.support.SupportViewModel
        return (T) new SupportViewModel(appComponent.languageHelperProvider.get());

        case 47: // io.re21.coach.ui.support.tutorial.content.page.TutorialContentPageViewModel
        // This case and the two after it take no constructor arguments, so building them reads
        // nothing from AppComponent.
        return (T) new TutorialContentPageViewModel();

        case 48: // io.re21.coach.ui.support.tutorial.content.TutorialContentViewModel
        return (T) new TutorialContentViewModel();

        case 49: // io.re21.coach.ui.support.tutorial.list.TutorialListViewModel
        return (T) new TutorialListViewModel();

        // Reached only for an id outside 0 to 49, which initialize never assigns; because the
        // constructor is public, a caller passing such an id gets the AssertionError, carrying the
        // id, on the first get rather than at construction.
        default: throw new AssertionError(id);
      }
    }
  }
}
