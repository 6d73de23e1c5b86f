/*
 * Fetches the solver list and returns it sorted for an alphabetic index. Each name becomes its
 * pinyin initials, and entries whose initials start with A–Z come first. Each indexString is then
 * cut to one letter, or "#" when that letter is outside A–Z. The work runs on the Default
 * dispatcher inside viewModelScope, and a failed fetch gives an empty list.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import com.github.promeg.pinyinhelper.Pinyin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SolverListViewModel : BaseViewModel() {

  var targetId: Long = 0

  //排序时只在开头为大写英文字母时排在最前面，其他按照汉字拼音顺序排列
  var initialPattern = Regex("^[A-Z].*$")

  fun loadSolvers(result: (List<SolverEntity>) -> Unit) {
    fetchData(
        Api.dataService
            .getClockInFilterList(), { solvers ->
      //按首字母将列表排序分组
      viewModelScope.launch {
        // Letter-initial entries go before all others, and entries in the same group are ordered
        // by their whole initial strings, e.g. "LS" before "WW".
        val comparator =
          Comparator<SolverEntity> { entity1, entity2 ->
            //如果首字在为A-Z，则排到前面
            if (initialPattern.matches(entity1.indexString) && !initialPattern.matches(
                    entity2.indexString
                )
            )
              -1
            else if (!initialPattern.matches(entity1.indexString) && initialPattern.matches(
                    entity2.indexString
                )
            )
              1
            else
              entity1.indexString.compareTo(entity2.indexString)
          }
        result(
            withContext(Dispatchers.Default) {
              //先将名字中每个字转换为拼音，提取首字母
              solvers.forEach { entity ->
                entity.userName.forEach {
                  // Appends to whatever indexString already holds; "李四" gives "LS".
                  entity.indexString += Pinyin.toPinyin(it)
                      .first()
                      .toUpperCase()
                }
              }
              // Sorting uses the full initials, so names with the same first letter are ordered by
              // their later initials too.
              val newSolvers = solvers.sortedWith(comparator)
              //由于前面已进行转换，这里只需要取首字字母
              newSolvers.forEach { entity ->
                entity.indexString = entity.indexString.first().toString()
                // An initial outside A–Z is replaced by "#", so these entries share one index
                // group at the end of the list.
                if (!initialPattern.matches(entity.indexString))
                  entity.indexString = "#"
              }
              newSolvers
            }
            )
      }
    }, {
          result(arrayListOf())
        })
  }
}
