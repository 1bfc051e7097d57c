package dispatch;

import io.re21.coach.util.HttpStatus;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.User;

import repository2.NetworkResource;
import repository2.UserRepository;

/**
 * The small steps the network resources post to an executor, told apart by kind: 3 publishes the
 * saved answer of a NetworkResource as success (on the main executor); 4 stores the user a
 * UserRepository call answered with (on the disk executor).
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final Object value;
    public final int kind;

    public DispatchRunnable(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((UserRepository) owner).saveUser((User) value);
        } else {
            ((NetworkResource) owner).setResult(Resource.Companion.success(value, HttpStatus.OK));
        }
    }
}
