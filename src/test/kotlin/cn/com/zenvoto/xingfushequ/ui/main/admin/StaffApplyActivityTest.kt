/*
 * Tests the staff application flow against the test backend. The first test applies from settings
 * using the SMS code the server recorded and confirms the submitted dialog. It then logs in as the
 * street admin, finds the message whose targetId equals the application id, opens
 * StaffVerifyActivity from it and agrees. The second test inserts a status-2 application row
 * directly and opens the verify screen with the extras a message would carry, then refuses with a
 * typed reason. Both tests check the application status, the applicant's userType and the reply
 * message.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.content.Intent
import android.view.View
import android.widget.EditText
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.MyMsgEntity
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyMessageActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.clickRow
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.dialogView
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.newPhone
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.openSettings
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Apply as staff from settings; the street admin reviews the application from the type-12 message. */
@RunWith(RobolectricTestRunner::class)
class StaffApplyActivityTest {
    private val server = TestBackend.pointAppAtIt()

    /** The applicant's messages of this type. */
    private fun messagesTo(phone: String, type: Int) = server.store.where("messages", "toUserId",
        Store.str(server.store.find("users", "mobile", phone), "userId")).filter { Store.str(it, "messageType") == "$type" }

    @Test
    fun appliesAsStaffAndTheStreetAdminAgrees() {
        val phone = newPhone()
        TestBackend.loginAs(phone)
        val settings = openSettings()
        settings.binding.flItemEight.performClick() // 工作人员申请
        // The apply screen is built from the intent settings actually started, so it gets the same
        // extras the app passes.
        val apply = Robolectric.buildActivity(StaffApplyActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        apply.binding.etName.setText("陈员工")
        apply.binding.etJob.setText("保洁")
        apply.binding.etPhone.setText(phone)
        apply.binding.tvSendVerifyCode.performClick()
        TestBackend.waitFor { server.lastCode(phone) != null }
        apply.binding.etVerifyCode.setText(server.lastCode(phone))
        apply.binding.tvBtnSubmit.performClick()
        // dialogView throws while no dialog is shown, so the wait wraps it in runCatching and
        // polls until tv_confirm exists.
        TestBackend.waitFor { runCatching { apply.dialogView().findViewById<View>(R.id.tv_confirm) }.getOrNull() != null }
        apply.dialogView().findViewById<View>(R.id.tv_confirm).performClick() // 您的申请已提交
        TestBackend.waitFor { apply.isFinishing }
        val application = server.store.find("staffApplications", "mobile", phone)
        // Right after submission the stored application has status "2", and it is still waiting
        // for review.
        assertEquals("2", Store.str(application, "status"))

        TestBackend.loginAs("13900000011") // street admin
        val messages = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        val adapter = messages.binding.rvList.adapter as BaseQuickAdapter<*, *>
        // The index is looked up again on every call because the message list fills
        // asynchronously. Its data positions are only final once loaded.
        val mine = { adapter.data.indexOfFirst { (it as MyMsgEntity).targetId.toString() == Store.str(application, "id") } }
        TestBackend.waitFor { mine() >= 0 }
        assertEquals(12, (adapter.data[mine()] as MyMsgEntity).messageType)
        // clickRow takes a list position, so the adapter's header count is added to the data
        // index.
        messages.binding.rvList.clickRow(mine() + adapter.headerLayoutCount)
        val verify = Robolectric.buildActivity(StaffVerifyActivity::class.java, shadowOf(messages).nextStartedActivity).setup().get()
        TestBackend.waitFor { verify.binding.nameText.text.toString() == "陈员工" }
        verify.binding.optionOneView.performClick() // 同意
        TestBackend.waitFor { verify.isFinishing }

        // Agreeing moves the status from "2" to "1", and the applicant gets exactly one message of
        // type 14.
        assertEquals("1", Store.str(application, "status"))
        assertEquals("8", Store.str(server.store.find("users", "mobile", phone), "userType")) // staff (no community yet)
        assertEquals(1, messagesTo(phone, 14).size)
    }

    @Test
    fun theStreetAdminRefusesWithAReason() {
        val phone = newPhone()
        val applicant = TestBackend.loginAs(phone)
        // The id is nanoTime mod 1,000,000 plus 900,000, so it falls in 900,000 to 1,899,999. For
        // example, a nanoTime ending in 123456 gives 1,023,456.
        val application = server.addRow("staffApplications", """{id: ${System.nanoTime() % 1_000_000 + 900_000}, userId: ${applicant.userId},
            name: '林申请', mobile: '$phone', position: '保安', frontPic: '', backPic: '', status: 2, reason: '', createTime: '2026-12-16 08:00:00'}""")
        TestBackend.loginAs("13900000011")
        // tag_target_id carries the application id and tag_user_id the applicant, which are the
        // two extras the verify screen is opened with here.
        val intent = Intent(RuntimeEnvironment.getApplication(), StaffVerifyActivity::class.java) // as message type 12 opens it
            .putExtra("tag_target_id", application.get("id").asLong).putExtra("tag_user_id", applicant.userId)
        val verify = Robolectric.buildActivity(StaffVerifyActivity::class.java, intent).setup().get()
        TestBackend.waitFor { verify.binding.nameText.text.toString() == "林申请" }
        verify.binding.optionTwoView.performClick() // 拒绝
        val dialog = verify.dialogView()
        dialog.findViewById<EditText>(R.id.et_input).setText("不在本街道")
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        TestBackend.waitFor { verify.isFinishing }

        assertEquals("3", Store.str(application, "status"))
        // Refusing sets status "3" and leaves the applicant's userType at "1".
        assertEquals("1", Store.str(server.store.find("users", "mobile", phone), "userType"))
        // single() fails if there is no type-13 message or more than one, so exactly one refusal
        // carrying the typed reason is expected.
        assertEquals("不在本街道", Store.str(messagesTo(phone, 13).single(), "simplifyMessage"))
    }
}
