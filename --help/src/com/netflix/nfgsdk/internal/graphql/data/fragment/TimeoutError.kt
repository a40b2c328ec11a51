package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds the JSON adapters for logV and its nested types. Each object pairs a fromJson that
 * collects known fields from a reader with a toJson that writes them back in the order of its
 * names list.
 */
class TimeoutError {
    object ProfileAdapter : Adapter<logV> {
        private val names = listOf("guid", "userId", "name", "isAccountOwner", "isKids", "isPinLocked", "primaryLanguage", "avatar", "publicIdentity", "publicIdentityConfiguration")
        /**
         * guid and userId are required: if either field is absent the !! on return throws
         * NullPointerException. All other fields may be missing or null and stay null in the
         * logV.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): logV {
            var guid: String? = null
            var userId: String? = null
            var name: String? = null
            var isAccountOwner: Boolean? = null
            var isKids: Boolean? = null
            var isPinLocked: Boolean? = null
            var primaryLanguage: String? = null
            var avatar: logV.Avatar? = null
            var publicIdentity: logV.PublicIdentity? = null
            var publicIdentityConfiguration: logV.PublicIdentityConfiguration? = null
            while (true) {
                // The when index is the position in names, so both lists must stay in the same
                // order. The else branch ends the loop once selectName finds no further field from
                // names.
                when (reader.selectName(names)) {
                    // StringAdapter expects a non-null string, unlike the nullable adapters used
                    // for the optional fields below.
                    0 -> guid = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    3 -> isAccountOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    4 -> isKids = NullableBooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    5 -> isPinLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    6 -> primaryLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    // Avatar is read without buffering because AvatarAdapter never rewinds. A JSON
                    // null gives a null avatar without calling AvatarAdapter.
                    7 -> avatar = ((AvatarAdapter).obj()).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                    8 -> publicIdentity = ((PublicIdentityAdapter).obj()).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                    // The true flag buffers this object so PublicIdentityConfigurationAdapter can
                    // rewind it and read it again per fragment; without buffering those rewind
                    // calls have no saved object to return to.
                    9 -> publicIdentityConfiguration = ((PublicIdentityConfigurationAdapter).obj(true)).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return logV(guid = guid!!, userId = userId!!, name = name, isAccountOwner = isAccountOwner, isKids = isKids, isPinLocked = isPinLocked, primaryLanguage = primaryLanguage, avatar = avatar, publicIdentity = publicIdentity, publicIdentityConfiguration = publicIdentityConfiguration)
                }
            }
        }

        /**
         * Every field is written, including null ones, which the nullable adapters write as JSON
         * null. The output therefore always has all ten keys, and reading it back keeps guid and
         * userId non-null.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logV) {
            writer.name("guid")
            StringAdapter.toJson(writer, customScalarAdapters, value.guid)
            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters, value.userId)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("isAccountOwner")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAccountOwner)
            writer.name("isKids")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKids)
            writer.name("isPinLocked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinLocked)
            writer.name("primaryLanguage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLanguage)
            writer.name("avatar")
            ((AvatarAdapter).obj()).nullable().toJson(writer, customScalarAdapters, value.avatar)
            writer.name("publicIdentity")
            ((PublicIdentityAdapter).obj()).nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
            writer.name("publicIdentityConfiguration")
            ((PublicIdentityConfigurationAdapter).obj(true)).nullable().toJson(writer, customScalarAdapters, value.publicIdentityConfiguration)
        }
    }

    object AvatarAdapter : Adapter<logV.Avatar> {
        private val names = listOf("url")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): logV.Avatar {
            var url: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return logV.Avatar(url = url)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logV.Avatar) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object PublicIdentityAdapter : Adapter<logV.PublicIdentity> {
        private val names = listOf("handle")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): logV.PublicIdentity {
            var handle: logV.Handle? = null
            while (true) {
                when (reader.selectName(names)) {
                    // A null handle in JSON stays null; HandleAdapter is called only for an object
                    // value.
                    0 -> handle = ((HandleAdapter).obj()).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return logV.PublicIdentity(handle = handle)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logV.PublicIdentity) {
            writer.name("handle")
            ((HandleAdapter).obj()).nullable().toJson(writer, customScalarAdapters, value.handle)
        }
    }

    object HandleAdapter : Adapter<logV.Handle> {
        private val names = listOf("fullHandle")
        /**
         * fullHandle may be missing or null; a Handle is still returned with a null fullHandle.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): logV.Handle {
            var fullHandle: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return logV.Handle(fullHandle = fullHandle)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logV.Handle) {
            writer.name("fullHandle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
        }
    }

    object PublicIdentityConfigurationAdapter : Adapter<logV.PublicIdentityConfiguration> {
        private val names = listOf("__typename")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): logV.PublicIdentityConfiguration {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException here, before any fragment is
            // tried, because every fragment choice depends on it.
            checkNotNull(__typename) { "__typename was not found" }
            // Each matching fragment re-reads the object from its start
            reader.rewind()
            // At most one fragment matches, since each tests a single type name. An unrecognised
            // __typename leaves both fields null but still yields a value.
            val upiConfiguration = when {
                (possibleTypes("UPIConfiguration")).evaluate(customScalarAdapters.variables(), __typename) -> HandleConfigurationAdapter.fromJson(reader, customScalarAdapters)
                else -> null
            }
            // Rewind again because a matching UPIConfiguration read above has moved the reader
            // past the fields FeatureUnavailableAdapter needs.
            reader.rewind()
            val featureUnavailable = when {
                (possibleTypes("FeatureUnavailable")).evaluate(customScalarAdapters.variables(), __typename) -> FeatureUnavailableAdapter.fromJson(reader, customScalarAdapters)
                else -> null
            }
            return logV.PublicIdentityConfiguration(__typename = __typename, onUPIConfiguration = upiConfiguration, onFeatureUnavailable = featureUnavailable)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logV.PublicIdentityConfiguration) {
            // __typename is written first and each present fragment then writes its fields into
            // this same object without a field name of its own. This gives one flat object that
            // fromJson can read by type name and rewinds.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null fragment writes nothing, so unmatched fragments leave no keys behind.
            value.onUPIConfiguration?.let {
                HandleConfigurationAdapter.toJson(writer, customScalarAdapters, it)
            }
            value.onFeatureUnavailable?.let {
                FeatureUnavailableAdapter.toJson(writer, customScalarAdapters, it)
            }
        }
    }

    /**
     * Reads the UPIConfiguration fragment, positioned by the caller at the start of the rewound
     * object.
     */
    object HandleConfigurationAdapter : Adapter<logV.OnUPIConfiguration> {
        private val names = listOf("handleConfiguration")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): logV.OnUPIConfiguration {
            var handleConfiguration: logV.HandleConfiguration? = null
            while (true) {
                when (reader.selectName(names)) {
                    // Buffered for the same reason as publicIdentityConfiguration:
                    // HandleConfigurationDataAdapter rewinds the reader once per fragment.
                    0 -> handleConfiguration = ((HandleConfigurationDataAdapter).obj(true)).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return logV.OnUPIConfiguration(handleConfiguration = handleConfiguration)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logV.OnUPIConfiguration) {
            writer.name("handleConfiguration")
            ((HandleConfigurationDataAdapter).obj(true)).nullable().toJson(writer, customScalarAdapters, value.handleConfiguration)
        }
    }

    object HandleConfigurationDataAdapter : Adapter<logV.HandleConfiguration> {
        private val names = listOf("__typename")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): logV.HandleConfiguration {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> break
                }
            }
            checkNotNull(__typename) { "__typename was not found" }
            // Each matching fragment re-reads the object from its start
            reader.rewind()
            val handleRules = when {
                (possibleTypes("UPIHandleConfiguration")).evaluate(customScalarAdapters.variables(), __typename) -> HandleRulesAdapter.fromJson(reader, customScalarAdapters)
                else -> null
            }
            // Rewind again because a matching handleRules read above has moved the reader past the
            // fields FeatureConfigurationUnavailableAdapter needs.
            reader.rewind()
            val featureConfigurationUnavailable = when {
                (possibleTypes("FeatureConfigurationUnavailable")).evaluate(customScalarAdapters.variables(), __typename) -> FeatureConfigurationUnavailableAdapter.fromJson(reader, customScalarAdapters)
                else -> null
            }
            return logV.HandleConfiguration(__typename = __typename, onUPIHandleConfiguration = handleRules, onFeatureConfigurationUnavailable = featureConfigurationUnavailable)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logV.HandleConfiguration) {
            // Same flat layout as PublicIdentityConfigurationAdapter: __typename, then the fields
            // of whichever fragment is present.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onUPIHandleConfiguration?.let {
                HandleRulesAdapter.toJson(writer, customScalarAdapters, it)
            }
            value.onFeatureConfigurationUnavailable?.let {
                FeatureConfigurationUnavailableAdapter.toJson(writer, customScalarAdapters, it)
            }
        }
    }

    object HandleRulesAdapter : Adapter<logV.OnUPIHandleConfiguration> {
        private val names = listOf("handleMinLength", "handleMaxLength", "handlePattern", "isHandleRequired")
        /**
         * Only isHandleRequired must be present; the !! on return throws NullPointerException
         * without it. The length bounds and pattern may be null, and nothing here checks that
         * handleMinLength is at most handleMaxLength.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): logV.OnUPIHandleConfiguration {
            var handleMinLength: Int? = null
            var handleMaxLength: Int? = null
            var handlePattern: String? = null
            var isHandleRequired: Boolean? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> handleMinLength = NullableIntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    1 -> handleMaxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    2 -> handlePattern = NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    // BooleanAdapter is used here, not the nullable variant, because
                    // isHandleRequired is the one required field of HandleRules.
                    3 -> isHandleRequired = BooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return logV.OnUPIHandleConfiguration(handleMinLength = handleMinLength, handleMaxLength = handleMaxLength, handlePattern = handlePattern, isHandleRequired = isHandleRequired!!)
                }
            }
        }

        /**
         * Nullable bounds are written as JSON null, so a value with only isHandleRequired set
         * still produces all four keys.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logV.OnUPIHandleConfiguration) {
            writer.name("handleMinLength")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMinLength)
            writer.name("handleMaxLength")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMaxLength)
            writer.name("handlePattern")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.handlePattern)
            writer.name("isHandleRequired")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isHandleRequired)
        }
    }

    /**
     * Used only when __typename matches FeatureConfigurationUnavailable; reason may be null.
     */
    object FeatureConfigurationUnavailableAdapter : Adapter<logV.OnFeatureConfigurationUnavailable> {
        private val names = listOf("reason")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): logV.OnFeatureConfigurationUnavailable {
            var reason: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return logV.OnFeatureConfigurationUnavailable(reason = reason)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logV.OnFeatureConfigurationUnavailable) {
            writer.name("reason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Same shape as FeatureConfigurationUnavailableAdapter but for the FeatureUnavailable
     * fragment. A missing reason gives a value with a null reason.
     */
    object FeatureUnavailableAdapter : Adapter<logV.OnFeatureUnavailable> {
        private val names = listOf("reason")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): logV.OnFeatureUnavailable {
            var reason: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return logV.OnFeatureUnavailable(reason = reason)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logV.OnFeatureUnavailable) {
            writer.name("reason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
        }
    }
}
