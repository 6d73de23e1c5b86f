/*
 * Drives the clock-in screen end to end against the test backend. It logs in, writes a 40 by 30
 * PNG to the cache directory and points the "easyphotos.files" system property at it, so adding a
 * photo picks that file. It then feeds back a location result, adds the photo, submits, and waits
 * until the store holds a clockIns row for this run's street name. Last, it finds the uploaded
 * bytes in QiniuUploadServer under the stored URL's decoded last path segment, and checks that
 * downloading the URL returns the same bytes.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.server.QiniuUploadServer
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.net.URLDecoder

/** Photo upload, through the clock-in photos: album pick → upload token → the storage form → the URL sent on. */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadTest {
    private val server = TestBackend.pointAppAtIt()
    /**
     * The nanoTime suffix makes both the file name and the street name differ per run, so the
     * lookup by street matches only this test's row.
     */
    private val unique = System.nanoTime().toString()

    @Test
    fun aPickedPhotoReachesTheStoreAndItsUrlComesBack() {
        TestBackend.loginAs("13900000009")
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "site$unique.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("easyphotos.files", photo.absolutePath)
        try {
            val clockIn = Robolectric.buildActivity(ClockInActivity::class.java).setup().get()
            clockIn.binding.rootLayout.performClick() // 打卡位置
            // The location picker is never run. Its result, with the sub and main location extras,
            // is handed straight back to the clock-in screen.
            shadowOf(clockIn).receiveResult(shadowOf(clockIn).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
                .putExtra(ClockInAreaSelectActivity.TAG_LOCATION_SUB, "服务站$unique")
                .putExtra(ClockInAreaSelectActivity.TAG_LOCATION_MAIN, "幸福路1号"))
            val images = clockIn.binding.recyclerView.adapter as BaseQuickAdapter<*, *>
            images.onItemClickListener.onItemClick(images, null, 0) // 添加照片
            TestBackend.waitFor { images.data.size == 2 } // the photo and the add cell
            clockIn.binding.titleText.performClick() // 打卡
            TestBackend.waitFor { server.store.find("clockIns", "street", "服务站$unique") != null }
        } finally {
            // The property is cleared in finally, so a failure above still leaves later album
            // picks unaffected.
            System.clearProperty("easyphotos.files")
        }

        val url = server.store.find("clockIns", "street", "服务站$unique")["imgList"].asJsonArray[0].asJsonObject["url"].asString
        // The storage key is the URL's last path segment, URL-decoded as UTF-8; a null here means
        // nothing was stored under that key.
        val stored = QiniuUploadServer.get().file(URLDecoder.decode(url.substringAfterLast('/'), "UTF-8"))
        assertNotNull(stored)
        assertArrayEquals(stored, URL(url).readBytes())
    }
}
