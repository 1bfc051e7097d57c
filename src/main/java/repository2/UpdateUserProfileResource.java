/*
 * Sends a profile update for the current user through NetworkResource. createCall turns the
 * payload into multipart parts via the ContentResolver and calls userService.updateUser with the
 * user's id. On success, saveCallResult queues a DispatchRunnable with the returned user.
 */
package repository2;

import androidx.lifecycle.LiveData;

import app.di.AppExecutors;
import dispatch.DispatchRunnable;
import io.re21.coach.api.payloads.user.UpdateUserProfilePayload;
import io.re21.coach.vo.User;
import kotlin.Unit;

public final class UpdateUserProfileResource extends NetworkResource<Unit, User> {

    public final UserRepository owner;
    public final UpdateUserProfilePayload payload;

    public UpdateUserProfileResource(UserRepository owner, UpdateUserProfilePayload payload, AppExecutors executors) {
        super(executors, null, 2);
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public LiveData createCall(Unit param) {
        // Read when start() runs, so currentUser must hold a user by then.
        long id = owner.currentUser.get().getId();
        return owner.userService.updateUser(id,
                payload.toMultipartParts(owner.context.getContentResolver()));
    }

    @Override
    public void saveCallResult(User response) {
        // A separate disk task, queued from within the disk task that ResponseRunnable runs.
        owner.appExecutors.diskExecutor.execute(
                new DispatchRunnable(owner, response, 4));
    }
}
