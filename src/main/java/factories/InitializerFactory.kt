/*
 * Builds the first entry whose class equals modelClass via its no-argument constructor; no match
 * throws NoSuchElementException.
 */
package factories

import viewmodel.InitializerEntry

class InitializerFactory(@JvmField val initializers: Array<InitializerEntry>) {
    fun create(modelClass: Class<*>): Any =
        initializers.first { it.clazz == modelClass }.clazz.getDeclaredConstructor().newInstance()
}
