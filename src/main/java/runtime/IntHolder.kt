/*
 * Mutable int box starting at 0, read by UiRunnable as a status code.
 */
package runtime

class IntHolder {
    @JvmField var value = 0
}
