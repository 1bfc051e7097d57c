package checks;

/**
 * The type the data-binding component (app.di.ServiceScopedComponentImpl) keeps one instance of, made with a null
 * argument; nothing reads it, and it holds nothing.
 */
public final class ObjectChecks {

    public ObjectChecks(Object unused) {
    }
}
