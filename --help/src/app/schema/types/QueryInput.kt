package app.schema.types

import com.apollographql.apollo3.api.Optional

class QueryInput(
    val optionA: Optional<OptionalFieldInputB?> = Optional.Absent,
    val optionB: Optional<Any?> = Optional.Absent,
    val optionC: Optional<Any?> = Optional.Absent,
    val optionD: Optional<OptionalPair?> = Optional.Absent,
    val optionE: Optional<Any?> = Optional.Absent,
    val optionF: Optional<Any?> = Optional.Absent,
    val optionG: Optional<Any?> = Optional.Absent,
    val optionH: Optional<OptionalPayloadHolder?> = Optional.Absent,
    val optionI: Optional<Any?> = Optional.Absent,
    val optionJ: Optional<Any?> = Optional.Absent,
    val optionK: Optional<Any?> = Optional.Absent,
    val optionL: Optional<Any?> = Optional.Absent,
    val optionM: Optional<Any?> = Optional.Absent,
    val optionN: Optional<Any?> = Optional.Absent,
    val optionO: Optional<Any?> = Optional.Absent,
    val optionP: Optional<Unit?> = Optional.Absent,
    val optionQ: Optional<Any?> = Optional.Absent,
    val optionR: Optional<Any?> = Optional.Absent,
    val optionS: Optional<Any?> = Optional.Absent,
    val optionT: Optional<Any?> = Optional.Absent,
    val optionU: Optional<Any?> = Optional.Absent,
    val optionV: Optional<Any?> = Optional.Absent,
    val optionW: Optional<Any?> = Optional.Absent,
    val optionX: Optional<Any?> = Optional.Absent,
    val optionY: Optional<Any?> = Optional.Absent,
    val optionZ: Optional<Any?> = Optional.Absent,
    val optionAA: Optional<Any?> = Optional.Absent,
    val optionAB: Optional<Any?> = Optional.Absent,
    val optionAC: Optional<Any?> = Optional.Absent,
    val optionAD: Optional<Any?> = Optional.Absent,
    val optionAE: Optional<Any?> = Optional.Absent,
    val optionAF: Optional<Unit?> = Optional.Absent,
    val optionAG: Optional<Any?> = Optional.Absent,
    val optionAH: Optional<Any?> = Optional.Absent,
    val optionAI: Optional<Any?> = Optional.Absent,
    val optionAJ: Optional<Unit?> = Optional.Absent,
    val optionAK: Optional<Any?> = Optional.Absent,
    val optionAL: Optional<Any?> = Optional.Absent,
    val optionAM: Optional<Any?> = Optional.Absent,
    val optionAN: Optional<Any?> = Optional.Absent,
    val optionAO: Optional<Any?> = Optional.Absent,
) {
    override fun hashCode(): Int {
            val hash0 = optionA.hashCode() * 31
            val hash1 = HashHelper.combine(optionB, hash0, 31)
            val hash2 = HashHelper.combine(optionC, hash1, 31)
            val hash3 = HashHelper.combine(optionD, hash2, 31)
            val hash4 = HashHelper.combine(optionE, hash3, 31)
            val hash5 = HashHelper.combine(optionF, hash4, 31)
            val hash6 = HashHelper.combine(optionG, hash5, 31)
            val hash7 = HashHelper.combine(optionH, hash6, 31)
            val hash8 = HashHelper.combine(optionI, hash7, 31)
            val hash9 = HashHelper.combine(optionJ, hash8, 31)
            val hash10 = HashHelper.combine(optionK, hash9, 31)
            val hash11 = HashHelper.combine(optionL, hash10, 31)
            val hash12 = HashHelper.combine(optionM, hash11, 31)
            val hash13 = HashHelper.combine(optionN, hash12, 31)
            val hash14 = HashHelper.combine(optionO, hash13, 31)
            val hash15 = HashHelper.combine(optionP, hash14, 31)
            val hash16 = HashHelper.combine(optionQ, hash15, 31)
            val hash17 = HashHelper.combine(optionR, hash16, 31)
            val hash18 = HashHelper.combine(optionS, hash17, 31)
            val hash19 = HashHelper.combine(optionT, hash18, 31)
            val hash20 = HashHelper.combine(optionU, hash19, 31)
            val hash21 = HashHelper.combine(optionV, hash20, 31)
            val hash22 = HashHelper.combine(optionW, hash21, 31)
            val hash23 = HashHelper.combine(optionX, hash22, 31)
            val hash24 = HashHelper.combine(optionY, hash23, 31)
            val hash25 = HashHelper.combine(optionZ, hash24, 31)
            val hash26 = HashHelper.combine(optionAA, hash25, 31)
            val hash27 = HashHelper.combine(optionAB, hash26, 31)
            val hash28 = HashHelper.combine(optionAC, hash27, 31)
            val hash29 = HashHelper.combine(optionAD, hash28, 31)
            val hash30 = HashHelper.combine(optionAE, hash29, 31)
            val hash31 = HashHelper.combine(optionAF, hash30, 31)
            val hash32 = HashHelper.combine(optionAG, hash31, 31)
            val hash33 = HashHelper.combine(optionAH, hash32, 31)
            val hash34 = HashHelper.combine(optionAI, hash33, 31)
            val hash35 = HashHelper.combine(optionAJ, hash34, 31)
            val hash36 = HashHelper.combine(optionAK, hash35, 31)
            val hash37 = HashHelper.combine(optionAL, hash36, 31)
            val hash38 = HashHelper.combine(optionAM, hash37, 31)
            val hash39 = HashHelper.combine(optionAN, hash38, 31)
            return optionAO.hashCode() + hash39
        }
    override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is QueryInput) {
                return false
            }
            val queryInput1: QueryInput = other
            if (optionA != queryInput1.optionA) {
                return false
            }
            if (optionB != queryInput1.optionB) {
                return false
            }
            if (optionC != queryInput1.optionC) {
                return false
            }
            if (optionD != queryInput1.optionD) {
                return false
            }
            if (optionE != queryInput1.optionE) {
                return false
            }
            if (optionF != queryInput1.optionF) {
                return false
            }
            if (optionG != queryInput1.optionG) {
                return false
            }
            if (optionH != queryInput1.optionH) {
                return false
            }
            if (optionI != queryInput1.optionI) {
                return false
            }
            if (optionJ != queryInput1.optionJ) {
                return false
            }
            if (optionK != queryInput1.optionK) {
                return false
            }
            if (optionL != queryInput1.optionL) {
                return false
            }
            if (optionM != queryInput1.optionM) {
                return false
            }
            if (optionN != queryInput1.optionN) {
                return false
            }
            if (optionO != queryInput1.optionO) {
                return false
            }
            if (optionP != queryInput1.optionP) {
                return false
            }
            if (optionQ != queryInput1.optionQ) {
                return false
            }
            if (optionR != queryInput1.optionR) {
                return false
            }
            if (optionS != queryInput1.optionS) {
                return false
            }
            if (optionT != queryInput1.optionT) {
                return false
            }
            if (optionU != queryInput1.optionU) {
                return false
            }
            if (optionV != queryInput1.optionV) {
                return false
            }
            if (optionW != queryInput1.optionW) {
                return false
            }
            if (optionX != queryInput1.optionX) {
                return false
            }
            if (optionY != queryInput1.optionY) {
                return false
            }
            if (optionZ != queryInput1.optionZ) {
                return false
            }
            if (optionAA != queryInput1.optionAA) {
                return false
            }
            if (optionAB != queryInput1.optionAB) {
                return false
            }
            if (optionAC != queryInput1.optionAC) {
                return false
            }
            if (optionAD != queryInput1.optionAD) {
                return false
            }
            if (optionAE != queryInput1.optionAE) {
                return false
            }
            if (optionAF != queryInput1.optionAF) {
                return false
            }
            if (optionAG != queryInput1.optionAG) {
                return false
            }
            if (optionAH != queryInput1.optionAH) {
                return false
            }
            if (optionAI != queryInput1.optionAI) {
                return false
            }
            if (optionAJ != queryInput1.optionAJ) {
                return false
            }
            if (optionAK != queryInput1.optionAK) {
                return false
            }
            if (optionAL != queryInput1.optionAL) {
                return false
            }
            if (optionAM != queryInput1.optionAM) {
                return false
            }
            if (optionAN != queryInput1.optionAN) {
                return false
            }
            if (optionAO != queryInput1.optionAO) {
                return false
            }
            return true
        }
    override fun toString(): String {
            val builder = StringBuilder(label06).append(optionA)
                .append(label66).append(optionB)
                .append(label38).append(optionC).append(label67)
                .append(optionD).append(label60).append(optionE)
                .append(label53).append(optionF).append(label05).append(optionG)
                .append(label32).append(optionH).append(label11).append(optionI)
                .append(label17).append(optionJ).append(label48).append(optionK)
                .append(label49)
            builder.append(optionL).append(label62)
                .append(optionM).append(label80).append(optionN).append(label41)
                .append(optionO).append(label09)
                .append(optionP).append(label04).append(optionQ).append(label23)
                .append(optionR).append(label54).append(optionS).append(label52)
                .append(optionT).append(label73).append(optionU).append(label61)
                .append(optionV).append(label30).append(optionW)
            builder.append(label55).append(optionX)
                .append(label07).append(optionY).append(label50).append(optionZ)
                .append(label56).append(optionAA).append(label65)
                .append(optionAB).append(label10).append(optionAC).append(label22)
                .append(optionAD).append(label79).append(optionAE)
                .append(label63).append(optionAF).append(label01).append(optionAG)
                .append(label03).append(optionAH).append(label24)
            builder.append(optionAI).append(label26)
                .append(optionAJ).append(label02).append(optionAK).append(label71)
                .append(optionAL).append(label37)
                .append(optionAM).append(label20).append(optionAN).append(label78)
                .append(optionAO).append(')')
            return builder.toString()
        }

    companion object {
        lateinit var label01: String
            internal set
        lateinit var label02: String
            internal set
        lateinit var label03: String
            internal set
        lateinit var label04: String
            internal set
        lateinit var label05: String
            internal set
        lateinit var label06: String
            internal set
        lateinit var label07: String
            internal set
        lateinit var label08: String
            internal set
        lateinit var label09: String
            internal set
        lateinit var label10: String
            internal set
        lateinit var label11: String
            internal set
        lateinit var label12: String
            internal set
        lateinit var label13: String
            internal set
        lateinit var label14: String
            internal set
        lateinit var label15: String
            internal set
        lateinit var label16: String
            internal set
        lateinit var label17: String
            internal set
        lateinit var label18: String
            internal set
        lateinit var label19: String
            internal set
        lateinit var label20: String
            internal set
        lateinit var label21: String
            internal set
        lateinit var label22: String
            internal set
        lateinit var label23: String
            internal set
        lateinit var label24: String
            internal set
        lateinit var label25: String
            internal set
        lateinit var label26: String
            internal set
        lateinit var label27: String
            internal set
        lateinit var label28: String
            internal set
        lateinit var label29: String
            internal set
        lateinit var label30: String
            internal set
        lateinit var label31: String
            internal set
        lateinit var label32: String
            internal set
        lateinit var label33: String
            internal set
        lateinit var label34: String
            internal set
        lateinit var label35: String
            internal set
        lateinit var label36: String
            internal set
        lateinit var label37: String
            internal set
        lateinit var label38: String
            internal set
        lateinit var label39: String
            internal set
        lateinit var label40: String
            internal set
        lateinit var label41: String
            internal set
        lateinit var label42: String
            internal set
        lateinit var label43: String
            internal set
        lateinit var label44: String
            internal set
        lateinit var label45: String
            internal set
        lateinit var label46: String
            internal set
        lateinit var label47: String
            internal set
        lateinit var label48: String
            internal set
        lateinit var label49: String
            internal set
        lateinit var label50: String
            internal set
        lateinit var label51: String
            internal set
        lateinit var label52: String
            internal set
        lateinit var label53: String
            internal set
        lateinit var label54: String
            internal set
        lateinit var label55: String
            internal set
        lateinit var label56: String
            internal set
        lateinit var label57: String
            internal set
        lateinit var label58: String
            internal set
        lateinit var label59: String
            internal set
        lateinit var label60: String
            internal set
        lateinit var label61: String
            internal set
        lateinit var label62: String
            internal set
        lateinit var label63: String
            internal set
        lateinit var label64: String
            internal set
        lateinit var label65: String
            internal set
        lateinit var label66: String
            internal set
        lateinit var label67: String
            internal set
        lateinit var label68: String
            internal set
        lateinit var label69: String
            internal set
        lateinit var label70: String
            internal set
        lateinit var label71: String
            internal set
        lateinit var label72: String
            internal set
        lateinit var label73: String
            internal set
        lateinit var label74: String
            internal set
        lateinit var label75: String
            internal set
        lateinit var label76: String
            internal set
        lateinit var label77: String
            internal set
        lateinit var label78: String
            internal set
        lateinit var label79: String
            internal set
        lateinit var label80: String
            internal set
        lateinit var label81: String
            internal set
        lateinit var label82: String
            internal set

        init {
            initConstants(false)
        }

        fun initConstants(
            notUseThis: Boolean,
        ) {
            if (notUseThis) {
                this.initConstants(false)
            }
            label67 = TextHelper.decode("")
            label48 = TextHelper.decode("")
            label31 = TextHelper.decode("")
            label43 = TextHelper.decode("")
            label09 = TextHelper.decode("")
            label26 = TextHelper.decode("")
            label02 = TextHelper.decode("")
            label81 = TextHelper.decode("")
            label58 = TextHelper.decode("")
            label23 = TextHelper.decode("")
            label55 = TextHelper.decode("")
            label25 = TextHelper.decode("")
            label68 = TextHelper.decode("")
            label51 = TextHelper.decode("")
            label74 = TextHelper.decode("")
            label82 = TextHelper.decode("")
            label70 = TextHelper.decode("")
            label13 = TextHelper.decode("")
            label22 = TextHelper.decode("")
            label34 = TextHelper.decode("")
            label52 = TextHelper.decode("")
            label16 = TextHelper.decode("")
            label01 = TextHelper.decode("")
            label08 = TextHelper.decode("")
            label17 = TextHelper.decode("")
            label04 = TextHelper.decode("")
            label47 = TextHelper.decode("")
            label59 = TextHelper.decode("")
            label73 = TextHelper.decode("")
            label32 = TextHelper.decode("")
            label64 = TextHelper.decode("")
            label07 = TextHelper.decode("")
            label56 = TextHelper.decode("")
            label18 = TextHelper.decode("")
            label79 = TextHelper.decode("")
            label50 = TextHelper.decode("")
            label78 = TextHelper.decode("")
            label37 = TextHelper.decode("")
            label49 = TextHelper.decode("")
            label05 = TextHelper.decode("")
            label06 = TextHelper.decode("")
            label33 = TextHelper.decode("")
            label61 = TextHelper.decode("")
            label71 = TextHelper.decode("")
            label53 = TextHelper.decode("")
            label36 = TextHelper.decode("")
            label20 = TextHelper.decode("")
            label28 = TextHelper.decode("")
            label29 = TextHelper.decode("")
            label39 = TextHelper.decode("")
            label15 = TextHelper.decode("")
            label24 = TextHelper.decode("")
            label44 = TextHelper.decode("")
            label46 = TextHelper.decode("")
            label35 = TextHelper.decode("")
            label42 = TextHelper.decode("")
            label66 = TextHelper.decode("")
            label57 = TextHelper.decode("")
            label63 = TextHelper.decode("")
            label72 = TextHelper.decode("")
            label30 = TextHelper.decode("")
            label27 = TextHelper.decode("")
            label54 = TextHelper.decode("")
            label12 = TextHelper.decode("")
            label14 = TextHelper.decode("")
            label19 = TextHelper.decode("")
            label77 = TextHelper.decode("")
            label75 = TextHelper.decode("")
            label80 = TextHelper.decode("")
            label41 = TextHelper.decode("")
            label65 = TextHelper.decode("")
            label60 = TextHelper.decode("")
            label21 = TextHelper.decode("")
            label62 = TextHelper.decode("")
            label10 = TextHelper.decode("")
            label40 = TextHelper.decode("")
            label03 = TextHelper.decode("")
            label69 = TextHelper.decode("")
            label38 = TextHelper.decode("")
            label45 = TextHelper.decode("")
            label11 = TextHelper.decode("")
            label76 = TextHelper.decode("")
        }
    }
}
