package functions

interface Producer {
    fun a(): Any
}
