/*
 * Injects fields into the app's fragments, and into SupportActivity, using providers on the shared
 * AppComponent. Each override receives one instance and copies provider values into its public
 * fields; most overrides set nothing. The view-model factory is not built here but taken from the
 * activity component, so fragments see the same view-model names and retained scope as their host
 * activity.
 */
package app.di;

import androidx.fragment.app.Fragment;

import io.re21.coach.features.search.presentation.SearchFilterFragment;
import io.re21.coach.features.search.presentation.SearchResultFragment;
import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordFragment;
import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment;
import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinFragment;
import io.re21.coach.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeFragment;
import io.re21.coach.ui.authentication.login.LoginFragment;
import io.re21.coach.ui.authentication.login.pin.LoginPinFragment;
import io.re21.coach.ui.authentication.login.welcome.LoginWelcomeFragment;
import io.re21.coach.ui.authentication.signup.account.SignupAccountFragment;
import io.re21.coach.ui.authentication.signup.account.address.SignupAddressFragment;
import io.re21.coach.ui.authentication.signup.account.photo.SignupAccountPhotoFragment;
import io.re21.coach.ui.authentication.signup.form.SignupFormFragment;
import io.re21.coach.ui.authentication.signup.otp.SignupOtpFragment;
import io.re21.coach.ui.authentication.signup.pin.AlriTecFragment;
import io.re21.coach.ui.authentication.signup.tos.SignupTosFragment;
import io.re21.coach.ui.authentication.signup.welcome.SignupWelcomeFragment;
import io.re21.coach.ui.authentication.welcome.AuthWelcomeFragment;
import io.re21.coach.ui.client.profile.ClientProfileFragment;
import io.re21.coach.ui.ralvaza.RalvaZaStatusFragment;
import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationFragment;
import io.re21.coach.ui.common.model.mappers.UiJobTitleMapper;
import io.re21.coach.ui.common.model.mappers.UiOrganizationMapper;
import io.re21.coach.ui.contacts.ContactsFragment;
import io.re21.coach.ui.message.MessageChatDisabledFragment;
import io.re21.coach.ui.message.MessageFragment;
import io.re21.coach.ui.message.chat.ChatFragment;
import io.re21.coach.ui.notifications.NotificationListFragment;
import io.re21.coach.ui.onboarding.authentication.OnboardingAuthenticationFragment;
import io.re21.coach.ui.onboarding.contactpersoninfo.OnboardingContactPersonInfoFragment;
import io.re21.coach.ui.onboarding.organization.OnboardingOrganizationFragment;
import io.re21.coach.ui.onboarding.organizationcomplete.OnboardingOrganizationCompleteFragment;
import io.re21.coach.ui.onboarding.welcome.OnboradingWelcomeFragment;
import io.re21.coach.ui.securityquestion.SecurityQuestionFragment;
import io.re21.coach.ui.setting.SettingFragment;
import io.re21.coach.ui.setting.language.LanguageSettingFragment;
import io.re21.coach.ui.setting.pin.ChangePinFragment;
import io.re21.coach.ui.support.SupportFragment;
import io.re21.coach.ui.support.emailus.EmailUsFragment;
import io.re21.coach.ui.support.tutorial.content.TutorialContentFragment;
import io.re21.coach.ui.support.tutorial.list.TutorialListFragment;
import io.re21.coach.ui.user.account.AccountFragment;
import io.re21.coach.ui.user.account.edit.EditAccountFragment;
import io.re21.coach.ui.user.invitefriend.InviteFriendFragment;

import splash.SupportActivity;

import app.cyletia.jobs.CyleTiaDialogFragment;

import app.onboarding3.NotificationInboxFragment;

import android.content.SharedPreferences;

import app.hilt.fragment.TutorialContentPageFragment;

import viewmodel.HiltViewModelFactories;

/**
 * One instance is created per FragmentComponentImpl.build() call.
 */
public final class FragmentInjectorImpl
	extends FragmentInjectorBase {

	/**
	 * The source of every provider read by the injectors below.
	 */
	public final AppComponent singletonComponent;

	/**
	 * Used only to obtain the view-model factory.
	 */
	public final ActivityRetainedComponentImpl activityRetainedComponent;

	/**
	 * The retained scope and fragment arguments are accepted but not stored; only the app
	 * component and the activity component are kept.
	 */
	public FragmentInjectorImpl(AppComponent singletonComponent,
								ActivityRetainedScopeImpl activityRetainedScope,
								ActivityRetainedComponentImpl activityRetainedComponent,
								Fragment fragmentManager) {
		this.singletonComponent = singletonComponent;
		this.activityRetainedComponent = activityRetainedComponent;
	}

	@Override
	public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Delegates so that fragment view models come from the same 50-name set and scope as the
		// activity's; each call rebuilds that set and a new view-model builder.
		return activityRetainedComponent.getHiltInternalFactoryFactory();
	}

	/**
	 * Nothing is injected into ChatFragment. The empty overrides here and below only satisfy the
	 * injector interfaces, and the fragments they receive keep their fields unchanged.
	 */
	@Override
	public void injectChatFragment(ChatFragment chatFragment) {

	}

	@Override
	public void inject(LoginFragment fragment) {

	}

	@Override
	public void inject(LoginPinFragment fragment) {

	}

	@Override
	public void inject(LoginWelcomeFragment fragment) {

	}

	@Override
	public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {

	}

	@Override
	public void inject(AuthWelcomeFragment authWelcomeFragment) {

	}

	@Override
	public void inject(OnboradingWelcomeFragment onboradingWelcomeFragment) {

	}

	@Override
	public void injectAccountFragment(AccountFragment uiAccountFragment) {

	}

	@Override
	public void injectInto(ForgetPasswordOtpFragment forgetPasswordOtpFragment) {

	}

	@Override
	public void injectEmailUsFragment(EmailUsFragment emailUsFragment) {

	}

	@Override
	public void injectChangePinFragment(ChangePinFragment changePinFragment) {

	}

	@Override
	public void inject(SignupAccountPhotoFragment fragment) {

	}

	@Override
	public void inject(SettingFragment fragment) {

		// Filled from preferencesProvider, the same provider the messaging service's preferences
		// field reads, so both see one object if AppComponent caches that provider.
		fragment.preferences = singletonComponent.preferencesProvider.get();
	}

	@Override
	public void injectFragment(OnboardingContactPersonInfoFragment fragment) {

	}

	@Override
	public void injectFragment(ContactsFragment fragment) {

	}

	@Override
	public void injectFragment(TutorialContentPageFragment fragment) {

	}

	@Override
	public void inject(NotificationInboxFragment inboxFragment) {

		SharedPreferences sharedPrefs = singletonComponent.sharedPrefsProvider.get();
		// The tasks field takes the value from tasksProvider, the same provider that splash
		// and TasksFragment use.
		inboxFragment.tasks = singletonComponent.tasksProvider.get();
	}

	@Override
	public void injectSupportFragment(SupportFragment supportFragment) {

		// appExecutors comes from appExecutorsProvider here, and also for the tutorial list,
		// notification list and language setting fragments.
		supportFragment.appExecutors = singletonComponent.appExecutorsProvider.get();
	}

	@Override
	public void injectSignupTosFragment(SignupTosFragment signupTosFragment) {

	}

	@Override
	public void injectMessageFragment(MessageFragment messageFragment) {

	}

	@Override
	public void injectAlriTecFragment(AlriTecFragment alriTecFragment) {

	}

	@Override
	public void inject(SecurityQuestionFragment fragment) {

		// The field is filled from notificationIdProvider, as Re21FirebaseMessagingService's
		// notificationId is.
		fragment.fragmentHelper = singletonComponent.notificationIdProvider.get();

	}

	@Override
	public void injectOnboardingAuthenticationFragment(OnboardingAuthenticationFragment onboardingAuthenticationFragment) {

	}

	@Override
	public void inject(SignupWelcomeFragment fragment) {

	}

	@Override
	public void inject(RalvaZaOrganizationFragment ralvaZaOrganizationFragment) {

	}

	@Override
	public void injectOnboardingOrganizationFragment(OnboardingOrganizationFragment onboardingOrganizationFragment) {

	}

	@Override
	public void injectTutorialContentFragment(TutorialContentFragment tutorialContentFragment) {

	}

	@Override
	public void inject(SearchFilterFragment fragment) {

	}

	@Override
	public void inject(ForgetPasswordWelcomeFragment forgetPasswordWelcomeFragment) {

	}

	@Override
	public void inject(RalvaZaStatusFragment ralvaZaStatusFragment) {

	}

	/**
	 * Each of the four fragments that take appExecutors calls appExecutorsProvider.get() on its
	 * own, so whether they share one AppExecutors depends on how AppComponent builds that
	 * provider.
	 */
	@Override
	public void injectTutorialListFragment(TutorialListFragment tutorialListFragment) {

		tutorialListFragment.appExecutors = singletonComponent.appExecutorsProvider.get();
	}

	@Override
	public void inject(CyleTiaDialogFragment fragment) {

	}

	@Override
	public void inject(OnboardingOrganizationCompleteFragment fragment) {

	}

	@Override
	public void injectClientProfileFragment(ClientProfileFragment clientProfileFragment) {

	}

	@Override
	public void inject(NotificationListFragment fragment) {

		// Same provider as the support fragment; the value is read once, at injection.
		fragment.appExecutors = singletonComponent.appExecutorsProvider.get();
	}

	@Override
	public void injectSignupAddressFragment(SignupAddressFragment signupAddressFragment) {

	}

	@Override
	public void injectForgetPasswordPinFragment(ForgetPasswordPinFragment forgetPasswordPinFragment) {

	}

	@Override
	public void inject(LanguageSettingFragment fragment) {

		// Same provider again; if AppComponent caches it, every fragment here shares one disk
		// thread with the others.
		fragment.appExecutors = singletonComponent.appExecutorsProvider.get();

	}

	@Override
	public void inject(SignupOtpFragment fragment) {

	}

	@Override
	public void inject(InviteFriendFragment fragment) {

	}

	@Override
	public void inject(SignupAccountFragment fragment) {

	}

	@Override
	public void inject(EditAccountFragment fragment) {

		// Both mappers are created with new on every injection rather than taken from a provider,
		// so each EditAccountFragment gets its own instances.
		fragment.organizationMapper = new UiOrganizationMapper();

		fragment.jobTitleMapper = new UiJobTitleMapper();

	}

	@Override
	public void injectFragment(SignupFormFragment signupFormFragment) {

	}

	@Override
	public void inject(ForgetPasswordFragment fragment) {

	}

	@Override
	public void inject(MessageChatDisabledFragment fragment) {

	}

	@Override
	public void inject(SupportActivity fragment) {

		// viewModelFactory is filled from tasksProvider, the same provider read for splash, the
		// inbox fragment and the messaging service's tasks field.
		fragment.viewModelFactory = singletonComponent.tasksProvider.get();
	}

}
