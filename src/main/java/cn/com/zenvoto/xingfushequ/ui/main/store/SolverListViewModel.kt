/*
 * Pages the shops followed for the stored storeId and, through listCallback, labels each loaded
 * entry with an index letter. storeId is read from UserPrefs once, when the model is created.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.github.promeg.pinyinhelper.Pinyin
import kotlin.text.Regex

class SolverListViewModel : PagingViewModel<SolverEntity>() {

    private val storeId = UserPrefs.storeId

    private var indexRegex = Regex("^[A-Z].*\$")

    // Index letter is taken from the pinyin of the name's first character; "#" when it is not A-Z.
    private var onDataLoaded: (List<SolverEntity>) -> Unit = {

        it.forEach {

            // first() throws on an empty userName, and pinyin.first() throws on an empty pinyin
            // string.
            val pinyin = Pinyin.toPinyin(it.userName.first())

            it.indexString = pinyin.first().uppercaseChar().toString()

            if (!indexRegex.matches(it.indexString))
                it.indexString = "#"
        }
    }

    override fun fetchPage() {

        loadPage(Api.dataService.getFollowedShops(
                storeId,
                pageNum,
                pageSize
        ))
    }

    override var listCallback: ((List<SolverEntity>) -> Unit)?
        get() = onDataLoaded
        set(callback) {

        // Assigning replaces the default indexing, and assigning null throws because of !!.
        onDataLoaded = callback!!
    }
}
