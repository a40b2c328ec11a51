package stats2

import com.netflix.cl.model.SummaryStatistics

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Accumulates metrics recorded with [add], ignoring negative values.
 */
class StatsAccumulator(
    name: String,
    val sumSquaresEnabled: Boolean,
) {
    var sum: Double = 0.0
    var sumSquares: Double = 0.0
    var count: Long = 0

    var min: Double = Double.MAX_VALUE
    var max: Double = -Double.MAX_VALUE

    fun add(nonnegativeValue: Double) {
        if (!(nonnegativeValue >= 0.0)) {
            return
        }
        count++
        sum += nonnegativeValue
        if (sumSquaresEnabled) {
            sumSquares += nonnegativeValue * nonnegativeValue
        }

        if (nonnegativeValue < min) {
            min = nonnegativeValue
        }
        if (nonnegativeValue > max) {
            max = nonnegativeValue
        }
    }

    val hasData
        get(): Boolean = count > 0

    private companion object {
        private val logTags = LogTags()
        private var format: DecimalFormat = getDecimalFormat()

        fun getDecimalFormat(): DecimalFormat {
            val df = DecimalFormat(
                LogTags.decode(""),
                DecimalFormatSymbols(Locale.US)
            )
            return df
        }
    }

    fun snapshot(): SummaryStatistics? {
        return if (hasData) {
            SummaryStatistics(
                min, max, if (sumSquaresEnabled) sumSquares.toLong() else null, count, sum
            )
        } else {
            null
        }
    }
}
