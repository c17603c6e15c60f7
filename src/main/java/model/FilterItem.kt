/*
 * Holds one row of a filter list, read by its serialized names. JvmOverloads gives Java callers
 * constructors that drop trailing arguments.
 */
package model

import com.google.gson.annotations.SerializedName

class FilterItem @JvmOverloads constructor(
    @SerializedName("name") var name: String? = null,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("companyId") var companyId: Int = 0,
    @SerializedName("branchId") var branchId: Int = 0,
    @SerializedName("value") var value: String? = null,
    @SerializedName("isChecked") var isChecked: Boolean = false
)
