/*
 * Holds a supplier function for a value alongside a Boolean flag.
 */
package unnamed

class ConditionalValue<T>(
    val trueValue: () -> T,
    val flag: Boolean
)
