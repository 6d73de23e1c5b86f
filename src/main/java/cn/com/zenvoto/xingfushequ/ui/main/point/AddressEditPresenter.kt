/*
 * Holds the form state for creating or editing an address and submits it. loadEntity fills the
 * form LiveData from an existing address and switches the presenter into edit mode. submitAddress
 * first geocodes the typed address within the given city, then sends either an add or a modify
 * request with the coordinates it found. On success fillEntity copies the form values back into
 * entity, so callers can read the saved address from it once the success callback runs.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.MyAddressEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult

class AddressEditPresenter : BaseViewModel() {

    /**
     * Checked before edited in submitAddress, so when both are true the address is added rather
     * than modified.
     */
    var isFirst: Boolean = false
    var edited: Boolean = false
    val loadingFlag = BooleanLiveData(false)
    val addressData = StringLiveData()
    val defaultFlag = BooleanLiveData()
    val mobileData = StringLiveData()
    val nameData = StringLiveData()
    /**
     * Starts true and is cleared only by loadEntity when it receives a non-null address; nothing
     * in this class reads it.
     */
    var creating = true

    var entity = MyAddressEntity()
    /**
     * Set from the loaded entity's id and sent as the id in modify requests; it stays empty until
     * loadEntity runs.
     */
    var targetId = ""

    fun submitAddress(cityName: String, geocodeSearch: GeocodeSearch, success: () -> Unit) {
        showLoading("正在提交...")

        // The query uses the current addressData value and cityName; the coordinates arrive later
        // through the listener below.
        geocodeSearch.getFromLocationNameAsyn(GeocodeQuery(addressData.value, cityName))
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, code: Int) {
            }

            override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
                // Both stay null unless the search succeeds with at least one match, and null
                // coordinates are still passed to the add or modify call.
                var lon: Double? = null
                var lat: Double? = null

                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    if (!result?.geocodeAddressList.isNullOrEmpty()) {
                        // Only the first match is used; for example, two candidates give the
                        // coordinates of the one at index 0.
                        val geocodeAddress = result?.geocodeAddressList?.get(0)
                        lat = geocodeAddress?.latLonPoint?.latitude
                        lon = geocodeAddress?.latLonPoint?.longitude
                    }
                }

                when {
                    isFirst -> {
                        val params = Api.dataService.addAddress(addressData.value, defaultFlag.nonNullValue, mobileData.value, nameData.value, lat, lon)

                        // Loading is hidden only in this success lambda, and the id returned by
                        // the server is stored through fillEntity.
                        fetchData(params
                                , success = {
                            hideLoading()
                            fillEntity(it)
                            success.invoke()
                        })
                    }
                    edited -> {
                        val params = Api.dataService.modifyAddress(targetId, addressData.value, defaultFlag.nonNullValue, mobileData.value, nameData.value, lat, lon)

                        // The modify call returns no id, so the entity keeps targetId.
                        fetchDataWithoutData(params
                                , success = {
                            hideLoading()
                            fillEntity(targetId)
                            success.invoke()
                        })
                    }
                    else -> {
                        val params = Api.dataService.addAddress(addressData.value, defaultFlag.nonNullValue, mobileData.value, nameData.value, lat, lon)

                        fetchData(params
                                , success = {
                            hideLoading()
                            fillEntity(it)
                            success.invoke()
                        })
                    }
                }
            }
        })
    }

    /**
     * Mutates entity in place; after loadEntity this is the same object the caller passed in. A
     * null id becomes "0".
     */
    private fun fillEntity(id: String?) {
        val address = entity
        address.id = id ?: "0"
        address.name = nameData.value
        address.mobile = mobileData.value
        address.address = addressData.value
    }

    fun loadEntity(address: MyAddressEntity?) {
        // A null address leaves every flag untouched, so the presenter stays in create mode.
        if (address != null) {
            entity = address
            edited = true
            creating = false
            targetId = entity.id
            // Copies the stored fields into the form LiveData so the edit screen starts from the
            // saved values.
            entity.run {
                addressData.postStringValue(this.address)
                defaultFlag.postBoolean(isDefault)
                mobileData.postStringValue(mobile)
                nameData.postStringValue(name)
            }
        }
    }
}
