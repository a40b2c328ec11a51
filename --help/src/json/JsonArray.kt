package json

/** A JSON array of the message-security client (see [JsonObject2] for its values). */
class JsonArray() {

    @JvmField
    val list: MutableList<Any?> = ArrayList()

    fun length(): Int = list.size

    fun getObject(index: Int): JsonObject2 = list[index] as JsonObject2

    override fun toString(): String = list.joinToString(",", "[", "]") { JsonObject2.write(it) }
}
