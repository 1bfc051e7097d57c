/*
 * Sends the current user's RalvaZa info update through NetworkResource. createCall converts the
 * payload into a field map, using the context's ContentResolver, for userService.updateUser. On
 * success, saveCallResult queues a UserRunnable with the returned user.
 */
package repository2;

import androidx.lifecycle.LiveData;

import app.di.AppExecutors;
import io.re21.coach.api.payloads.user.UpdateRalvaZaInfoPayload;
import io.re21.coach.vo.User;
import jobs.UserRunnable;
import kotlin.Unit;

public final class UpdateRalvaZaResource extends NetworkResource<Unit,  User> {
    public final UserRepository owner;
    public final UpdateRalvaZaInfoPayload payload;

    public UpdateRalvaZaResource(UserRepository owner,
                                    UpdateRalvaZaInfoPayload payload,
                                    AppExecutors executors) {
        super(executors, null, 2);
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public LiveData createCall(Unit param){
        // currentUser must hold a user by the time start() runs createCall on the main executor.
        long id = owner.currentUser.get().getId();
        return owner.userService.updateUser(id,
                payload.toFieldMap(owner.context.getContentResolver()));
    }

    @Override
    public void saveCallResult(User response) {
        // ResponseRunnable already calls this on the disk executor, so this adds a second disk
        // task; its dispatch may run before that task finishes.
        owner.appExecutors.diskExecutor.execute(
                new UserRunnable(owner, response, 4));
    }
}
