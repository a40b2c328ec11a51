package deviceid

/** The hash of a login type (its int code) as [com.netflix.mediaclient.service.user.LoginParams] adds it. */
object LoginTypeHasher {
    @JvmStatic
    fun hash(type: Int): Int = type.hashCode()
}
