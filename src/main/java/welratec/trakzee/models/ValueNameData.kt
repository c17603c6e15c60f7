package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/** A value with its name, ordered by its sorting key (SortingKeyComparator). */
class ValueNameData(
    @SerializedName("sortingKey") val sortingKey: Int? = null
)
