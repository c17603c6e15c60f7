package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by a screen and its FilterDialog2: whether the filter was closed without a filter in force. */
class FilterViewModel : ViewModel() {
    val filterCancelled = MutableLiveData<Boolean>()

    fun setFilterCancelled(cancelled: Boolean) {
        filterCancelled.value = cancelled
    }
}
