/*
 * Base fragment that binds the already inflated root view with DataBinding, sizes the optional
 * status bar placeholder and toolbar for immersive mode, and ties the fragment to its ViewModel's
 * loading state. initViews runs a fixed order: bind, adjust layout, set lifecycle owner,
 * parseArguments, initData, observe vm.loadingState, then initListeners. The loadingDialog field
 * is shared by the show, dismiss and back press methods, so a back press first closes a visible
 * loading dialog before any other back handling.
 */
package cn.com.zenvoto.xingfushequ.base.ui

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.ui.widget.XToolbar
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DisplayUtil
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewHolder

/**
 * 统一管理 DataBinding 的 fragment
 */
abstract class BaseBindingFragment<D : ViewDataBinding, VM : ZViewModel> : LoadingHolderFragment() {

    /* ViewModel */
    protected lateinit var vm: VM

    /**
     * 是否沉浸式的
     */
    private var immersive = false

    protected lateinit var binding: D

    @Suppress("UNCHECKED_CAST")
    override fun initViews(savedInstanceState: Bundle?) {

        // rootView must be set before initViews runs; a null root throws here.
        val rootView = this.rootView!!

        binding = DataBindingUtil.bind<D?>(rootView)!!

        // Only the immersive branch on API 21+ reserves status bar space; otherwise the
        // placeholder is hidden and the toolbar gets just the toolbar height.
        if (isImmersive() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 沉浸式 && Android 版本 >= Android 5.0

            // 沉浸式状态栏占位 View
            val fakeStatusBar = binding.root.findViewById<View>(R.id.app_fake_toolbar)
            if (fakeStatusBar != null) {
                // 存在，设置 StatusBar 高度
                fakeStatusBar.layoutParams.height = DisplayUtil.getStatusBarHeight()
                fakeStatusBar.visibility = View.VISIBLE
            }

            // Toolbar
            val toolbar = binding.root.findViewById<View>(R.id.app_toolbar)
            if (toolbar != null) {
                val p = toolbar.layoutParams
                // An XToolbar keeps only the toolbar height, while any other view also takes the
                // status bar height, e.g. a 63px status bar plus a 144px toolbar dimen gives
                // 207px.
                if (toolbar is XToolbar) {
                    p.height = resources.getDimensionPixelSize(R.dimen.app_dp_toolbar_height)
                } else {
                    p.height = DisplayUtil.getStatusBarHeight() + resources.getDimensionPixelSize(R.dimen.app_dp_toolbar_height)
                }
            }

        } else {
            // 设置 沉浸式状态栏占位 View 不可见
            val fakeToolbar = binding.root.findViewById<View>(R.id.app_fake_toolbar)
            if (fakeToolbar != null) {
                fakeToolbar.visibility = View.GONE
            }
            val toolbar = binding.root.findViewById<View>(R.id.app_toolbar)
            if (toolbar != null) {
                val p = toolbar.layoutParams
                p.height = resources.getDimensionPixelSize(R.dimen.app_dp_toolbar_height)
            }
        }

        // With a lifecycle owner set, LiveData bound in the layout updates with this fragment's
        // lifecycle.
        binding.apply {
            lifecycleOwner = this@BaseBindingFragment
        }
        parseArguments(savedInstanceState)
        // vm is read right after initData, so it must be assigned by then or the lateinit access
        // throws.
        initData()
        // Observed with viewLifecycleOwner so the observer goes away with the view; true opens the
        // dialog with the ViewModel's current loadingString.
        vm.loadingState.observe(viewLifecycleOwner, Observer { loading: Boolean ->
            if (loading) {
                showLoadingDialog(vm.loadingString)
            } else {
                dismissLoadingDialog()
            }
        })
        initListeners()
    }

    /**
     * Consumes the back press only when a loading dialog was open and got dismissed.
     */
    override fun handleBackPressed(): Boolean {
        return if (dismissLoadingDialog()) {
            true
        } else {
            super.handleBackPressed()
        }
    }

    /**
     * 是否沉浸式的。
     */
    open fun isImmersive(): Boolean {
        return immersive
    }

    /**
     * Never reset to null, so it can still hold a closed dialog; isDialogShowing decides whether
     * it counts.
     */
    private var loadingDialog: DialogFragment? = null

    private fun showLoadingDialog(s: String?) {
        // A dialog still showing is dismissed first, so at most one loading dialog is open.
        dismissLoadingDialog()
        loadingDialog = NiceDialog.init()
                .setLayoutId(R.layout.app_dialog_loading)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setText(R.id.loading_message, s)
                        // Back inside the dialog dismisses it and consumes the key, while
                        // setOutCancel(false) keeps outside taps from closing it.
                        dialog.dialog?.setOnKeyListener { di, i, _ ->
                            if (i == KeyEvent.KEYCODE_BACK) {
                                di.dismiss()
                                true
                            } else {
                                false
                            }
                        }
                    }

                })
                .setDimAmount(0.3f)
                .setOutCancel(false)
                .setAnimStyle(R.style.DialogLoading)
                .show(childFragmentManager)
    }

    private fun dismissLoadingDialog(): Boolean {
        return if (DialogHelper.isDialogShowing(loadingDialog)) {
            loadingDialog?.dismiss()
            true
        } else {
            false
        }
    }

}
