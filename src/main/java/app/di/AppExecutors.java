/*
 * Supplies two executors. The disk executor runs tasks on a single background thread, one at a
 * time, in the order they were submitted. The main executor posts tasks to the main thread.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {
    public final Executor diskExecutor;
    public final Executor mainExecutor;

    public AppExecutors() {
        ExecutorService diskExecutor = Executors.newSingleThreadExecutor();
        Executors.newFixedThreadPool(3);
        MainThreadExecutor mainExecutor = new MainThreadExecutor();
        this.diskExecutor = diskExecutor;
        this.mainExecutor = mainExecutor;
    }

    public static final class MainThreadExecutor implements Executor {

        /**
         * The Handler is bound to the main looper when the executor is created, so posted tasks
         * run on the UI thread whichever thread calls execute.
         */
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    }
}
