/*
 * Serves as one observer class for two unrelated callbacks, chosen by kind. Kind 0 reacts to a
 * saved language for a NotificationInboxFragment; every other kind forwards values for a
 * SingleLiveEvent. The meaning of owner and argument changes with kind, so each branch casts them.
 * Kind 0 takes a fragment and a Re21Language; any other kind takes an event and the observer it
 * wraps.
 */
package app.onboarding3;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.events.SingleLiveEvent;
import app.sync.WorkScheduler;
import locale.LocaleManager;

import io.re21.coach.ui.onboarding.OnboardingActivity;
import io.re21.coach.vo.Re21Language;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.Status;

import java.util.Locale;

public final class LanguageObserver implements Observer {
    /**
     * 0 selects the language branch; any other value selects the event branch.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public LanguageObserver(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                // Language saved: apply the locale and continue the onboarding.
                final NotificationInboxFragment fragment = (NotificationInboxFragment)this.owner;
                final Re21Language language = (Re21Language)this.argument;
                Resource resource = (Resource)obj;
                final NotificationInboxFragment.Companion companion = NotificationInboxFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(language, "$language");
                // Only a SUCCESS status acts; any other status leaves everything unchanged.
                if (resource.getStatus() == Status.SUCCESS) {
                    LocaleManager.getInstance().setLocale(fragment.requireContext(), new Locale(language.getLanguageCode()));
                    WorkScheduler scheduler = fragment.tasks;
                    // The fragment's tasks must be set by this point; otherwise an
                    // uninitialized-property exception is thrown before anything is scheduled.
                    if (scheduler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tasks");
                        throw null;
                    }
                    scheduler.enqueueRefreshData();
                    final Context context = fragment.requireContext();
                    // The locale is applied and the refresh is queued before OnboardingActivity is
                    // started from the fragment's context.
                    context.startActivity(new Intent(context, OnboardingActivity.class));
                    break;
                }
                break;
            default:
                // Forwards a value only once per pending event.
                final SingleLiveEvent event = (SingleLiveEvent)this.owner;
                final Observer observer = (Observer)this.argument;
                obj2 = obj;
                final int startVersion = SingleLiveEvent.START_VERSION;
                Intrinsics.checkNotNullParameter(event, "this$0");
                Intrinsics.checkNotNullParameter(observer, "$observer");
                // compareAndSet clears the pending flag atomically. As a result, only the first
                // change after the flag is set reaches the wrapped observer; later ones are
                // dropped until the flag is set again.
                if (event.pending.compareAndSet(true, false)) {
                    observer.onChanged(obj2);
                    break;
                }
                break;
        }
    }
}
