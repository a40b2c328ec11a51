package app.storage2

import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.netflix.mediaclient.Log

abstract class ProviderWriter {
    companion object {
        @JvmField
        var state: Int = 3939

        private lateinit var uriLabel: String

        private lateinit var defaultPath: String

        private lateinit var errorLabel: String

        private lateinit var alternatePath: String

        private lateinit var pathPrefix: String

        private lateinit var valueLabel: String

        private lateinit var valueColumn: String

        private lateinit var logPrefix: String

        private lateinit var uriPrefix: String

        private lateinit var keyColumn: String

        private lateinit var logTag: String

        @JvmStatic
        fun mapKey(keyType: String?): String = when {
            ((keyType == EventType.DEFAULT_FIRST.key) || (keyType == EventType.DEFAULT_SECOND.key) || (keyType == EventType.DEFAULT_THIRD.key)) -> defaultPath
            ((keyType == EventType.ALTERNATE_FIRST.key) || (keyType == EventType.ALTERNATE_SECOND.key)) -> alternatePath
            (keyType == EventType.ALTERNATE_THIRD.key) -> {
                // Only entered once state has been lowered below its initial value
                if (state <= 3938) {
                    while (true) {
                        val current = state
                        val shifted = current + 104
                        if (shifted != 19) {
                            if (shifted != 205) {
                                if (shifted != 317) {
                                    continue
                                }
                                state = current % 100
                            }
                            while (true) {
                                state = (state xor 0x6d9 xor 0x6e6) % 87
                            }
                        }
                        state = current * 93 * 15
                    }
                }
                alternatePath
            }
            else -> defaultPath
        }

        @JvmStatic
        fun writeRecord(context: Context, keyType: String, value: String?) {
            val str = logPrefix
            try {
                val str2 = uriPrefix
                val str3 = pathPrefix
                val str4 = logPrefix
                val str5 = mapKey(keyType)
                val parse = Uri.parse(str2 + context.packageName + str3 + str5)
                Log.logDebug(logTag, str4 + keyType + valueLabel + value + uriLabel + parse)
                ContentValues().apply {
                    put(keyColumn, keyType)
                    put(valueColumn, value)
                }.also { contentValues ->
                    context.getContentResolver().insert(parse, contentValues)
                }
                Log.logDebug(logTag, str4 + keyType + valueLabel + value + uriLabel + parse)
            } catch (e: Exception) {
                Log.logDebug(logTag, str + keyType + valueLabel + value + errorLabel + e)
            }
        }

        // Encoded string constants, decoded when the class is initialized
        @JvmStatic
        fun initFields(reset: Boolean) {
            if (reset) {
                initFields(false)
            }
            logPrefix = EventType.decode("")
            uriLabel = EventType.decode("")
            alternatePath = EventType.decode("")
            pathPrefix = EventType.decode("")
            uriPrefix = EventType.decode("")
            errorLabel = EventType.decode("")
            valueColumn = EventType.decode("")
            defaultPath = EventType.decode("")
            logTag = EventType.decode("")
            keyColumn = EventType.decode("")
            valueLabel = EventType.decode("")
        }

        init {
            initFields(false)
        }
    }
}
