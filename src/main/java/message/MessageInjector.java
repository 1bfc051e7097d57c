package message;

import io.re21.coach.ui.splash.SplashActivity;

/**
 * The activity component is cast to this type to inject SplashActivity's fields, once per instance.
 */
public interface MessageInjector {

    void injectSplashActivity(SplashActivity splash);
}
