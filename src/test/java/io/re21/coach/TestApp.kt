package io.re21.coach

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper

/**
 * The app with WorkManager's test set-up made before the app's start-up asks for WorkManager: the app's own
 * worker factory, work run at once on the caller's thread, and a test driver that stands for constraints met
 * (the network being there).
 */
class TestApp : Re21App() {
    override fun onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            this,
            Configuration.Builder().setWorkerFactory(workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build(),
        )
        super.onCreate()
    }
}
