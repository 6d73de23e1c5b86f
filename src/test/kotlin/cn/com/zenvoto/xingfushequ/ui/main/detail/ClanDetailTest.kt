/*
 * Follows the path from the home feed to a clan article's detail. It logs in, builds MainActivity,
 * takes the HomeTab feed adapter, waits for the article's row and clicks it. It then opens the
 * Intent that click started and checks which fragment hosts the detail and that the title reaches
 * the header.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.main.HomeAdapter
import cn.com.zenvoto.xingfushequ.ui.main.HomeTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A clan article (home section 宗亲文化, type 13): its detail (code=clan). */
@RunWith(RobolectricTestRunner::class)
class ClanDetailTest {

    @Test
    fun readsAClanArticleFromTheHomeFeed() {
        TestBackend.loginAs("13900000001") // resident of 阳光社区, 新华街道
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = main.supportFragmentManager.fragments.first { it is HomeTab }
        val feed = tab.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as HomeAdapter
        TestBackend.waitFor { feed.data.any { it.name == "新华街道家风家训故事" } }
        // The adapter's click handler is called with the row's index instead of a real tap, and
        // the window's decor view is passed as the view.
        feed.setOnItemClick(main.window.decorView, feed.data.indexOfFirst { it.name == "新华街道家风家训故事" })

        // The started Intent is taken from the shadow instead of being launched, then built into a
        // fresh DetailWithCommentActivity.
        val detail = DetailScreens.open(shadowOf(main).nextStartedActivity)
        // The clan type must be shown by CommunityDetailFragment2 and no other detail fragment.
        assertEquals(CommunityDetailFragment2::class.java, DetailScreens.fragment(detail).javaClass)
        TestBackend.waitFor { "新华街道家风家训故事" in DetailScreens.texts(DetailScreens.header(detail)) }
    }
}
