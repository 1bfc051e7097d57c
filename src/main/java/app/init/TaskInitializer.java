/*
 * Cancels pending scheduled work at start-up. The scheduler is injected through dagger.Lazy, so it
 * is not obtained until initialize runs.
 */
package app.init;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import app.sync.WorkScheduler;

import dagger.Lazy;

public final class TaskInitializer implements Initializer {

    public final Lazy<WorkScheduler> tasks;

    public TaskInitializer(Lazy<WorkScheduler> tasks) {
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.tasks = tasks;
    }

    @Override
    public void initialize(Application application) {
        tasks.get().cancelPendingWork();
    }
}
