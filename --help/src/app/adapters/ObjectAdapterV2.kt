package app.adapters

import app.graphql.support.ListJoiner
import com.apollographql.apollo3.api.Fragment

class ObjectAdapterV2(
    val owner: FragmentHolder,
    val tags: List<*>
) : Fragment.Data {
    
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ObjectAdapterV2 -> false
        owner != other.owner -> false
        tags != other.tags -> false
        else -> true
    }
    
    override fun hashCode(): Int = 31 * owner.hashCode() + tags.hashCode()
    
    override fun toString(): String =
        ListJoiner.join(StringBuilder(toStringPrefix).append(owner).append(toStringSuffix), tags, ')')
    
    companion object {
        private lateinit var ownerMessage: String
        private lateinit var toStringPrefix: String
        private lateinit var tagsMessage: String
        private lateinit var toStringSuffix: String
        
        init {
            initStrings(lazyInit = false)
        }
        
        fun initStrings(lazyInit: Boolean) {
            if (lazyInit) initStrings(false)
            
            ownerMessage = StringDecoder.decodeString("")
            toStringPrefix = StringDecoder.decodeString("")
            tagsMessage = StringDecoder.decodeString("")
            toStringSuffix = StringDecoder.decodeString("")
        }
    }
}
