/*
 * Another sealed subtype of SealedBase; it cannot be instantiated, only subclassed within this
 * module.
 */
package model

sealed class SealedVariantB : SealedBase()
