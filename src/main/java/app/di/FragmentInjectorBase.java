/*
 * Adapts the fragment injector interfaces to one set of abstract inject methods: each overriding
 * method only forwards its fragment to the matching abstract one, which a concrete subclass
 * implements. No state is kept, so each forwarded call injects exactly once.
 */
package app.di;

import app.chat.observers.MessageChatDisabledFragmentInjection;

import dagger.hilt.android.components.FragmentComponent;

import io.re21.coach.features.search.presentation.SearchResultFragment;
import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinFragment;
import io.re21.coach.ui.authentication.login.LoginFragment;
import io.re21.coach.ui.authentication.signup.account.address.SignupAddressFragment;
import io.re21.coach.ui.authentication.welcome.AuthWelcomeFragment;
import io.re21.coach.ui.message.MessageChatDisabledFragment;

/**
 * The fragment component's supertypes: every fragment injector (through AppBaseComponent) and the fragment
 * view-model factory entry point. Where an injector interface names its method otherwise than
 * FragmentInjectorImpl does, the interface's method here hands on to FragmentInjectorImpl's.
 */
public abstract class FragmentInjectorBase extends AppBaseComponent implements FragmentComponent {

	/**
	 * Three of these share the name inject and differ only in parameter type, so the forwarding
	 * calls below pick their target by the fragment's static type.
	 */
	public abstract void inject(LoginFragment fragment);

	public abstract void inject(AuthWelcomeFragment authWelcomeFragment);

	public abstract void injectSearchResultFragment(SearchResultFragment searchResultFragment);

	public abstract void injectForgetPasswordPinFragment(ForgetPasswordPinFragment forgetPasswordPinFragment);

	public abstract void injectSignupAddressFragment(SignupAddressFragment signupAddressFragment);

	public abstract void inject(MessageChatDisabledFragment fragment);

	@Override
	public void injectLoginFragment(LoginFragment fragment) {
		// Resolves to inject(LoginFragment) at compile time; changing this parameter's type would
		// route the call to another overload or stop it compiling.
		inject(fragment);
	}

	@Override
	public void injectAuthWelcomeFragment(AuthWelcomeFragment fragment) {
		inject(fragment);
	}

	@Override
	public void injectInto(SearchResultFragment fragment) {
		injectSearchResultFragment(fragment);
	}

	@Override
	public void injectFragment(ForgetPasswordPinFragment fragment) {
		injectForgetPasswordPinFragment(fragment);
	}

	@Override
	public void onSignupAddress(SignupAddressFragment fragment) {
		injectSignupAddressFragment(fragment);
	}

	/** Declared by {@link MessageChatDisabledFragmentInjection}. */
	@Override
	public void injectMessageChatDisabledFragment(MessageChatDisabledFragment fragment) {
		inject(fragment);
	}
}
