package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import kotlinx.coroutines.launch
import repository.AchievementStatusConverter

/**
 * The achievements screen's state: the current profile's achievements (all, unlocked, locked),
 * their count and whether the device is offline; [fetchAchievements] loads them.
 */
class AchievementsViewModel(private val store: AchievementStatusConverter) : ViewModel() {
    enum class Event { Loading, Loaded }

    private val _navigateTo = MutableLiveData<Event>()
    val navigateTo: LiveData<Event> get() = _navigateTo
    private val _achievementCount = MutableLiveData<AchievementCount>()
    val achievementCount: LiveData<AchievementCount> get() = _achievementCount
    private val _allAchievements = MutableLiveData<AchievementsState>()
    val allAchievements: LiveData<AchievementsState> get() = _allAchievements
    private val _unlockedAchievements = MutableLiveData<AchievementsState>()
    val unlockedAchievements: LiveData<AchievementsState> get() = _unlockedAchievements
    private val _lockedAchievements = MutableLiveData<AchievementsState>()
    val lockedAchievements: LiveData<AchievementsState> get() = _lockedAchievements

    private var offline = false
    private var achievements: List<Achievement> = emptyList()

    fun fetchAchievements() {
        _navigateTo.value = Event.Loading
        viewModelScope.launch {
            achievements = store.loadAchievements(refresh = !offline)
            publish()
            _navigateTo.value = Event.Loaded
        }
    }

    fun handleNetworkChange(offline: Boolean) {
        if (this.offline == offline) return
        this.offline = offline
        publish()
    }

    private fun publish() {
        val (unlocked, locked) = achievements.partition { it.status is AchievementStatus.UnlockedStatus }
        _allAchievements.value = AchievementsState(offline, achievements)
        _unlockedAchievements.value = AchievementsState(offline, unlocked)
        _lockedAchievements.value = AchievementsState(offline, locked)
        _achievementCount.value = AchievementCount(unlocked.size, achievements.size)
    }
}

class AchievementsViewModelFactory(private val store: AchievementStatusConverter) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AchievementsViewModel(store) as T
}
