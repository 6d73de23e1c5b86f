/*
 * Logs in as a resident and opens the announcement list, then waits for data. It checks that the
 * resident's community notice is listed and another community's notice is not. It then clicks that
 * row, uses DetailScreens to build the detail from the started intent, and waits until the detail
 * header's texts contain the notice title.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.announcement

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.ui.adapter.CompleteListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailScreens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Announcements (home menu 通知公告): the user's community's notices; one opens its detail (code=notice). */
@RunWith(RobolectricTestRunner::class)
class CommunityAnnouncementListActivityTest {

    @Test
    fun readsAnAnnouncement() {
        TestBackend.loginAs("13900000001") // resident of 阳光社区
        val list = Robolectric.buildActivity(CommunityAnnouncementListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CommunityAnnouncementListActivity::class.java)).setup().get()
        val adapter = list.findViewById<RecyclerView>(R.id.rv_list).adapter as CompleteListAdapter
        TestBackend.waitFor { adapter.data.isNotEmpty() }
        val titles = adapter.data.map { (it as ListItemEntity).title }
        assertTrue("阳光社区停水通知" in titles)
        assertFalse("花园社区疫苗接种安排" in titles) // another community

        // titles was mapped from adapter.data in order, so indexOf gives the data position of the
        // notice to click.
        adapter.setOnItemClick(list.window.decorView, titles.indexOf("阳光社区停水通知"))
        val detail = DetailScreens.open(shadowOf(list).nextStartedActivity)
        // The detail loads its content asynchronously, so the title check polls instead of
        // asserting once.
        TestBackend.waitFor { "阳光社区停水通知" in DetailScreens.texts(DetailScreens.header(detail)) }
    }
}
