/*
 * Binds red-people entities to two row layouts keyed by item type. Type 2 shows a processing entry
 * with image, name, area and creation time. Type 3 shows a completed entry with title, area, end
 * time and a nested result list. Both binding entry points cast the item to RedPeopleEntity and
 * funnel into convertItem, so every item in this adapter must be that type. Completed rows share
 * one recycled view pool across their nested lists.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.RedPeopleEntity
import cn.com.zenvoto.xingfushequ.ui.adapter.PrevBaseMultiItemQuickAdapter
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class RedPeopleAdapter : PrevBaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * Captured from the first completed row's nested list and handed to every later one, so nested
     * item views can be reused across rows.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    init {
        addItemType(2, R.layout.app_item_red_people_processing)
        addItemType(3, R.layout.app_item_red_people_completed)
    }

    override fun bindItem(holder: BaseViewHolder, entity: MultiItemEntity) {
        convertItem(holder, entity as RedPeopleEntity)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        convertItem(helper, item as RedPeopleEntity)
    }

    protected fun convertItem(helper: BaseViewHolder, item: RedPeopleEntity) {
        when (item.itemType) {
            2 -> {
                helper.getView<XDraweeView>(R.id.iv)
                    .setActualImageUri(item.imgUrl)
                helper.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_area, item.streetName + item.communityName)
                    .setText(R.id.tv_time, item.createTime.replace(" ", "   ").dropLast(3))
            }
            3 -> {
                helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_area, item.streetName + item.communityName)
                    .setText(R.id.tv_time, item.endTime.replace(" ", "   ").dropLast(3))
                    .addOnClickListener(R.id.cover)
                val rv = helper.getView<RecyclerView>(R.id.rv_list)
                // The first completed row donates its own pool; later rows adopt it instead of
                // keeping theirs.
                val pool = recycledViewPool
                if (pool == null) {
                    recycledViewPool = rv.recycledViewPool
                } else {
                    rv.setRecycledViewPool(pool)
                }
                rv.layoutManager = LinearLayoutManager(rv.context)
                // A new layout manager and a new RedPeopleAdapter2 over resultSort are set on each
                // bind, so a reused row never shows the previous item's results.
                rv.adapter = RedPeopleAdapter2(item.resultSort)
            }
        }
    }
}
