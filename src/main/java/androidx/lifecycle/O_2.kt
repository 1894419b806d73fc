package androidx.lifecycle

// Keeps the models by key
class O_2 {
    @JvmField val a = HashMap<String, Any>()
}
