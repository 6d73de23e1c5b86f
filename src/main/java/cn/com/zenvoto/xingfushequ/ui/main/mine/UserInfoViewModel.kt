/*
 * Holds the profile screen's fields as string live data, each seeded from UserPrefs when the view
 * model is built. Each edit sends one request through Api.dataService using the inherited
 * fetchDataWithoutData or fetchData. On success, the callback writes the new value to UserPrefs,
 * posts it to the matching live data, and then closes a dialog, calls the caller's success action
 * or shows a toast, depending on the method. Avatar changes first compress and upload the image
 * inside viewModelScope and only then send the profile request. Only the nickname, job and avatar
 * changes show a loading indicator.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ImageUploader
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.shehuan.nicedialog.BaseNiceDialog
import kotlinx.coroutines.launch

class UserInfoViewModel : AreaChangeHelper.ActivityAreaSelector() {

    val avatar = StringLiveData(UserPrefs.avatar)
    val nickname = StringLiveData(UserPrefs.userNick)
    val job = StringLiveData(UserPrefs.userJob)
    val mobile = StringLiveData()
    val sign = StringLiveData(UserPrefs.sign)
    val birthday = StringLiveData(UserPrefs.birthday)

    /**
     * Stored code 1 becomes the male label and 2 the female label, and any other code becomes an
     * empty string. changeSex writes the same two codes back.
     */
    val sex = StringLiveData(when (UserPrefs.userSex) {
        1 -> "男"
        2 -> "女"
        else -> ""
    })
    val address = StringLiveData(UserPrefs.userAddress)
    /**
     * Each label reads bound or tap to bind, and bindThirdParty later switches it to bound.
     */
    val wechatStatus = StringLiveData(if (UserPrefs.isBindWeChat()) "已绑定" else "点击绑定")
    val qqStatus = StringLiveData(if (UserPrefs.isBindQq()) "已绑定" else "点击绑定")

    init {
        val phone = UserPrefs.mobile
        // A stored mobile of "0" is treated as no phone, so the field shows a bind-phone prompt
        // instead of a number.
        if (phone == "0") {
            mobile.value = "绑定手机号"
        } else {
            mobile.value = phone
        }
    }

    fun changeNickname(newNick: String, dialog: BaseNiceDialog, success: (String) -> Unit) {
        showLoading("正在修改昵称...")
        // The server gets the trimmed nickname, but UserPrefs, the live data and success all get
        // newNick untrimmed. changeJob, changeSign and changeAddress behave the same way.
        fetchDataWithoutData(Api.dataService.modifyUserName(newNick.trim()), {
            UserPrefs.userNick = newNick
            nickname.postStringValue(newNick)
            success(newNick)
            // Loading is hidden and the dialog closed only inside the success callback.
            hideLoading()
            dialog.dismiss()
            ToastUtil.showShortText("修改成功")

        })
    }

    fun changeJob(newJob: String, dialog: BaseNiceDialog) {
        showLoading("正在修改职务...")
        fetchDataWithoutData(Api.dataService.modifyPosition(newJob.trim()), {
            UserPrefs.userJob = newJob
            job.postStringValue(newJob)

            hideLoading()
            dialog.dismiss()
            ToastUtil.showShortText("修改成功")

        })
    }

    fun uploadAvatar(url: String, success: (String) -> Unit) {
        showLoading("正在修改头像...")
        // Because the work runs in viewModelScope, it is cancelled if the view model is cleared.
        viewModelScope.launch {
            try {
                // The one path is wrapped in a list, and the first compressed file later gives the
                // local preview path.
                val imgList = ImageUploader.compressImages(mutableListOf(url))

                val reImgList = ImageUploader.uploadImages(imgList)

                // A null or empty upload result skips the profile request and only shows the
                // failure toast.
                if (!reImgList.isNullOrEmpty()) {
                    fetchDataWithoutData(Api.dataService.modifyHeadPic(reImgList[0]),
                        {
                            UserPrefs.avatar = reImgList[0]
                            avatar.postStringValue("file://" + imgList[0].absolutePath)
                            success("file://" + imgList[0].absolutePath)
                            ToastUtil.showShortText("修改成功")
                        },
                        ToastErrorHandler
                    )
                } else {
                    ToastUtil.showShortText("头像修改失败，请稍候重试")
                }

                hideLoading()
            } catch (e: Exception) {
                hideLoading()
                e.printStackTrace()
                ToastUtil.showShortText("头像修改失败，请稍候重试")
            }
        }
    }

    fun changeSign(newSign: String, dialog: BaseNiceDialog, success: (String) -> Unit) {
        fetchDataWithoutData(Api.dataService.modifySignature(newSign.trim()), {
            UserPrefs.sign = newSign
            sign.postStringValue(newSign)
            success(newSign)

            dialog.dismiss()
            ToastUtil.showShortText("修改成功")
        })
    }

    fun changeAddress(newAddress: String, dialog: BaseNiceDialog) {
        fetchDataWithoutData(Api.dataService.modifyUserAddress(newAddress.trim()), {
            UserPrefs.userAddress = newAddress
            address.postStringValue(newAddress)
            dialog.dismiss()
            ToastUtil.showShortText("修改成功")
        })
    }

    fun changeBirthday(newBirthday: String) {
        fetchDataWithoutData(Api.dataService.modifyBirthday(newBirthday), {
            UserPrefs.birthday = newBirthday
            birthday.postStringValue(newBirthday)
            ToastUtil.showShortText("修改成功")
        })
    }

    fun changeSex(sexString: String) {
        // Only the exact string "男" maps to code 1. Any other string, even an empty one, is sent
        // and stored as 2, while the live data receives sexString as given.
        fetchDataWithoutData(Api.dataService.modifySex(if (sexString == "男") "1" else "2"), {
            UserPrefs.userSex = if (sexString == "男") 1 else 2
            sex.postStringValue(sexString)
            ToastUtil.showShortText("修改成功")
        })
    }

    /**
     * The request takes the id, then the token, then the type, which differs from this method's
     * parameter order.
     */
    fun bindThirdParty(thirdPartyType: String, thirdPartyId: String, thirdPartyToken: String, success: () -> Unit) {
        fetchDataWithoutData(Api.dataService.bindExternalAccount(
                thirdPartyId,
                thirdPartyToken,
                thirdPartyType
        ), {
            // Type "2" marks WeChat and "3" marks QQ. Other types change no status, but success
            // still runs.
            when (thirdPartyType) {
                "2" -> {
                    wechatStatus.postStringValue("已绑定")
                }
                "3" -> {
                    qqStatus.postStringValue("已绑定")
                }
            }
            success()
        })
    }

    fun sendVerificationCode(success: () -> Unit) {
        // The same millisecond timestamp is passed to TokenCrypto.sign together with 1002 and is
        // also sent as its own argument. MissionResultCallback runs success and ignores the
        // returned entity.
        val timeString = System.currentTimeMillis()
        fetchData(Api.dataService.submitMissionPoint(
                TokenCrypto.sign(1002, timeString), 1002, timeString
        ), MissionResultCallback(success))
    }
}
