package security;

import io.re21.coach.ui.setting.pin.ChangePinFragment;

/**
 * The fragment component is cast to this type to inject ChangePinFragment's fields, once per instance.
 */
public interface SecurityInjector {

    void injectChangePinFragment(ChangePinFragment changePinFragment);
}
