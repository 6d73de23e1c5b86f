/*
 * Drives the open-store application end to end under Robolectric. Settings launches the form, and
 * the test fills it in, uploads a logo through the gallery dialog, sets business hours in
 * StoreTimeActivity and submits. It then reads the stored application and notice from the server.
 * openApplication yields the form, dialog and submitPicker reach the BaseNiceDialog and picker
 * windows it opens, and TestBackend.waitFor bridges each asynchronous load or request. A second
 * test checks that a form without a shop name is refused with a toast and no new row.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.com.zenvoto.xingfushequ.R
import com.shehuan.nicedialog.BaseNiceDialog
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings → 我要开店: the open-store application. */
@RunWith(RobolectricTestRunner::class)
class OpenStoreApplyActivityTest {
    /**
     * The server the app is pointed at for this test instance; tests read its verification codes
     * and its store tables to check what the screens sent.
     */
    private val server = TestBackend.pointAppAtIt()

    /**
     * Starts from Settings instead of building the form directly, so the form receives the exact
     * Intent that tapping flItemSeven starts, extras included.
     */
    private fun openApplication(): OpenStoreApplyActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)).setup().get()
        settings.binding.flItemSeven.performClick()
        return Robolectric.buildActivity(OpenStoreApplyActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
    }

    private fun dialog(activity: FragmentActivity): View {
        // Runs pending main-looper work so the dialog fragment's transaction commits and its view
        // exists; last() throws if no BaseNiceDialog was added, and requireView throws if its view
        // was not created.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<BaseNiceDialog>().last().requireView()
    }

    /** Taps 确定 on the picker dialog on top. */
    private fun submitPicker() {
        // Depth-first search of the view tree: a TextView whose text equals 确定 is returned,
        // otherwise children are tried in order and the first hit wins; null when nothing matches.
        fun find(v: View): View? = if (v is TextView && v.text == "确定") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Searches the most recently shown Dialog; the !! fails the test when that dialog has no
        // 确定 button.
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    @Test
    fun appliesWithLogoHoursAndTheTickedAlipayAccount() {
        val me = TestBackend.loginAs("13900000003")
        // Writes a real 40x40 PNG so the picked file can be decoded; its path goes into the
        // easyphotos.files system property before the form opens and is not cleared afterwards.
        val logo = File.createTempFile("logo", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        System.setProperty("easyphotos.files", logo.absolutePath)
        // Grants the storage read permission up front so the gallery choice is not stopped by a
        // permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val apply = openApplication()
        with(apply.binding) {
            etStoreName.setText("李家小卖部")
            etStoreAddress.setText("示例区花园社区6号楼")
            etStoreDesc.setText("日用百货")
            tvSendVerifyCode.performClick()
            // The code request is asynchronous: wait until the server has recorded a code for this
            // mobile, then type that same code.
            TestBackend.waitFor { server.lastCode(me.mobile) != null }
            etVerifyCode.setText(server.lastCode(me.mobile))
            // Categories load after the form opens; tapping row 0 before the adapter has items
            // would fail inside row().
            TestBackend.waitFor { rvGridStoreCategory.adapter != null && rvGridStoreCategory.adapter!!.itemCount > 0 }
            rvGridStoreCategory.row(0).performClick()
            ivLogo.performClick()
            dialog(apply).findViewById<View>(R.id.tv_choose_from_gallery).performClick()
            // The logo is handled after the click returns, so wait until the view model holds a
            // photo before going on.
            TestBackend.waitFor { apply.vm.storePhoto.value.isNotEmpty() }
            checkboxProtocol.isChecked = true
            checkboxSelf.isChecked = true // 买家自提

            // Hours are chosen in StoreTimeActivity, started for result. The test builds it from
            // the captured Intent, picks the first day, confirms the start and end pickers and
            // saves. Once that screen is finishing, its result code and Intent go back through the
            // same request Intent, so the form receives them as a real result.
            etBusinessHoursWrapper.performClick()
            val pick = shadowOf(apply).nextStartedActivityForResult
            val hours = Robolectric.buildActivity(StoreTimeActivity::class.java, pick.intent).setup().get()
            hours.binding.rvGridDeliveryDate.row(0).performClick() // the first day entry
            hours.binding.flStartTimeWrapper.performClick()
            submitPicker()
            hours.binding.tvEndTime.performClick()
            submitPicker()
            hours.binding.tvSaveBack.performClick()
            TestBackend.waitFor { hours.isFinishing }
            shadowOf(apply).receiveResult(pick.intent, shadowOf(hours).resultCode, shadowOf(hours).resultIntent)

            checkAlipay.isChecked = true
            etStoreAlipay.setText("ali-li@example.com")
            tvBtnSubmit.performClick() // the ticked account is filled: no reminder
            TestBackend.waitFor { apply.isFinishing }
        }
        // Takes this user's newest application row; payment reads 1 with the Alipay box ticked,
        // and a shopLogo starting with http shows a URL was stored rather than the local file
        // path.
        val application = server.store.where("shopApplications", "userId", me.userId).last()
        assertEquals("李家小卖部", application.get("shopName").asString)
        assertEquals("1", application.get("payment").asString)
        assertEquals("ali-li@example.com", application.get("paymentAccount").asString)
        assertTrue(application.get("shopLogo").asString.startsWith("http"))
        // A notice for user 1011 of type 9 must point at the new application through its targetId.
        val notice = server.store.where("messages", "toUserId", 1011).last()
        assertEquals(9, notice.get("messageType").asInt)
        assertEquals(application.get("id").asString, notice.get("targetId").asString)
    }

    @Test
    fun refusesAnApplicationWithoutAShopName() {
        TestBackend.loginAs("13900000003")
        val apply = openApplication()
        // Counts rows before submitting; with a verification code present but no shop name, the
        // submit must stop at the toast and leave the count unchanged.
        val before = server.store.table("shopApplications").size
        apply.binding.etVerifyCode.setText("123456")
        apply.binding.tvBtnSubmit.performClick()
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.store.table("shopApplications").size)
    }
}
