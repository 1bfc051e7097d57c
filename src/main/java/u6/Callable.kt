package u6

/**
 * A function value: [call] runs it with its evaluated arguments.
 */
abstract class Callable(val name: String) : Value(name) {
    abstract fun call(interpreter: Interpreter, args: List<Value>): Value
}
