/*
 * Base activity that wires a data-binding layout, a ViewModel-driven loading dialog and an
 * optional transparent status bar. onCreate runs a fixed sequence: register the push agent,
 * inflate the layout through the lazy binding, size the fake status view and toolbar, then call
 * parseArguments and initData, observe vm.loadingState, and finally call initListeners. vm is
 * lateinit, so parseArguments or initData must assign it before the observe call, or onCreate
 * throws. The loading dialog is a single held instance that showLoading replaces and
 * dismissLoading closes, driven by that observer.
 */
package cn.com.zenvoto.xingfushequ.base.ui

import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.ui.widget.XToolbar
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DisplayUtil
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.umeng.message.PushAgent

/**
 * Base activity with transparent status bar & page loading
 */
abstract class ZActivity<D : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(), ViewSetup {
    /**
     * activity instance
     */
    protected val activity by lazy { this }

    /**
     * ViewDataBinding instance
     */
    val binding: D by lazy { DataBindingUtil.setContentView<D>(activity, getLayoutId()) }

    /**
     * ViewModel instance
     */
    lateinit var vm: VM

    /**
     * title bar & status bar setting
     */
    open fun statusBarIsTransparent(): Boolean = false

    /**
     * immersive mode setting
     */
    override fun isImmersive(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushAgent.getInstance(this).onAppStart()
        // Reading binding here triggers the lazy setContentView, so the layout is set before any
        // findViewById below.
        binding.lifecycleOwner = this
        /** setup system bar color */
        if (statusBarIsTransparent()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ) {
            window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
            /** replace with real status bar area */
            binding.root.findViewById<View>(R.id.app_fake_toolbar)?.also {
                val layoutParams = it.layoutParams
                // The fake view fills exactly the status bar area that the fullscreen layout flags
                // leave uncovered.
                layoutParams.height = DisplayUtil.getStatusBarHeight()
                it.visibility = View.VISIBLE
            }
            /** modify toolbar layout params */
            binding.root.findViewById<View>(R.id.app_toolbar)?.also {
                val layoutParams = it.layoutParams
                // An XToolbar keeps the plain toolbar height, while any other toolbar view also
                // spans the status bar: for example, a 63 px status bar and a 144 px dimension
                // give 207 px.
                if (it is XToolbar) {
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen.app_dp_toolbar_height)
                } else {
                    layoutParams.height = DisplayUtil.getStatusBarHeight() + resources.getDimensionPixelSize(R.dimen.app_dp_toolbar_height)
                }
            }
        } else {
            /** hide fake status view */
            binding.root.findViewById<View>(R.id.app_fake_toolbar)?.also {
                it.visibility = View.GONE
            }
            /** modify toolbar layout params */
            binding.root.findViewById<View>(R.id.app_toolbar)?.also {
                val layoutParams = it.layoutParams
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.app_dp_toolbar_height)
            }
        }
        /** parse arguments */
        parseArguments(savedInstanceState)
        /** init data */
        initData()
        /** bind view model handler */
        vm.loadingState.observe(this, Observer {
            // True shows the dialog with vm.loadingString as read at that moment; false closes any
            // dialog that is showing.
            if (it) {
                showLoading(vm.loadingString)
            } else {
                dismissLoading()
            }
        })
        initListeners()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applies the same flags and colour as onCreate each time the window gains focus, only
        // when the transparent bar is enabled and the API level is at least Lollipop.
        if (hasFocus && statusBarIsTransparent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set the content to appear under the system bars so that the content
            // doesn't resize when the system bars hide and show.
            window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun finishDelayed() {
        // Posts finish to the decor view's queue so it runs 300 ms later on the UI thread instead
        // of at once.
        window.decorView.postDelayed(Runnable { finish() }, 300)
    }

    /************************************************* LoadingDialog *********************************************************/

    private var loadingDialog: BaseNiceDialog? = null

    private fun showLoading(message: String) {
        // Closing any dialog still shown first keeps at most one loading dialog held in
        // loadingDialog.
        dismissLoading()
        loadingDialog = NiceDialog.init()
                .setLayoutId(R.layout.app_dialog_loading)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setText(R.id.loading_message, message)
                        dialog.getDialog()?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                            override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                                // setOutCancel(false) blocks outside taps, but the back key still
                                // closes the dialog, and the press is consumed so it does not
                                // reach the activity.
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    dialog.dismiss()
                                    return true
                                }
                                return false
                            }
                        })
                    }
                })
                .setDimAmount(0.2f)
                .setOutCancel(false)
                .setAnimStyle(R.style.DialogLoading)
                .show(supportFragmentManager)
    }

    private fun dismissLoading(): Boolean {
        // Returns true only when a dialog was showing and is being dismissed; the reference stays
        // set after dismissing.
        if (DialogHelper.isDialogShowing(loadingDialog)) {
            loadingDialog?.dismiss()
            return true
        }
        return false
    }
}
