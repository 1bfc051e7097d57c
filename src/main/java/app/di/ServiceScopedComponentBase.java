package app.di;

import app.binding.BindingContract;
import app.binding.SelectionState;

import components.GeneratedComponent;

/**
 * Empty. ServiceScopedComponentImpl implements the getters these interfaces declare.
 */
public abstract class ServiceScopedComponentBase
	implements GeneratedComponent, SelectionState, BindingContract {
}
