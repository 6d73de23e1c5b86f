/*
 * Tests the profile editing screen reached from the mine tab's avatar. MyInfoScreen logs in, finds
 * the user's store row, opens the mine tab, clicks the avatar and builds MyInfoActivity from the
 * Intent that click started, so each test begins on a screen whose store row it can inspect. Edits
 * go through the input dialogs handled by enter and shownDialog, a choice dialog and a
 * DatePickerDialog. Each edit is checked first on screen and then in the store row. Finally, the
 * result Intent is handed back to the main activity so the mine header shows the new values.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.main.HomeFragment
import cn.com.zenvoto.xingfushequ.ui.main.header
import cn.com.zenvoto.xingfushequ.ui.main.openMineTab
import cn.com.zenvoto.xingfushequ.ui.widget.MyInfoItemView
import com.shehuan.nicedialog.BaseNiceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My Info as the mine tab's avatar opens it, logged in as a new user with this phone. */
internal class MyInfoScreen(mobile: String) {
    /**
     * Login comes first because it fixes the user whose store row is looked up next; the !! fails
     * construction if no such row exists.
     */
    val me = TestBackend.loginAs(mobile)
    val row = TestBackend.server.store.find("users", "userId", me.userId)!!
    val main: MainActivity
    val mine: HomeFragment
    val opened: android.content.Intent
    val info: MyInfoActivity

    init {
        // openMineTab returns the main activity and the mine fragment as a pair.
        openMineTab().let { main = it.first; mine = it.second }
        mine.header().avatar.performClick()
        // Kept so that a test can later give this same Intent to receiveResult on the main
        // activity.
        opened = shadowOf(main).nextStartedActivity
        info = Robolectric.buildActivity(MyInfoActivity::class.java, opened).setup().get()
    }

    /** Types into the open input dialog and confirms. */
    fun enter(text: String) {
        // enter needs an input dialog already showing: the last attached nice-dialog fragment must
        // hold et_input and tv_confirm, or the lookups return null and the call fails.
        val dialog = shownDialog()
        dialog.requireView().findViewById<EditText>(R.id.et_input).setText(text)
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
    }

    fun shownDialog(): BaseNiceDialog {
        // DialogFragment show commits through the main looper, so idling it first puts the dialog
        // just requested into the fragment list.
        shadowOf(Looper.getMainLooper()).idle()
        // The last fragment that is a BaseNiceDialog and still added is taken, so an earlier
        // dialog that was dismissed is skipped.
        return info.supportFragmentManager.fragments.last { it is BaseNiceDialog && it.isAdded } as BaseNiceDialog
    }
}

/**
 * Reads the value text of a profile row, which the tests compare with what was just entered.
 */
internal fun MyInfoItemView.content() = findViewById<TextView>(R.id.tv_content).text.toString()

@RunWith(RobolectricTestRunner::class)
class MyInfoActivityTest {
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun editsMyProfileAndTheMineTabShowsIt() {
        val s = MyInfoScreen("13813130401")
        val b = s.info.binding
        // After each edit the test waits for the row text to change before opening the next
        // dialog, so only one dialog is in play at a time.
        b.infoItem8.performClick()
        s.enter("王小明")
        TestBackend.waitFor { b.infoItem8.content() == "王小明" }
        b.infoItem3.performClick()
        s.enter("楼长")
        TestBackend.waitFor { b.infoItem3.content() == "楼长" }
        b.infoItem4.performClick()
        s.enter("邻里互助")
        TestBackend.waitFor { b.infoItem4.content() == "邻里互助" }
        b.infoItem7.performClick()
        // The stored sex for this choice is then expected to be the string 2, as asserted below.
        s.shownDialog().requireView().findViewById<View>(R.id.tv_choose_from_gallery).performClick() // 女
        TestBackend.waitFor { b.infoItem7.content() == "女" }
        b.infoItem9.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so month index 4 is shown as 05 in the row text.
        picker.updateDate(1990, 4, 6)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.waitFor { b.infoItem9.content() == "1990-05-06" }

        assertEquals("王小明", Store.str(s.row, "userName"))
        assertEquals("楼长", Store.str(s.row, "position"))
        assertEquals("邻里互助", Store.str(s.row, "userSignature"))
        assertEquals("2", Store.str(s.row, "userSex"))
        assertEquals("1990-05-06", Store.str(s.row, "birthday"))

        // Passes MyInfo's result Intent to the main activity under the Intent that started MyInfo;
        // the header checks below depend on this step.
        shadowOf(s.main).receiveResult(s.opened, Activity.RESULT_OK, s.info.resultIntent)
        val header = s.mine.header()
        // The signature is expected in tvFans and the position in tvFollowState.
        TestBackend.waitFor { header.tvFans.text.toString() == "邻里互助" }
        assertEquals("王小明", header.tvName.text.toString())
        assertEquals("楼长", header.tvFollowState.text.toString())
    }

    @Test
    fun anEmptyNicknameIsRefusedBeforeAnyRequest() {
        val s = MyInfoScreen("13813130402")
        s.info.binding.infoItem8.performClick()
        // An empty nickname is rejected with a toast. The stored name keeps its default, made from
        // the last four digits of the phone number, 0402 here.
        s.enter("")
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals("用户0402", Store.str(s.row, "userName"))
    }

    @Test
    fun bindsWeChatAndTheRowShowsIt() {
        // Installs the WeChat package so the app sees it as present; the system property holds the
        // openid and token that this test expects to end up in the store row.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().also { it.packageName = "com.tencent.mm" }
        })
        System.setProperty("umeng.account.WEIXIN", "openid=wx-13813130501&accessToken=wx-token")
        // The finally block clears the property even when an assertion fails, so other tests do
        // not pick it up.
        try {
            val s = MyInfoScreen("13813130501")
            s.info.binding.infoItem2.performClick()
            TestBackend.waitFor { s.info.binding.infoItem2.content() == "已绑定" }
            assertTrue(s.row.get("isBindWeChat").asBoolean)
            assertEquals("wx-13813130501", Store.str(s.row, "openId2"))
            // The other account row must still read unbound, so binding one account leaves the
            // other untouched.
            assertEquals("点击绑定", s.info.binding.infoItem6.content())
        } finally {
            System.clearProperty("umeng.account.WEIXIN")
        }
    }
}
