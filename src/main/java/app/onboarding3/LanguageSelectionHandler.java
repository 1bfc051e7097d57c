/*
 * Handles the language choice on the onboarding language screen. For an OnChooseLanguageAction, it
 * stores the chosen language code as the region in the view model's preferences. It then publishes
 * loading and success on a fresh MutableLiveData and observes that data with a kind-0
 * LanguageObserver, which applies the locale and moves on. Other actions are ignored.
 */
package app.onboarding3;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.preferences.PreferencesHolder;
import kotlin.Unit;

import io.re21.coach.ui.onboarding.language.OnboardingLanguageViewModel;
import io.re21.coach.vo.Re21Language;
import io.re21.coach.vo.Resource;

import java.util.Objects;

public final class LanguageSelectionHandler extends Lambda implements Function1 {
    public final NotificationInboxFragment fragment;

    @Override
    public Object invoke(Object o) {
        OnboardingAction action = (OnboardingAction) o;
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof OnboardingAction.OnChooseLanguageAction) {
            NotificationInboxFragment fragment = this.fragment;
            Re21Language language = ((OnboardingAction.OnChooseLanguageAction)action).getLanguage();
            final NotificationInboxFragment.Companion companion = NotificationInboxFragment.Companion;
            OnboardingLanguageViewModel model = fragment.getViewModel();
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(language, "language");
            PreferencesHolder holder = model.languageRepository;
            Objects.requireNonNull(holder);
            MutableLiveData result = new MutableLiveData<>();
            Resource.Companion resourceCompanion = Resource.Companion;
            // setValue is synchronous, so the loading value is replaced before the observer is
            // added; the observer receives only the latest, success, value.
            result.setValue(resourceCompanion.loading(null));
            // The region is saved synchronously, before success is published.
            holder.preferences.setRegion(language.getLanguageCode());
            result.setValue(resourceCompanion.successWithDefaults(resourceCompanion, language, null, 2));
            // The observer is bound to the view lifecycle, so delivery waits until the view is at
            // least started and stops once the view is destroyed.
            result.observe(fragment.getViewLifecycleOwner(), new LanguageObserver(fragment, language, 0));
        }
        return Unit.INSTANCE;
    }

    public LanguageSelectionHandler(NotificationInboxFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
