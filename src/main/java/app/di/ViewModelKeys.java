package app.di;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The activity and fragment components name the view models Hilt can build by class name; hilt-android keys
 * them by class. This hands the names on in the form DefaultViewModelFactories reads.
 */
public final class ViewModelKeys {

    private ViewModelKeys() {
    }

    /**
     * The factory behind getDefaultViewModelProviderFactory() of a Hilt activity or fragment: view models
     * named here are built by a view-model component from the builder, all others by the default factory.
     */
    public static DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory(
            Set<String> viewModelNames, ViewModelComponentBuilder viewModelComponentBuilder) {
        Map<String, Boolean> keys = new LinkedHashMap<>();
        for (String name : viewModelNames) {
            keys.put(name, Boolean.TRUE);
        }
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                LazyClassKeyMap.of(keys), viewModelComponentBuilder);
    }
}
