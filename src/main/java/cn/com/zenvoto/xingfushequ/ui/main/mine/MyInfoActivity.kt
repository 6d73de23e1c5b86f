/*
 * Edits the logged-in user's profile through UserInfoViewModel, which the layout binds to
 * directly. Each info row gets its own listener object built with the row and this activity. The
 * dialog helpers here (text input, sex choice, date picker) and the avatar picker feed changes
 * back into the view model. resultIntent is one shared Intent: extras put into it stay there, and
 * each setResult call hands that same object back to the caller.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.databinding.MyInfoBinding
import cn.com.zenvoto.xingfushequ.utils.GlideImageLoader
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.umeng.socialize.UMShareAPI
import java.util.Calendar

/**
 * 个人资料：头像、名字、职务、签名、地址、性别、生日、手机号、微信/QQ 绑定。
 * 修改过的名字、签名、头像放在 resultIntent 里带回（RESULT_OK）。
 */
class MyInfoActivity : ZActivity<MyInfoBinding, UserInfoViewModel>() {

    val resultIntent = Intent()
    val authListener = ThirdPartyAuthListener(this)

    override fun getLayoutId() = R.layout.app_activity_my_info

    override fun parseArguments(arguments: Bundle?) {}

    override fun initData() {
        vm = ViewModelProvider(this)[UserInfoViewModel::class.java]
        binding.viewModel = vm
    }

    override fun initListeners() {
        binding.contentLayout.setOnClickListener { pickAvatar() }
        binding.infoItem8.setOnClickListener(NicknameEditListener(binding.infoItem8, 500, this))
        binding.infoItem3.setOnClickListener(JobTitleEditListener(binding.infoItem3, 500, this))
        binding.infoItem4.setOnClickListener(SignatureEditListener(binding.infoItem4, 500, this))
        binding.infoItem1.setOnClickListener(AddressClickListener(binding.infoItem1, 500, this))
        binding.infoItem7.setOnClickListener(InfoItemOneClickListener(binding.infoItem7, 500, this))
        binding.infoItem9.setOnClickListener(InfoItemTwoClickListener(binding.infoItem9, 500, this))
        binding.infoItem5.setOnClickListener(PhoneClickListener(binding.infoItem5, 500, this))
        binding.infoItem2.setOnClickListener(WeChatBindListener(binding.infoItem2, 500, this))
        binding.infoItem6.setOnClickListener(QqBindListener(binding.infoItem6, 500, this))
    }

    override fun onRestart() {
        super.onRestart()
        // Re-fetches when the page returns to the foreground, so the mobile and binding rows
        // reflect changes made while the activity was stopped.
        refreshUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Umeng's third-party authorization flows report back through the host activity's
        // onActivityResult, so every result is forwarded to the SDK here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 重新获取用户资料并保存，刷新手机号与绑定状态
     */
    fun refreshUserInfo() {
        vm.fetchData(Api.dataService.getUserInfo(), {
            // Saves the fresh profile first and then posts the display texts. An empty mobile or
            // "0" shows the bind prompt instead of a number.
            UserPrefs.saveUser(it)
            vm.mobile.postStringValue(if (it.mobile.isEmpty() || it.mobile == "0") "绑定手机号" else it.mobile)
            vm.wechatStatus.postStringValue(if (it.isBindWeChat) "已绑定" else "点击绑定")
            vm.qqStatus.postStringValue(if (it.isBindQQ) "已绑定" else "点击绑定")
        })
    }

    /**
     * 性别：男 / 女
     */
    fun showInfoItemOne() {
        // The boolean from the dialog picks between the two labels, and the chosen text is sent to
        // vm.changeSex.
        DialogHelper.showImageSourceDialogWithLabels("男", "女") { male ->
            vm.changeSex(if (male) "男" else "女")
        }.show(supportFragmentManager)
    }

    /**
     * 生日：yyyy-MM-dd
     */
    fun showInfoItemTwo() {
        val c = Calendar.getInstance()
        // Calendar months are zero-based, so month + 1 is formatted. %02d pads to two digits, so
        // month index 0 and day 3 become "01" and "03". The picker opens on the current date.
        DatePickerDialog(this, { _, year, month, day ->
            vm.changeBirthday(String.format("%d-%02d-%02d", year, month + 1, day))
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * 输入框弹窗，确定时把输入内容和弹窗交给 [confirm]
     */
    fun showModifyInfoDialog(title: String, confirm: (String, BaseNiceDialog) -> Unit) {
        NiceDialog.init()
            .setLayoutId(R.layout.app_dialog_modify_info)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title, title)
                    val input = holder.getView<EditText>(R.id.et_input)
                    // Posting runs the keyboard request after the dialog view is attached, which
                    // the input needs before it can take focus.
                    input.post(ShowKeyboardRunnable(input))
                    holder.setOnClickListener(R.id.tv_cancel, DismissDialogClickListener(dialog))
                    // The dialog is handed to confirm so the caller decides when to dismiss it.
                    // Cancel is the only path in this method that dismisses.
                    holder.setOnClickListener(R.id.tv_confirm) { confirm(input.text.toString(), dialog) }
                }
            })
            .setDimAmount(0.4f)
            .setMargin(24)
            .show(supportFragmentManager)
    }

    private fun pickAvatar() {
        // Allows a single selection with the camera shown. The FileProvider authority lets a
        // camera capture be handed out as a file URI.
        EasyPhotos.createAlbum(this, true, GlideImageLoader)
            .setFileProviderAuthority("$packageName.fileprovider")
            .setCount(1)
            .start(object : SelectCallback {
                override fun onResult(photos: ArrayList<Photo>, paths: ArrayList<String>, isOriginal: Boolean) {
                    // Only the first path is used, and an empty result does nothing. On upload,
                    // the callback value is stored as "tag_user_avatar" and the shared
                    // resultIntent is set with RESULT_OK.
                    paths.firstOrNull()?.let { path ->
                        vm.uploadAvatar(path) {
                            resultIntent.putExtra("tag_user_avatar", it)
                            setResult(Activity.RESULT_OK, resultIntent)
                        }
                    }
                }
            })
    }
}
