/*
 * Reacts to invite-friend screen actions. Only ShareApp does anything: it builds a plain-text SEND
 * intent carrying the app's share message, adds the calling package and, if one is found, the
 * calling activity, then starts it from the fragment. Every other action returns Unit with no
 * effect. If no app can take the intent, a toast reports that sharing is unavailable.
 */
package invitefriend;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import io.re21.coach.R;
import io.re21.coach.ui.user.invitefriend.InviteFriendFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import share.ShareIntentSupport;

public final class InviteFriendActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final InviteFriendFragment fragment;

    public InviteFriendActionHandler(InviteFriendFragment inviteFriendFragment) {
        super(1);
        this.fragment = inviteFriendFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        InviteFriendAction inviteFriendAction = (InviteFriendAction) obj;
        Intrinsics.checkNotNullParameter(inviteFriendAction, "action");
        if (inviteFriendAction instanceof InviteFriendAction.ShareApp) {
            InviteFriendFragment inviteFriendFragment = this.fragment;
            Context requireContext = inviteFriendFragment.requireContext();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // The calling package is written under both the AndroidX key and the older
            // support-library key, so a receiver reading either key finds it.
            intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", requireContext.getPackageName());
            intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", requireContext.getPackageName());
            intent.addFlags(524288);
            Activity activity = null;
            Context context = requireContext;
            // Peels off ContextWrapper layers until an Activity is found. The loop stops with
            // activity still null when it reaches a context that is not a wrapper.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    break;
                } else if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                } else {
                    context = ((ContextWrapper) context).getBaseContext();
                    activity = null;
                }
            }
            // The calling-activity extras are added only when an Activity was found in the wrapper
            // chain.
            if (activity != null) {
                ComponentName componentName = activity.getComponentName();
                intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
            }
            intent.putExtra("android.intent.extra.TEXT", (CharSequence) inviteFriendFragment.getString(R.string.message_share_app));
            intent.setType("text/plain");
            // The action is set again and any stream extra is removed, so the intent carries only
            // the text.
            intent.setAction("android.intent.action.SEND");
            intent.removeExtra("android.intent.extra.STREAM");
            ShareIntentSupport.prepare(intent);
            try {
                inviteFriendFragment.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(inviteFriendFragment.requireContext(), inviteFriendFragment.getString(R.string.error_message_sharing_not_available), 1).show();
            }
        }
        return Unit.INSTANCE;
    }
}
