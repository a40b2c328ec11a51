package leaderboard2

import app.graphql.support.HashCombiner
import com.netflix.games.leaderboards.internal.LeaderboardInfo
import util.StringFormatter

class LeaderboardInfoImpl(
        override val leaderboardName: String?,
        override val count: Int,
        override val nextStartDate: String?,
        override val startDate: String?
): LeaderboardInfo {
    override fun hashCode(): Int {
        var r = leaderboardName?.hashCode ( ) ?: 0
        r = HashCombiner.combine ( count , r * 31 , 31 )
        r += nextStartDate?.hashCode ( ) ?: 0
        return r * 31 + ( startDate?.hashCode ( ) ?: 0 )
    }

    override fun equals ( other : Any? ) : Boolean {
        if ( this === other ) return true
        if ( other !is LeaderboardInfoImpl ) return false
        if ( leaderboardName != other.leaderboardName ) return false
        if ( count != other.count ) return false
        if ( nextStartDate != other.nextStartDate ) return false
        if ( startDate != other.startDate ) return false
        return true
    }

    override fun toString () : String = StringFormatter.appendAndClose ( StringBuilder ( namePrefix )
        .append ( leaderboardName ).append ( countPrefix ).append ( count ).append ( nextStartPrefix )
        .append ( nextStartDate ).append ( startDateSeparator ) , startDate , ')' )

    companion object {
        private val nextStartPrefix : String = LeaderboardResult.decrypt("")
        
        private val countPrefix : String = LeaderboardResult.decrypt("")
        
        private val startDateSeparator : String = LeaderboardResult.decrypt("")
        
        private val namePrefix : String = LeaderboardResult.decrypt("")
    }
}
