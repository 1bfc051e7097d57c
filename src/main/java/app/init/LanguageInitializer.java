/*
 * Sets up the locale manager once at start-up. It seeds locale preferences with the device default
 * and refuses to run if a manager already exists. It then hooks the new manager to activity
 * creation and configuration changes, applies the saved or system locale to the application,
 * publishes the manager as the singleton, and finally switches it to the helper's two-letter
 * language code.
 */
package app.init;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import io.re21.coach.vo.Re21LanguageHelper;

import java.util.Locale;

import locale.ActivityCallbacks;
import locale.ActivityCreatedHandler;
import locale.ConfigurationCallbacks;
import locale.ConfigurationChangedHandler;
import locale.LocaleManager;

import localestore.LocalePreferences;

import locale.AppUtils;

public final class LanguageInitializer implements Initializer {

    public final Re21LanguageHelper languageHelper;

    public LanguageInitializer(Re21LanguageHelper languageHelper) {
        Intrinsics.checkNotNullParameter(languageHelper, "languageHelper");
        this.languageHelper = languageHelper;
    }

    @Override
    public void initialize(Application application) {
        LocaleManager.Companion factory = LocaleManager.Companion;
        Locale defaultLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(defaultLocale, "Locale.getDefault()");
        LocalePreferences themeStore = new LocalePreferences(application, defaultLocale, null, 4);
        // A second call throws IllegalStateException here, before any callbacks are registered
        // again.
        if (LocaleManager.instance != null) {
            throw new IllegalStateException("Already initialized".toString());
        }

        AppUtils appUtils = new AppUtils();
        LocaleManager localeManager = new LocaleManager(themeStore, appUtils, null);
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks(new ActivityCreatedHandler(localeManager)));
        application.registerComponentCallbacks(new ConfigurationCallbacks(new ConfigurationChangedHandler(localeManager, application)));

        // When the preferences follow the system, the manager's system locale wins; otherwise the
        // saved locale is used. Either way the choice is written back to the preferences.
        Locale locale = themeStore.isFollowingSystemLocale() ? localeManager.systemLocale : themeStore.getLocale();
        themeStore.setLocale(locale);

        appUtils.applyLocale(application, locale);

        // The singleton must be published before the next call, because getInstance reads it.
        LocaleManager.instance = localeManager;
        LocaleManager.setLocaleWithDefaults(factory.getInstance(), application, languageHelper.getLanguageCode2(), null, null, 12);
    }

}
