package chat.ui;

public final class ChatConfigProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final di.a_2 config;

    public ChatConfigProvider(di.a_2 config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object invoke() {
        // Every call returns the instance given at construction, unchanged.
        return config;
    }
}
