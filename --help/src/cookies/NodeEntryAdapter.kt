package cookies

import android.content.Context
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpCookie

/**
 * The cookie store of the request queue: made once with the app's context, it keeps the cookies that the
 * backend sets (the HTTP stack reads and writes them through the default [CookieHandler]).
 */
class NodeEntryAdapter(context: Context) {

    init {
        synchronized(NodeEntryAdapter::class.java) {
            if (manager == null) {
                manager = CookieManager(null, CookiePolicy.ACCEPT_ALL).also { CookieHandler.setDefault(it) }
            }
        }
    }

    companion object {
        private var manager: CookieManager? = null

        /** The kept cookies as one `Cookie` header value (`name=value; ...`), or null when there are none. */
        @JvmStatic
        fun getCookies(): String? {
            val cookies = manager?.cookieStore?.cookies ?: return null
            return if (cookies.isEmpty()) null else cookies.joinToString("; ") { "${it.name}=${it.value}" }
        }

        /** Keeps the cookie [name]=[value] that an answer set, so that [getCookies] hands it out with the next requests. */
        @JvmStatic
        fun saveCookie(name: String, value: String?) {
            manager?.cookieStore?.add(null, HttpCookie(name, value).apply { version = 0 })
        }

        /** The value of the cookie named [name] in a `Cookie` header value, or null. */
        @JvmStatic
        fun findCookieValue(name: String?, cookies: String?): String? {
            if (name == null || cookies == null) return null
            return cookies.split(';').map { it.trim() }
                .firstOrNull { it.substringBefore('=') == name && it.contains('=') }
                ?.substringAfter('=')
        }
    }
}
