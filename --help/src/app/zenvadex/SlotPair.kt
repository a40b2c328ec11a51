package app.zenvadex

import com.netflix.nfgsdk.internal.zenvadex.db.Slot

data class SlotPair(val first: Slot?, val second: Slot?) {
    companion object {
        lateinit var equalsPrefix: String
        lateinit var stringPrefix: String

        var hashSeed = 9990
        init { initStrings(false) }
        fun initStrings(shouldInit: Boolean) {
            if (shouldInit) initStrings(false)
            equalsPrefix = (
                    ZenvaDexContinuation.decodeString(""))
            stringPrefix = (
                    ZenvaDexContinuation.decodeString(""))
        }
    }
    override fun toString() = stringPrefix+first+equalsPrefix+second+')'
}
