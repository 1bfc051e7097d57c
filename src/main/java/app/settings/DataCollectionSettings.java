/*
 * Holds the data-collection flag for a named preferences file, along with the context and
 * callbacks it was created with. The flag is read once in the constructor: a stored preference
 * wins, then the app manifest's metadata, then a default of true.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import events.DataCollectionCallbacks;

import storage.DeviceStorage;

public class DataCollectionSettings {
    public boolean dataCollectionEnabled;
    public final DataCollectionCallbacks callbacks;
    public final SharedPreferences prefs;
    public final Context context;

    public DataCollectionSettings(final Context context, final String prefsName,
            final DataCollectionCallbacks callbacks) {
        Context applicationContext = context;
        // On API 24 and up, the preferences are opened through the context that
        // DeviceStorage.Api24Impl provides instead of the one passed in.
        if (Build.VERSION.SDK_INT >= 24) {
            Object lock = DeviceStorage.lock;
            if (Build.VERSION.SDK_INT >= 24) {
                applicationContext = DeviceStorage.Api24Impl.createDeviceStorageContext(context);
            } else {
                applicationContext = null;
            }
        }
        this.context = applicationContext;
        // The name gets a fixed prefix, so different prefsName values map to separate files; mode
        // 0 is Context.MODE_PRIVATE.
        this.prefs = applicationContext.getSharedPreferences("com.google.firebase.common.prefs:" + prefsName, 0);
        this.callbacks = callbacks;
        // Must run last, since the read uses both the context and prefs set above.
        this.dataCollectionEnabled = readAutoDataCollectionEnabled();
    }

    private boolean readAutoDataCollectionEnabled() {
        boolean initialDataCollectionEnabled = true;
        // contains is checked first so that a stored false is told apart from an absent key.
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            initialDataCollectionEnabled =
                    this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                final PackageManager packageManager = this.context.getPackageManager();
                if (packageManager != null) {
                    final ApplicationInfo applicationInfo =
                            packageManager.getApplicationInfo(
                                    this.context.getPackageName(), PackageManager.GET_META_DATA);
                    // A manifest entry set to false gives false; a missing metadata bundle or key
                    // keeps true.
                    if (applicationInfo != null
                            && applicationInfo.metaData != null
                            && applicationInfo.metaData.containsKey(
                            "firebase_data_collection_default_enabled")) {
                        initialDataCollectionEnabled =
                                applicationInfo.metaData.getBoolean(
                                        "firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // A NameNotFoundException also falls through to true.
        return initialDataCollectionEnabled;
    }
}
