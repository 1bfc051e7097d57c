/*
 * Declares an abstract base class with no members, state or behavior.
 */
package util.base

abstract class MarkerBaseClass
