/*
 * Supplies a SettingsPublisher built from every registered SettingsEntry and one process-wide
 * SettingsCache. It also binds a State's country id into a statement and returns the state's name.
 */
package app.cache.dao;

import app.settings2.SettingsCache;
import app.settings2.SettingsEntry;
import app.settings2.SettingsPublisher;

import io.re21.coach.vo.State;

import java.util.Set;

import services.ScopedServiceLocator;
import services.ServiceLocator;
import services.ServiceProvider;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StateModule implements ServiceProvider {
    public static final StateModule INSTANCE = new StateModule();

    @Override
    public Object provide(ServiceLocator presentation) {
        // The locator must be a ScopedServiceLocator, or the cast throws; getAll gathers every
        // SettingsEntry bound in it.
        Set interceptors = ((ScopedServiceLocator) presentation).getAll(SettingsEntry.class);
        SettingsCache repository = SettingsCache.instance;
        // Double-checked creation: the cache is read again under the class lock, so two threads
        // cannot each create and publish their own instance.
        if (repository == null) {
            synchronized (SettingsCache.class) {
                repository = SettingsCache.instance;
                if (repository == null) {
                    repository = new SettingsCache(0, null);
                    SettingsCache.instance = repository;
                }
            }
        }
        return new SettingsPublisher(interceptors, repository);
    }

    /**
     * Binds the country id, not the state id, and returns the name for the caller to bind.
     */
    public static String bindState(State state, SupportSQLiteStatement statement, int index) {
        statement.bindLong(index, state.getCountryId());
        return state.getName();
    }
}
