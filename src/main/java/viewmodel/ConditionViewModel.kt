package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import welratec.trakzee.models.AddConditionItem

/**
 * Hands a new schedule condition from the condition form (ConditionFragment) to the schedule
 * command screen that lists it; both take it from the activity's ViewModelStore.
 */
class ConditionViewModel : ViewModel() {
    val conditionData = MutableLiveData<AddConditionItem>()

    fun getAddConditionItem(): MutableLiveData<AddConditionItem> = conditionData
}
