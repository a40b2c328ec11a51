package app.crashreport

object ObfuscatedStrings {

    var instance: CrashReporterDelegate? = null

    var charTable: CharArray? = null

    @JvmStatic
    fun getInstance(): Breadcrumbs {
        if (instance == null) {
            synchronized(this) {
                if (instance == null) {
                    instance = CrashReporterDelegate(lookup(""))
                }
            }
        }
        return instance!!
    }

    // Decodes a string by XOR with a lazily generated key table
    @JvmStatic
    fun lookup(id: String): String {
        if (charTable == null) {
            charTable = CharArray(0x7FFF)
            var value = 3
            for (i in 0 until 0x7FFF) {
                value = (value + value.xor(i) + 0x37) % 0x3F
                charTable!![i] = value.toChar()
            }
        }
        val keyChar = id.toCharArray()
        val keyBuilder = CharArray(id.length)
        for (i in id.indices) {
            keyBuilder[i] = (keyChar[i].code xor charTable!![i].code).toChar()
        }
        return String(keyBuilder)
    }

    @JvmStatic
    fun decode(id: String): String = lookup(id)
}
