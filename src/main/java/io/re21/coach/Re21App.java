package io.re21.coach;

import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;

import app.di.AppComponent;
import app.di.HiltAppBase;
import app.init.Initializer;

import java.util.Set;

import javax.inject.Inject;

/**
 * The application. HiltAppBase injects it from the root component before onCreate goes on; it then runs the
 * app's start-up steps. {@link #instance} serves the places that need the application outside a component
 * (resource strings of errors and preferences).
 */
public class Re21App extends HiltAppBase implements Configuration.Provider {

    public static Re21App instance;

    /** The start-up steps, set by AppInjector.injectApp. */
    @Inject
    public Set<Initializer> initializers;

    public static Re21App getInstance() {
        return instance;
    }

    /**
     * WorkManager's set-up, read the first time WorkManager.getInstance is asked for (on demand: no start-up
     * provider initialises it): the app's workers are made by the root component's worker factory.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(((AppComponent) generatedComponent()).workerFactoryProvider.get())
                .build();
    }

    /**
     * Firebase is set up first, from the google_* resources: the root component's crash logger needs it. (On a
     * device FirebaseInitProvider has done so already and this returns that app; under Robolectric no provider
     * runs.)
     */
    @Override
    public void onCreate() {
        instance = this;
        FirebaseApp.initializeApp(this);
        super.onCreate();
        for (Initializer initializer : initializers) {
            initializer.initialize(this);
        }
    }
}
