/*
 * Returns the model stored under key, creating it through the factory and storing it only when the
 * key is absent.
 */
package provider

import androidx.lifecycle.O_2
import factories.InitializerFactory
import viewmodel.Extras

class ModelProvider(
    @JvmField val store: O_2,
    @JvmField val factory: InitializerFactory,
    @JvmField val extras: Extras
) {
    fun get(key: String, modelClass: Class<*>): Any = store.a.getOrPut(key) { factory.create(modelClass) }
}
