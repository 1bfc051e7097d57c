/*
 * Signals a missing network connection as an IOException whose message is read from the app's
 * string resources each time getMessage is called, not fixed at construction.
 */
package app.auth2;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import io.re21.coach.R;
import io.re21.coach.Re21App;

import java.io.IOException;
import java.util.Arrays;

public final class NoInternetException extends IOException {
    @Override // java.io.IOException, java.lang.Throwable
    public String getMessage() {
        Object[] formatArgs = new Object[0];
        Application application = Re21App.instance;
        // Re21App.instance must be set before getMessage runs; otherwise an uninitialized-property
        // exception is thrown.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String string = application.getString(R.string.error_no_internet_connection, Arrays.copyOf(formatArgs, 0));
        Intrinsics.checkNotNullExpressionValue(string, "Re21App.getInstance().ge\u2026g(stringRes, *formatArgs)");
        return string;
    }
}
