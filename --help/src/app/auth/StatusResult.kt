package app.auth

import com.netflix.mediaclient.android.app.Status

class StatusResult (
    val status: Status,
    val profileInfo: GamerCredentials?,
    val localizedMessage: String? = null
)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }

        if (other !is StatusResult)
        {
            return false
        }

        val that = other

        if (status != that.status)
        {
            return false
        }

        if (profileInfo != that.profileInfo)
        {
            return false
        }

        if (localizedMessage != that.localizedMessage)
        {
            return false
        }

        return true
    }

    override fun hashCode(): Int
    {
        var hashCode = status.hashCode()
        hashCode = 31 * hashCode + (profileInfo?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (localizedMessage?.hashCode() ?: 0)

        return hashCode
    }

    override fun toString(): String
    {
        return StringBuilder()
            .append(toStringPrefix)
            .append(status)
            .append(toStringSeparator)
            .append(profileInfo)
            .append(toStringSuffix)
            .append(localizedMessage)
            .append(')')
            .toString()
    }

    companion object
    {
        lateinit private var statusMessage: String
        lateinit private var toStringPrefix: String
        lateinit private var toStringSeparator: String
        lateinit private var toStringSuffix: String
        init
        {
            // Sets up the decoder before this class decodes its strings
            StringDecoder.seed = 3515
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(runTwice: Boolean)
        {
            if (runTwice)
            {
                initStrings(false)
            }
            toStringSuffix = StringDecoder.decode("")
            statusMessage = StringDecoder.decode("")
            toStringPrefix = StringDecoder.decode("")
            toStringSeparator = StringDecoder.decode("")
        }
    }
}
