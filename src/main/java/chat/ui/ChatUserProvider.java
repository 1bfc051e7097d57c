/*
 * Function object returning the view model factory passed to its constructor, unchanged, on every
 * call.
 */
package chat.ui;

public final class ChatUserProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.lifecycle.ViewModelProvider.Factory user;

    public ChatUserProvider(androidx.lifecycle.ViewModelProvider.Factory user) {
        super(0);
        this.user = user;
    }

    @Override
    public Object invoke() {
        return user;
    }
}
