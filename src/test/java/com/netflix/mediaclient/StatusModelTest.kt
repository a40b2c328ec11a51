/*
 * Checks StatusCode and how Request reads it: only OK counts as success, every other code is
 * negative, no two codes share a value, and one- or two-character names match their ordinal.
 */
package com.netflix.mediaclient

import com.netflix.mediaclient.android.app.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StatusModelTest {
    @Test
    fun onlyOkSucceedsAndEveryErrorHasItsOwnNegativeValue() {
        assertTrue(Request(StatusCode.OK).isSucceeded())
        assertFalse(Request(StatusCode.OK).isError())
        assertTrue(Request(StatusCode.NETWORK_ERROR).isError())
        assertFalse(Request(StatusCode.n1).isSucceeded())
        val errors = StatusCode.values().filter { it != StatusCode.OK }
        assertTrue(errors.all { it.value < 0 })
        assertEquals(StatusCode.values().size, StatusCode.values().map { it.value }.toSet().size)
    }

    @Test
    fun shortNamesStandAtTheOrdinalTheirNameEncodes() {
        val letters = ('a'..'z') + ('A'..'Z')
        for (code in StatusCode.values().filter { Regex("[a-zA-Z][0-9]?").matches(it.name) }) {
            // Worked numbers: "c" has one letter, so it is group 0 at ordinal 2; "c0" is group 1
            // at ordinal 54; "c1" is group 2 at ordinal 106, where 52 is the number of letters.
            val group = if (code.name.length == 1) 0 else code.name[1].digitToInt() + 1
            assertEquals(code.name, group * 52 + letters.indexOf(code.name[0]), code.ordinal)
        }
    }
}
