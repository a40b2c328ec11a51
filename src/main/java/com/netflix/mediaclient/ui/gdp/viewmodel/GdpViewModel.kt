package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.model.Game
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Loads one game's details page from the game repository; [state] is what the page shows. */
class GdpViewModel(
    private val gameRepository: DiscoveryRepo,
    private val gameId: Int,
    private val sharedMetadataUUID: String?,
) : ViewModel() {

    private val mutableState = MutableStateFlow<Async<GameDetailPageData>>(Async.Uninitialized)
    val state: StateFlow<Async<GameDetailPageData>> = mutableState.asStateFlow()

    fun fetchGame() {
        mutableState.value = Async.Loading
        viewModelScope.launch {
            mutableState.value = try {
                Async.Success(pageData(gameRepository.getItemById(gameId)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Async.Fail(e)
            }
        }
    }

    /**
     * The page as far as the game carries it: its id, its summary's title, description and first image, read as
     * `GraphQLGame` reads a game summary, and its related games, the game nodes its details list (id, title, first tag
     * as genre and unified entity id, as `SimilarGame` holds them). No file maps its other fields (art, texts, rating,
     * package) to the page.
     */
    private fun pageData(game: Game): GameDetailPageData {
        val summary = game.onGame.summary
        val advisory = ContentAdvisory(null, null, null, null, null, null, null, null, null, null, null, null, null, 0f, 0f, null, null)
        val details = MoreGameDetailsData(null, null, null, null, advisory, null, null, null, 1, null, null, null, null, null, null, null)
        return GameDetailPageData(
            "", "", summary.items?.firstOrNull()?.displayName ?: "", summary.title, summary.subtitle ?: "", "",
            emptyList(), related(game), advisory, null, details, "", GameOrientation.PORTRAIT, game.unifiedEntityId, sharedMetadataUUID
        )
    }

    private fun related(game: Game): List<SimilarGame> = game.onGame.details.categoryData.orEmpty().mapNotNull { it?.onGame }.map {
        SimilarGame(it.gameId, it.title ?: "", it.tags?.firstOrNull()?.displayName ?: "", "", it.unifiedEntityId, null)
    }
}
