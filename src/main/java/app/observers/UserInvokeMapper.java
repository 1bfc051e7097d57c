package app.observers;

import app.functions.PairFunction;
import app.mapping.Mapper;
import io.getstream.chat.android.client.models.User;

public final class UserInvokeMapper implements Mapper {
    public final PairFunction func;
    public final User user;

    public UserInvokeMapper(PairFunction function, User user) {
        this.func = function;
        this.user = user;
    }

    @Override
    public final Object map(Object obj) {
        PairFunction function = this.func;
        User user = this.user;
        // func gets the mapped value first and the captured user second. The user is fixed at
        // construction.
        return function.invoke(obj, user);
    }
}
