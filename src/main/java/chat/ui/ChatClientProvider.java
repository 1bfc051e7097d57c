package chat.ui;

public final class ChatClientProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final di.a_2 client;

    public ChatClientProvider(di.a_2 client) {
        super(0);
        this.client = client;
    }

    @Override
    public Object invoke() {
        // Every call returns the instance given at construction, unchanged.
        return client;
    }
}
