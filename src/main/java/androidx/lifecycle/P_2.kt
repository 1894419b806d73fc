/*
 * Contract for owners of an O_2 model store, which n_2 returns from c().
 */
package androidx.lifecycle

interface P_2 {
    fun c(): O_2
}
