/*
 * Lists vote candidates as check boxes and tracks the user's picks in each item's checked flag, so
 * the flags in data are the true selection state. toggleSelection changes a flag and then pushes
 * the change straight to the visible check box. convertItem rebuilds each row from the flag
 * whenever it is bound. mVoteMax of 1 gives single choice, where picking a new item replaces the
 * old one. Any larger value caps how many items can be picked at once. checkedItems reads the
 * selection back, and disableVoting freezes every row.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.RedPeopleEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 活动投票
 */
class RedPeopleVoteAdapter(
    data: List<RedPeopleEntity.ResultSort>,
    private val mVoteMax: Int,
    private var mVoteEnable: Boolean
) : BaseQuickAdapter<RedPeopleEntity.ResultSort, BaseViewHolder>(
    R.layout.app_item_red_people_vote_check_box,
    data
) {

    override fun convert(holder: BaseViewHolder, item: RedPeopleEntity.ResultSort?){
        convertItem(holder, item)
    }

    /**
     * The box's enabled state follows mVoteEnable and its checked state follows item.checked, so
     * rows bound after disableVoting or after a toggle show the current state.
     */
    protected fun convertItem(helper: BaseViewHolder, item: RedPeopleEntity.ResultSort?) {
        val cb: CheckBox = helper.getView(R.id.cb)
        cb.isEnabled = mVoteEnable
        cb.isChecked = item!!.checked
        helper.getView<CheckBox>(R.id.cb).apply {
            text = item.name
            isChecked = item.checked
        }

        // 头像
        val avatar: XDraweeView = helper.getView(R.id.iv_avatar)
        avatar.setActualImageUri(item.imgUrl)
    }


    /**
     * 禁正投票
     */
    fun disableVoting() {
        // After the flag changes, notifyDataSetChanged rebinds every row so already-visible check
        // boxes also become disabled. Setting the flag alone would only affect rows bound later.
        mVoteEnable = false
        notifyDataSetChanged()
    }

    /**
     * 切换选中状态
     *
     * @param position Adapter 索引
     */
    fun toggleSelection(position: Int) {
        // Once voting is off, a tap is ignored and no flag or view changes.
        if (!mVoteEnable) {
            return
        }
        val item = getItem(position)
        // Unchecking is always allowed, whatever the limit.
        if (item!!.checked) {
            item.checked = false
            val cb: CheckBox = getViewByPosition(position, R.id.cb) as CheckBox
            cb.isChecked = false
        } else {

            // 单选直接取消原先选项
            if (mVoteMax == 1) {
                // 去除原先选中的对象
                val index = data.indexOfFirst { it.checked }
                // Example: with mVoteMax 1, item 2 checked and a tap on item 5, item 2's flag and
                // its visible box are cleared, then item 5 is checked. The safe cast lets the old
                // row be off screen.
                if (index > -1) {
                    // 找到了 取消之
                    val old = getItem(index)
                    old?.checked = false
                    item.checked = false
                    val oldCb: CheckBox? = getViewByPosition(index, R.id.cb) as? CheckBox
                    oldCb?.isChecked = false
                }
                // 设置当前 选中
                item.checked = true
                val cb: CheckBox = getViewByPosition(position, R.id.cb) as CheckBox
                cb.isChecked = true
                return
            }
            // 未选中状态 则判定当前已经选中的数量是否已达最大值
            val checkedCount = data.count { it.checked }
            // Example: with mVoteMax 3 and three items already checked, a fourth tap only shows
            // "最多只能选择 3 项" and leaves every flag unchanged.
            if (checkedCount >= mVoteMax) {
                DialogHelper
                    .showMessageDialog(
                        (mContext as AppCompatActivity).supportFragmentManager,
                        "最多只能选择 $mVoteMax 项"
                    )
            } else {
                // 未达最大值 即可选中
                item.checked = true
                val cb: CheckBox = getViewByPosition(position, R.id.cb) as CheckBox
                cb.isChecked = true
            }
        }
    }


    /**
     * 当前的选项
     */
    val checkedItems: List<RedPeopleEntity.ResultSort>
        get() = data.filter { it.checked }


}
