/*
 * Shows a game's detail screen in Compose and handles its actions. onCreateView reads the game id
 * and shared metadata UUID from the fragment arguments and builds an activity-scoped view model
 * from them. It starts a fetch and then draws a loading, error or detail page from the model's
 * state. The detail page's callbacks launch the game if it is installed, or else open a store
 * intent. They also share the game through a chooser, or finish this activity and open another
 * detail screen for a related game. newInstance packs the two arguments that onCreateView reads
 * back.
 */
package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.gdp.compose.GameDetailErrorPage
import com.netflix.mediaclient.ui.gdp.compose.GameDetailLoadingPage
import com.netflix.mediaclient.ui.gdp.compose.GameDetailPage
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailPageData
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.util.GdpLauncher
import com.netflix.nfgsdk.R
import app.image.ProvideImageRepository
import logging.LogTagBase
import unnamed.AchievementsRepoFactory

class GdpFragment : NetflixFragment() {

    /**
     * Assigned in onCreateView before setContent, so the composables below always see it
     * initialised. Reading it before the first onCreateView throws.
     */
    lateinit var viewModel: GdpViewModel

    /**
     * Built once for each fragment instance and handed to the factory. Because the model is scoped
     * to the activity, the factory and this repository are only used when that activity has no
     * GdpViewModel yet.
     */
    val gameRepository = AchievementsRepoFactory.create()

    /**
     * Lazy so that requireActivity runs only on first use inside the composition, after the
     * fragment is attached.
     */
    private val imageRepository: ImageRepository by lazy {
        ImageRepository.getInstance(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments give a game id of -1 and a null shared UUID, and these still go to the
        // factory unchanged.
        val gameId = arguments?.getInt(GAME_ID_KEY) ?: -1
        val sharedUUID = arguments?.getString(SHARED_META_DATA_UUID_KEY)
        // Keyed to the activity, so a later onCreateView in the same activity gets the existing
        // model back, built with the first id and UUID.
        viewModel = ViewModelProvider(
            requireActivity(),
            GdpViewModelFactory(
                gameRepository,
                gameId,
                sharedUUID
            )
        )[GdpViewModel::class.java]

        // Runs on every view creation, including the one after a configuration change.
        viewModel.fetchGame()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle,
            // the fragment's view lifecycle, not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // make the image repository available to the composables below
                ProvideImageRepository(imageRepository) {
                    // Collection pauses while the lifecycle is below STARTED, so the page only
                    // recomposes from new states while visible.
                    val viewState by viewModel.state.collectAsStateWithLifecycle()
                    // Copied into a local so the when branches can smart-cast the delegated value.
                    when (val state = viewState) {
                        is Async.Success -> {
                            val gameDataObject = state()
                            // The installed flag is recomputed on each recomposition: true only
                            // when the package manager returns a launch intent for the game's
                            // package.
                            GameDetailPage(
                                gameDataObject.portraitBillboardImageUrl,
                                gameDataObject.landscapeBillboardImageUrl,
                                gameDataObject.appIconImageUrl,
                                gameDataObject.gameName,
                                gameDataObject.moreGameDetails.genre,
                                this@GdpFragment.context?.packageManager?.getLaunchIntentForPackage(gameDataObject.packageName) != null,
                                getGameOnClick(gameDataObject),
                                shareOnClick(gameDataObject),
                                gameDataObject.synopsis,
                                gameDataObject.supplementalMessage,
                                gameDataObject.moreGameDetails.modes,
                                gameDataObject.orientation,
                                gameDataObject.mediaList,
                                gameDataObject.relatedGames,
                                onRelatedGameClick(this),
                                gameDataObject.advisory,
                                gameDataObject.certificationDescription,
                                gameDataObject.moreGameDetails,
                                { requireActivity().onBackPressed() }
                            )
                        }
                        is Async.Loading, Async.Uninitialized -> GameDetailLoadingPage()
                        is Async.Fail -> GameDetailErrorPage()
                    }
                }
            }
        }
    }

    /**
     * Returns a fresh lambda on every recomposition. Nothing is remembered, so the click target
     * always captures the current game data.
     */
    @Composable
    private fun getGameOnClick(gameData: GameDetailPageData): () -> Unit {
        return {
            launchGame(gameData)
        }
    }

    @Composable
    private fun shareOnClick(gameData: GameDetailPageData): () -> Unit {
        return {
            shareGame(gameData)
        }
    }

    @Composable
    private fun onRelatedGameClick(composeView: ComposeView): (SimilarGame) -> Unit {
        return {
            openSimilarGame(composeView, it)
        }
    }

    private fun launchGame(
        gameData: GameDetailPageData
    ) {
        // retrieve package name

        val packageName = gameData.packageName

        // package manager to handle launching external applications

        val intent: Intent? = context?.packageManager?.getLaunchIntentForPackage(packageName)

        // check if the game was already installed

        val packageManager = requireActivity().packageManager
        // A non-null launch intent means the game is installed. The intent is then fetched again
        // and given three extras: package name, shared UUID and shared metadata UUID.
        if (intent != null) {
            // create an explicit intent for the game

            val explicitIntent = packageManager.getLaunchIntentForPackage(gameData.packageName)

            // check if an activity first

            if (explicitIntent != null) {
                // add extras

                explicitIntent.putExtra(GdpActivity.UUm(""), gameData.packageName)
                explicitIntent.putExtra(GdpActivity.UUm(""), gameData.sharedUuid)
                explicitIntent.putExtra(GdpActivity.UUm(""), gameData.sharedMetadataUUID)

                // start target activity

                requireActivity().startActivity(explicitIntent)

                // Logged only after the game's activity has been started.
                Log.d(
                    logTag,
                    GdpActivity.UUm("") + gameData.packageName
                )
            }
        } else {
            // not installed: open the store page for the game
            val uri = GdpActivity.UUm("") + gameData.packageName
            // The store intent is started only if some activity resolves it. Otherwise an error is
            // logged and a short toast is shown, instead of startActivity throwing.
            val storeIntent = Intent(GdpActivity.UUm(""), Uri.parse(uri))
            if (storeIntent.resolveActivity(requireActivity().packageManager) != null) {
                requireActivity().startActivity(storeIntent)
            } else {
                Log.logError(
                    logTag,
                    GdpActivity.UUm("")
                )

                Toast.makeText(
                    requireContext(),
                    R.string.browser_unavailable,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Logged in both store outcomes, whether or not an activity resolved the intent.
            Log.d(
                logTag,
                GdpActivity.UUm("") + gameData.packageName
            )
        }
    }

    private fun openSimilarGame(composeView: ComposeView, game: SimilarGame) {

        // Finishing first keeps the current detail activity off the back stack, so Back from the
        // related game does not return here.
        requireActivity().finish()

        GdpLauncher.startGdpActivity(
            game.id,
            composeView.context,
            game.sharedMetadataUUID
        )
    }

    private fun shareGame(gameData: GameDetailPageData) {
        // The intent carries the game name and a text built from the package name between two
        // fixed strings, with the MIME type set below.
        val msg = Intent(GdpActivity.UUm(""))

        msg.putExtra(GdpActivity.UUm(""), gameData.gameName)
        msg.putExtra(
            GdpActivity.UUm(""),
            GdpActivity.UUm("") + gameData.packageName + GdpActivity.UUm("")
        )
        msg.type = GdpActivity.UUm("")

        // grant read access to the receiving app
        msg.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // create share options
        val chooser =
            Intent.createChooser(msg, gameData.packageName)

        // Uses the fragment's startActivity, which needs the fragment to be attached to a host.
        startActivity(chooser)
    }

    companion object : LogTagBase(GdpActivity.UUm("")) {
        const val TAG = ""

        /**
         * These keys are shared by newInstance, which writes them, and onCreateView, which reads
         * them. Changing one side alone would make onCreateView fall back to -1 and null.
         */
        private val GAME_ID_KEY = GdpActivity.UUm("")
        private val SHARED_META_DATA_UUID_KEY = GdpActivity.UUm("")

        /**
         * @param gameId the id of the game to show
         * @param sharedMetadataUUID the shared metadata UUID of the game
         * @return A new instance of fragment  [GdpFragment].
         */
        fun newInstance(
            gameId: Int,
            sharedMetadataUUID: String?
        ): GdpFragment = GdpFragment().apply {
            // Arguments set here are saved and restored with the fragment, so the id and UUID
            // survive recreation. The boxed Int written by putSerializable reads back through
            // getInt, and a null UUID reads back as null.
            arguments = Bundle().apply {
                putSerializable(GAME_ID_KEY, gameId)
                putSerializable(SHARED_META_DATA_UUID_KEY, sharedMetadataUUID)
            }
        }
    }
}
