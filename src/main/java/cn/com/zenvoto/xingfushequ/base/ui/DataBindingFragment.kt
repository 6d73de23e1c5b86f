/*
 * Inflates a data-binding layout, sizes the toolbar and status-bar spacer views, then runs the
 * ViewSetup hooks and drives a loading dialog from the view model's loadingState. createView calls
 * parseArguments, then initData, then subscribes the observer, then calls initListeners. The
 * observer shows or dismisses a NiceDialog kept in loadingDialog, and a back press dismisses that
 * dialog before BaseFragment sees it.
 */
package cn.com.zenvoto.xingfushequ.base.ui

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.ui.widget.XToolbar
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DisplayUtil
import com.shehuan.nicedialog.ViewConvertListener

/**
 *  Fragment whose layout is inflated with data binding. A loading dialog is shown and dismissed
 *  following the view model's loading state.
 */
abstract class DataBindingFragment<D : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {
    protected lateinit var binding: D
    protected lateinit var vm: VM

    /**
     * Subclasses override this to true when their layout has a status-bar spacer; it only takes
     * effect on Lollipop and later.
     */
    open val fakeToolbarEnabled: Boolean = false

    /**
     * Most recent loading dialog, so later calls can replace or dismiss it.
     */
    private var loadingDialog: DialogFragment? = null

    /**
     * Each true emission shows a fresh dialog with the current vm.loadingString, replacing any
     * open one.
     */
    private val loadingObserver = Observer<Boolean> { loading ->
        if (loading) {
            showLoadingDialog(vm.loadingString)
        } else {
            dismissLoadingDialog()
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // A clickable root consumes touches so they don't reach views lying underneath this
        // fragment.
        binding.root.isClickable = true
        binding.lifecycleOwner = this

        if (fakeToolbarEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.root.findViewById<View>(R.id.app_fake_toolbar)?.also {
                it.layoutParams.height = DisplayUtil.getStatusBarHeight()
                it.visibility = View.VISIBLE
            }
            binding.root.findViewById<View>(R.id.app_toolbar)?.also {
                val layoutParams = it.layoutParams
                // An XToolbar keeps the plain toolbar height, while any other toolbar view also
                // covers the status bar. For example, a 144 px toolbar dimension plus a 72 px
                // status bar gives 216 px.
                if (it is XToolbar) {
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen.app_dp_toolbar_height)
                } else {
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen.app_dp_toolbar_height)+ DisplayUtil.getStatusBarHeight()
                }
            }

        } else {
            binding.root.findViewById<View>(R.id.app_fake_toolbar)?.also {
                it.visibility = View.GONE
            }
            binding.root.findViewById<View>(R.id.app_toolbar)?.also {
                val layoutParams = it.layoutParams
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.app_dp_toolbar_height)
            }
        }

        parseArguments(savedInstanceState)
        initData()
        // vm must be assigned by now, typically in parseArguments or initData, or reading the
        // lateinit property throws.
        vm.loadingState.observe(this, loadingObserver)
        initListeners()
        return binding.root
    }

    override fun handleBackPressed(): Boolean {
        // A showing loading dialog takes the back press and reports it handled; otherwise
        // BaseFragment decides.
        return dismissLoadingDialog() || super.handleBackPressed()
    }

    /**
     * Each call dismisses any earlier dialog and stores the new dialog in loadingDialog.
     */
    private fun showLoadingDialog(msg: String) {
        loadingDialog?.dismiss()
        // Shown in the child fragment manager with a light dim; outside touches don't cancel it,
        // but the back key listener below does.
        loadingDialog = com.shehuan.nicedialog.NiceDialog.init()
            .setLayoutId(R.layout.app_dialog_loading)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: com.shehuan.nicedialog.ViewHolder, dialog: com.shehuan.nicedialog.BaseNiceDialog) {
                    holder.setText(R.id.loading_message, msg)
                    dialog.dialog?.also {
                        it.setOnKeyListener(BackKeyDismissListener())
                    }
                }
            })
            .setDimAmount(0.2f)
            .setOutCancel(false)
            .setAnimStyle(R.style.DialogLoading)
            .show(childFragmentManager)
    }

    private fun dismissLoadingDialog(): Boolean {
        if (DialogHelper.isDialogShowing(loadingDialog)) {
            loadingDialog?.dismiss()
            return true
        }
        return false
    }

    /**
     * Consumes only the back key, dismissing the dialog; other keys fall through.
     */
    private class BackKeyDismissListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
                return true
            }
            return false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
