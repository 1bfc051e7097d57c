package app.sync;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import io.re21.coach.tasks.CancelInvitation;
import io.re21.coach.tasks.RefreshData;
import io.re21.coach.tasks.RefreshUser;
import io.re21.coach.tasks.SendFcmToken;
import io.re21.coach.tasks.SendInvitation;
import io.re21.coach.vo.UserHelper;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each request carries a tag naming its task, so it can be found or cancelled by that tag.
 */
public final class WorkSchedulerImpl implements WorkScheduler {

    public final WorkManager workManager;
    public final UserHelper userHelper;

    /**
     * Cancels the refresh and token tasks still waiting to run. Each start and each sign-in enqueues
     * them anew (they have no unique-work policy), so the stale ones would only repeat the work.
     * Invitations are left alone, so a queued invitation is still sent or withdrawn.
     */
    @Override
    public void cancelPendingWork() {
        workManager.cancelAllWorkByTag("refresh-data");
        workManager.cancelAllWorkByTag("send-fcm-token");
        workManager.cancelAllWorkByTag("refresh-user");
    }

    @Override
    public void cancelAllWork() {
        workManager.cancelAllWork();
    }

    /**
     * Enqueues an expedited request that refreshes the data; once the
     * expedited quota is used up it runs as regular work.
     */
    @Override
    public void enqueueRefreshData() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest
                .Builder(RefreshData.class);
        builder.addTag("refresh-data");
        builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        OneTimeWorkRequest request = builder.build();
        // No unique-work policy is used, so repeated calls enqueue separate requests and the
        // refresh can run several times.
        workManager.enqueue(request);
    }

    /**
     * Enqueues work with WorkManager which will send the FCM token, if a
     * user is logged in.
     */
    @Override
    public void enqueueSendFcmToken() {
        // Without a logged-in user nothing is enqueued and the call returns silently.
        if (userHelper.fetchLoggedInUser() != null) {
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest
                    .Builder(SendFcmToken.class);
            builder.addTag("send-fcm-token");
            OneTimeWorkRequest request = builder.build();
            workManager.enqueue(request);
        }
    }

    /**
     * Enqueues work with WorkManager which will refresh user details, if a
     * user is logged in.
     */
    @Override
    public void enqueueRefreshUser() {
        if (userHelper.fetchLoggedInUser() != null) {
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest
                    .Builder(RefreshUser.class);
            builder.addTag("refresh-user");
            OneTimeWorkRequest request = builder.build();
            workManager.enqueue(request);
        }
    }

    /**
     * Enqueues an invitation sending task that runs once a network is connected.
     */
    @Override
    public void enqueueSendInvitation(long clientId, long localId) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest
                .Builder(SendInvitation.class);
        builder.addTag("send-invitation");
        // While offline the task waits rather than fails; it starts once any connected network is
        // available.
        Constraints constraints = new Constraints
                .Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        builder.setConstraints(constraints);
        HashMap<String, Object> inputData = new HashMap<>();
        // Both ids are stored as Long values under these keys in the request's input Data.
        inputData.put("client-id", clientId);
        inputData.put("local-id", localId);
        Data inputData1 = new Data(inputData);
        // Validates the serialized size of the input data.
        Data.toByteArrayInternalV1(inputData1);
        // The size check above throws if the serialized data passes the Data size limit; two longs
        // stay far below it.
        builder.setInputData(inputData1);
        OneTimeWorkRequest request = builder.build();
        workManager.enqueue(request);
    }

    /**
     * Enqueues an invitation canceling task that runs once a network is connected.
     */
    @Override
    public void enqueueCancelInvitation(long connectionId, long friendId) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest
                .Builder(CancelInvitation.class);
        builder.addTag("cancel-invitation");
        Constraints constraints = new Constraints
                .Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        builder.setConstraints(constraints);
        HashMap<String, Object> inputData = new HashMap<>();
        // Both ids are stored as Long values under these keys in the request's input Data.
        inputData.put("connection-id", connectionId);
        inputData.put("friend-id", friendId);
        Data inputData1 = new Data(inputData);
        // Validates the serialized size of the input data.
        Data.toByteArrayInternalV1(inputData1);
        builder.setInputData(inputData1);
        OneTimeWorkRequest request = builder.build();
        workManager.enqueue(request);
    }

    /**
     * Only workManager is checked here; userHelper is first used by the login-gated enqueue
     * methods.
     */
    public WorkSchedulerImpl(WorkManager workManager, UserHelper userHelper) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
        this.userHelper = userHelper;
    }

}
