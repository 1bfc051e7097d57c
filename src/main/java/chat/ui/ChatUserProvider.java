package chat.ui;

public final class ChatUserProvider extends ym.m_2 implements xm.a_2 {
    public final di.a_2 user;

    public ChatUserProvider(di.a_2 user) {
        super(0);
        this.user = user;
    }

    @Override
    public Object invoke() {
        // Every call returns the instance given at construction, unchanged.
        return user;
    }
}
