/*
 * Mutable nullable box; UiRunnable casts its value to String when reporting.
 */
package runtime

class ValueHolder {
    @JvmField var value: Any? = null
}
