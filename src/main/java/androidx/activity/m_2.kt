/*
 * Acts as a producer whose result depends on the selector a. Selector 0 calls reportFullyDrawn on
 * the activity. Selector 1 pairs the activity's k_3 with a selector-0 instance inside a u_2.
 * Selector 2 builds an F_2 and, on API 33 and above, also passes it on through the main thread.
 * Any other selector fetches a J_2 from the owner's store.
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.J_2
import androidx.lifecycle.O_2
import androidx.lifecycle.P_2
import factories.InitializerFactory
import functions.Producer
import provider.ModelProvider
import runtime.FunctionBase
import support.UiRunnable
import ui.BaseActivity
import viewmodel.EmptyExtras
import viewmodel.Extras
import viewmodel.InitializerEntry
import java.util.ArrayList

class m_2(@JvmField val b: P_2, @JvmField val a: Int) : FunctionBase(), Producer {

    override fun a(): Any {
        when (a) {
            0 -> {
                (b as BaseActivity).reportFullyDrawn()
                return Unit
            }
            1 -> {
                val activity: n_2 = b as BaseActivity
                // The reporter is another m_2 with selector 0, so invoking its a() later calls
                // reportFullyDrawn on this same activity.
                val reporter = m_2(activity, 0)
                val executor: k_2 = activity.k_3
                return u_2(executor, reporter)
            }
            2 -> {
                val activity = b as BaseActivity
                val dispatcher = F_2(d_2(activity, 1))
                // Below API 33 the dispatcher is returned with no further step.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread, the work is posted to a main-looper Handler as
                    // UiRunnable kind 2. On the main thread, f_3.a is called directly.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        val mainLooper = Looper.getMainLooper()
                        Handler(mainLooper).post(UiRunnable(activity, 2, dispatcher))
                    } else {
                        activity.f_3.a(h(dispatcher, activity))
                    }
                }
                return dispatcher
            }
            else -> {
                // Builds the saved-state view model through an initializer-based factory
                val owner = b
                val initializerList = ArrayList<InitializerEntry>()
                initializerList.add(InitializerEntry(J_2::class.java))
                val initializers = initializerList.toTypedArray()
                val factory = InitializerFactory(initializers)
                val store: O_2 = owner.c()
                // Owners that are androidx.lifecycle.h supply their own extras. All other owners
                // get EmptyExtras.instance.
                val extras: Extras = if (owner is androidx.lifecycle.h) owner.a() else EmptyExtras.instance
                // Because the key is fixed, repeated calls for the same owner ask its store for
                // the same entry.
                return ModelProvider(store, factory, extras)
                    .get("androidx.lifecycle.internal.SavedStateHandlesVM", J_2::class.java) as J_2
            }
        }
    }
}
