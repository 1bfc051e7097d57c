package app.binding;

/**
 * The component that holds the binding adapters. SelectionProvider builds it, and the
 * BindingContract entry point is read from it.
 */
public interface SelectionState {
}
