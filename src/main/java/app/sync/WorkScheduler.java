package app.sync;

/**
 * Enqueue methods only schedule work and return before it runs.
 */
public interface WorkScheduler {
    void cancelPendingWork();

    /** Cancels every scheduled task, for when the user is signed out. */
    void cancelAllWork();

    /**
     * Enqueues work with WorkManager which will refresh user details.
     */
    void enqueueRefreshUser();

    void enqueueRefreshData();

    void enqueueSendFcmToken();

    void enqueueSendInvitation(long clientId, long localId);

    void enqueueCancelInvitation(long connectionId, long friendId);
}
