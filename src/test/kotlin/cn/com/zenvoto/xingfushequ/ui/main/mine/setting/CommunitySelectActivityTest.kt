/*
 * Checks that a resident with no community can choose one from the home tab's area menu. Also
 * defines pick, the shared helper other tests use to drive the two-level community picker. pick
 * waits for the street list to load, taps the street whose community list contains the id, then
 * taps the matching row in the community list that tap fills. The test then checks the backend
 * user row and the home tab's label.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine.setting

import android.view.View
import androidx.databinding.DataBindingUtil
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityBinding
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.main.HomeTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** In the community picker, taps the street that holds [communityId], then the community. */
internal fun CommunitySelectActivity.pick(communityId: String) {
    // The adapter exists once the screen is set up, but its rows arrive asynchronously, hence the
    // wait on itemCount.
    val streets = binding.rvStreet.adapter!!
    TestBackend.waitFor { streets.itemCount > 0 }
    val data = (streets as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { it as StreetOrCommunityEntity }
    // If no street holds the id, indexOfFirst gives -1 and clickRow's view-holder lookup then
    // fails. The !! throws if a street row has no communityInfoList.
    binding.rvStreet.clickRow(data.indexOfFirst { s -> s.communityInfoList!!.any { it.communityId == communityId } })
    // The community list is read without waiting: it is expected to be filled as soon as the
    // street row is tapped.
    val communities = (binding.rvCommunity.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
    binding.rvCommunity.clickRow(communities.indexOfFirst { (it as StreetOrCommunityEntity).communityId == communityId })
}

/** A resident without a community chooses one from the home tab's area menu. */
@RunWith(RobolectricTestRunner::class)
class CommunitySelectActivityTest {
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun aResidentChoosesACommunity() {
        val phone = newPhone()
        TestBackend.loginAs(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the posted main-thread work so the fragments are attached before the home tab is
        // looked up.
        ShadowLooper.idleMainLooper()
        val home = DataBindingUtil.getBinding<FragmentCommunityBinding>(
            main.supportFragmentManager.fragments.first { it is HomeTab }.requireView())!!
        home.areaMenu.performClick()
        // The prompt's confirm button starts the picker, which the next line takes from main's
        // started intents.
        main.dialogView().findViewById<View>(R.id.tv_confirm).performClick() // 您还没有加入社区，请先选择社区
        val picker = Robolectric.buildActivity(CommunitySelectActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        picker.pick("21") // 和平街道 · 和平社区
        // The picker closes by itself after the community tap, which marks the choice as sent.
        TestBackend.waitFor { picker.isFinishing }

        val user = server.store.find("users", "mobile", phone)
        assertEquals("21", Store.str(user, "communityId"))
        assertEquals("2", Store.str(user, "streetId"))
        // The label is awaited rather than read at once, because the home tab updates after the
        // picker has closed.
        TestBackend.waitFor { home.secondaryText.text.toString() == "和平社区" }
    }
}
