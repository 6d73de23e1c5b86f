/*
 * Holds the production and development server URLs and creates the Retrofit services from them.
 * Debug builds take the data URL from AppPreferences and the ad URL from DEV_AD_URL. Release
 * builds use PRODUCTION_URL for both.
 */
package cn.com.zenvoto.xingfushequ.data.net

import cn.com.zenvoto.xingfushequ.base.http.RetrofitClients
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.isDebug

object Api {
	const val PRODUCTION_URL = "https://api.service.example/community/v3/" // 正式服
	const val DEV_URL = "http://192.168.1.3:8888/community/v3/"
	const val DEV_AD_URL = "http://192.168.1.3:8081/"
	var baseUrl =
			if (isDebug()) AppPreferences.getBaseUrl()
			else PRODUCTION_URL
	var adBaseUrl =
			if (isDebug()) DEV_AD_URL
			else PRODUCTION_URL

	/**
	 * Each service is built once, on first access. Changes to baseUrl or adBaseUrl after that do
	 * not reach services that already exist.
	 */
	val dataService by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
		RetrofitClients.baseUrl = baseUrl
		RetrofitClients.instance.create(AppApiService::class.java)}
	val adService by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
		RetrofitClients.adBaseUrl = adBaseUrl
		RetrofitClients.adInstance.create(AppApiService::class.java)
	}
}
