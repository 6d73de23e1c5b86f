/*
 * Shows the current area (one street, all streets, or one community) as a tappable label, and lets
 * the user switch it. The state lives in an AreaViewModel that the host supplies. updateArea or
 * bindUser sets the starting area and marks the button initialised. A click goes through
 * DebouncedClickListener to showMenu, which opens a bottom-sheet list or, when storePage is set, a
 * popup menu. Each path that changes the area writes isStreetScope, selectedId and areaName, then
 * calls onAreaChange. Most paths skip all of this when the scope and id are unchanged.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.ui.adapter.CommunitySelectorListAdapter
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DisplayUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zyyoona7.popup.EasyPopup

class AreaMenuButton : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * This is set only through updateArea's model argument. Any method that reads it before the
     * first call passing a model throws UninitializedPropertyAccessException, so bindUser works
     * only after such a call.
     */
    private lateinit var vm: AreaViewModel

    /**
     * 商店页面模式：以下拉菜单切换区域，并隐藏"我的社区"
     */
    var storePage = false

    /**
     * 区域改变监听器
     */
    var onAreaChange: (() -> Unit)? = null

    /**
     * 是否已经设置了初始值
     */
    internal var inited = false

    /**
     * 文字及箭头颜色
     */
    var color: Int = ViewUtils.getColor(R.color.app_color_text_black)
        set(value) {
            field = value
            setTextColor(value)
            // Index 2 is the right-hand drawable, the arrow installed in init, so the text and the
            // arrow share one colour.
            DrawableCompat.setTint(compoundDrawables[2], value)
        }

    init {

        setPaddingRelative(0, ViewUtils.dpToPx(6), 0, ViewUtils.dpToPx(6))

        val typedValue = TypedValue()
        // Resolves the theme's borderless selectable background to a resource id, so the button
        // gives touch feedback.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)
        setBackgroundResource(typedValue.resourceId)

        text = "切换社区"

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

        setTypeface(Typeface.DEFAULT_BOLD)

        setTextColor(color)

        val drawableRight = AppCompatResources.getDrawable(context, R.drawable.app_svg_arrow_down)?.apply {
            DrawableCompat.setTint(this, color)
        }

        setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)

        compoundDrawablePadding = ViewUtils.dpToPx(6)

        // This button is passed twice: as the view, and as the AreaMenuButton whose inited flag
        // and showMenu the listener uses.
        setOnClickListener(DebouncedClickListener(this, 1000L, this, context))
    }

    /**
     * 更新区域
     */
    fun updateArea(
        userType: Int?,
        streetId: String?,
        streetName: String?,
        communityId: String?,
        communityName: String?,
        model: AreaViewModel? = null
    ) {

        // A null model keeps the view model already stored, which lets bindUser omit it after the
        // first call.
        if (model != null) vm = model

        // On the first call selectedId is cleared so the equality checks below cannot skip the
        // initial update. For example, if the model already held "c1" and the user's community is
        // "c1", the label would otherwise never be set and onAreaChange would not fire.
        if (!inited) {
            // 未初始化
            inited = true
            // 重置选中的ID
            vm.selectedId = "";
        }

        // userType 11 takes the street branch at the bottom. -1 resets to all streets. Any other
        // value, including null, goes through the community branch.
        if (userType == null || userType != 11) {

            if (userType == null || userType != -1) {

                // Returns early only when already in community scope with the same community id. A
                // street-scope state always falls through and is rewritten.
                if (!vm.isStreetScope && vm.selectedId == communityId) return

                // With no community name, the button selects all streets under the fixed id "0",
                // the same value as ALL_ID.
                if (communityName.isNullOrEmpty()) {
                    vm.isStreetScope = true
                    vm.areaName.set("全部街道")
                    vm.selectedId = "0"
                } else {
                    // Store mode never selects a single community; it switches to the user's
                    // street instead.
                    if (storePage) {
                        vm.isStreetScope = true
                        vm.areaName.set(streetName)
                        vm.selectedId = streetId
                    } else {
                        vm.isStreetScope = false
                        vm.areaName.set(communityName)
                        vm.selectedId = communityId
                    }
                }

                onAreaChange?.invoke()
            } else {
                vm.isStreetScope = true
                vm.areaName.set("全部街道")
                vm.selectedId = "0"
                onAreaChange?.invoke()
            }

        } else {
            // Returns early only when the same street is already selected in street scope.
            if (vm.isStreetScope && vm.selectedId == streetId) return
            vm.isStreetScope = true
            vm.areaName.set(streetName)
            vm.selectedId = streetId
            onAreaChange?.invoke()
        }
    }

    /**
     * 绑定用户
     */
    fun bindUser(user: UserEntity?) {
        if (user == null) {
            // A null user takes the community branch with no community name, which selects all
            // streets unless the early-return check there applies.
            updateArea(null, null, null, null, null)
        } else {
            updateArea(
                user.userType,
                user.streetId,
                user.streetName,
                user.communityId,
                user.communityName
            )
        }
    }

    /**
     * 显示菜单
     */
    internal fun showMenu() {

        // Store pages use the anchored popup with fixed choices. Other pages load a full list into
        // a bottom sheet.
        if (storePage) {
            showPopupMenu()
        } else {
            showBottomSheetMenu()
        }
    }

    private fun showBottomSheetMenu() {

        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTransparent)
        val adapter = CommunitySelectorListAdapter().apply {
            setOnItemClickListener { quickAdapter, _, position ->
                dialog.dismiss()
                val item = quickAdapter.getItem(position) as StreetOrCommunityEntity
                // Both fixed rows from prepareItems count as street scope: "本街道" carries the
                // user's street id and "全部街道" carries ALL_ID. Every other row is a community.
                val select = item.communityName == "本街道" || item.communityName == "全部街道"
                // Picking the current entry again only closes the sheet, with no label change and
                // no callback.
                if (vm.isStreetScope == select && vm.selectedId == item.communityId) {
                    return@setOnItemClickListener
                }
                vm.isStreetScope = select
                vm.selectedId = item.communityId
                // The "本街道" row has a generic name, so the label shows the stored street name
                // instead.
                if (item.communityName == "本街道") {
                    vm.areaName.set(UserPrefs.streetName);
                } else {
                    vm.areaName.set(item.communityName);
                }
                onAreaChange?.invoke()
            }
            // The loading layout is the empty view, so the sheet shows it until loadItems delivers
            // data.
            val emptyView = LayoutInflater.from(context).inflate(R.layout.app_holder_loading_view, null, false)
            setEmptyView(emptyView)
        }

        // Items are loaded for the stored street id. The callback replaces the adapter data
        // whenever it arrives, possibly while the dialog is already visible.
        vm.loadItems(UserPrefs.streetId) {
            adapter.setNewData(it)
        }

        dialog.window?.setDimAmount(0.4f)

        val rootView = View.inflate(dialog.context, R.layout.app_dialog_list_selector, null)

        rootView.findViewById<TextView>(R.id.tv_title).let {
            it.text = "切换社区"
        }

        rootView.findViewById<RecyclerView>(R.id.rv_list).apply {

            addItemDecoration(DividerDecoration(hasHeader = false, hasFooter = false, ViewUtils.dpToPx(0.5f), ViewUtils.dpToPx(12), ViewUtils.dpToPx(12)))

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        // The content is 80% of the screen height; for example, 1920 px gives 1536 px.
        val height = (DisplayUtil.getScreenHeight() * 0.8).toInt()

        dialog.setContentView(rootView, ViewGroup.LayoutParams(-1, height))

        dialog.window?.run {
            // Clears the default sheet background so that the transparent dialog style and the
            // layout's own background show through.
            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }

        // rootView has a parent only after setContentView, so this must follow it. That parent is
        // the sheet container that BottomSheetBehavior controls.
        val parent = rootView.parent as View

        val behavior = BottomSheetBehavior.from(parent)
        // The peek height equals the content height, so the sheet opens at its full size.
        behavior.peekHeight = height

        dialog.show()
    }

    /**
     * The side is picked from the button's left edge: past half the screen width gives 4,
     * otherwise 3. The same value selects the background, the animation and the placement passed
     * to showAtAnchorView.
     */
    private
    /**
     * 显示下拉菜单
     */
    fun showPopupMenu() {

        // 大于屏幕一半显示在右边
        val xGravity = if (this.left > DisplayUtil.getScreenWidth() / 2) {
            // 显示在右边
            4
        } else {
            // 显示在左边
            3
        }

        val popupMenu = EasyPopup.create()
            .setContentView(context, R.layout.app_dialog_area_selector)
            .setOnViewListener(object : EasyPopup.OnViewListener {
                override fun initViews(view: View, popup: EasyPopup) {

                    // 设置背景

                    if (xGravity == 4) {
                        view.setBackgroundResource(R.drawable.app_bg_menu_right_menu)
                    } else {
                        view.setBackgroundResource(R.drawable.app_bg_menu_left_menu)
                    }

                    if (storePage) {
                        // Store mode hides the community entry, leaving only street-level choices.
                        view.findViewById<View>(R.id.app_menu_my_community).visibility = View.GONE
                    } else {
                        view.findViewById<View>(R.id.app_menu_my_community).setOnClickListener {
                            popup.dismiss()
                            val id = UserPrefs.communityId
                            // Each entry closes the popup first, then updates only if the scope or
                            // id differs from the current state. The ids come from UserPrefs, not
                            // from the list.
                            if (vm.isStreetScope || vm.selectedId != id) {

                                vm.isStreetScope = false
                                vm.selectedId = id
                                vm.areaName.set(UserPrefs.communityName)

                                onAreaChange?.invoke()
                            }
                        }
                    }

                    view.findViewById<View>(R.id.app_menu_my_street).setOnClickListener {
                        popup.dismiss()

                        val id = UserPrefs.streetId
                        if (!vm.isStreetScope || vm.selectedId != id) {
                            vm.isStreetScope = true
                            vm.selectedId = id
                            vm.areaName.set(UserPrefs.streetName)

                            onAreaChange?.invoke()
                        }
                    }

                    view.findViewById<View>(R.id.app_menu_all_street).setOnClickListener {
                        popup.dismiss()

                        // This is the same "0" that ALL_ID and the updateArea fallback use for all
                        // streets.
                        val id = "0"
                        if (!vm.isStreetScope || vm.selectedId != id) {
                            vm.isStreetScope = true
                            vm.selectedId = id
                            vm.areaName.set("全部街道")

                            onAreaChange?.invoke()
                        }
                    }
                }
            })
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .setAnimationStyle(if (xGravity == 4) R.style.DialogRightTopAnim else R.style.DialogLeftTopAnim)
            .apply()

        popupMenu.showAtAnchorView(this, 2, xGravity)
    }

    /**
     * Holds the state shared by the button and its menus: the label, whether a street rather than
     * a community is selected, and the selected id.
     */
    interface AreaViewModel {

        val areaName: ObservableField<String>

        var isStreetScope: Boolean

        var selectedId: String?

        fun loadItems(streetId: String?, callback: (List<StreetOrCommunityEntity>) -> Unit)

        /**
         * Each insertion goes to index 0, so the final order is "本街道" (when added), then "全部街道",
         * then the loaded entries. The list is changed in place before it is passed to the
         * callback.
         */
        fun prepareItems(list: MutableList<StreetOrCommunityEntity>, callback: (List<StreetOrCommunityEntity>) -> Unit) {

            // 添加固定项
            list.add(0, StreetOrCommunityEntity(communityId = ALL_ID, communityName = "全部街道"))

            // The own-street row is added for users who have a community or are userType 11, the
            // same users DebouncedClickListener lets reach the menu.
            if (UserPrefs.hasCommunityName() || UserPrefs.userType == 11) {
                // 添加本街道项
                list.add(0, StreetOrCommunityEntity(communityName = "本街道", communityId = UserPrefs.streetId))
            }

            // 设置选中项
            list.find { it.communityId == selectedId }?.checked = true
            // Only the first entry whose id equals selectedId is checked. For example, selectedId
            // "0" checks "全部街道"; if the street id also matched a loaded row, only the earlier
            // "本街道" row is checked.
            callback.invoke(list)
        }

        companion object HOLDER {
            const val ALL_ID = "0"
        }
    }

}
