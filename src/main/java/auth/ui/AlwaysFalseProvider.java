package auth.ui;

public final class AlwaysFalseProvider extends ym.m_2 implements xm.a_2 {
    /**
     * The provider holds no state, so one shared instance serves every caller and always returns
     * false.
     */
    public static final AlwaysFalseProvider INSTANCE = new AlwaysFalseProvider();

    public AlwaysFalseProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
