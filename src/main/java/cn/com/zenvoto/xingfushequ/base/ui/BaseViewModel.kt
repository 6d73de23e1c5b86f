package cn.com.zenvoto.xingfushequ.base.ui

/**
 * ViewModel of the app's screens: [ZViewModel]'s requests and loading state.
 */
open class BaseViewModel : ZViewModel() {

    fun showLoading(loadingString: String = this.loadingString) = showLoadingDialog(loadingString)
}
