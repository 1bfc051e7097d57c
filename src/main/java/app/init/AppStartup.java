package app.init;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * The first step of the chat start-up: Firebase, whose messaging brings the chat's push
 * notifications, is set up before the chat client is built. A second call keeps the app it made.
 */
public final class AppStartup {

    private AppStartup() {
    }

    public static void init(Application application) {
        FirebaseApp.initializeApp(application);
    }
}
