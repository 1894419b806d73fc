package androidx.activity

import android.app.Activity
import java.util.concurrent.Executor

// Runs its commands on the activity's UI thread
class k_2(@JvmField val a: Activity) : Executor {
    override fun execute(command: Runnable) = a.runOnUiThread(command)
}
