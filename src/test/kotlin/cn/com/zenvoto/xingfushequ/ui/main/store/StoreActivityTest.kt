/*
 * Exercises the mall screen StoreActivity: its category list, the nearby-shops and newest-goods
 * pages in its view pager, the multi-category filter returned by StoreCategorySelectActivity, and
 * goods search through StoreSearchActivity. Each test logs in and fixes the device location in
 * setUp, then opens the mall through openMall, which waits for categories. Page lists are reached
 * through list and items. Server rows added by a test are read back with rows to check that every
 * shown item belongs to a picked category.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.ConvenienceItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.StoreSearchItemEntity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mall (mine tab → 积分商城 → 进入商城): browse, filter by categories, search. */
@RunWith(RobolectricTestRunner::class)
class StoreActivityTest {

    @Before
    fun setUp() {
        // Runs before each test: logged in, location permission granted and a fixed position, so
        // distance ordering on the nearby page is predictable.
        TestBackend.loginAs("13900000001")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Next to 阳光鲜果铺 (3001); 花园面馆 (3002) is farther.
        AMapLocationClient.setFixedLocation(AMapLocation("lbs").apply { latitude = 31.2303; longitude = 121.4704 })
    }

    private fun openMall(): StoreActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StoreActivity::class.java) // PointStoreActivity tvNext
        val mall = Robolectric.buildActivity(StoreActivity::class.java, intent).setup().get()
        // The first category is the 全部 entry, so a size above one means the real categories have
        // loaded.
        TestBackend.waitFor { mall.vm.categories.size > 1 }
        return mall
    }

    /**
     * Looks up rv_list in the pager fragment at index page; requireView throws if that fragment
     * has not created its view yet.
     */
    @Suppress("UNCHECKED_CAST")
    private fun list(mall: StoreActivity, page: Int): RecyclerView =
        mall.vm.fragments[page].requireView().findViewById(R.id.rv_list)

    /**
     * Reads the adapter's backing data; the element type is unchecked, so a list of another entity
     * type would only fail when a field is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.items() = (adapter as BaseQuickAdapter<ConvenienceItemEntity, *>).data

    @Test
    fun browsesNearbyShopsAndNewGoods() {
        val mall = openMall()
        assertEquals("全部", mall.vm.categories[0].category)
        assertTrue(mall.vm.categories.any { it.category == "餐饮美食" })

        val nearby = list(mall, 0)
        // Waits until the farther shop 3002 is listed too, so the order check runs against the
        // full list.
        TestBackend.waitFor { nearby.items().any { it.storeId == 3002L } }
        assertEquals(3001L, nearby.items()[0].storeId) // nearest first
        // Tapping a shop row starts StorePageActivity with the shop id under tag_store_id.
        nearby.row(0).performClick()
        val page = shadowOf(mall).nextStartedActivity
        assertEquals(StorePageActivity::class.java.name, page.component?.className)
        assertEquals(3001L, page.getLongExtra("tag_store_id", 0))

        mall.binding.vp.currentItem = 1 // 最新商品
        TestBackend.waitFor { list(mall, 1).items().any { it.goodName == "三鲜水饺" } }
    }

    @Test
    fun filtersBySeveralCategories() {
        // A 家政服务 (3) shop with a good of its own, so each picked category has goods to show.
        val id = TestBackend.server.store.newId()
        TestBackend.server.addRow("shops", "{id:$id, userId:1010, shopLogo:'https://img.example/shop-clean.jpg', shopName:'洁净家政'," +
            " shopIntroduction:'', shopAddress:'', streetName:'新华街道', communityName:'阳光社区', status:1, distributionMode:'0'," +
            " latitude:'31.30', longitude:'121.50', streetId:'1', communityId:'11', createTime:'2024-01-07 10:00:00'," +
            " shopCategory:[{id:3, category:'家政服务', isChose:true}]}")
        TestBackend.server.addRow("goods", "{id:${id + 1}, shopId:$id, name:'上门保洁', imgUrl:'https://img.example/good-clean.jpg'," +
            " price:'50', originalPrice:'60', discounts:'', inventoryCount:'9', isTop:false, createTime:'2024-01-07 11:00:00'}")
        val mall = openMall()
        mall.binding.vp.currentItem = 1 // 最新商品
        val goods = list(mall, 1)
        // Baseline before filtering: shop 3001's goods are listed.
        TestBackend.waitFor { goods.items().any { it.storeId == 3001L } }

        // The category picker is started for result and built from the captured Intent; rows 2 and
        // 3 are ticked, and the submit returns their ids as an int array under CATEGORY_LIST_TAG.
        mall.binding.tabCategoryRight.performClick()
        val pick = shadowOf(mall).nextStartedActivityForResult
        assertEquals(StoreCategorySelectActivity::class.java.name, pick.intent.component?.className)
        val select = Robolectric.buildActivity(StoreCategorySelectActivity::class.java, pick.intent).setup().get()
        TestBackend.waitFor { select.binding.rvList.adapter != null }
        select.binding.rvList.row(2).performClick() // 餐饮美食
        select.binding.rvList.row(3).performClick() // 家政服务
        select.binding.tvBtnSubmit.performClick()
        assertTrue(select.isFinishing)
        val result = shadowOf(select).resultIntent
        assertEquals(listOf(2, 3), result.getIntArrayExtra(StoreActivity.CATEGORY_LIST_TAG)!!.toList())

        // Delivering that result with RESULT_OK makes the mall reload with the picked ids.
        shadowOf(mall).receiveResult(pick.intent, Activity.RESULT_OK, result)
        // The stand-in answers convenience-info/list from the categoryIds sent: goods of both picked categories, none of 生鲜果蔬.
        TestBackend.waitFor { goods.items().any { it.storeId == id } && goods.items().none { it.storeId == 3001L } }
        assertTrue(goods.items().any { it.storeId == 3002L })
        // Every listed good's shop must carry category 2 or 3; [0] fails if a good names a shop
        // that has no row on the server.
        assertTrue(goods.items().all { item ->
            rows("shops", "id", item.storeId)[0].getAsJsonArray("shopCategory").any { it.asJsonObject["id"].asInt in listOf(2, 3) }
        })
        // The nearby page follows too.
        TestBackend.waitFor { list(mall, 0).items().none { it.storeId == 3001L } && list(mall, 0).items().any { it.storeId == id } }
    }

    @Test
    fun searchesGoods() {
        val mall = openMall()
        // The search box starts StoreSearchActivity; the query 苹果 is submitted with the search
        // icon, every result name must contain it, and the first row opens shop 3001's page.
        mall.binding.llSearch.performClick()
        val search = Robolectric.buildActivity(StoreSearchActivity::class.java, shadowOf(mall).nextStartedActivity).setup().get()
        search.binding.etSearch.setText("苹果")
        search.binding.ivSearch.performClick()
        @Suppress("UNCHECKED_CAST")
        val found = { (search.binding.rvList.adapter as BaseQuickAdapter<StoreSearchItemEntity, *>).data }
        TestBackend.waitFor { found().any { it.goodName == "红富士苹果" } }
        assertTrue(found().all { it.goodName.contains("苹果") })

        search.binding.rvList.row(0).performClick()
        assertEquals(3001L, shadowOf(search).nextStartedActivity.getLongExtra("tag_store_id", 0))
    }
}
