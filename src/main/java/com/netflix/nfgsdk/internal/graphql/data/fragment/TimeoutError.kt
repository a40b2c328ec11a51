package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds the JSON adapters for Profile and its nested types. Each object pairs a fromJson that
 * collects known fields from a reader with a toJson that writes them back in the order of its
 * names list.
 */
class TimeoutError {
    object ProfileAdapter : Adapter<Profile> {
        private val names = listOf("guid", "userId", "name", "isAccountOwner", "isKids", "isPinLocked", "primaryLanguage", "avatar", "publicIdentity", "publicIdentityConfiguration")
        /**
         * guid and userId are required: if either field is absent the !! on return throws
         * NullPointerException. All other fields may be missing or null and stay null in the
         * Profile.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {
            var guid: String? = null
            var userId: String? = null
            var name: String? = null
            var isAccountOwner: Boolean? = null
            var isKids: Boolean? = null
            var isPinLocked: Boolean? = null
            var primaryLanguage: String? = null
            var avatar: Profile.Avatar? = null
            var publicIdentity: Profile.PublicIdentity? = null
            var publicIdentityConfiguration: Profile.PublicIdentityConfiguration? = null
            while (true) {
                // The when index is the position in names, so both lists must stay in the same
                // order. The else branch ends the loop once selectName finds no further field from
                // names.
                when (reader.selectName(names)) {
                    // StringAdapter expects a non-null string, unlike the nullable adapters used
                    // for the optional fields below.
                    0 -> guid = Adapters.StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    1 -> userId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    2 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    3 -> isAccountOwner = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    4 -> isKids = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    5 -> isPinLocked = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    6 -> primaryLanguage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    // Avatar is read without buffering because AvatarAdapter never rewinds. A JSON
                    // null gives a null avatar without calling AvatarAdapter.
                    7 -> avatar = Adapters._nullable(Adapters._obj(AvatarAdapter)).fromJson(reader, customScalarAdapters = customScalarAdapters)
                    8 -> publicIdentity = Adapters._nullable(Adapters._obj(PublicIdentityAdapter)).fromJson(reader, customScalarAdapters = customScalarAdapters)
                    // The true flag buffers this object so PublicIdentityConfigurationAdapter can
                    // rewind it and read it again per fragment; without buffering those rewind
                    // calls have no saved object to return to.
                    9 -> publicIdentityConfiguration = Adapters._nullable(Adapters._obj(PublicIdentityConfigurationAdapter, true)).fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return Profile(guid = guid!!, userId = userId!!, name = name, isAccountOwner = isAccountOwner, isKids = isKids, isPinLocked = isPinLocked, primaryLanguage = primaryLanguage, avatar = avatar, publicIdentity = publicIdentity, publicIdentityConfiguration = publicIdentityConfiguration)
                }
            }
        }

        /**
         * Every field is written, including null ones, which the nullable adapters write as JSON
         * null. The output therefore always has all ten keys, and reading it back keeps guid and
         * userId non-null.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile) {
            writer.name("guid")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.guid)
            writer.name("userId")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.userId)
            writer.name("name")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("isAccountOwner")
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAccountOwner)
            writer.name("isKids")
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKids)
            writer.name("isPinLocked")
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinLocked)
            writer.name("primaryLanguage")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLanguage)
            writer.name("avatar")
            Adapters._nullable(Adapters._obj(AvatarAdapter)).toJson(writer, customScalarAdapters, value.avatar)
            writer.name("publicIdentity")
            Adapters._nullable(Adapters._obj(PublicIdentityAdapter)).toJson(writer, customScalarAdapters, value.publicIdentity)
            writer.name("publicIdentityConfiguration")
            Adapters._nullable(Adapters._obj(PublicIdentityConfigurationAdapter, true)).toJson(writer, customScalarAdapters, value.publicIdentityConfiguration)
        }
    }

    object AvatarAdapter : Adapter<Profile.Avatar> {
        private val names = listOf("url")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.Avatar {
            var url: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return Profile.Avatar(url = url)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.Avatar) {
            writer.name("url")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object PublicIdentityAdapter : Adapter<Profile.PublicIdentity> {
        private val names = listOf("handle")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.PublicIdentity {
            var handle: Profile.Handle? = null
            while (true) {
                when (reader.selectName(names)) {
                    // A null handle in JSON stays null; HandleAdapter is called only for an object
                    // value.
                    0 -> handle = Adapters._nullable(Adapters._obj(HandleAdapter)).fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return Profile.PublicIdentity(handle = handle)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.PublicIdentity) {
            writer.name("handle")
            Adapters._nullable(Adapters._obj(HandleAdapter)).toJson(writer, customScalarAdapters, value.handle)
        }
    }

    object HandleAdapter : Adapter<Profile.Handle> {
        private val names = listOf("fullHandle")
        /**
         * fullHandle may be missing or null; a Handle is still returned with a null fullHandle.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.Handle {
            var fullHandle: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> fullHandle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return Profile.Handle(fullHandle = fullHandle)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.Handle) {
            writer.name("fullHandle")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
        }
    }

    object PublicIdentityConfigurationAdapter : Adapter<Profile.PublicIdentityConfiguration> {
        private val names = listOf("__typename")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.PublicIdentityConfiguration {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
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
                BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UPIConfiguration"), customScalarAdapters.variables(), __typename) -> HandleConfigurationAdapter.fromJson(reader, customScalarAdapters)
                else -> null
            }
            // Rewind again because a matching UPIConfiguration read above has moved the reader
            // past the fields FeatureUnavailableAdapter needs.
            reader.rewind()
            val featureUnavailable = when {
                BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FeatureUnavailable"), customScalarAdapters.variables(), __typename) -> FeatureUnavailableAdapter.fromJson(reader, customScalarAdapters)
                else -> null
            }
            return Profile.PublicIdentityConfiguration(__typename = __typename, upiConfiguration = upiConfiguration, featureUnavailable = featureUnavailable)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.PublicIdentityConfiguration) {
            // __typename is written first and each present fragment then writes its fields into
            // this same object without a field name of its own. This gives one flat object that
            // fromJson can read by type name and rewinds.
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null fragment writes nothing, so unmatched fragments leave no keys behind.
            value.upiConfiguration?.let {
                HandleConfigurationAdapter.toJson(writer, customScalarAdapters, it)
            }
            value.featureUnavailable?.let {
                FeatureUnavailableAdapter.toJson(writer, customScalarAdapters, it)
            }
        }
    }

    /**
     * Reads the UPIConfiguration fragment, positioned by the caller at the start of the rewound
     * object.
     */
    object HandleConfigurationAdapter : Adapter<Profile.HandleConfiguration> {
        private val names = listOf("handleConfiguration")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.HandleConfiguration {
            var handleConfiguration: Profile.HandleConfigurationData? = null
            while (true) {
                when (reader.selectName(names)) {
                    // Buffered for the same reason as publicIdentityConfiguration:
                    // HandleConfigurationDataAdapter rewinds the reader once per fragment.
                    0 -> handleConfiguration = Adapters._nullable(Adapters._obj(HandleConfigurationDataAdapter, true)).fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return Profile.HandleConfiguration(handleConfiguration = handleConfiguration)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.HandleConfiguration) {
            writer.name("handleConfiguration")
            Adapters._nullable(Adapters._obj(HandleConfigurationDataAdapter, true)).toJson(writer, customScalarAdapters, value.handleConfiguration)
        }
    }

    object HandleConfigurationDataAdapter : Adapter<Profile.HandleConfigurationData> {
        private val names = listOf("__typename")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.HandleConfigurationData {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> break
                }
            }
            checkNotNull(__typename) { "__typename was not found" }
            // Each matching fragment re-reads the object from its start
            reader.rewind()
            val handleRules = when {
                BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UPIHandleConfiguration"), customScalarAdapters.variables(), __typename) -> HandleRulesAdapter.fromJson(reader, customScalarAdapters)
                else -> null
            }
            // Rewind again because a matching handleRules read above has moved the reader past the
            // fields FeatureConfigurationUnavailableAdapter needs.
            reader.rewind()
            val featureConfigurationUnavailable = when {
                BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FeatureConfigurationUnavailable"), customScalarAdapters.variables(), __typename) -> FeatureConfigurationUnavailableAdapter.fromJson(reader, customScalarAdapters)
                else -> null
            }
            return Profile.HandleConfigurationData(__typename = __typename, handleRules = handleRules, featureConfigurationUnavailable = featureConfigurationUnavailable)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.HandleConfigurationData) {
            // Same flat layout as PublicIdentityConfigurationAdapter: __typename, then the fields
            // of whichever fragment is present.
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.handleRules?.let {
                HandleRulesAdapter.toJson(writer, customScalarAdapters, it)
            }
            value.featureConfigurationUnavailable?.let {
                FeatureConfigurationUnavailableAdapter.toJson(writer, customScalarAdapters, it)
            }
        }
    }

    object HandleRulesAdapter : Adapter<Profile.HandleRules> {
        private val names = listOf("handleMinLength", "handleMaxLength", "handlePattern", "isHandleRequired")
        /**
         * Only isHandleRequired must be present; the !! on return throws NullPointerException
         * without it. The length bounds and pattern may be null, and nothing here checks that
         * handleMinLength is at most handleMaxLength.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.HandleRules {
            var handleMinLength: Int? = null
            var handleMaxLength: Int? = null
            var handlePattern: String? = null
            var isHandleRequired: Boolean? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> handleMinLength = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    1 -> handleMaxLength = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    2 -> handlePattern = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    // BooleanAdapter is used here, not the nullable variant, because
                    // isHandleRequired is the one required field of HandleRules.
                    3 -> isHandleRequired = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return Profile.HandleRules(handleMinLength = handleMinLength, handleMaxLength = handleMaxLength, handlePattern = handlePattern, isHandleRequired = isHandleRequired!!)
                }
            }
        }

        /**
         * Nullable bounds are written as JSON null, so a value with only isHandleRequired set
         * still produces all four keys.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.HandleRules) {
            writer.name("handleMinLength")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMinLength)
            writer.name("handleMaxLength")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMaxLength)
            writer.name("handlePattern")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.handlePattern)
            writer.name("isHandleRequired")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isHandleRequired)
        }
    }

    /**
     * Used only when __typename matches FeatureConfigurationUnavailable; reason may be null.
     */
    object FeatureConfigurationUnavailableAdapter : Adapter<Profile.FeatureConfigurationUnavailable> {
        private val names = listOf("reason")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.FeatureConfigurationUnavailable {
            var reason: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> reason = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return Profile.FeatureConfigurationUnavailable(reason = reason)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.FeatureConfigurationUnavailable) {
            writer.name("reason")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Same shape as FeatureConfigurationUnavailableAdapter but for the FeatureUnavailable
     * fragment. A missing reason gives a value with a null reason.
     */
    object FeatureUnavailableAdapter : Adapter<Profile.FeatureUnavailable> {
        private val names = listOf("reason")
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Profile.FeatureUnavailable {
            var reason: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> reason = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                    else -> return Profile.FeatureUnavailable(reason = reason)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile.FeatureUnavailable) {
            writer.name("reason")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
        }
    }
}
