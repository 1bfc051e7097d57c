package terms;

import splash.SupportActivity;

/**
 * The fragment component is cast to this type to inject the splash fragment's (SupportActivity's) fields,
 * once per instance.
 */
public interface TermsInjector {

    void inject(SupportActivity fragment);
}
