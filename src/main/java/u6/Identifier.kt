package u6

/**
 * A name in an expression; the interpreter looks it up in the environment.
 */
class Identifier(val name: String) : Value(name)
