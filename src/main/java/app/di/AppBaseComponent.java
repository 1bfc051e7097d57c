package app.di;

import account.main.AccountInjector;
import account.nav.AccountFragmentInjector;
import app.account.edit.EditAccountFragmentInjector;
import app.chat.observers.MessageChatDisabledFragmentInjection;
import app.chat.observers.MessageFragmentInjection;
import app.contacts.ContactsFragmentInjector;
import app.ralvaza.nav.RalvaZaStatusFragmentInjector;
import app.hilt.auth.AuthWelcomeFragmentInjector;
import app.hilt.fragment.HiltFragmentInjector;
import app.cyletia.jobs.FragmentInjector;
import app.notifications.NotificationListInjector;
import app.onboarding.complete.OnboardingCompleteInjector;
import app.onboarding.event.LoginInjector;
import app.onboarding.organization.OrganizationInjector;
import app.onboarding3.OnboardingLanguageFragmentInjector;
import app.search.observers.SearchFilterFragmentInjector;
import app.search.observers.SearchResultInjector;
import app.securityquestion.ui.SecurityQuestionInjector;
import app.signup.SignupInjector;
import app.signup.actions.SignupAccountInjector;
import app.actions.SignupAddressNavigator;
import app.forgetpassword.ForgetPasswordWelcomeInjector;
import app.login.pin.LoginPinFragmentInjector;
import auth.forgotpassword.ForgetPasswordInjector;
import auth.main.AuthInjector;
import client.profile.nav.ClientProfileFragmentInjector;
import coach.main.CoachInjector;
import ralvaza.RalvaZaOrganisationInjector;
import dagger.hilt.internal.GeneratedComponent;
import viewmodel.HiltViewModelFactories;
import invitefriend.InviteFriendInjector;
import languagesetting.LanguageSettingInjector;
import login.LoginWelcomeFragmentInjector;
import onboarding.OnboardingWelcomeFragmentInjector;
import onboarding.contactperson.ContactPersonInfoInjector;
import onboarding.flow.OnboardingFragmentInjector;
import onboarding.main.OnboardingInjector;
import profile.ProfileInjector;
import security.SecurityInjector;
import settings.ui.SettingFragmentInjector;
import signupform.SignupFormInjector;
import alritec.AlriTecFragmentInjector;
import brarivio.BrariVioInjector;
import support.SupportFragmentInjector;
import chat.ui.ChatFragmentInjector;
import terms.TermsInjector;
import ui.forgetpassword.pin.ForgetPasswordPinInjector;

/**
 * One component object implements every injector and entry-point interface, so fragments can cast
 * generatedComponent() to their own injector type. Removing an interface here makes that cast fail
 * with a ClassCastException when the fragment attaches. For example, HiltBrariVioBase casts to
 * BrariVioInjector, and HiltLanguageSettingBase casts to LanguageSettingInjector.
 * app.signup2.FragmentInjector is written fully qualified because the simple name FragmentInjector
 * is already imported from app.cyletia.jobs. The order of the interfaces does not matter, but
 * each must appear only once.
 */
public abstract class AppBaseComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
        FragmentInjector, SearchFilterFragmentInjector, SearchResultInjector, ForgetPasswordInjector,
        OnboardingInjector, ForgetPasswordPinInjector, ForgetPasswordWelcomeInjector, LoginInjector, LoginPinFragmentInjector,
        LoginWelcomeFragmentInjector, SignupAccountInjector, SignupAddressNavigator,
        BrariVioInjector, SignupFormInjector, app.signup2.FragmentInjector, AlriTecFragmentInjector, AuthInjector, SignupInjector,
        AuthWelcomeFragmentInjector, ClientProfileFragmentInjector, RalvaZaStatusFragmentInjector,
        RalvaZaOrganisationInjector, ContactsFragmentInjector, MessageChatDisabledFragmentInjection,
        MessageFragmentInjection, ChatFragmentInjector, NotificationListInjector, OnboardingFragmentInjector,
        ContactPersonInfoInjector, OnboardingLanguageFragmentInjector, OrganizationInjector, OnboardingCompleteInjector,
        OnboardingWelcomeFragmentInjector, SecurityQuestionInjector, SettingFragmentInjector, LanguageSettingInjector, SecurityInjector,
        TermsInjector, SupportFragmentInjector, AccountInjector, CoachInjector, HiltFragmentInjector, ProfileInjector,
        AccountFragmentInjector, EditAccountFragmentInjector, InviteFriendInjector {
}
