/*
 * One-argument callback that receives an AppVersion and shows a VersionUpdateDialog for it on the
 * stored activity, returning Unit.
 */
package app.main;

import widgets.VersionUpdateDialog;

import io.re21.coach.ui.MainActivity;
import io.re21.coach.vo.AppVersion;

import java.util.Objects;

import kotlin.Unit;

public final class AppVersionHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final androidx.appcompat.app.AppCompatActivity mainActivity;

    @Override
    public Unit invoke(Object p1) {
            // The cast fails if the callback is invoked with anything other than an AppVersion,
            // and a null value fails the check below.
            AppVersion it = (AppVersion) p1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            androidx.appcompat.app.AppCompatActivity activity = mainActivity;
            MainActivity.Companion companion = MainActivity.Companion;
            Objects.requireNonNull(activity);
            new VersionUpdateDialog(activity, it).show();
            return Unit.INSTANCE;
    }

    public AppVersionHandler(androidx.appcompat.app.AppCompatActivity activity) {
            super(1);
            mainActivity = activity;
    }
}
