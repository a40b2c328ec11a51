package metrics

/** The package's decoder under the name its files call. */
object StringDecoder {
    @JvmStatic
    fun decode(s: String): String = CpuCollector.decode(s)
}
