/*
 * Calling c runs producer b through executor a, which posts to the UI thread, and the result is
 * dropped.
 */
package androidx.activity

import functions.Producer

class u_2(@JvmField val a: k_2, @JvmField val b: Producer) {
    fun c() = a.execute { b.a() }
}
