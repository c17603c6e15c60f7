/*
 * Loads the dropdown lists and object records needed to add or edit an object, and sends the
 * finished object back to the server. Each fetch method launches a coroutine in viewModelScope,
 * makes one mobileService request through the base class's call helper, and posts either the
 * converted response or a Resource.Error to its own MutableLiveData. The build methods read those
 * LiveData values back and turn a Success payload into SpinnerItem lists, so a list stays empty
 * until its fetch has posted a Success. Mutable fields keep shared state across calls, and the
 * formula check posts its result and then clears it to null.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.toResource
import com.google.gson.JsonObject
import network.Resource
import kotlinx.coroutines.launch
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.AdminItem
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.DeviceTimezoneItem
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.models.AldaLia
import welratec.trakzee.models.FuelSensorDropDownItem
import welratec.trakzee.models.InventoryIMEIData
import welratec.trakzee.models.PortSpecification
import welratec.trakzee.models.PortSpecificationItem
import welratec.trakzee.models.ResellerItem
import welratec.trakzee.models.SignUpItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.StatusOfGPSModel
import welratec.trakzee.models.SubAccountModel
import welratec.trakzee.models.SubResellerItem
import welratec.trakzee.models.UnitItem

/**
 * Holds one MutableLiveData per request so each caller observes only its own result. Because the
 * values live in the ViewModel, they survive configuration changes and the build methods can
 * re-read them at any time. Calling the same fetch twice starts two independent coroutines, and
 * whichever finishes last decides the posted value.
 */
class AddObjectViewModel : BaseViewModel() {

    /**
     * The remaining LiveData fields follow the same pattern: each holds the latest Resource from
     * one request, or null before that request has finished.
     */
    val helpVideoData = MutableLiveData<Resource<JsonObject>>()
    val deviceTimezoneData = MutableLiveData<Resource<ArrayList<DeviceTimezoneItem>>>()
    val unitData = MutableLiveData<Resource<UnitItem>>()
    val adminData = MutableLiveData<Resource<ArrayList<AdminItem>>>()
    val resellerData = MutableLiveData<Resource<ArrayList<ResellerItem>>>()
    val subResellerData = MutableLiveData<Resource<ArrayList<SubResellerItem>>>()
    val inventoryImeiData = MutableLiveData<Resource<InventoryIMEIData>>()
    val companyData = MutableLiveData<Resource<ArrayList<CompanyDataItem>>>()
    val branchData = MutableLiveData<Resource<ArrayList<BranchItem>>>()
    private val subAccountData = MutableLiveData<Resource<ArrayList<SubAccountModel>>>()
    val deviceTypeData = MutableLiveData<Resource<ArrayList<DeviceTypeItem>>>()
    val mobiGpsImeiData = MutableLiveData<Resource<JsonObject>>()
    val portSpecificationData = MutableLiveData<Resource<ArrayList<PortSpecificationItem>>>()
    val objectDocumentTypeData = MutableLiveData<Resource<ArrayList<DefaultItem>>>()
    val signUpData = MutableLiveData<Resource<SignUpItem>>()
    val statusOfGpsModelData = MutableLiveData<Resource<StatusOfGPSModel>>()
    val objectDetailData = MutableLiveData<Resource<AddEditObjectItem>>()
    val addEditObjectData = MutableLiveData<Resource<JsonObject>>()
    val fuelSensorDropDownData = MutableLiveData<Resource<FuelSensorDropDownItem>>()
    val formulaValidationData = MutableLiveData<Resource<JsonObject>?>()

    /**
     * State that callers read and write directly, with no fetch method here assigning it.
     * buildAnalogPortItems reads portSpecificationItems, so that list must be set before analog
     * ports can be listed.
     */
    var addEditObjectItem = AddEditObjectItem()
    var deviceTypeItems = ArrayList<DeviceTypeItem>()
    var portSpecificationItems = ArrayList<PortSpecificationItem>()
    /**
     * A HashSet, so adding an id that is already present has no effect and iteration order is not
     * defined.
     */
    val selectedIds = HashSet<Int>()
    var selectedPosition = 0


    /**
     * The help video request starts as soon as the ViewModel is created, and only when the session
     * flag is set. Otherwise helpVideoData stays null until fetchHelpVideo is called explicitly.
     */
    init {
        if (userSession.isHelpVideo()) {
            fetchHelpVideo()
        }
    }

    // Fetches help video data from API
    fun fetchHelpVideo() {
        viewModelScope.launch {
            val resultLiveData = helpVideoData
            try {
                // The call helper supplies the trailing argument (it) to each service method.
                // Whatever it throws is caught below and posted as Resource.Error, so observers
                // get an error value instead of a crash.
                val response = call { mobileService.getHelpVideo(
                    userSession.userId,
                    userSession.selectedProjectId,
                    2249,
                    userSession.appLanguage, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                // Each catch prints the stack trace and then posts the exception. Observers
                // therefore always receive a terminal value, whether the request succeeded or
                // failed.
                resultLiveData.value = Resource.Error(e)
            }
        }
    }


    fun fetchDeviceTimezone() {
        viewModelScope.launch {
            val resultLiveData = deviceTimezoneData
            try {
                val response = call { mobileService.getTimeZoneData(userSession.userId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    fun fetchUnitData() {
        viewModelScope.launch {
            val resultLiveData = unitData
            try {
                val response = call { mobileService.getUnitData(userSession.userId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    /**
     * Both ids are passed through unchanged. When they come from spinners built by
     * buildResellerItems and buildSubResellerItems, they are the resellerId and subResellerId
     * stored as each SpinnerItem's first value.
     */
    fun fetchCompanyData(
        resellerId: String,
        subResellerId: String
    ) {
        viewModelScope.launch {
            val resultLiveData = companyData
            try {
                val response = call { mobileService.getCompanyList(
                    userSession.userId,
                    resellerId,
                    subResellerId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    /**
     * The companyId is usually the first value of a SpinnerItem from buildCompanyItems. The result
     * replaces branchData whole, so branches from an earlier company are discarded.
     */
    fun fetchBranchData(
        companyId: String
    ) {
        viewModelScope.launch {
            val resultLiveData = branchData
            try {
                val response = call { mobileService.getBranch(
                    userSession.userId,
                    companyId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    /**
     * Posts to inventoryImeiData, which buildImeiNumberItems later reads to fill the IMEI
     * dropdown.
     */
    fun fetchSubResellerImeiDevices(subResellerId: String) {
        viewModelScope.launch {
            val resultLiveData = inventoryImeiData
            try {
                val response = call { mobileService.fetchSubResellerImeiDevice(
                    subResellerId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    /**
     * Takes both the admin and the reseller id, so the admin and reseller selections must both be
     * known before sub-resellers can be loaded.
     */
    fun fetchSubResellerData(adminId: String, resellerId: String) {
        viewModelScope.launch {
            val resultLiveData = subResellerData
            try {
                val response = call { mobileService.getSubResellers(
                    userSession.userId,
                    adminId,
                    resellerId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    fun fetchAdminData() {
        viewModelScope.launch {
            val resultLiveData = adminData
            try {
                val response = call { mobileService.fetchAdmins(userSession.userId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    fun fetchResellerData(adminId: String) {
        viewModelScope.launch {
            val resultLiveData = resellerData
            try {
                val response = call { mobileService.fetchResellers(
                    userSession.userId,
                    adminId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    fun fetchObjectDocumentType() {
        viewModelScope.launch {
            val resultLiveData = objectDocumentTypeData
            try {
                // Unlike most fetches here, this passes requestParams() with no extra pairs
                // instead of the user id directly.
                val response = call { mobileService.fetchDocumentTypes(requestParams(), it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    /**
     * Fills deviceTypeData, which buildDeviceModelItems reads. deviceTypeItems is a separate field
     * and is not updated by this request.
     */
    fun fetchGpsDeviceModel(resellerId: String, subResellerId: String) {
        viewModelScope.launch {
            val resultLiveData = deviceTypeData
            try {
                val response = call { mobileService.getGpsDeviceModels(
                    userSession.userId,
                    resellerId,
                    subResellerId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }


    /**
     * Fills portSpecificationData only. To make the ports visible to buildAnalogPortItems, the
     * caller must copy them into portSpecificationItems.
     */
    fun fetchPortSpecification(deviceTypeId: String) {
        viewModelScope.launch {
            val resultLiveData = portSpecificationData
            try {
                val response = call { mobileService.getPortSpecification(userSession.userId, deviceTypeId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    // Sends add/edit object request to API
    fun addEditObject(objectData: String) {
        viewModelScope.launch {
            val resultLiveData = addEditObjectData
            try {
                val response = call { mobileService.addEditObjectDetail(
                    userSession.userId,
                    objectData, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    fun fetchObjectDetail(objectId: Int) {
        viewModelScope.launch {
            val resultLiveData = objectDetailData
            try {
                val response = call { mobileService.getObjectDetail(userSession.userId, objectId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    /**
     * The id is sent as given, without the user id that most other requests include.
     */
    fun fetchStatusOfGpsModel(gpsDeviceModeId: String) {
        viewModelScope.launch {
            val resultLiveData = statusOfGpsModelData
            try {
                val response = call { mobileService.getStatusOfGPSModelCommand(gpsDeviceModeId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    /**
     * Posts to signUpData instead of a field named after the check. An imeiNumber that is not a
     * valid Long makes toLong throw NumberFormatException, which the catch below turns into
     * Resource.Error before any request is sent.
     */
    fun checkInventoryImeiAvailability(imeiNumber: String, subResellerId: String) {
        viewModelScope.launch {
            try {
                val response = call { mobileService.checkInventoryImeiAvailability(
                    imeiNumber.toLong(),
                    subResellerId, it) }
                // The IMEI is written back into the reply before the success check, so a Success
                // value always carries the number that was checked. For example, "356938035643809"
                // becomes the Long 356938035643809.
                response.data?.imeiNumber = imeiNumber.toLong()
                if (response.isSuccess) {
                    response.data?.let {
                        signUpData.value = Resource.Success(it)
                        // Returning from launch skips the error line below. Reaching that line
                        // therefore means either the reply was not a success or its data was null.
                        return@launch
                    }
                }
                // A reply whose message is null still becomes an IllegalStateException, in that
                // case one with no message.
                signUpData.value = Resource.Error(IllegalStateException(response.message))
            } catch (exception: Exception) {
                exception.printStackTrace()
                signUpData.value = Resource.Error(exception)
            }
        }
    }

    fun fetchMobiGpsImeiNumber() {
        viewModelScope.launch {
            val resultLiveData = mobiGpsImeiData
            try {
                val response = call { mobileService.getMobiGpsImeiNo(
                    userSession.userId, it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    // Fetches fuel sensor dropdown data from API
    fun fetchFuelSensorDropDown() {
        viewModelScope.launch {
            val resultLiveData = fuelSensorDropDownData
            try {
                // Shares requestParams() with the document type request. The reply feeds every
                // sensor-related build method below.
                val response = call { mobileService.getSensorDetailData(requestParams(), it) }
                resultLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }

    /**
     * A plain get/set pair over the private aldaLia field declared below. Nothing else in this
     * class reads or writes that field.
     */
    fun getAldaLia2(): AldaLia? = aldaLia
    fun setAldaLia2(aldaLia: AldaLia?) {
        this.aldaLia = aldaLia
    }

    private var aldaLia: AldaLia? = null
    fun validateFuelFormula(formula: String) {
        viewModelScope.launch {
            try {
                // Request Params
                val requestParams = requestParams(
                    "formula" to formula
                )
                val response = call { mobileService.validateExpression(requestParams, it) }
                val data = response.data
                // A success flag with null data is treated as a failure. So Resource.Success here
                // always wraps a non-null JsonObject.
                if (response.isSuccess && data != null) {
                    formulaValidationData.value = Resource.Success(data)
                } else {
                    // The error keeps the server's message, which lets observers show why the
                    // formula was rejected.
                    formulaValidationData.value =
                        Resource.Error(IllegalStateException(response.message))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                formulaValidationData.value = Resource.Error(exception)
            }

            // Reset so the result is delivered only once
            formulaValidationData.value = null

        }
    }


    /**
     * A mutable PortSpecification kept alongside the list fields for callers to fill in. No method
     * in this class changes it.
     */
    var portSpecification = PortSpecification()

    // Spinner item lists built from the loaded data

    fun buildResellerItems(): ArrayList<SpinnerItem> {
        val payload = (resellerData.value as? Resource.Success)?.data.orEmpty()
        // Each SpinnerItem takes the id first and the display name second. For example, a reseller
        // with id "12" and name "North" becomes SpinnerItem("12", "North").
        return ArrayList(payload.map { SpinnerItem(it.resellerId, it.resellerName) })
    }

    fun buildSubResellerItems(): ArrayList<SpinnerItem> {
        val payload = (subResellerData.value as? Resource.Success)?.data.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.subResellerId, it.subResellerName) })
    }

    fun buildAdminItems(): ArrayList<SpinnerItem> {
        val payload = (adminData.value as? Resource.Success)?.data.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.adminId, it.adminName) })
    }

    fun buildCompanyItems(): ArrayList<SpinnerItem> {
        val payload = (companyData.value as? Resource.Success)?.data.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.companyId, it.companyName) })
    }

    fun buildBranchItems(): ArrayList<SpinnerItem> {
        val payload = (branchData.value as? Resource.Success)?.data.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.branchId, it.branchName) })
    }

    fun buildTimezoneItems(): ArrayList<SpinnerItem> {
        val payload = (deviceTimezoneData.value as? Resource.Success)?.data.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.deviceTimezoneId, it.deviceTimezoneName) })
    }

    fun buildSpeedDetectionItems(): ArrayList<SpinnerItem> {
        // The three unit lists all come from the single unitData reply. One fetchUnitData call is
        // enough for speed detection, distance counter and unit of distance.
        val payload = (unitData.value as? Resource.Success)?.data?.speedDetectionEntity.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.value, it.name) })
    }

    fun buildDistanceCounterItems(): ArrayList<SpinnerItem> {
        val payload = (unitData.value as? Resource.Success)?.data?.distanceCounterEntity.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.value, it.name) })
    }

    fun buildUnitOfDistanceItems(): ArrayList<SpinnerItem> {
        val payload = (unitData.value as? Resource.Success)?.data?.unitOfDistanceEntity.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.value, it.name) })
    }

    fun buildLoadSensorUnitItems(): ArrayList<SpinnerItem> {
        val payload = (fuelSensorDropDownData.value as? Resource.Success)?.data?.loadSensorUnit.orEmpty()
        // Fuel sensor ids are numbers, so they are converted to strings to fit SpinnerItem's id.
        // For example, 3 becomes "3".
        return ArrayList(payload.map { SpinnerItem(it.id.toString(), it.name) })
    }

    fun buildSensorBrandItems(): ArrayList<SpinnerItem> {
        val payload = (fuelSensorDropDownData.value as? Resource.Success)?.data?.sensorBrand.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.id.toString(), it.name) })
    }

    /**
     * Models are nested under brands. This finds the brand whose id equals brandId and lists only
     * that brand's models. If the fuel data is not a Success, or no brand matches (for example
     * brandId 7 when only 1 and 2 exist), it returns an empty list.
     */
    fun buildSensorModelItems(brandId: Int): ArrayList<SpinnerItem> {
        val brands = (fuelSensorDropDownData.value as? Resource.Success)?.data?.sensorBrand ?: return ArrayList()
        val brandItem = brands.find { it.id == brandId } ?: return ArrayList()
        return ArrayList(brandItem.sensorModel.map { SpinnerItem(it.id.toString(), it.name) })
    }

    fun buildSensorOutputUnitItems(): ArrayList<SpinnerItem> {
        val payload = (fuelSensorDropDownData.value as? Resource.Success)?.data?.sensorOutputUnit.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.id.toString(), it.name) })
    }

    fun buildSensorTypeItems(): ArrayList<SpinnerItem> {
        val payload = (fuelSensorDropDownData.value as? Resource.Success)?.data?.sensorType.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.id.toString(), it.name) })
    }

    fun buildEuroSenseModeItems(): ArrayList<SpinnerItem> {
        val payload = (fuelSensorDropDownData.value as? Resource.Success)?.data?.euroSenseMode.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.id.toString(), it.name) })
    }

    /**
     * Reads the plain portSpecificationItems field instead of portSpecificationData. The match is
     * an exact, case-sensitive comparison with "Analog", so "analog" or "ANALOG" is left out.
     */
    fun buildAnalogPortItems(): ArrayList<SpinnerItem> {
        return ArrayList(
            portSpecificationItems.filter { it.propertyCategory == "Analog" }
                .map { SpinnerItem(it.modelPortSpecificationId, it.propertyName) }
        )
    }

    /**
     * The SpinnerItem id is the SIM number and the label is the IMEI. Picking an entry therefore
     * yields the SIM number as its value.
     */
    fun buildImeiNumberItems(): ArrayList<SpinnerItem> {
        val payload = (inventoryImeiData.value as? Resource.Success)?.data?.imeiNumber.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.simNumber, it.imeiNumber) })
    }

    /**
     * deviceModelId is converted to a string for the id, and the model name is the label. An empty
     * list is returned until fetchGpsDeviceModel has posted a Success.
     */
    fun buildDeviceModelItems(): ArrayList<SpinnerItem> {
        val payload = (deviceTypeData.value as? Resource.Success)?.data.orEmpty()
        return ArrayList(payload.map { SpinnerItem(it.deviceModelId.toString(), it.deviceModel) })
    }


}
