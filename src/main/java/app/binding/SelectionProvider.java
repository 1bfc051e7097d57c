/*
 * Supplies a SelectionState through a single getter, getSelection.
 */
package app.binding;

public interface SelectionProvider {
    SelectionState getSelection();
}
