/*
 * Sealed hierarchy of dialog outcomes, with Dismissed as a stateless singleton case.
 */
package app.securityquestion.ui

sealed class DialogResult {
    object Dismissed : DialogResult()
}
