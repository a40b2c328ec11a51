package com.netflix.mediaclient.ui.achievements

import android.icu.text.MessageFormat
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.NetworkUtil
import com.netflix.nfgsdk.R
import databinding.ListTitleBinding
import databinding.NodeEntryAdapter
import logging.LogTagBase
import repository.AchievementStatusConverter
import java.util.ArrayList
import java.util.HashSet

class AchievementsFragment : NetflixFragment() {
    private lateinit var binding: NodeEntryAdapter
    private lateinit var viewModel: AchievementsViewModel
    private val offlineOpacity: Float by lazy { loadOfflineOpacity() }
    private var loadingView: ProgressBar? = null

    private var recentIds: HashSet<String>? = null

    private val store = AchievementStatusConverter.provideRepository()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = arguments!!
        recentIds = getRecentIds(args)?.toHashSet()

        val view = inflater.inflate(R.layout.achievements_fragment, container, false)
        // Bind views; a missing required view fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException(decode("") + view.resources.getResourceName(id))

        val achievementCount = ViewBindings.findChildViewById<NetflixTextView>(view, R.id.achievement_count)
            ?: missingView(R.id.achievement_count)
        ViewBindings.findChildViewById<NetflixImageView>(view, R.id.achievement_count_trophy)
            ?: missingView(R.id.achievement_count_trophy)
        val allList = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, R.id.all_achievements_recycler_view)
        val back = ViewBindings.findChildViewById<NetflixImageView>(view, R.id.back_button)
            ?: missingView(R.id.back_button)
        ViewBindings.findChildViewById<NetflixTextView>(view, R.id.body)
            ?: missingView(R.id.body)
        ViewBindings.findChildViewById<NetflixImageView>(view, R.id.centered_logo)
            ?: missingView(R.id.centered_logo)
        val lockedTitle = ViewBindings.findChildViewById<View>(view, R.id.list_title_locked)?.let {
            val title = it as NetflixTextView
            ListTitleBinding(title, title)
        }
        val unlockedTitle = ViewBindings.findChildViewById<View>(view, R.id.list_title_unlocked)?.let {
            val title = it as NetflixTextView
            ListTitleBinding(title, title)
        }
        val lockedList =
            ViewBindings.findChildViewById<EpoxyRecyclerView>(view, R.id.locked_achievements_recycler_view)
        val offlineGroup = ViewBindings.findChildViewById<LinearLayout>(view, R.id.offline_group)
        val sublistTitles = ViewBindings.findChildViewById<FrameLayout>(view, R.id.sublist_titles_container)
        val unlockedList =
            ViewBindings.findChildViewById<EpoxyRecyclerView>(view, R.id.unlocked_achievements_recycler_view)
        binding = NodeEntryAdapter(
            view as NestedScrollView, achievementCount, allList, back, lockedTitle, unlockedTitle,
            lockedList, offlineGroup, sublistTitles, unlockedList
        )
        loadingView = view.findViewById(R.id.loading_view)

        activity?.let { activity ->
            viewModel = ViewModelProvider(activity, AchievementsViewModelFactory(store))
                .get(AchievementsViewModel::class.java)
        }
        // Click events
        binding.back.setOnClickListener(::onBackClicked)

        // Setup ui observers
        observeNavigation()
        observeAchievementCount()
        setupAllAchievements()
        setupSublists()

        if (savedInstanceState == null) {
            viewModel.fetchAchievements()
        }

        onNetworkChange()

        return binding.root
    }

    private fun observeAchievementCount() {
        viewModel.achievementCount.observe(viewLifecycleOwner, Observer { count ->
            updateAchievementCount(count)
        })
    }

    private fun updateAchievementCount(count: AchievementCount) {
        val achivementCount = binding.achievementCount
        if (count.total > 0) {
            achivementCount.visibility = View.VISIBLE
            val pattern = getString(R.string.achievement_count_unlock_over_total)
            val summaryMap = mapOf(decode("") to count.earned, decode("") to count.total)
            achivementCount.text = MessageFormat.format(pattern, summaryMap)
            val patternA11y = getString(R.string.achievement_count_unlock_over_total_a11y)
            achivementCount.contentDescription = MessageFormat.format(patternA11y, summaryMap)
        } else {
            achivementCount.visibility = View.GONE
        }
    }

    private fun setupSublists() {
        val offLineGroup = binding.offlineGroup
        if (offLineGroup != null) {
            viewModel.allAchievements.observe(viewLifecycleOwner, Observer {
                updateOfflineGroup(offLineGroup, it)
            })
        }
        // Unlocked / locked titles
        binding.unlockedTitle?.let { binding ->
            binding.titleView?.let { view ->
                view.text = getString(R.string.achievement_list_title_unlocked)
                view.contentDescription = getString(R.string.achievement_list_title_unlocked_a11y)
            }
        }
        binding.lockedTitle?.let { binding ->
            binding.titleView?.let { view ->
                view.text = getString(R.string.achievement_list_title_locked)
                view.contentDescription = getString(R.string.achievement_list_title_locked_a11y)
            }
        }
        // Update unlocked sublist
        binding.unlockedList?.let { view ->
            view.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            val controller = AchievementsEpoxyController(requireContext(), recentIds)
            view.adapter = controller.adapter
            view.addItemDecoration(GlowShadowItemDecoration(requireContext()))
            viewModel.unlockedAchievements.observe(viewLifecycleOwner, Observer {
                updateUnlockedList(controller, view, it)
            })
        }
        // Update locked sublist
        binding.lockedList?.let { view ->
            view.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            val controller = AchievementsEpoxyController(requireContext())
            view.adapter = controller.adapter
            viewModel.lockedAchievements.observe(viewLifecycleOwner, Observer {
                updateLockedList(controller, view, it)
            })
        }
    }

    private fun updateUnlockedList(
        controller: AchievementsEpoxyController,
        recycler: EpoxyRecyclerView,
        state: AchievementsState
    ) {
        controller.setData(state)
        updateVisibility(state, recycler, binding.unlockedTitle?.titleView)
    }

    private fun updateLockedList(
        controller: AchievementsEpoxyController,
        recycler: EpoxyRecyclerView,
        state: AchievementsState
    ) {
        controller.setData(state)
        updateVisibility(state, recycler, binding.lockedTitle?.titleView)
    }

    private fun updateAllList(
        controller: AchievementsEpoxyController,
        recycler: EpoxyRecyclerView,
        state: AchievementsState
    ) {
        controller.setData(state)
        updateVisibility(state, recycler, binding.sublistTitles)
    }

    private fun updateOfflineGroup(offLineGroup: LinearLayout, state: AchievementsState) {
        offLineGroup.visibility = if (state.offline) View.VISIBLE else View.GONE
    }

    private fun updateVisibility(state: AchievementsState, recycler: RecyclerView?, title: View?) {
        if (title != null) {
            val count = state.achievements.size
            title.visibility = if (count > 0) View.VISIBLE else View.GONE
            title.alpha = if (state.offline) offlineOpacity else 1f
        }
        recycler?.visibility = if (state.achievements.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object : LogTagBase(decode("")) {
        const val TAG = ""

        private val recentIdsKey = decode("")

        private fun getRecentIds(bundle: Bundle) = bundle.getStringArrayList(recentIdsKey)

        fun decodeString(s: String): String = decode(s)

        fun newInstance(recentAchievementIds: ArrayList<String>? = null) =
            AchievementsFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(recentIdsKey, recentAchievementIds)
                }
            }
    }

    private fun setupAllAchievements() {
        binding.allList?.let { view ->
            val controller = AchievementsEpoxyController(requireContext(), recentIds, true)
            view.adapter = controller.adapter
            view.addItemDecoration(GlowShadowItemDecoration(requireContext()))
            binding.sublistTitles?.let { titles ->
                // Attach titles
                SublistTitlesController(titles, controller).attach(view)
            }
            viewModel.allAchievements.observe(viewLifecycleOwner, Observer {
                updateAllList(controller, view, it)
            })
        }
    }

    private fun observeNavigation() {
        viewModel.navigateTo.observe(viewLifecycleOwner, Observer { handleEvent(it) })
    }

    private fun handleEvent(event: AchievementsViewModel.Event) {
        // Dim and disable the lists while loading
        if (event == AchievementsViewModel.Event.Loading) {
            binding.allList?.alpha = 0.4f
            binding.allList?.isEnabled = false
            binding.unlockedList?.alpha = 0.4f
            binding.unlockedList?.isEnabled = false
            binding.lockedList?.alpha = 0.4f
            binding.lockedList?.isEnabled = false
            binding.sublistTitles?.alpha = 0.4f
            binding.sublistTitles?.isEnabled = false
            loadingView?.visibility = View.VISIBLE
        } else if (event == AchievementsViewModel.Event.Loaded) {
            binding.allList?.alpha = 1f
            binding.allList?.isEnabled = true
            binding.unlockedList?.alpha = 1f
            binding.unlockedList?.isEnabled = true
            binding.lockedList?.alpha = 1f
            binding.lockedList?.isEnabled = true
            binding.sublistTitles?.alpha = 1f
            binding.sublistTitles?.isEnabled = true
            loadingView?.visibility = View.GONE
        }
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun loadOfflineOpacity(): Float {
        val outValue = TypedValue()
        resources.getValue(R.integer.achievement_card_offline_opacity, outValue, true)
        return outValue.float
    }

    fun onNetworkChange() {
        viewModel.handleNetworkChange(!NetworkUtil.isNetworkAvailable(activity))
    }
}

private var decodeTable: CharArray? = null

// Reverses the XOR table encoding of string constants.
private fun decode(s: String): String {
    if (decodeTable == null) {
        val table = CharArray(32767)
        var key = 3
        for (i in 0 until 32767) {
            key = (key + (key xor i) + 61) % 63
            table[i] = key.toChar()
        }
        decodeTable = table
    }
    val table = decodeTable!!
    val chars = s.toCharArray()
    val result = CharArray(s.length)
    for (i in chars.indices) {
        result[i] = (chars[i].code xor table[i].code).toChar()
    }
    return String(result)
}
