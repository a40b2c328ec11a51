package app.msl.store

import app.license.ClientMslContext
import app.license.ClientProvider
import com.netflix.mediaclient.util.PreferenceStore2
import json.JsonArray
import json.JsonObject2
import json.JsonTokener

/**
 * The MSL session's token store: the master tokens ([tokens]) and the user ID tokens by user
 * ([userIdTokens]), kept in the preferences of the device's context; [save] writes them back.
 */
class SessionStore(provider: ClientProvider) {

    private val context = provider.getContext()

    @JvmField
    val tokens: MutableList<String> = ArrayList()

    @JvmField
    val userIdTokens: MutableMap<String, String> = LinkedHashMap()

    init {
        load()
    }

    @Synchronized
    fun getUserIdToken(userId: String): String? = userIdTokens[userId]

    @Synchronized
    fun clearAll() {
        tokens.clear()
        userIdTokens.clear()
        save()
    }

    @Synchronized
    fun save() {
        val saved = JsonArray()
        tokens.forEach { saved.list.add(it) }
        val users = JsonObject2()
        userIdTokens.forEach { (user, token) -> users.put(token, user) }
        val state = JsonObject2().put(saved, ClientMslContext.decode("")).put(users, ClientMslContext.decode(""))
        PreferenceStore2.putString(context, ClientMslContext.decode(""), state.toString())
    }

    private fun load() {
        val text = PreferenceStore2.getString(context, ClientMslContext.decode(""), null) ?: return
        val state = try {
            JsonTokener(text).nextValue() as? JsonObject2
        } catch (e: Exception) {
            null
        } ?: return
        (state.map[ClientMslContext.decode("")] as? JsonArray)?.list?.forEach { if (it is String) tokens.add(it) }
        (state.map[ClientMslContext.decode("")] as? JsonObject2)?.map?.forEach { (user, token) ->
            if (token is String) userIdTokens[user] = token
        }
    }
}
