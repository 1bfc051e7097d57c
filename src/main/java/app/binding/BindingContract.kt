package app.binding

import androidx.databinding.e_2

/**
 * Binding interface that adds no members of its own.
 */
interface BindingContract : e_2
