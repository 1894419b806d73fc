/*
 * Shared Extras with no content, reached through instance because the constructor is private.
 */
package viewmodel

class EmptyExtras private constructor() : Extras {
    companion object {
        @JvmField val instance = EmptyExtras()
    }
}
