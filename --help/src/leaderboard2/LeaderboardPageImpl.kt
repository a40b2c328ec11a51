package leaderboard2

import app.graphql.support.ListJoiner
import com.netflix.games.leaderboards.internal.LeaderboardEntry
import com.netflix.games.leaderboards.internal.LeaderboardPage

class LeaderboardPageImpl(
        override val startCursor: String?,
        override val endCursor: String?,
        private val hasMoreAfterEnd: Boolean,
        private val hasMoreBeforeStart: Boolean,
        override val leaderboardEntries: List<LeaderboardEntry>,
): LeaderboardPage {
    override fun hasMoreBeforeStart (): Boolean {
        return hasMoreBeforeStart
    }

    override fun toString () : String = ListJoiner.appendAndClose ( StringBuilder ( startCursorLabel ).append ( startCursor )
        .append ( endCursorLabel ).append ( endCursor ).append ( hasMoreAfterEndLabel ).append ( hasMoreAfterEnd )
        .append ( hasMoreBeforeStartLabel ).append ( hasMoreBeforeStart ).append ( entriesLabel ) , leaderboardEntries , ')' )

    override fun equals ( other : Any? ) : Boolean {
        if ( this === other ) return true
        if ( other !is LeaderboardPageImpl ) return false
        if ( startCursor != other.startCursor ) return false
        if ( endCursor != other.endCursor ) return false
        if ( hasMoreAfterEnd != other.hasMoreAfterEnd ) return false
        if ( hasMoreBeforeStart != other.hasMoreBeforeStart ) return false
        if ( leaderboardEntries != other.leaderboardEntries ) return false
        return true
    }

    override fun hasMoreAfterEnd (): Boolean {
        return hasMoreAfterEnd
    }

    override fun hashCode () : Int = ( ( ( ( ( ( startCursor?.hashCode ( ) ?: 0 ) * 31 +
        ( endCursor?.hashCode ( ) ?: 0 ) ) * 31 ) + hasMoreAfterEnd.hashCode ( ) ) * 31 ) + hasMoreBeforeStart.hashCode ( ) ) * 31 + leaderboardEntries.hashCode ( )

    companion object {
        private val hasMoreBeforeStartLabel : String = LeaderboardResult.decrypt("")
        
        private val entriesLabel : String = LeaderboardResult.decrypt("")
        
        private val hasMoreAfterEndLabel : String = LeaderboardResult.decrypt("")
        
        private val endCursorLabel : String = LeaderboardResult.decrypt("")
        
        private val startCursorLabel : String = LeaderboardResult.decrypt("")
    }
}
