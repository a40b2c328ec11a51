package app.auth

class GamerCredentials (
    val gamerProfileId: String,
    val accessToken: String,
    val playerId: String
)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }

        if (other !is GamerCredentials)
        {
            return false
        }

        val that = other

        if (gamerProfileId != that.gamerProfileId)
        {
            return false
        }

        if (accessToken != that.accessToken)
        {
            return false
        }

        if (playerId != that.playerId)
        {
            return false
        }

        return true
    }

    override fun hashCode(): Int
    {
        var hashCode = gamerProfileId.hashCode()
        hashCode = 31 * hashCode + accessToken.hashCode()
        hashCode = 31 * hashCode + playerId.hashCode()

        return hashCode
    }

    override fun toString(): String
    {
        return StringBuilder()
            .append(toStringPrefix)
            .append(gamerProfileId)
            .append(toStringSeparator)
            .append(accessToken)
            .append(toStringSuffix)
            .append(playerId)
            .append('}')
            .toString()

    }

    companion object
    {
        lateinit private var playerIdMessage: String
        lateinit private var gamerProfileIdMessage: String
        lateinit private var accessTokenMessage: String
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
            gamerProfileIdMessage = StringDecoder.decode("")
            toStringSeparator = StringDecoder.decode("")

            accessTokenMessage = StringDecoder.decode("")
            toStringPrefix = StringDecoder.decode("")
            toStringSuffix = StringDecoder.decode("")
            playerIdMessage = StringDecoder.decode("")
        }
    }
}
