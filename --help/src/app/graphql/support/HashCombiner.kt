package app.graphql.support

import app.schema.types.HashHelper

/** One step of a hashCode, under the name the hashing classes call: [HashHelper.combine]. */
object HashCombiner {
    @JvmStatic fun combine(value: Any?, hash: Int, factor: Int): Int = HashHelper.combine(value, hash, factor)
}

/** The same step under the second name some hashing classes call. */
typealias HashCombiner2 = HashCombiner
