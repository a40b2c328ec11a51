package leaderboard2

import app.graphql.support.HashCombiner
import app.graphql.support.HashCombiner2
import com.netflix.games.leaderboards.internal.LeaderboardEntry
import com.netflix.games.player.profiles.Profile
import util.StringFormatter

class LeaderboardEntryImpl(
        override val position: Int,
        override val rank: Int,
        override val score: Long,
        val playerId: String,
        val playerName: String?
): LeaderboardEntry {
    override fun hashCode(): Int {
        var r = position
        r = HashCombiner.combine ( rank , r * 31 , 31 )
        r = HashCombiner2.combine ( playerId , ( r + score.hashCode ( ) ) * 31 , 31 )
        return r + ( playerName?.hashCode ( ) ?: 0 )
    }

    override fun toString () : String = StringFormatter.appendAndClose ( StringBuilder ( positionPrefix )
        .append ( position ).append ( rankLabel ).append ( rank ).append ( scoreLabel )
        .append ( score ).append ( playerIdLabel ).append ( playerId ).append ( playerNameLabel ) , playerName , ')' )

    override fun equals ( other : Any? ) : Boolean {
        if ( this === other ) return true
        if ( other !is LeaderboardEntryImpl ) return false
        if ( position != other.position ) return false
        if ( rank != other.rank ) return false
        if ( score != other.score ) return false
        if ( playerId != other.playerId ) return false
        if ( playerName != other.playerName ) return false
        return true
    }
    override val player = Profile(playerId, playerName)

    companion object {
        private val playerNameLabel : String = LeaderboardResult.decrypt("")
        
        private val playerIdLabel : String = LeaderboardResult.decrypt("")
        
        private val positionPrefix : String = LeaderboardResult.decrypt("")
        
        private val rankLabel : String = LeaderboardResult.decrypt("")
        
        private val scoreLabel : String = LeaderboardResult.decrypt("")
    }
}
