/*
 * Tests the street admin's shop audit screen against the test backend. application() inserts a
 * status-2 shopApplications row with fixed shop fields, varying only id, kind, applicant, shopId
 * and shop name. Each test opens StoreAuditActivity with the intent openFromMessage builds from
 * the admin id, a message id, the message type and the application id. Agreeing a "register"
 * application should create a shop with status 1, give the applicant userType 10 and a shopId, and
 * send them type 11. Agreeing a "modify" application should copy its fields onto the existing shop
 * and send the owner type 38.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.view.View
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.ui.main.store.openFromMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The street admin reviews a shop application (message 9) or a shop change (message 36). */
@RunWith(RobolectricTestRunner::class)
class StoreAuditActivityTest {
    private val server = TestBackend.pointAppAtIt()

    /**
     * shopId is 0 for a registration and the target shop's id for a change. The minPrice '10' here
     * is what the change test later finds on the shop.
     */
    private fun application(id: Long, kind: String, userId: Long, shopId: Long, shopName: String) = server.addRow("shopApplications",
        "{id:$id, kind:'$kind', shopId:$shopId, userId:$userId, streetId:'1', communityId:'12', realName:'申请人', mobile:'13800001701'," +
            " frontPic:'', backPic:'', status:2, createTime:'2024-04-01 09:00:00', shopName:'$shopName', shopAddress:'花园社区8号楼'," +
            " shopIntroduction:'新店', shopLogo:'https://img.example/new.jpg', businessDate:'0', businessStartTime:'08:00', businessEndTime:'20:00'," +
            " minPrice:'10', distributionMode:'0', payment:'2', paymentAccount:'wx-new', latitude:'31.2321', longitude:'121.4752'," +
            " shopCategory:[{id:3, category:'家政服务', isChose:true}], licenseList:[], honoraryList:[]}")

    @Test
    fun agreeingAnApplicationOpensTheShop() {
        val applicant = TestBackend.loginAs("13800001701")
        application(890101, "register", applicant.userId, 0, "花园家政")
        val admin = TestBackend.loginAs("13900000011")
        val audit = Robolectric.buildActivity(StoreAuditActivity::class.java, openFromMessage(admin.userId, 890111, 9, 890101)).setup().get()
        TestBackend.waitFor { audit.vm.shopName.get() == "花园家政" }
        // The agree button is checked for visibility before it is clicked.
        assertEquals(View.VISIBLE, audit.binding.storeBuildOfContact.visibility)

        audit.binding.storeBuildOfContact.performClick() // 同意
        TestBackend.waitFor { audit.vm.auditResult.get() == "已同意" }
        val user = server.store.find("users", "userId", applicant.userId)
        assertEquals(10, user.get("userType").asInt)
        // The new shop is found through the shopId now set on the applicant's user row.
        val shop = server.store.find("shops", "id", user.get("shopId").asLong)
        assertEquals("花园家政", shop.get("shopName").asString)
        assertEquals(1, shop.get("status").asInt)
        // last() takes the newest message to the applicant, which is expected to be the approval.
        assertEquals(11, server.store.where("messages", "toUserId", applicant.userId).last().get("messageType").asInt)
    }

    @Test
    fun agreeingAChangeUpdatesTheShop() {
        // The seeded shop has no minPrice field, so finding "10" on it afterwards shows the value
        // came from the application.
        server.addRow("shops", "{id:3901, userId:1010, shopName:'旧店名', status:1, streetId:'1', communityId:'12', shopCategory:[], licenseList:[], honoraryList:[]}")
        application(890201, "modify", 1010, 3901, "新店名")
        val admin = TestBackend.loginAs("13900000011")
        val audit = Robolectric.buildActivity(StoreAuditActivity::class.java, openFromMessage(admin.userId, 890211, 36, 890201)).setup().get()
        TestBackend.waitFor { audit.vm.shopName.get() == "新店名" }
        audit.binding.storeBuildOfContact.performClick()
        // The wait watches the stored shop rather than the screen, since the change counts only
        // once it is saved.
        TestBackend.waitFor { server.store.find("shops", "id", 3901).get("shopName").asString == "新店名" }
        assertEquals("10", server.store.find("shops", "id", 3901).get("minPrice").asString)
        assertEquals(38, server.store.where("messages", "toUserId", 1010).last().get("messageType").asInt)
    }
}
