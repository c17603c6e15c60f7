package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the main screen's map tabs: true asks the shown map to go to the user's location. */
class LocateMeViewModel : ViewModel() {
    private val locateMe = MutableLiveData<Boolean>()

    fun getLocateMe(): MutableLiveData<Boolean> = locateMe
}
