/*
 * Maps a User to a new LiveData derived from the stored source with Transformations.map, where
 * each source value is combined with that User through UserInvokeMapper and the stored function.
 */
package app.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function2;
import app.mapping.Mapper;
import io.getstream.chat.android.client.models.User;

public final class UserLiveDataMapper implements Mapper {
    public final LiveData data;
    public final Function2 func;

    public UserLiveDataMapper(LiveData liveData, Function2 function) {
        this.data = liveData;
        this.func = function;
    }

    @Override
    public final Object map(Object obj) {
        LiveData liveData = this.data;
        Function2 function = this.func;
        // A non-User argument fails this cast with a ClassCastException.
        User user = (User) obj;
        return Transformations.map(liveData, new UserInvokeMapper(function, user));
    }
}
