/*
 * Shows a bottom-sheet dialog for picking a community and writes the user's choice into a view
 * model. showAreaSelector first stops users for whom isLoggedIn is false, and user type 1 without
 * a community name. It then builds the sheet around CommunitySelectorListAdapter and asks the view
 * model to fetch the list. The view model is any AreaChangeCallback: ActivityAreaSelector and
 * FragmentAreaSelector each hold the selection state and share the same fetch logic, which uses
 * the cached area tree or loads it from the API. A tap stores the new flag, id and label, then
 * runs the optional callback.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AreaChangeHelper {
    /**
     * 共同获取社区列表
     */

    fun showAreaSelector(
        activity: AppCompatActivity, vm: AreaChangeCallback, function: (() -> Unit)? = null
    ) {

        // Both guards return before any dialog is built, so a blocked user sees only the prompt
        // dialog and no fetch is started.
        if (!UserPrefs.isLoggedIn()) {
            DialogHelper.showLoginRequiredDialog(activity, true)
                .show(activity.supportFragmentManager)
            return
        }

        // Only user type 1 needs a stored community name; any other type goes straight to the
        // selector.
        if (UserPrefs.userType == 1 && !UserPrefs.hasCommunityName()) {
            DialogHelper.showCommunityRequiredDialog(activity)
                .show(activity.supportFragmentManager)
            return
        }

        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTransparent)
        val communityListAdapter = CommunitySelectorListAdapter()
        // The sheet is dismissed first, so it closes even when the tap turns out to change
        // nothing.
        communityListAdapter.setOnItemClickListener { adapter, _, position ->
            dialog.dismiss()
            val item = adapter.getItem(position) as StreetOrCommunityEntity

            // The three literal names mark the street-wide and all-area rows; any other name
            // counts as a single community, so showType is false.
            val showType = item.communityName == "本街道" || item.communityName == "全部街道"
                    || item.communityName == "全部社区"

            // If both the flag and the id already match the tapped row, nothing is written and the
            // callback does not run, which avoids a reload for the same selection.
            if (vm.isCommunityFlag() == showType &&
                vm.getCommunityId2() == item.communityId
            ) return@setOnItemClickListener

            vm.setCommunityFlag(showType)
            vm.setCommunityId2(item.communityId)

            // "本街道" and "全部社区" show the stored street name instead of the row text. For any other
            // row, a null name becomes an empty label.
            when (item.communityName) {
                "本街道", "全部社区" -> vm.getAreaLabel().setStringValue(UserPrefs.streetName)
                else -> vm.getAreaLabel().setStringValue(item.communityName ?: "")
            }



            function?.let { it() }

        }
        // The loading layout is the adapter's empty view, so it stays visible until
        // fetchCommunities calls setNewData.
        val loadingView = LayoutInflater.from(activity).inflate(R.layout.app_holder_loading_view, null, false)
        communityListAdapter.emptyView = loadingView
        dialog.window?.setDimAmount(0.4f)
        val root = View.inflate(activity, R.layout.app_dialog_list_selector, null)

        val tvTitle = root.findViewById<TextView>(R.id.tv_title).apply {
            // Show type 0 picks the "切换社区" title; every other value uses "请选择社区".
            text = if (vm.getShowType() == 0) {
                "切换社区"
            } else "请选择社区"
        }

        val rvList = root.findViewById<RecyclerView>(R.id.rv_list)
        rvList.addItemDecoration(
            DividerDecoration(
                false, false, ViewUtils.dpToPx(
                    0.5f
                ), ViewUtils.dpToPx(12), ViewUtils.dpToPx(12)
            )
        )
        rvList.setHasFixedSize(true)
        rvList.layoutManager = LinearLayoutManager(activity)
        rvList.adapter = communityListAdapter
        // The sheet height and its peek height are both 80% of the screen height. For example, a
        // 2000 px screen gives 1600 px.
        val peekHeightValue = (DisplayUtil.getScreenHeight() * 0.8).toInt()
        dialog.setContentView(
            root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                peekHeightValue
            )
        )
        // Clears the background of the Material bottom-sheet container, so only the background of
        // the inflated layout is drawn.
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        // root.parent exists only after setContentView, so this step must follow it; before that,
        // the cast would fail on null.
        BottomSheetBehavior.from(root.parent as View).apply {
            peekHeight = peekHeightValue
        }

        // The dialog is shown before the fetch starts, so the loading view appears while data is
        // read on the IO dispatcher.
        dialog.show()

        // Only these two base classes can load data. For any other AreaChangeCallback, the sheet
        // keeps showing the loading view. The two classes are separate, so at most one branch
        // runs.
        if (vm is ActivityAreaSelector) {
            vm.fetchCommunities(UserPrefs.streetId) {
                communityListAdapter.setNewData(it)
            }
        }

        if (vm is FragmentAreaSelector<*>) {
            vm.fetchCommunities(UserPrefs.streetId) {
                communityListAdapter.setNewData(it)
            }
        }
    }

    /**
     * Each row shows the community name, and the radio view's checked state and visibility both
     * follow item.checked, which fetchCommunities sets.
     */
    class CommunitySelectorListAdapter :
        BaseQuickAdapter<StreetOrCommunityEntity, BaseViewHolder>(
            R.layout.app_item_community_selector_community, ArrayList()
        ) {

        override fun convert(holder: BaseViewHolder, item: StreetOrCommunityEntity) {
            holder.setText(R.id.tv, item.communityName)
                .setChecked(R.id.rb, item.checked)
                .setGone(R.id.rb, item.checked)

        }
    }

    /**
     * Contract that the selector dialog reads and writes. The getters and setters keep the state,
     * and the default methods derive that state from a user type.
     */
    interface AreaChangeCallback {

        companion object AreaChangeConstants {
            /**
             * Used as the id whenever the label is set to "全部街道".
             */
            const val DEFAULT_ID = "0"
        }

        /**
         * 社区列表加载完成后调用，默认不处理
         */
        suspend fun loadCommunities(data: MutableList<StreetOrCommunityEntity>){

        }

        /**
         * 根据用户类型和社区名更新选择框
         */
        fun applySelection(userType:Int,streetId: String,streetName:String,communityId: String,communityName: String){
            // Every branch sets the flag to true. Only the label and id differ, and the
            // communityId argument is not read. For example, type 7 with streetId "12" and
            // streetName "A" stores label "A" and id "12".
            when (userType) {
                -1 -> {
                    setCommunityFlag(true)
                    getAreaLabel().setStringValue("全部街道")
                    setCommunityId2(DEFAULT_ID)
                }
                // Types 11, 7 and 8 select the whole street they were given.
                11, 7, 8 -> {
                    //全部社区
                    setCommunityFlag(true)
                    getAreaLabel().setStringValue(streetName)
                    setCommunityId2(streetId)
                }
                else -> {
                    // For other types, an empty community name falls back to the all-streets
                    // state. A non-empty name stores "本街道" with the street id from UserPrefs, not
                    // the streetId argument.
                    if (communityName.isEmpty()) {
                        setCommunityFlag(true)
                        getAreaLabel().setStringValue("全部街道")
                        setCommunityId2(DEFAULT_ID)
                    } else {
                        setCommunityFlag(true)
                        getAreaLabel().setStringValue("本街道")
                        setCommunityId2(UserPrefs.streetId)
                    }
                }
            }
        }

        /**
         * 根据用户信息更新选择框
         */
        fun applyUser(userEntity: UserEntity?){
            // A null user takes the -1 branch, so the label becomes "全部街道" and the id becomes
            // DEFAULT_ID.
            if (userEntity == null) {
                applySelection(-1, DEFAULT_ID, "全部街道", "", "")
            } else {
                userEntity.apply {
                    applySelection(userType, streetId, streetName, communityId, communityName)
                }
            }
        }

        /**
         * Recomputes the selection from the values held in UserPrefs instead of a UserEntity.
         */
        fun resetSelection(){
            UserPrefs.apply {
                applySelection(
                    userType, streetId, streetName, communityId, communityName
                )
            }
        }

        fun setCommunityFlag(flag: Boolean)

        fun isCommunityFlag(): Boolean

        fun setShowType(codeInt: Int)

        fun getShowType(): Int

        fun setCommunityId2(id: String?)

        fun getCommunityId2(): String?

        fun getAreaLabel(): StringLiveData
    }

    abstract class ActivityAreaSelector : BaseViewModel(), AreaChangeCallback {

        /**
         * Selection state kept for the lifetime of this view model. The dialog reads it to skip
         * unchanged taps and writes it after a tap.
         */
        private var communityFlag: Boolean = false
        private var showType: Int = 0
        private var communityId: String? = null
        /**
         * Label observed by the screen. setStringValue updates it from the dialog and from
         * applySelection.
         */
        private val areaLabel: StringLiveData = StringLiveData()

        override fun setCommunityFlag(flag: Boolean) {
            communityFlag = flag
        }

        override fun isCommunityFlag(): Boolean {
            return communityFlag
        }

        override fun setShowType(codeInt: Int) {
            this.showType = codeInt
        }

        override fun getShowType(): Int {
            return showType
        }

        override fun setCommunityId2(id: String?) {
            communityId = id
        }

        override fun getCommunityId2(): String? {
            return communityId
        }

        override fun getAreaLabel(): StringLiveData {
            return areaLabel
        }

        /**
         * 获取当前页面社区列表
         */
        fun fetchCommunities(
            streetId: String?,
            success: (List<StreetOrCommunityEntity>) -> Unit
        ) {
            // Runs on IO. The cached tree is used if present; otherwise the network is used. The
            // success callback always runs on the main dispatcher.
            viewModelScope.launch(Dispatchers.IO) {

                var data: MutableList<StreetOrCommunityEntity>? =
                    AppPreferences.getAreaTree()?.toMutableList()

                if (data == null) {
                    // 缓存没数据就去获取数据
                    val api = Api.dataService
                    val address = api.getCommunityTree()

                    // await suspends until the response arrives. An exception it throws is not
                    // caught in this method.
                    val mapToEntity = address.await()
                    // Only status 1 with non-null data counts as success, and only then is the
                    // tree saved to the cache.
                    if (mapToEntity.status == 1 && mapToEntity.data != null) {
                        data = mapToEntity.data!!.toMutableList()
                        AppPreferences.saveAreaTree(data)
                    } else {
                        // On failure, handleError runs on the main thread and any exception it
                        // throws is swallowed by runCatching. success is never called, so the
                        // sheet keeps its loading view.
                        withContext(Dispatchers.Main) { runCatching { handleError(mapToEntity) } }
                        return@launch
                    }
                }

                // Both branches above leave data non-null, so this assertion cannot throw.
                data = data!!


                // With a street id, only that street's community list is returned. Without one,
                // the whole tree is passed on.
                streetId?.let { id ->

                    val firstOrNull = data.firstOrNull {
                        it.streetId == id
                    }?.communityInfoList

                    firstOrNull?.let { list ->
                        loadCommunities(list)
                        // Show type 2 skips marking the current community as checked. Any other
                        // value checks the first row whose id equals getCommunityId2.
                        if (getShowType() != 2) {
                            list.firstOrNull {
                                it.communityId == getCommunityId2()
                            }?.let {
                                it.checked = true
                            }
                        }
                        withContext(Dispatchers.Main) {
                            success(list)
                        }
                        return@launch
                    }

                    // 未找到对应街道的社区时返回空列表
                    withContext(Dispatchers.Main) {
                        // An unknown street id, or a street with a null community list, gives an
                        // empty list, so the sheet shows its empty view.
                        success(arrayListOf())
                    }
                    return@launch
                }
                // With a null streetId, the loadCommunities hook receives the whole tree before
                // success does.
                loadCommunities(data as MutableList)
                withContext(Dispatchers.Main) {
                    success(data)
                }
            }
        }
    }

    /**
     * 增加切换社区接口和社区标签显示的ViewModel
     */
    abstract class FragmentAreaSelector<T> : PagingViewModel<T>(), AreaChangeCallback {

        /**
         * Same per-view-model selection state as ActivityAreaSelector, kept separately for paging
         * screens.
         */
        private var communityFlag: Boolean = false
        private var showType: Int = 0
        private var communityId2: String? = null
        private val areaLabel: StringLiveData = StringLiveData()

        override fun setCommunityFlag(flag: Boolean) {
            communityFlag = flag
        }

        override fun isCommunityFlag(): Boolean {
            return communityFlag
        }

        override fun setShowType(codeInt: Int) {
            this.showType = codeInt
        }

        override fun getShowType(): Int {
            return showType
        }

        override fun setCommunityId2(id: String?) {
            communityId2 = id
        }

        override fun getCommunityId2(): String? {
            return communityId2
        }

        override fun getAreaLabel(): StringLiveData {
            return areaLabel
        }

        /**
         * 获取当前页面社区列表
         */
        fun fetchCommunities(
            streetId: String?,
            success: (List<StreetOrCommunityEntity>) -> Unit
        ) {
            // Same flow as ActivityAreaSelector.fetchCommunities: cache first, then the API, with
            // results posted on the main dispatcher.
            viewModelScope.launch(Dispatchers.IO) {

                var data: MutableList<StreetOrCommunityEntity>? =
                    AppPreferences.getAreaTree()?.toMutableList()

                if (data == null) {
                    // 缓存没数据就去获取数据
                    val api = Api.dataService
                    val address = api.getCommunityTree()

                    val mapToEntity = address.await()
                    // As in the activity version, a cached tree skips this request, so later calls
                    // never reach the network.
                    if (mapToEntity.status == 1 && mapToEntity.data != null) {
                        data = mapToEntity.data!!.toMutableList()
                        AppPreferences.saveAreaTree(data)
                    } else {
                        // On failure, success is not called, so the dialog's loading view stays in
                        // place.
                        withContext(Dispatchers.Main) { runCatching { handleError(mapToEntity) } }
                        return@launch
                    }
                }

                // The fetch branch has either assigned data or returned, so data is non-null here.
                data = data!!
                streetId?.let { id ->

                    val firstOrNull = data.firstOrNull {
                        it.streetId == id
                    }?.communityInfoList

                    firstOrNull?.let { list ->
                        loadCommunities(list)
                        // Show type 2 leaves every row unchecked. Otherwise, the row matching the
                        // stored community id is checked.
                        if (getShowType() != 2) {
                            list.firstOrNull {
                                it.communityId == getCommunityId2()
                            }?.let {
                                it.checked = true
                            }
                        }
                        withContext(Dispatchers.Main) {
                            success(list)
                        }
                        return@launch
                    }

                    // 未找到对应街道的社区时返回空列表
                    withContext(Dispatchers.Main) {
                        // Empty list for a street that is not in the tree, or that has no
                        // community list.
                        success(arrayListOf())
                    }
                    return@launch
                }
                // Without a street id, the full tree goes to loadCommunities and then to success.
                loadCommunities(data as MutableList)
                withContext(Dispatchers.Main) {
                    success(data)
                }
            }
        }


    }


}
