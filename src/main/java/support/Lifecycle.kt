package support

// Keeps observers until the activity is created, then runs them
class Lifecycle {
    private var created = false
    private val kept = ArrayList<Runnable>()

    fun a(observer: Runnable) {
        if (created) observer.run() else kept.add(observer)
    }

    fun b() {
        created = true
        kept.forEach { it.run() }
        kept.clear()
    }
}
