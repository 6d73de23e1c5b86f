/*
 * Loads solvers for the selected area through Api.dataService and gives the caller a list grouped
 * by initial letter. One index letter is built per character of each user name, and the list is
 * sorted so names whose index starts with A–Z come first. Each index is then cut to one letter, or
 * "#", for use as a section header. The caller's callback gets either this sorted list or an empty
 * list when loading fails, so the same function handles both outcomes. "全部社区" is put at the head
 * of the community choices.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import com.github.promeg.pinyinhelper.Pinyin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.text.Regex

class SolverAreaFilter : AreaChangeHelper.ActivityAreaSelector() {
    /**
     * 目标 id
     */
    var targetId: Long = 0

    /**
     * 加载代办数据页码
     */
    var pageIndex: Int = 1

    /**
     * Sent unchanged as the last argument of getSolvers.
     */
    var areaIds: IntArray = IntArray(0)

    /**
     * Matches any string whose first character is an upper-case A–Z letter.
     */
    var indexRegex: Regex = Regex("^[A-Z].*\$")

    /**
     * The selected id goes into the first query argument when isCommunityFlag() is true and into
     * the second when it is false. The other argument is null.
     */
    fun loadSolvers(of: (List<SolverEntity>) -> Unit) {
        fetchData(
            Api.dataService
                .getSolvers(
                    if (isCommunityFlag()) getCommunityId2() else null,
                    if (!isCommunityFlag()) getCommunityId2() else null,
                    areaIds
                ),
            { solvers ->
                viewModelScope.launch {
                    // Building the pinyin initials and sorting run on Dispatchers.Default. The
                    // result returns to viewModelScope, whose dispatcher is the main thread,
                    // before of is called.
                    val list = withContext(Dispatchers.Default) {
                        solvers.forEach {
                            for (element in it.userName) {
                                // Each character adds the upper-cased first letter of its pinyin
                                // to indexString. For example, "张三" appends "ZS".
                                it.indexString += Pinyin.toPinyin(element).first().uppercaseChar()
                            }
                        }
                        val sortedWith = solvers.sortedWith(
                            object : Comparator<SolverEntity> {
                                // Indexes matching indexRegex sort before those that don't. Within
                                // each group the order is plain string order, so "ZS" comes after
                                // "LS" and both come before "1A".
                                override fun compare(s1: SolverEntity, s2: SolverEntity): Int {
                                    if ((indexRegex.matches(s1.indexString)) && (indexRegex.matches(
                                            s2.indexString
                                        ).not())
                                    ) {
                                        return -1;
                                    } else if (indexRegex.matches(s1.indexString)
                                            .not() && indexRegex.matches(s2.indexString)
                                    ) {
                                        return 1;
                                    } else {
                                        return s1.indexString.compareTo(s2.indexString);
                                    }
                                }
                            })
                        sortedWith.forEach {
                            // Only the first letter is kept, and anything outside A–Z becomes "#".
                            // Items with "#" already sit at the end because of the sort.
                            it.indexString = it.indexString.first().toString();
                            if (!indexRegex.matches(it.indexString)){
                                it.indexString="#";
                            }
                        }
                        sortedWith
                    }
                    of(list)
                }
                // 加载代办信息
            },
            SolverLoadErrorHandler(of)
        )
    }


    /**
     * Any load error is turned into an empty list sent to the same callback, so the caller never
     * needs a separate error path.
     */
    private class SolverLoadErrorHandler(private val of: (List<SolverEntity>) -> Unit) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            of(arrayListOf())
        }
    }

    // 加载全部选项
    override suspend fun loadCommunities(list: MutableList<StreetOrCommunityEntity>) {
        // Index 0 puts this entry ahead of whatever the list already holds.
        list.add(0, StreetOrCommunityEntity(communityName = "全部社区"))
    }

}
