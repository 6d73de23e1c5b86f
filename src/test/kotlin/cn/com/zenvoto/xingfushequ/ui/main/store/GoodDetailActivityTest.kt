/*
 * Covers a shop good's detail page for buyers and for the shop owner, plus publishing, editing and
 * taking goods off from the owner's store page. openGood builds the detail as a store page row
 * would and waits for the menu icon, which marks the load as finished. menuItem reads the popup
 * that icon opens, and dialog reaches the latest NiceDialog. fillPublishForm logs in as the owner
 * of shop 3001, supplies an album photo and fills the publish form. The two publishing tests then
 * submit that form in different ways. Outcomes are read from the backend's goods, orders and
 * shopReports tables and from the store page's list.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import java.io.File
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.MyAddressEntity
import cn.com.zenvoto.xingfushequ.ui.main.point.PayActivity
import com.shehuan.nicedialog.BaseNiceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A good's page (from a store page row): view, call, buy now, report; the owner's edit and take-off. */
@RunWith(RobolectricTestRunner::class)
class GoodDetailActivityTest {
    private val server = TestBackend.pointAppAtIt()

    /** GoodDetailActivity.start, as the store page's goods rows call it. */
    private fun openGood(goodId: Long, shopId: Long): GoodDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity::class.java)
            .putExtra("tag_good_id", goodId).putExtra("tag_store_id", shopId)
        val detail = Robolectric.buildActivity(GoodDetailActivity::class.java, intent).setup().get()
        // Tests read vm.good right after this returns, so the menu icon must be visible, meaning
        // the good has loaded.
        TestBackend.waitFor { detail.binding.ivMenu.visibility == View.VISIBLE }
        return detail
    }

    /**
     * The popup shown last by the application holds the menu's items, so this only works after the
     * menu icon has been clicked.
     */
    private fun menuItem(id: Int): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(id)

    private fun dialog(activity: FragmentActivity): View {
        shadowOf(Looper.getMainLooper()).idle()
        // filterIsInstance then last takes the newest NiceDialog; it throws if none is attached
        // after idling.
        return activity.supportFragmentManager.fragments.filterIsInstance<BaseNiceDialog>().last().requireView()
    }

    @Test
    fun showsTheGoodAndCallsTheSeller() {
        TestBackend.loginAs("13900000001")
        val detail = openGood(4003, 3002)
        assertEquals("牛肉面", detail.vm.good.title)
        assertEquals("18", detail.vm.good.currentPrice)
        // The minimum order text, 20元起送, belongs to shop 3002 and shows on its good's page.
        assertEquals("20元起送", detail.vm.minPriceText.get())
        detail.binding.tvBtnPhone.performClick()
        // The phone button shows the seller's number in a dialog rather than dialing at once.
        assertEquals("13900000010", dialog(detail).findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun buysOneGoodNow() {
        val me = TestBackend.loginAs("13900000003")
        // The address gets the fixed id 7102, which the result entity below repeats.
        server.addRow("addresses", "{id:'7102', userId:${me.userId}, name:'李邻居', mobile:'13900000003', address:'花园社区5号楼', isDefault:true, latitude:'31.232', longitude:'121.475'}")
        val detail = openGood(4001, 3001)
        detail.binding.tvBtnSubmit.performClick()
        val pay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        pay.binding.titleText.performClick()
        val pick = shadowOf(pay).nextStartedActivityForResult
        // Instead of running the picker, an entity matching the seeded row is returned as its
        // result.
        val address = MyAddressEntity("7102", "花园社区5号楼", true, "13900000003", "李邻居", "31.232", "121.475")
        shadowOf(pay).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("tag_address", address))
        pay.binding.agreementCheckBox.isChecked = true
        // Counting this buyer's orders before and after finds the new order even when earlier
        // tests left some.
        val before = rows("orders", "buyerId", me.userId).size
        pay.binding.priceText1.performClick()

        TestBackend.waitFor { rows("orders", "buyerId", me.userId).size > before }
        val order = rows("orders", "buyerId", me.userId).last()
        assertEquals(3001L, order.get("shopId").asLong)
        assertEquals(0, order.get("status").asInt) // unpaid
        // The first item of the order's convenienceList names good 4001.
        assertEquals("红富士苹果", order.getAsJsonArray("convenienceList")[0].asJsonObject.get("giftName").asString)
    }

    @Test
    fun reportsAGood() {
        val me = TestBackend.loginAs("13900000001")
        val detail = openGood(4004, 3002)
        detail.binding.ivMenu.performClick()
        menuItem(R.id.tv_report).performClick()
        val form = dialog(detail)
        form.findViewById<EditText>(R.id.et_input).setText("商品与描述不符，份量太少")
        form.findViewById<View>(R.id.tv_submit).performClick()
        // The wait looks for a report whose targetId is this good, since the same user may have
        // reported others.
        TestBackend.waitFor { rows("shopReports", "userId", me.userId).any { it.get("targetId").asLong == 4004L } }
        assertEquals("商品与描述不符，份量太少", rows("shopReports", "userId", me.userId).last().get("content").asString)
    }

    /** The merchant's store page 3001 and its publish form, filled with a photo from the album, name, price, stock and detail. */
    private fun fillPublishForm(name: String, price: String, stock: String, detailText: String): Pair<StorePageActivity, GoodPublishActivity> {
        TestBackend.loginAs("13900000010")
        // A real 40×40 PNG in a temp file serves as the album photo; its path is passed on through
        // the easyphotos.files system property.
        val photo = File.createTempFile("good", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        System.setProperty("easyphotos.files", photo.absolutePath)
        // Read permission is granted so choosing from the gallery does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val storeIntent = Intent(RuntimeEnvironment.getApplication(), StorePageActivity::class.java).putExtra("tag_store_id", 3001L)
        val page = Robolectric.buildActivity(StorePageActivity::class.java, storeIntent).setup().get()
        // Owner status loads asynchronously, and the publish button is used only once the page
        // knows this user owns the shop.
        TestBackend.waitFor { page.vm.owner }
        page.binding.tvPublishGood.performClick()
        val publish = Robolectric.buildActivity(GoodPublishActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        with(publish.binding) {
            // Row 0 of the banner list is the add tile; tapping it opens the photo-source dialog.
            rvBannerList.row(0).performClick() // the add tile
            dialog(publish).findViewById<View>(R.id.tv_choose_from_gallery).performClick()
            // The chosen photo must be in the view model's image list before the text fields are
            // filled.
            TestBackend.waitFor { publish.vm.goodImages.isNotEmpty() }
            etGoodName.setText(name)
            etCurrentPrice.setText(price)
            etStoreInventory.setText(stock)
            // the detail box is the one text field the binding does not name
            val named = setOf(etGoodName, etGoodTitle, etCurrentPrice, etOriginPrice, etStoreInventory)
            // Collects every EditText under a view, depth first in child order, so first picks the
            // earliest field outside the named set.
            fun edits(v: View): List<EditText> = if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList()
            edits(root).first { it !in named }.setText(detailText)
        }
        return page to publish
    }

    @Test
    fun ownerPublishesANewGood() {
        val (page, publish) = fillPublishForm("新鲜草莓", "25", "12", "当季草莓，现摘现发")
        // The screen finishing marks a successful publish; the stored row is read only after that.
        publish.binding.ctvPublish.performClick()
        TestBackend.waitFor { publish.isFinishing }

        val good = rows("goods", "shopId", 3001).last()
        assertEquals("新鲜草莓", good.get("name").asString)
        // An image URL starting with http shows the local file was uploaded, not stored as a path.
        assertTrue(good.get("imgUrl").asString.startsWith("http"))
        @Suppress("UNCHECKED_CAST")
        val titles = { (page.binding.rvList.adapter as com.chad.library.adapter.base.BaseQuickAdapter<cn.com.zenvoto.xingfushequ.data.entity.GoodEntity, *>).data.map { it.title } }
        TestBackend.waitFor { "新鲜草莓" in titles() }
    }

    @Test
    fun ownerPublishesANewGoodThroughThePreview() {
        val (_, publish) = fillPublishForm("预览蓝莓", "30", "8", "新鲜蓝莓，当日采摘")
        // Preview opens the detail screen on the unsaved good; the start may not be immediate,
        // hence the wait for a started activity.
        publish.binding.ctvPreview.performClick()
        TestBackend.waitFor { shadowOf(publish).peekNextStartedActivity() != null }

        val previewIntent = shadowOf(publish).nextStartedActivity
        val preview = Robolectric.buildActivity(GoodDetailActivity::class.java, previewIntent).setup().get()
        assertEquals("预览蓝莓", preview.vm.good.title)
        // Submitting from the preview publishes the good and closes the preview.
        preview.binding.tvBtnSubmit.performClick()
        TestBackend.waitFor { preview.isFinishing }
        val good = rows("goods", "shopId", 3001).last()
        assertEquals("预览蓝莓", good.get("name").asString)
        assertTrue(good.get("imgUrl").asString.startsWith("http"))
        // The preview's result code is handed back, and the publish screen must finish on
        // receiving it.
        shadowOf(publish).receiveResult(previewIntent, shadowOf(preview).resultCode, null)
        assertTrue(publish.isFinishing)
    }

    @Test
    fun ownerEditsAGood() {
        TestBackend.loginAs("13900000010")
        // The seeded good has an image, so the edit form starts complete and the name is the only
        // change.
        server.addRow("goods", "{id:4901, shopId:3001, name:'梨', imgUrl:'https://img.example/pear.jpg', imgList:[{id:1,url:'https://img.example/pear.jpg'}], price:'5', originalPrice:'6', inventoryCount:'9', description:'脆甜', descriptionImgList:[], isTop:false, createTime:'2024-02-01 09:00:00'}")
        val detail = openGood(4901, 3001) // 3001 has no minimum price
        detail.binding.ivMenu.performClick()
        menuItem(R.id.tv_edit).performClick()
        val edit = Robolectric.buildActivity(GoodPublishActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        edit.binding.etGoodName.setText("砀山酥梨")
        edit.binding.ctvPublish.performClick()
        TestBackend.waitFor { edit.isFinishing }
        val good = rows("goods", "id", 4901).single()
        assertEquals("砀山酥梨", good.get("name").asString)
        // Stock stays at the seeded 9, showing that the edit kept the fields it did not touch.
        assertEquals("9", good.get("inventoryCount").asString)
    }

    @Test
    fun ownerTakesAGoodOffTheShelf() {
        TestBackend.loginAs("13900000010")
        server.addRow("goods", "{id:4902, shopId:3001, name:'橙子', imgUrl:'', imgList:[], price:'4', originalPrice:'5', inventoryCount:'9', description:'', descriptionImgList:[], isTop:false, createTime:'2024-02-02 09:00:00'}")
        val storeIntent = Intent(RuntimeEnvironment.getApplication(), StorePageActivity::class.java).putExtra("tag_store_id", 3001L)
        val page = Robolectric.buildActivity(StorePageActivity::class.java, storeIntent).setup().get()
        @Suppress("UNCHECKED_CAST")
        val titles = { (page.binding.rvList.adapter as com.chad.library.adapter.base.BaseQuickAdapter<cn.com.zenvoto.xingfushequ.data.entity.GoodEntity, *>).data.map { it.title } }
        // The good must be listed before it is taken off, so its disappearance below is a real
        // change.
        TestBackend.waitFor { "橙子" in titles() }

        val detail = openGood(4902, 3001)
        detail.binding.ivMenu.performClick()
        menuItem(R.id.tv_drop).performClick()
        dialog(detail).findViewById<View>(R.id.tv_confirm).performClick()
        TestBackend.waitFor { detail.isFinishing }
        // Taking off sets isDel to true on the row instead of deleting it; single confirms the row
        // still exists.
        assertEquals("true", rows("goods", "id", 4902).single().get("isDel").asString)
        TestBackend.waitFor { "橙子" !in titles() }
        Thread.sleep(300) // a reload of the closing detail would answer by now
        // Idling after the pause posts any late toast, and the latest one must still be the
        // success message.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusesAGoodWithoutAName() {
        TestBackend.loginAs("13900000010")
        val storeIntent = Intent(RuntimeEnvironment.getApplication(), StorePageActivity::class.java).putExtra("tag_store_id", 3001L)
        val page = Robolectric.buildActivity(StorePageActivity::class.java, storeIntent).setup().get()
        TestBackend.waitFor { page.vm.owner }
        page.binding.tvPublishGood.performClick()
        val publish = Robolectric.buildActivity(GoodPublishActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // With nothing filled in, the name check refuses first, and the count of shop 3001's goods
        // must stay the same.
        val before = rows("goods", "shopId", 3001).size
        publish.binding.ctvPublish.performClick()
        assertEquals("请填写商品名称", ShadowToast.getTextOfLatestToast())
        assertEquals(before, rows("goods", "shopId", 3001).size)
        assertTrue(!publish.isFinishing)
    }
}
