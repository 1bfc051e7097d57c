/*
 * Joins the generated-component marker with the SelectionState and BindingContract interfaces that
 * ServiceScopedComponentImpl implements.
 */
package app.di;

import app.binding.BindingContract;
import app.binding.SelectionState;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceScopedComponentBase
	implements GeneratedComponent, SelectionState, BindingContract {
}
