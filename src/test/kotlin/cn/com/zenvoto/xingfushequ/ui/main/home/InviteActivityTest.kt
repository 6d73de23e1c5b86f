/*
 * Checks the invite flow end to end with two newly created residents. The first opens 邀请有礼 and
 * reads its code. The second opens the same screen, moves on to the redeem screen and submits that
 * code. The test then waits for a voucher row for the friend and for the voucher's name in 我的代金券.
 * Each screen is built from the Intent ViewWalk.openMineEntry returns.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import android.os.Looper
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.ui.main.ViewWalk
import cn.com.zenvoto.xingfushequ.ui.main.point.MyVoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Mine tab "邀请有礼": my own code; a friend redeems it once for a voucher, which "我的代金券" lists. */
@RunWith(RobolectricTestRunner::class)
class InviteActivityTest {
    private val server = TestBackend.pointAppAtIt()

    /**
     * The mobile is 1372 plus the last seven digits of nanoTime, zero-padded: a remainder of 42
     * gives 13720000042, so each call normally gets a new account.
     */
    private fun newResident() = TestBackend.loginAs("1372" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0'))

    @Test
    fun aFriendRedeemsMyCodeForAVoucher() {
        newResident()
        val mine = Robolectric.buildActivity(InviteActivity::class.java, ViewWalk.openMineEntry("邀请有礼")).setup().get()
        TestBackend.waitFor { mine.binding.codeText.text.isNotEmpty() }
        val code = mine.binding.codeText.text.toString()

        // loginAs returns the user, whose userId keys the voucher lookup below.
        val friend = newResident()
        val invite = Robolectric.buildActivity(InviteActivity::class.java, ViewWalk.openMineEntry("邀请有礼")).setup().get()
        TestBackend.waitFor { invite.binding.codeText.text.isNotEmpty() }
        invite.binding.bottomImage.performClick()
        // The redeem screen is built from the Intent that the bottom image's click started.
        val redeem = Robolectric.buildActivity(GetInviteActivity::class.java, shadowOf(invite).nextStartedActivity).setup().get()
        redeem.binding.etCode.setText(code)
        redeem.binding.tvBtnSubmit.performClick()
        TestBackend.waitFor { server.store.where("vouchers", "userId", friend.userId).isNotEmpty() }
        // Store.str reads the name field of the friend's first voucher row.
        assertEquals("邀请有礼代金券", Store.str(server.store.where("vouchers", "userId", friend.userId)[0], "name"))

        val vouchers = Robolectric.buildActivity(MyVoucherActivity::class.java, ViewWalk.openMineEntry("我的代金券")).setup().get()
        // Passes once the voucher's name appears in the voucher list.
        ViewWalk.waitForText(vouchers, "邀请有礼代金券")
    }
}
