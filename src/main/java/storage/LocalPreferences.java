package storage;

/**
 * One of the objects the data-binding component (app.di.ServiceScopedComponentImpl) keeps, one per component;
 * no binding adapter getter hands it out, and it holds nothing.
 */
public final class LocalPreferences {

    public LocalPreferences() {
    }
}
