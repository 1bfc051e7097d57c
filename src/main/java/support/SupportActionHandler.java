/*
 * Handles a tapped support item by branching on the class of its action. A web link opens the
 * in-app web view activity with the URL and a localized title. Email opens a chooser for a send-to
 * intent, a call opens the dialer with a fixed number, and a destination action navigates inside
 * the app. Any other action type does nothing.
 */
package support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import io.re21.coach.ui.customtab.Re21WebviewActivity;
import io.re21.coach.ui.support.SupportFragment;
import io.re21.coach.vo.SupportItem;
import io.re21.coach.vo.SupportItemAction;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import androidx.navigation.fragment.NavHostFragment;

public final class SupportActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SupportFragment fragment;

    @Override
    public Unit invoke(Object o) {
        SupportItem supportItem = (SupportItem) o;
        // The cast runs first, so an argument of the wrong type surfaces as ClassCastException
        // before the null check.
        Intrinsics.checkNotNullParameter(supportItem, "it");
        SupportFragment supportFragment = this.fragment;
        Objects.requireNonNull(supportFragment);
        SupportItemAction action = supportItem.getAction();
        if (action instanceof SupportItemAction.WebUrlAction) {
            Context context = supportFragment.requireContext();
            SupportItemAction.WebUrlAction webUrlAction = (SupportItemAction.WebUrlAction) action;
            String url = webUrlAction.getUrl();
            // The action carries a string resource id for the title, which is resolved through the
            // fragment's resources before going into the intent.
            String string = supportFragment.getResources().getString(webUrlAction.getTitle());
            Intent intent = new Intent(context, Re21WebviewActivity.class);
            intent.putExtra("extra.url", url);
            intent.putExtra("extra.title", string);
            context.startActivity(intent);
        } else if (action instanceof SupportItemAction.EmailUsAction) {
            Context context = supportFragment.requireContext();
            String[] recipients = {"support@company.example"};
            // SENDTO with a bare mailto: URI limits matches to email apps; the recipient goes in
            // the EMAIL extra as an array, and the subject is empty.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra("android.intent.extra.EMAIL", recipients);
            intent.putExtra("android.intent.extra.SUBJECT", "");
            // Checking resolveActivity first avoids ActivityNotFoundException; without an email
            // app the user gets a toast, where duration 0 is Toast.LENGTH_SHORT.
            if (intent.resolveActivity(context.getApplicationContext().getPackageManager()) != null) {
                context.startActivity(Intent.createChooser(intent, "Send email using..."));
            } else {
                Toast.makeText(context, "No email clients installed.", 0).show();
            }
        } else if (action instanceof SupportItemAction.CallUsAction) {
            Context context = supportFragment.requireContext();
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:+15550100000"));
            // When no app handles DIAL, the tap is silently ignored, unlike the email branch.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } else if (action instanceof SupportItemAction.DestinationAction) {
            // Navigates to the action's destination id with no arguments and no navigation
            // options.
            NavHostFragment.findNavController(supportFragment).navigate(((SupportItemAction.DestinationAction) action).getDestinationId(), null, null);
        }
        return Unit.INSTANCE;
    }

    public SupportActionHandler(SupportFragment supportFragment) {
        super(1);
        this.fragment = supportFragment;
    }
}
