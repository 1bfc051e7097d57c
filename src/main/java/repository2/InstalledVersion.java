package repository2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import io.re21.coach.Re21App;

/**
 * The version code of the installed app, as its manifest sets it: the version the server's list is compared with.
 */
public final class InstalledVersion {

    private InstalledVersion() {
    }

    public static int code() {
        Context context = Re21App.instance;
        try {
            return (int) PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
