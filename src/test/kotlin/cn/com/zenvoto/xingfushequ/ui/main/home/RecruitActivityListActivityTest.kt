/*
 * Checks that a job listing opens a detail screen whose attend button starts a dial Intent for the
 * employer's number. The listing comes from the backend's own data into a CompleteListAdapter, and
 * a simulated item click records the detail Intent, which DetailScreens builds into the screen.
 * The package manager is primed so that a dialer resolves before the button is pressed.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.ui.adapter.CompleteListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job listings (home section 招聘信息): a listing's detail (code=recruit) dials the employer. */
@RunWith(RobolectricTestRunner::class)
class RecruitActivityListActivityTest {

    @Test
    fun opensAListingAndDialsTheEmployer() {
        TestBackend.loginAs("13900000001") // resident of 阳光社区
        // No listing is seeded here; the title looked up below must already be in the data the
        // backend serves to the logged-in resident.
        val list = Robolectric.buildActivity(RecruitActivityListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RecruitActivityListActivity::class.java)).setup().get()
        val adapter = list.findViewById<RecyclerView>(R.id.rv_list).adapter as CompleteListAdapter
        TestBackend.waitFor { adapter.data.isNotEmpty() }
        // If that title is absent, indexOfFirst yields -1 and the click targets an invalid
        // position, so the listing must be present once the wait above ends.
        val row = adapter.data.indexOfFirst { (it as ListItemEntity).title == "社区超市招聘收银员" }
        adapter.setOnItemClick(list.window.decorView, row)

        val detail = DetailScreens.open(shadowOf(list).nextStartedActivity)
        // The header is filled asynchronously; waiting for the title among its texts avoids
        // pressing a button whose data is not bound yet.
        TestBackend.waitFor { "社区超市招聘收银员" in DetailScreens.texts(DetailScreens.header(detail)) }
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:02100001111"))
        // Robolectric's package manager knows no dialer by default, so without this ResolveInfo
        // the dial Intent would not resolve; the entry is registered for this exact action and tel
        // URI.
        shadowOf(detail.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.android.dialer"; name = "Dialer"
                applicationInfo = ApplicationInfo().apply { packageName = "com.android.dialer" }
            }
        })
        assertNotNull(dial.resolveActivity(detail.packageManager)) // a phone app is there
        // The attend button in the header starts the call; the asserts check the dial action and
        // that the number arrives unchanged as the tel: URI.
        DetailScreens.headerView<TextView>(detail, R.id.tv_attend).performClick()
        val call = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:02100001111", call.dataString)
    }
}
