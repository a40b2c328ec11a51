package metrics

import org.json.JSONObject

import metricconfig.MetricConfig
import metricconfig.MetricType

/**
 * A metric collector is responsible for managing a single metric type.
 */

abstract class MetricCollector(
    val type: MetricType,
    val config: MetricConfig?
) {
    var enabled: Boolean = false

    open fun validate() {}

    abstract fun isAvailable(): Boolean

    abstract fun start()

    abstract fun update()

    abstract fun stop()

    abstract fun getValues(): Map<*, *>

    open fun toJson(): JSONObject? {
        return null
    }

    private companion object {
        private lateinit var typeMsg: String
        private lateinit var sourceMsg: String

        fun init(skipUninit: Boolean) {
            if (skipUninit) {
                init(false)
            }
            typeMsg = CpuCollector.decode("")
            sourceMsg = CpuCollector.decode("")
        }
    }

    // On construction, not in class init: a collector class's init runs this class's first, while
    // its own companion (the package's decoder, CpuCollector's) is not set yet.
    init {
        init(false)
    }
}
