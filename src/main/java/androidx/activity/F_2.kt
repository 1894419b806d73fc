/*
 * Wraps a fallback back action: a() runs it, and b() registers a default-priority callback that
 * calls a().
 */
package androidx.activity

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

class F_2(@JvmField val fallback: Runnable) {
    fun a() = fallback.run()

    fun b(invoker: OnBackInvokedDispatcher) = invoker.registerOnBackInvokedCallback(
        OnBackInvokedDispatcher.PRIORITY_DEFAULT, OnBackInvokedCallback { a() })
}
