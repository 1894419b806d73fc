/*
 * Contract for types that supply an Extras value through a().
 */
package androidx.lifecycle

import viewmodel.Extras

interface h {
    fun a(): Extras
}
