/*
 * Holds parallel tab lists where titles[i] labels the follow list of types[i]; fragments starts
 * empty.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel

class TrendViewModel : BaseViewModel() {
    var titles: ArrayList<String> = arrayListOf("我关注的", "关注我的")
    var types: ArrayList<Int> = arrayListOf(FollowListFragment.TYPE_FOLLOWING, FollowListFragment.TYPE_FOLLOWERS)
    var fragments: MutableList<FollowListFragment> = ArrayList()
}
