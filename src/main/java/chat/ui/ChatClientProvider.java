/*
 * Function object that returns the view model factory given at construction, the same instance on
 * every call.
 */
package chat.ui;

public final class ChatClientProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.lifecycle.ViewModelProvider.Factory client;

    public ChatClientProvider(androidx.lifecycle.ViewModelProvider.Factory client) {
        super(0);
        this.client = client;
    }

    @Override
    public Object invoke() {
        return client;
    }
}
