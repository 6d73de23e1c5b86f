/*
 * Screen for writing and submitting feedback, backed by FeedbackSubmitViewModel, which holds the
 * phone, the verify-code state, the chosen community and the picked image paths. parseArguments
 * builds the view model and wires the toolbar dial dialog, community picker, content scrolling and
 * image grid. initListeners then fills in the stored phone and drives the verify-code countdown.
 * The community choice comes back through onActivityResult under REQUEST_CODE_COMMUNITY. Image
 * rows in imageAdapter and vm.images are parallel lists, so adds and deletes must touch both at
 * the same positions.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.databinding.FeedbackBinding
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.ui.adapter.ImagePickerListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.mine.DismissDialogClickListener
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.CommunitySelectActivity
import cn.com.zenvoto.xingfushequ.ui.main.store.OpenStoreApplyActivity.ScrollTouchListener
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.WindowHeightAdjuster
import cn.com.zenvoto.xingfushequ.utils.GlideImageLoader
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.PermissionHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class FeedbackActivity : ZActivity<FeedbackBinding, FeedbackSubmitViewModel>() {

    override fun getLayoutId(): Int = R.layout.app_activity_feedback

    override fun statusBarIsTransparent(): Boolean = true

    private val imageAdapter = ImagePickerListAdapter(9, ViewUtils.dpToPx(98))
    /**
     * Set only after a verify code is sent; cancelled and cleared in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun parseArguments(arguments: Bundle?) {
        window.setBackgroundDrawableResource(R.color.app_color_white)
        WindowHeightAdjuster.attachTo(binding.root)

        // vm is assigned here with the application-wide factory built from App.instance, and the
        // binding gets it on the next step.
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[FeedbackSubmitViewModel::class.java]

        binding.feedbackViewModel = vm

        // The toolbar's right text opens a confirm dialog; confirming starts ACTION_DIAL with the
        // number prefilled rather than placing the call.
        binding.toolbar.setRightTextAndClick("电话投诉", View.OnClickListener {
            DialogHelper.showQuestionDialog(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_content, "010-12345678")
                    holder.setOnClickListener(R.id.tv_confirm, View.OnClickListener {
                        val dialUri: Uri = Uri.parse("tel:01012345678")
                        val isDial = Intent(Intent.ACTION_DIAL, dialUri)
                        // resolveActivity returns null when no app handles ACTION_DIAL, so the
                        // intent is started only if a dialer exists; the dialog is dismissed in
                        // both cases.
                        if (isDial.resolveActivity(packageManager) != null) {
                            startActivity(isDial)
                        }
                        dialog.dismiss()
                    })

                    holder.setOnClickListener(R.id.tv_cancel, DismissDialogClickListener(dialog))
                }
            }).show(this.supportFragmentManager)
        })

        setupCommunitySelector()
        setupContentAutoScroll()
        setupImagePicker()

        binding.tvBtnSubmit.setOnClickListener(DebouncedClickListener(binding.tvBtnSubmit, 1000, this))
        // A stored mobile that is non-empty and not "0" counts as known: the phone field is locked
        // here and filled in initListeners under the same test.
        if (UserPrefs.mobile.isNotEmpty() && UserPrefs.mobile != "0") {
            binding.etFeedbackPhoneNum.isEnabled = false
        }
        // The scroll view is made focusable and takes focus before its children, so focus can rest
        // on it instead of on an edit text.
        binding.scrollView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        binding.scrollView.isFocusable = true
        binding.scrollView.isFocusableInTouchMode = true
        binding.scrollView.setOnTouchListener(ScrollTouchListener)
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the binding after the screen is
        // destroyed.
        countDownTimer?.cancel()
        this.countDownTimer = null
        super.onDestroy()
    }

    override fun initData() {}

    override fun initListeners() {
        if (UserPrefs.mobile.isNotEmpty() && UserPrefs.mobile != "0") {
            vm.phone.set(UserPrefs.mobile)
            // post runs after the field has taken the new text, so the cursor lands after the last
            // digit, e.g. index 11 for an 11-digit number.
            binding.etFeedbackPhoneNum.post { binding.etFeedbackPhoneNum.setSelection(UserPrefs.mobile.length) }
        }

        binding.tvSendVerifyCode.setOnClickListener(View.OnClickListener {
            // checked stays true from a successful send until the countdown finishes, so taps
            // during those 120 seconds do nothing.
            if (vm.checked.nonNullValue) {
                return@OnClickListener
            }

            // This block runs as the callback of vm.sendVerifyCode: it locks the button, shows 120
            // at once, focuses the code field with the keyboard after 300 ms, and starts a new
            // timer.
            vm.sendVerifyCode {
                vm.checked.setBoolean(true)
                binding.tvSendVerifyCode.text = getString(R.string.app_verify_code_count_down, 120L)

                binding.etVerifyCode.postDelayed(Runnable {
                    binding.etVerifyCode.requestFocus()
                    binding.etVerifyCode.requestFocusFromTouch()
                    ViewUtils.showKeyboard(binding.etVerifyCode)
                }, 300)

                countDownTimer = createCountDownTimer()
                countDownTimer?.start()
            }
        })
    }

    private fun createCountDownTimer(): CountDownTimer {
        // Counts 120000 ms in 1000 ms steps. onTick shows the whole seconds left by integer
        // division, e.g. 119600 ms shows 119. onFinish restores the resend text and clears checked
        // so a new code can be requested.
        return object : CountDownTimer(120000L, 1000) {
            override fun onFinish() {
                binding.tvSendVerifyCode.text = getString(R.string.app_resend)
                vm.checked.setBoolean(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.tvSendVerifyCode.text = getString(
                    R.string.app_verify_code_count_down,
                    millisUntilFinished / 1_000
                )
            }
        }
    }

    override fun onBackPressed() {
        // Back reports RESULT_CANCELED, whereas DebouncedDialogClickListener reports RESULT_OK
        // before finishing.
        this.setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the community picker is applied; a missing extra stores an
        // empty id and name instead of null.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_COMMUNITY) {
            vm.communityId = data?.getStringExtra(TAG_COMMUNITY_ID) ?: ""
            vm.region.postStringValue(data?.getStringExtra(TAG_COMMUNITY_NAME) ?: "")
        }
    }

    private fun setupCommunitySelector() {
        binding.clContent.setOnClickListener(View.OnClickListener {
            // tag_for_what = 2 and tag_can_back = true are passed to CommunitySelectActivity; its
            // answer arrives in onActivityResult under TAG_COMMUNITY_ID and TAG_COMMUNITY_NAME.
            val intent = Intent(activity, CommunitySelectActivity::class.java)
            intent.putExtra("tag_for_what", 2)
            intent.putExtra("tag_can_back", true)
            startActivityForResult(intent, REQUEST_CODE_COMMUNITY)
        })
    }

    private fun setupContentAutoScroll() {
        binding.etFeedbackContent.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (view.id == R.id.et_feedback_content && canScrollContent()) {
                    // 内容可滚动时阻止父布局拦截触摸事件，抬起时恢复
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false leaves the touch to the EditText's own handling; the listener
                // only changes whether the parent may intercept.
                return false
            }
        })
    }

    private fun canScrollContent(): Boolean {
        val offset: Int = binding.etFeedbackContent.getScrollY()
        // scrollRange is the text layout height minus the visible area, which is the view height
        // less the compound top and bottom padding. E.g. layout 600, height 400 and paddings 20
        // and 20 give 600 - 360 = 240.
        val scrollRange: Int = binding.etFeedbackContent.getLayout().getHeight() - (binding.etFeedbackContent.getHeight() - binding.etFeedbackContent.compoundPaddingTop - binding.etFeedbackContent.compoundPaddingBottom)
        if (scrollRange == 0) {
            return false
        }

        // With a range of 240, offset 0 passes through offset < 239. When the text fits, the range
        // is negative, e.g. -100, so offset 0 fails both tests and the parent keeps the touch.
        return offset > 0 || offset < scrollRange - 1
    }

    private fun setupImagePicker() {
        imageAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (imageAdapter.isAddItem(position)) {
                DialogHelper.showImageSourceDialog { getFromCamera: Boolean ->
                    if (getFromCamera) {
                        // When the dialog passes true, storage read permission is requested and
                        // the album opens; a denial returns without opening anything.
                        PermissionHelper.requestPermission(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            "需要开启存储权限\n才能读取图片"
                        ) { result: Boolean ->
                            if (!result) return@requestPermission
                            // The album allows up to 9 images, leaves out video, GIF and the
                            // puzzle and clean menus, and preselects the paths already in
                            // vm.images.
                            EasyPhotos.createAlbum(
                                activity,
                                false,
                                GlideImageLoader
                            )
                                .setFileProviderAuthority("$packageName.fileprovider")
                                .setCount(9)
                                .setVideo(false)
                                .setPuzzleMenu(false)
                                .setGif(false)
                                .setCleanMenu(false)
                                .setSelectedPhotoPaths(ArrayList(vm.images))
                                .start(object : SelectCallback {
                                    override fun onResult(
                                        photos: ArrayList<Photo>,
                                        paths: ArrayList<String>,
                                        isOriginal: Boolean
                                    ) {
                                        // The album result is the full selection, so it replaces
                                        // the adapter data instead of appending to it.
                                        imageAdapter.setNewData(paths)

                                        // vm.images is rebuilt from the picker result and
                                        // leaves out the "add" placeholder entry.
                                        vm.images.clear()
                                        for (path in paths) {
                                            if (path != "add") {
                                                vm.images.add(path)
                                            }
                                        }
                                    }
                                })
                        }
                    } else {
                        // Otherwise camera permission is requested and a shot is taken with the
                        // same FileProvider authority built from the package name.
                        PermissionHelper.requestPermission(
                            activity, Manifest.permission.CAMERA, "需要使用您的相机"
                        ) { result: Boolean ->
                            if (!result) return@requestPermission
                            EasyPhotos.createCamera(
                                activity
                            )
                                .setFileProviderAuthority("$packageName.fileprovider")
                                .start(object : SelectCallback {
                                    override fun onResult(
                                        photos: ArrayList<Photo>,
                                        paths: ArrayList<String>,
                                        isOriginal: Boolean
                                    ) {
                                        // imageAdapter.data is the adapter's backing list, so
                                        // inserting into it and then calling notifyDataSetChanged
                                        // updates the grid.
                                        val appendList: MutableList<String> = imageAdapter.data

                                        // Camera shots are put at index 0 of both the adapter data
                                        // and vm.images, so their positions still line up
                                        // for deletion.
                                        appendList.addAll(0, paths)
                                        imageAdapter.notifyDataSetChanged()

                                        vm.images.addAll(0, paths)
                                    }
                                })
                        }
                    }
                }.show(supportFragmentManager)
            }
        })
        imageAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.iv_delete) {
                // The adapter rows and vm.images are removed by the same position, so both
                // lists must stay in the same order.
                imageAdapter.remove(position)
                vm.images.removeAt(position)
            }
        })

        // Nested scrolling is off so the 3-column grid does not scroll separately inside the outer
        // scroll view.
        binding.rvImages.isNestedScrollingEnabled = false
        binding.rvImages.setHasFixedSize(true)
        binding.rvImages.layoutManager = GridLayoutManager(activity, 3)
        binding.rvImages.adapter = imageAdapter
    }

    companion object {
        const val TAG_COMMUNITY_ID = "tag_community_id"
        const val TAG_COMMUNITY_NAME = "tag_community_name"

        /**
         * Request code matched in onActivityResult to recognise the community picker's reply.
         */
        const val REQUEST_CODE_COMMUNITY = 101
    }

    /**
     * Lazily created map from resource id to view for findViewCached; clearViewCache empties it.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * A miss calls findViewById and stores the result even if it is null. A stored null counts as
     * a miss again, so lookups of absent ids keep calling findViewById.
     */
    fun findViewCached(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache!![resId]
        if (view == null) {
            view = findViewById(resId)
            viewCache!![resId] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
