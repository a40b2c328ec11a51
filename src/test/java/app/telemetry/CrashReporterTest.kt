package app.telemetry

import app.payload.StringDecoder
import com.netflix.mediaclient.util.PreferenceStore2
import org.json.JSONObject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    @Test
    fun uncaughtExceptionIsStoredForTheNextStartAndHandedOn() {
        val context = RuntimeEnvironment.getApplication()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        var handedOn: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn = e }
        try {
            CrashReporter.install(StringDecoder(context))
            val crash = IllegalStateException("boom")
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            assertSame(crash, handedOn)
            val stored = PreferenceStore2.readString(context, CrashReporter.crashPrefKey, null)
            assertNotNull(stored)
            JSONObject(stored)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
