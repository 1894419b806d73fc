/*
 * One Runnable type serves two jobs, chosen by kind when run executes. For kind 2 it hands an h to
 * the activity's Lifecycle, which registers the back callback at once if onCreate has finished, or
 * keeps it until onCreate calls b().
 */
package support

import androidx.activity.F_2
import androidx.activity.h
import callbacks.StatusCallback
import runtime.IntHolder
import runtime.ValueHolder
import ui.BaseActivity

// kind 0 reports a status check to its callback, kind 2 links a back dispatcher to the activity
class UiRunnable : Runnable {
    @JvmField val owner: Any
    @JvmField val payload: Any
    @JvmField val text: ValueHolder?
    @JvmField val kind: Int

    constructor(activity: BaseActivity, kind: Int, dispatcher: F_2) {
        this.owner = activity
        this.payload = dispatcher
        this.text = null
        this.kind = kind
    }

    /**
     * The holders are read only when run executes, not now; by then textHolder must hold a String,
     * or the cast throws.
     */
    constructor(callback: StatusCallback, resultHolder: IntHolder, textHolder: ValueHolder) {
        this.owner = callback
        this.payload = resultHolder
        this.text = textHolder
        this.kind = 0
    }

    override fun run() {
        if (kind == 2) {
            val activity = owner as BaseActivity
            activity.f_3.a(h(payload as F_2, activity))
        } else {
            (owner as StatusCallback).onStatus((payload as IntHolder).value, text!!.value as String)
        }
    }
}
