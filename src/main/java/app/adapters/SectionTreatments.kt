/*
 * Holds a section's typename plus three optional treatment slots, with equality, hashing and text
 * form written by hand. The companion's init assigns the toString labels from StringDecoder.
 */
package app.adapters

/**
 * Section treatments can be one of the types:
 * BillboardSectionTreatment, MultiHeadlineSectionTreatment, or StandardSectionTreatment.
 */
class SectionTreatments(
    val typename: String,
    val standardSectionTreatment: InlineFragment?,
    val multiHeadlineSectionTreatment: SearchResultFragment?,
    val billboardSectionTreatment: ValueFragmentData?
) {
    companion object {
        private lateinit var typenameMessage: String
        private lateinit var toStringPrefix: String
        private lateinit var toStringMultiHeadline: String
        private lateinit var toStringBillboard: String
        private lateinit var toStringStandard: String
        
        fun initStrings(lazyInit: Boolean) {
            if (lazyInit) initStrings(false)
            
            typenameMessage = StringDecoder.decodeString("")
            toStringPrefix = StringDecoder.decodeString("")
            toStringMultiHeadline = StringDecoder.decodeString("")
            toStringBillboard = StringDecoder.decodeString("")
            toStringStandard = StringDecoder.decodeString("")
        }
        
        init {
            initStrings(lazyInit = false)
        }
    }
    
    /**
     * Null slots count as 0, and the standard and billboard slots hash through their value
     * property. With a typename hash of 1 and every slot null, the result is 31 * (31 * (31 * 1 +
     * 0) + 0) + 0 = 29791.
     */
    override fun hashCode(): Int = 31 * (
        31 * (31 * typename.hashCode() + (standardSectionTreatment?.value?.hashCode() ?: 0))
        + (multiHeadlineSectionTreatment?.hashCode() ?: 0)
    ) + (billboardSectionTreatment?.value?.hashCode() ?: 0)
    
    /**
     * All four fields must match under ==, so a null slot never equals a present one.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SectionTreatments -> false
        typename != other.typename -> false
        standardSectionTreatment != other.standardSectionTreatment -> false
        multiHeadlineSectionTreatment != other.multiHeadlineSectionTreatment -> false
        billboardSectionTreatment != other.billboardSectionTreatment -> false
        else -> true
    }
    
    /**
     * Each label precedes its slot in the order standard, multi-headline, billboard, and a null
     * slot prints as null.
     */
    override fun toString(): String = StringBuilder(toStringPrefix)
        .append(typename)
        .append(toStringStandard)
        .append(standardSectionTreatment)
        .append(toStringMultiHeadline)
        .append(multiHeadlineSectionTreatment)
        .append(toStringBillboard)
        .append(billboardSectionTreatment)
        .append(')')
        .toString()
}
