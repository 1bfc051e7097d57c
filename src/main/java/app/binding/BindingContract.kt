package app.binding

import androidx.databinding.DataBindingComponent

/**
 * Binding interface that adds no members of its own.
 */
interface BindingContract : DataBindingComponent
