package io.re21.coach;

import androidx.work.Configuration;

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

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        for (Initializer initializer : initializers) {
            initializer.initialize(this);
        }
    }
}
