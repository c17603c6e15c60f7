package app.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.network.ApiManager
import app.network.MobileService
import app.util2.AppPrefs
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import network.Resource
import welratec.trakzee.models.PlaybackSettingItem
import welratec.trakzee.models.TripWisePlaybackItem

/**
 * Loads a vehicle's replay for a period (getReplay) and keeps the playback settings, which are
 * stored as JSON in the preferences.
 */
class PlaybackViewModel(application: Application) : AndroidViewModel(application) {

    val playbackSetting = MutableLiveData<PlaybackSettingItem>()
    val saveResult = MutableLiveData<Resource<Boolean>>()
    val playbackData = MutableLiveData<Resource<TripWisePlaybackItem>>()
    private val disposables = CompositeDisposable()

    private val prefs: AppPrefs
        get() = AppPrefs.Companion.getInstance(getApplication())

    private val service: MobileService
        get() = ApiManager.factory.getClient(prefs.baseUrl, prefs.userId, prefs.selectedProjectId)
            .create(MobileService::class.java)

    /** The stored settings; the defaults of [PlaybackSettingItem] while none are stored. */
    val settings: PlaybackSettingItem
        get() = Gson().fromJson(prefs.playBackSettings, PlaybackSettingItem::class.java)

    fun loadSettings() {
        playbackSetting.value = settings
    }

    /** Stores the settings the dialog changed; without the load event the load layer stays off. */
    fun saveSettings(loadEventShown: Boolean) {
        val item = playbackSetting.value ?: settings
        if (!loadEventShown) item.showLoad = false
        prefs.playBackSettings = Gson().toJson(item)
        saveResult.value = Resource.Success(true)
    }

    /** from and to are epoch milliseconds; data points ask the server for advanced tracking. */
    fun loadPlayback(vehicleId: Int, from: Long, to: Long) {
        disposables.add(
            service.getReplay(prefs.userId, vehicleId, prefs.selectedProjectId, from, to, if (settings.showdatapoints) "1" else "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    playbackData.value = if (response.isSuccess && response.data != null) Resource.Success(response.data)
                    else Resource.Error(IllegalStateException(response.message))
                }, { error -> playbackData.value = Resource.Error(error as? Exception ?: Exception(error)) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
