/*
 * Backs a staff verification detail screen. loadVerifyDetail fetches the record for targetId and
 * userId into observable fields, and submitReview sends the approve or reject decision for the
 * same pair, so both ids must be set before either call. The two Base64 pictures are decoded and
 * written to cache files on the IO dispatcher. Their file URIs reach frontPicUrl and backPicUrl
 * only after the files are saved, apart from the success callback.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.CacheDirHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import cn.com.zenvoto.xingfushequ.utils.helper.saveBitmapToFile
import java.io.ByteArrayInputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StaffVerifyViewModel : BaseViewModel() {
  var targetId: Long = 0
  var userId: Long = 0
  /**
   * Read once when the view model is created; later changes to the stored user type are not
   * reflected here.
   */
  val isAdmin = ObservableBoolean(
      UserPrefs.userType == 11
  )
  val nameField = ObservableField<String>()
  val jobField = ObservableField<String>()
  val mobileField = ObservableField<String>()
  val createTimeField = ObservableField<String>()

  val frontPicUrl = ObservableField<String>()
  val backPicUrl = ObservableField<String>()
  var rejectReasonHtml = ""

  // 0：默认 1：已同意或3：已拒绝
  var status: ObservableInt = ObservableInt(0)

  var statusText: ObservableField<String> = ObservableField()

  fun loadVerifyDetail(success: () -> Unit) {
    fetchData(
        Api.dataService
            .getStaffDetail(targetId, userId), { detail ->
      nameField.set(detail.name)
      mobileField.set(detail.mobile)
      createTimeField.set(detail.createTime.dropLast(3))
      jobField.set(detail.job)
      status.set(detail.status)
      // Built for every status, but it only fits a record whose status is 3.
      rejectReasonHtml = ("<font color='#EC270E'><b>已拒绝，拒绝原因：</b></font>" + detail.reason)
      // Any status other than 1 or 3 leaves statusText as it was, which is empty on the first
      // load.
      when (status.get()) {
        1 -> {
          statusText.set("已同意")
        }
        3 -> {
          statusText.set("已拒绝")
        }
      }
      //保存图片一次解码后的Bitmap为文件
      viewModelScope.launch(Dispatchers.IO) {
        //解码Base64为Bitmap
        var bmp =
          BitmapFactory.decodeStream(ByteArrayInputStream(Base64.decode(detail.frontPic, Base64.NO_WRAP)))
        // The P and S suffixes keep the two file names apart even when both timestamps fall in the
        // same millisecond.
        val cacheFile = File(
            CacheDirHelper.getCompressedImageCacheDir(), System.currentTimeMillis()
            .toString() + "P.jpg"
        )
        // The URL field is set only after the file is saved. If the save fails, or there is no
        // picture (it decodes to null), it stays empty.
        bmp?.saveBitmapToFile(cacheFile, {
          frontPicUrl.set(cacheFile.toURI()
              .toString())
        }, { })

        bmp =
            BitmapFactory.decodeStream(ByteArrayInputStream(Base64.decode(detail.backPic, Base64.NO_WRAP)))
        val cacheFile2 = File(
            CacheDirHelper.getCompressedImageCacheDir(), System.currentTimeMillis()
            .toString() + "S.jpg"
        )
        bmp?.saveBitmapToFile(cacheFile2, {
          backPicUrl.set(cacheFile2.toURI()
              .toString())
        }, { })
      }
      // Called right after the decoding job is launched, so the picture URLs may still be empty
      // here.
      success()
    })
  }

  fun submitReview(
    finalAgreement: Boolean,
    responseText: String?,
    success: () -> Unit
  ) {
    showLoading("正在审批...")
    fetchDataWithoutData(
        Api.dataService
            .auditStaff(finalAgreement, responseText ?: "", targetId, userId),
        {
          // The loading shown at the start is hidden here, before success runs.
          hideLoading()
          success()
        })
  }


}
