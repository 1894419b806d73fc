package androidx.activity

// Links the dispatcher to the activity's back gestures
class h(@JvmField val a: F_2, @JvmField val b: n_2) : Runnable {
    override fun run() = a.b(b.onBackInvokedDispatcher)
}
