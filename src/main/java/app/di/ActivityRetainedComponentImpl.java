/*
 * Acts as the component for one activity; ActivityComponentImpl.build() returns a new instance for
 * each activity. Its inject methods copy values from providers on the shared AppComponent into
 * activity fields, and several of them set nothing. It also gives Hilt the set of view-model class
 * names it can build, along with a ViewModelComponentBuilderImpl bound to the same retained scope.
 * It creates fragment components that hold a reference back to this instance, so fragments reuse
 * its view-model factory.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import collections.MapBuilder;

import io.re21.coach.ui.LauncherActivity;
import io.re21.coach.ui.MainActivity;
import io.re21.coach.ui.authentication.AuthenticationActivity;
import io.re21.coach.ui.authentication.welcome.AuthWelcomeActivity;
import io.re21.coach.ui.onboarding.OnboardingActivity;
import io.re21.coach.ui.onboarding.language.OnboardingLanguageActivity;
import io.re21.coach.ui.splash.SplashActivity;

import java.util.List;
import java.util.Set;

import viewmodel.HiltViewModelFactories;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

	public final AppComponent singletonComponent;
	public final ActivityRetainedScopeImpl activityRetainedScope;
	/**
	 * Handed to each FragmentComponentImpl, so fragment injectors can reach back to this activity
	 * component.
	 */
	public final ActivityRetainedComponentImpl self = this;

	/**
	 * The activity argument is not kept; none of the injectors below reads it after construction.
	 */
	public ActivityRetainedComponentImpl(AppComponent singletonComponent,
		ActivityRetainedScopeImpl activityRetainedScope, Activity activity) {
		this.singletonComponent = singletonComponent;
		this.activityRetainedScope = activityRetainedScope;
	}


	@Override
	public void injectMainActivity(MainActivity activity) {

		// Read through AppComponent's getter at injection time rather than from a provider field
		// held here.
		activity.statusDelegate = singletonComponent.getStatusDelegate();
	}

	@Override
	public void injectSplashActivity(SplashActivity splash) {
		// tasksProvider.get() runs on every injection, so whether splash screens share one object
		// depends on how AppComponent builds that provider.
		splash.tasks = singletonComponent.tasksProvider.get();
	}

	/**
	 * Nothing is injected here or in the next four overrides; they exist because the injector
	 * interfaces declare them.
	 */
	@Override
	public void injectLauncherActivity(LauncherActivity activity) {

	}

	@Override
	public void injectActivity(AuthenticationActivity activity) {

	}

	@Override
	public void injectAuthWelcomeActivity(AuthWelcomeActivity activity) {

	}

	@Override
	public void injectOnboardingActivity(OnboardingActivity activity) {

	}

	@Override
	public void inject(OnboardingLanguageActivity activity) {

	}

	/**
	 * Rebuilds the name set and a new view-model builder on every call; FragmentInjectorImpl
	 * delegates here too, so a fragment and its activity use the same list. Hilt's default
	 * view-model factory checks a requested view model's class name against this set before
	 * building it through the view-model component. To make a new view model injectable, add its
	 * fully qualified class name to the list below.
	 */
	@Override
	public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Names of the view models that Hilt can create
		MapBuilder builder = new MapBuilder(50);
		((List) builder.items).add("io.re21.coach.ui.user.account.AccountViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.welcome.AuthWelcomeViewModel");
		((List) builder.items).add("io.re21.coach.ui.setting.pin.ChangePinViewModel");
		((List) builder.items).add("io.re21.coach.ui.ChatInitializationViewModel");
		((List) builder.items).add("io.re21.coach.ui.message.chat.ChatViewModel");
		((List) builder.items).add("io.re21.coach.ui.client.profile.ClientProfileViewModel");
		((List) builder.items).add("io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel");
		((List) builder.items).add("io.re21.coach.ui.ralvaza.RalvaZaStatusViewModel");
		((List) builder.items).add("io.re21.coach.ui.contacts.ContactsViewModel");
		((List) builder.items).add("io.re21.coach.ui.user.account.edit.EditAccountViewModel");
		((List) builder.items).add("io.re21.coach.ui.support.emailus.EmailUsViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeViewModel");
		((List) builder.items).add("io.re21.coach.ui.user.invitefriend.InviteFriendViewModel");
		((List) builder.items).add("io.re21.coach.ui.setting.language.LanguageSettingViewModel");
		((List) builder.items).add("io.re21.coach.ui.LaunchViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.login.pin.LoginPinViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.login.LoginViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.login.welcome.LoginWelcomeViewModel");
		((List) builder.items).add("io.re21.coach.ui.MainViewModel");
		((List) builder.items).add("io.re21.coach.ui.message.MessageViewModel");
		((List) builder.items).add("io.re21.coach.ui.notifications.NotificationListViewModel");
		((List) builder.items).add("io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel");
		((List) builder.items).add("io.re21.coach.ui.onboarding.authentication.OnboardingAuthenticationViewModel");
		((List) builder.items).add("io.re21.coach.ui.onboarding.contactpersoninfo.OnboardingContactPersonInfoViewModel");
		((List) builder.items).add("io.re21.coach.ui.onboarding.language.OnboardingLanguageViewModel");
		((List) builder.items).add("io.re21.coach.ui.onboarding.organizationcomplete.OnboardingOrganizationCompleteViewModel");
		((List) builder.items).add("io.re21.coach.ui.onboarding.organization.OnboardingOrganizationViewModel");
		((List) builder.items).add("io.re21.coach.ui.onboarding.OnboardingViewModel");
		((List) builder.items).add("io.re21.coach.ui.onboarding.welcome.OnboardingWelcomeViewModel");
		((List) builder.items).add("io.re21.coach.features.search.presentation.SearchFilterViewModel");
		((List) builder.items).add("io.re21.coach.features.search.presentation.SearchResultViewModel");
		((List) builder.items).add("io.re21.coach.ui.securityquestion.SecurityQuestionViewModel");
		((List) builder.items).add("io.re21.coach.ui.setting.SettingViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.signup.account.photo.SignupAccountPhotoViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.signup.account.SignupAccountViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.signup.account.address.SignupAddressViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.signup.form.SignupFormViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.signup.otp.SignupOtpViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.signup.pin.AlriTecViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.signup.tos.SignupTosViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.signup.SignupViewModel");
		((List) builder.items).add("io.re21.coach.ui.authentication.signup.welcome.SignupWelcomeViewModel");
		((List) builder.items).add("io.re21.coach.ui.splash.SplashViewModel");
		((List) builder.items).add("io.re21.coach.ui.support.SupportViewModel");
		((List) builder.items).add("io.re21.coach.ui.support.tutorial.content.page.TutorialContentPageViewModel");
		((List) builder.items).add("io.re21.coach.ui.support.tutorial.content.TutorialContentViewModel");
		((List) builder.items).add("io.re21.coach.ui.support.tutorial.list.TutorialListViewModel");
		// The list holds 50 names, the same figure passed to the MapBuilder constructor. The
		// result of build() is the Set handed to Hilt.
		Set set = builder.build();
		// Passes null for the context module and shares this activity's retained scope, so view
		// models built for this activity resolve scope-bound objects from the same
		// ActivityRetainedScopeImpl.
		ViewModelComponentBuilderImpl viewModelComponentBuilder =
			new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedScope, null);
		// Joins the name set and the builder into the factory object that is returned to Hilt.
		return ViewModelKeys.internalFactoryFactory(set, viewModelComponentBuilder);
	}

	@Override
	public FragmentComponentBuilder fragmentComponentBuilder() {
		// Each call returns a new fragment builder that carries self, so the resulting
		// FragmentInjectorImpl can delegate its view-model factory back to this component.
		return new FragmentComponentImpl(singletonComponent, activityRetainedScope, self, null);
	}

}
