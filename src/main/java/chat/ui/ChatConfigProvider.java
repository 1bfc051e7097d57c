/*
 * Function object that hands back the view model factory it was built with, unchanged, on each
 * invocation.
 */
package chat.ui;

public final class ChatConfigProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.lifecycle.ViewModelProvider.Factory config;

    public ChatConfigProvider(androidx.lifecycle.ViewModelProvider.Factory config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object invoke() {
        return config;
    }
}
