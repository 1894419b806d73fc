/*
 * Runnable that calls a.d(), the platform back handling, only when b is 1.
 */
package androidx.activity

class d_2(@JvmField val a: n_2, @JvmField val b: Int) : Runnable {
    override fun run() {
        if (b == 1) a.d()
    }
}
