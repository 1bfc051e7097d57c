/*
 * Turns a two-argument function into a one-argument Mapper by fixing a User as the second
 * argument: map(x) returns func.invoke(x, user).
 */
package app.observers;

import kotlin.jvm.functions.Function2;
import app.mapping.Mapper;
import io.getstream.chat.android.client.models.User;

public final class UserInvokeMapper implements Mapper {
    public final Function2 func;
    public final User user;

    public UserInvokeMapper(Function2 function, User user) {
        this.func = function;
        this.user = user;
    }

    @Override
    public final Object map(Object obj) {
        Function2 function = this.func;
        User user = this.user;
        return function.invoke(obj, user);
    }
}
