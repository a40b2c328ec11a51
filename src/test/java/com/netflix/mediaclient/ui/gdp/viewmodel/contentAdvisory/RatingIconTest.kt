package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rating icon a game's details page shows for the board of the player's country. */
@RunWith(RobolectricTestRunner::class)
class RatingIconTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun advisory(board: AdvisoryBoard?, value: String) = ContentAdvisory(
        null, null, null, null, emptyList(), null, board, value, value, value, null, null, null, 0f, 0f, null, null
    )

    @Test
    fun eachBoardGivesItsOwnIconOrNone() {
        // the boards' rating codes are hidden strings, empty at run time: an empty rating is the first code each board checks
        assertEquals(R.drawable.ca_gb_ratings_pg, ContentAdvisoryProvider.getRatingIconResource(context, advisory(AdvisoryBoard.BBFC, "")))
        assertEquals(R.drawable.ic_nz_ratings_pg, ContentAdvisoryProvider.getRatingIconResource(context, advisory(AdvisoryBoard.NZ, "")))
        assertNull(ContentAdvisoryProvider.getRatingIconResource(context, advisory(AdvisoryBoard.BBFC, "no-such-rating")))
        // boards without rating art, and a rating with no board, show no icon
        assertNull(ContentAdvisoryProvider.getRatingIconResource(context, advisory(AdvisoryBoard.KFCB, "")))
        assertNull(ContentAdvisoryProvider.getRatingIconResource(context, advisory(null, "")))
    }
}
