/*
 * Makes a Hilt-provided binding component the app-wide default data-binding component. The
 * provider is read only when initialize runs, not at construction. Its selection is used to look
 * up the BindingContract entry point, and the result is handed to DataBindingUtil.
 */
package app.init;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import app.binding.BindingContract;
import app.binding.SelectionProvider;

import dagger.hilt.EntryPoints;

import javax.inject.Provider;

public final class DataBindingInitializer implements Initializer {

    public final Provider<SelectionProvider> bindingComponentProvider;

    public DataBindingInitializer(Provider<SelectionProvider> bindingComponentProvider) {
        Intrinsics.checkNotNullParameter(bindingComponentProvider, "bindingComponentProvider");
        this.bindingComponentProvider = bindingComponentProvider;
    }

    @Override
    public void initialize(Application application) {
        // Resolves BindingContract from the provider's selection. A null lookup fails on the next
        // line, before the default component is set.
        Object selection = EntryPoints.get(bindingComponentProvider.get().getSelection(), BindingContract.class);
        Intrinsics.checkNotNullExpressionValue(selection, "get(dataBindingComponent…ngEntryPoint::class.java)");
        // Only bindings created after this call pick up the default, so this initializer has to
        // run before any such binding inflates.
        androidx.databinding.DataBindingUtil.setDefaultComponent((BindingContract) selection);
    }
}
