/*
 * Base activity that owns a UI-thread executor, an O_2 model store returned through P_2, and two
 * lazily built helpers. Legacy back presses go to the dispatcher's a(), and d() gives access to
 * the platform's own handling.
 */
package androidx.activity

import android.app.Activity
import androidx.lifecycle.O_2
import androidx.lifecycle.P_2

open class n_2 : Activity(), P_2 {
    @JvmField val k_3 = k_2(this)
    private val store = O_2()
    /**
     * Built on first access, so any side effects of building it wait until this property is read.
     */
    val onBackPressedDispatcher by lazy { m_2(this, 2).a() as F_2 }
    val fullyDrawnReporter by lazy { m_2(this, 1).a() as u_2 }

    /**
     * Each instance owns one store, so lookups against the same activity share the same map.
     */
    override fun c() = store

    @Deprecated("Back presses go to onBackPressedDispatcher")
    override fun onBackPressed() = onBackPressedDispatcher.a()

    // The platform's own back handling, the dispatcher's fallback
    fun d() = super.onBackPressed()
}
