package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class SpinnerItem() {

    @SerializedName("spinnerId")
    var spinnerId: String = ""

    @SerializedName("spinnerText")
    var spinnerText: String = ""

    @SerializedName("isChecked")
    var isChecked: Boolean = false

    @SerializedName("imageId")
    var imageId: Int = 0

    @SerializedName("code")
    var code: String = ""

    constructor(id: String, name: String) : this() {
        spinnerId = id
        spinnerText = name
    }

    constructor(id: String, name: String, isChecked: Boolean) : this(id, name) {
        this.isChecked = isChecked
    }

    constructor(id: String, name: String, code: String) : this(id, name) {
        this.code = code
    }
}
