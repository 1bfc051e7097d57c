/*
 * Declares an empty sealed root; its direct subclasses must share this package and module.
 */
package model

sealed class SealedBase
