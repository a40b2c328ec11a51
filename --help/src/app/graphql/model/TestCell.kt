package app.graphql.model

import app.graphql.support.IntFormatter

class TestCell constructor(val testId: Int, val cell: Int) {
    override fun toString(): String {
        return IntFormatter.appendAndClose(StringBuilder(toStringPrefix).append(testId).append(cellSeparator), cell, ')')
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is TestCell && testId == other.testId && cell == other.cell
    }

    override fun hashCode(): Int {
        return (testId.hashCode() * 31) + cell.hashCode()
    }

    companion object {
        internal lateinit var toStringPrefix: String
        internal lateinit var cellSeparator: String

        init {
            initStrings(false)
        }

        // Decodes the strings used by toString.
        @JvmStatic
        fun initStrings(reInit: Boolean) {
            if (reInit) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decode("")
            cellSeparator = StringDecoder.decode("")
        }
    }
}
