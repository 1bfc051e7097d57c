package u6

/**
 * Evaluates values in [environment]: a name gives the value bound to it, any other value itself.
 */
class Interpreter(val environment: ContactRepository) {
    fun evaluate(value: Value): Value =
        if (value is Identifier && environment.contains(value.name)) environment.get(value.name) else value
}
