package base

class NoValue private constructor() {
    companion object {
        @JvmField val instance = NoValue()
    }
}
