package app.adapters

import util.StringFormatter

data class ErrorMessage(val typename: String) {
    companion object {
        private lateinit var typenameMessage: String
        private lateinit var toStringPrefix: String
        
        init {
            initStrings(lazyInit = false)
        }
        
        fun initStrings(lazyInit: Boolean) {
            if (lazyInit) initStrings(false)
            
            typenameMessage = StringDecoder.decodeString("")
            toStringPrefix = StringDecoder.decodeString("")
        }
    }
    
    override fun toString(): String = 
        StringFormatter.appendAndClose(StringBuilder(toStringPrefix), typename, ')')
}
