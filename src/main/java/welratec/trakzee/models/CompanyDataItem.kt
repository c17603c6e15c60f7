/*
 * Holds a company id and name; as a data class, its equality compares both.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class CompanyDataItem(
    @SerializedName("companyId") var companyId: String = "",
    @SerializedName("companyName") var companyName: String = ""
)
