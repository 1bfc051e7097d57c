package alritec;

import io.re21.coach.ui.authentication.signup.pin.AlriTecFragment;

/**
 * The Hilt component is cast to this type to inject AlriTecFragment's fields, once per fragment
 * instance.
 */
public interface AlriTecFragmentInjector {

    void injectAlriTecFragment(AlriTecFragment alriTecFragment);
}
