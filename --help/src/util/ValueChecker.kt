package util

// Takes the value an adapter that never writes was handed; it passes it through unchanged.
object ValueChecker {
    @JvmStatic fun <T> check(value: T): T = value
    @JvmStatic fun <T> checkValue(value: T): T = value
    @JvmStatic fun <T> checkedCast(value: T): T = value
}
