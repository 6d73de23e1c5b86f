/*
 * Lets the user compose a post of text, emoji and up to nine images, optionally with a location,
 * and publish it through TrendPublishViewModel. parseArguments builds the view model, then wires
 * the emoji pager, the keyboard and emoji switching, the click listeners and the photo grid, and
 * last reads the post type from the launching intent. The image grid's adapter and vm.imagePaths
 * are updated together on album picks, camera shots and deletions. The three nested click
 * listeners debounce taps and call back into the activity's binding and vm, and the location
 * selector's result comes back through onActivityResult.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.TrendPublishBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.ImagePickerListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.trend.NearbyLocationSelectorActivity
import cn.com.zenvoto.xingfushequ.ui.main.trend.TrendPublishViewModel
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmojiMap
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.face.FacePageFragment
import cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse.LocalImageBrowseActivity
import cn.com.zenvoto.xingfushequ.ui.widget.magic_indicator.ScaleCircleNavigator
import cn.com.zenvoto.xingfushequ.utils.GlideImageLoader
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.PermissionHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper

class MeetHallPublishActivity : ZActivity<TrendPublishBinding, TrendPublishViewModel>() {

    override fun getLayoutId(): Int = R.layout.app_activity_trend_publish

    /**
     * 图片九宫格
     */
    private val imageAdapter: ImagePickerListAdapter = ImagePickerListAdapter(9)


    override fun parseArguments(bundle: Bundle?) {
        // The view model must exist before the setup steps below, because the photo callbacks read
        // and write its imagePaths.
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                App.instance
            )
        ).get(TrendPublishViewModel::class.java)
        // Binding vm to the layout's trend variable makes the layout's data-binding expressions
        // read this same instance.
        binding.trend = vm

        setupFacePager()
        setupKeyboardPanel()
        bindClickListeners()
        setupPhotoGrid()
        // The caller gives the post type (1 trend, 2 meet hall); only a trend shows the location row.
        vm.type = intent.getIntExtra(TAG_TYPE, 2)
        binding.tvLocation.visibility = if (vm.type == 1) View.VISIBLE else View.GONE
    }


    override fun onBackPressed() {
        // The first back press closes an open emoji panel and restores the face icon. Only when
        // the panel is already hidden does back leave the screen. BackClickListener uses this same
        // logic.
        if (binding.panel.visibility == View.VISIBLE) {
            binding.panel.visibility = View.GONE
            binding.ivInputBoxFace.setImageResource(R.drawable.app_svg_face_grey)
        } else {
            super.onBackPressed()
        }
    }

    override fun initData() {}

    override fun initListeners() {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 101 with a non-empty tag_location_sub extra changes
        // vm.location. Cancelled or empty results keep the previous location.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                val txt = data?.getStringExtra("tag_location_sub")
                if (!txt.isNullOrEmpty()) {
                    vm.location.set(txt)
                }
            }
        }
    }

    /**
     * 设置表情面板
     */
    private fun setupFacePager() {
        binding.vpFaceBoard.offscreenPageLimit = 1
        // The adapter gets this activity so that its pages can write into etInput.
        binding.vpFaceBoard.adapter = FacePagerAdapter(this.supportFragmentManager, this)

        val scaleCircleNavigator = ScaleCircleNavigator(this.activity)
        // There is one circle per face page. If the pager has no adapter, the count falls back to
        // 0.
        scaleCircleNavigator.setCircleCount(binding.vpFaceBoard.adapter?.count ?: 0)
        scaleCircleNavigator.setCircleClickListener(object :
            ScaleCircleNavigator.CircleClickListener {
            override fun onCircleClick(index: Int) {
                binding.vpFaceBoard.currentItem = index
            }
        })
        binding.indicatorFacePage.navigator = scaleCircleNavigator
        // bind makes the indicator follow swipes, while the circle listener above moves the pager
        // on taps.
        ViewPagerHelper.bind(binding.indicatorFacePage, binding.vpFaceBoard)
    }


    /**
     * 系统键盘和表情面板处理
     */
    private fun setupKeyboardPanel() {
        binding.etInput.maxLength = 500
        //判断系统是否显示键盘
        KeyboardUtil.attach(activity, binding.panel,
            object : KeyboardUtil.OnKeyboardShowingListener {
                override fun onKeyboardShowing(isShowing: Boolean) {
                    // When the soft keyboard appears, the toggle icon goes back to the grey face
                    // image, which offers the emoji panel again.
                    AppLogger.d("键盘显示：$isShowing")
                    if (isShowing) {
                        binding.ivInputBoxFace.setImageResource(R.drawable.app_svg_face_grey)
                    }
                }
            })
        //切换键盘和表情面板显示
        KPSwitchConflictUtil.attach(binding.panel, binding.ivInputBoxFace, binding.etInput,
            object : KPSwitchConflictUtil.SwitchClickListener {
                override fun onClickSwitch(switchToPanel: View, faceShowing: Boolean) {
                    // Focus is put on etInput at each switch, so both emoji inserts and keyboard
                    // typing go to the same field.
                    binding.etInput.requestFocus()
                    binding.etInput.requestFocusFromTouch()
                    AppLogger.d("切换到表情面板：$faceShowing")
                    // While the emoji panel shows, the icon becomes a keyboard, which offers
                    // switching back.
                    if (faceShowing) { //正在显示表情布局
                        binding.ivInputBoxFace.setImageResource(R.drawable.app_svg_keyboard)
                    }
                }
            })
    }

    /**
     * 绑定各种监听
     */
    private fun bindClickListeners() {
        // Each listener ignores repeat taps that come within 1000 ms of its last accepted tap.
        binding.ivExit.setOnClickListener(BackClickListener(binding.ivExit, 1000, this))
        binding.tvPublish.setOnClickListener(PublishClickListener(binding.tvPublish, 1000, this))
        binding.tvLocation.setOnClickListener(
            LocationClickListener(
                binding.tvLocation,
                1000,
                this
            )
        )
    }


    /**
     * 图片选择
     */
    private fun setupPhotoGrid() {
        imageAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // The add cell opens a source dialog. A true result picks from the album, and
                // false takes a photo with the camera, each behind its own permission request.
                if (imageAdapter.isAddItem(i)) {
                    DialogHelper.showImageSourceDialog {
                        if (it) {
                            PermissionHelper.requestPermission(
                                this@MeetHallPublishActivity,
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "需要开启存储权限\n才能读取图片"
                            ) { isGrant ->
                                if (isGrant) {
                                    // The album allows 9 images and turns off video, GIF, puzzle
                                    // and clean menus. It pre-selects the current vm.imagePaths,
                                    // so its result is the full new selection rather than an
                                    // addition to it.
                                    EasyPhotos.createAlbum(
                                        this@MeetHallPublishActivity,
                                        false,
                                        GlideImageLoader
                                    ).setFileProviderAuthority(activity.packageName + ".fileprovider")
                                        .setCount(9)
                                        .setVideo(false)
                                        .setPuzzleMenu(false)
                                        .setGif(false)
                                        .setCleanMenu(false)
                                        .setSelectedPhotoPaths(ArrayList(vm.imagePaths))
                                        .start(object : SelectCallback {
                                            override fun onResult(
                                                photos: java.util.ArrayList<Photo>,
                                                paths: java.util.ArrayList<String>,
                                                isOriginal: Boolean
                                            ) {
                                                // The whole selection replaces the adapter data, and
                                                // imagePaths is rebuilt from the same list, leaving
                                                // out any entry equal to "add".
                                                imageAdapter.setNewData(paths)
                                                vm.imagePaths.clear()
                                                paths.forEach { p ->
                                                    if (p != "add") {
                                                        vm.imagePaths.add(p)
                                                    }
                                                }
                                            }
                                        })
                                }
                            }
                        } else {
                            PermissionHelper.requestPermission(
                                this@MeetHallPublishActivity,
                                "android.permission.CAMERA",
                                "需要使用您的相机"
                            ) { isGrant ->
                                if (isGrant) {
                                    EasyPhotos.createCamera(
                                        this@MeetHallPublishActivity
                                    ).setFileProviderAuthority(activity.packageName + ".fileprovider")
                                        .start(object : SelectCallback {
                                            override fun onResult(
                                                photos: java.util.ArrayList<Photo>,
                                                paths: java.util.ArrayList<String>,
                                                isOriginal: Boolean
                                            ) {
                                                // Camera results are prepended to both the adapter
                                                // data and imagePaths, so that position i means the
                                                // same image in both lists.
                                                imageAdapter.data.addAll(0, paths)
                                                imageAdapter.notifyDataSetChanged()
                                                vm.imagePaths.addAll(0, paths)
                                            }
                                        })
                                }
                            }
                        }
                    }.show(supportFragmentManager)
                } else {
                    val data = arrayListOf<String>()
                    vm.imagePaths.forEach { s ->
                        data.add("file://$s")
                    }
                    LocalImageBrowseActivity.LAUNCHER.start(
                        this@MeetHallPublishActivity,
                        data[i],
                        data
                    )
                }
            }
        })
        imageAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                if (view.id == R.id.iv_delete) {
                    // The same index is removed from the adapter and from imagePaths so that the
                    // two stay aligned. For example, deleting position 1 of [a, b, c] leaves [a,
                    // c] in both.
                    imageAdapter.remove(i)
                    vm.imagePaths.removeAt(i)
                }
            }
        })
        // Nested scrolling is off, so the three-column grid scrolls with its parent rather than on
        // its own.
        binding.attachmentGrid.isNestedScrollingEnabled = false
        binding.attachmentGrid.layoutManager = GridLayoutManager(this.activity, 3)
        binding.attachmentGrid.adapter = imageAdapter
    }

    /**
     * Builds one FacePageFragment per page of the emoji set. FragmentStatePagerAdapter may destroy
     * and recreate pages, and getItem attaches the click callback each time a page is built.
     */
    class FacePagerAdapter(
        fm: FragmentManager, private val activity: MeetHallPublishActivity
    ) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            val fragment = FacePageFragment.newInstance(position)
            // An emoji tap reports its value. The delete tag is handled apart, and empty values do
            // nothing.
            fragment.onItemClickListener = { value, _ ->
                if (value == "[e_delete]") {
                    //delete
                    activity.lifecycleScope.launch(Dispatchers.Default) {
                        // Delete injects a KEYCODE_DEL press on a background dispatcher, because
                        // Instrumentation's synchronous key sending may not run on the main
                        // thread. The focused view, normally etInput, handles it as a backspace.
                        Instrumentation().sendKeyDownUpSync(
                            KeyEvent.KEYCODE_DEL
                        )
                    }
                } else if (value.isNotEmpty()) {
                    val e = activity.binding.etInput.editableText
                    val start = activity.binding.etInput.selectionStart
                    // Other values are inserted at the selection start. If a range is selected, it
                    // is not replaced, and the text goes in before it.
                    e.insert(start, value)
                }
            }
            return fragment
        }

        override fun getCount(): Int {
            // Pages of 20: 45 entries give (45 + 19)/20 = 3 pages, and 40 entries give 2.
            return (EmojiMap.emojiMap.size + 19) / 20
        }

    }


    class PublishClickListener(
        private val view: View,
        private val interval: Long,
        private val activity: MeetHallPublishActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // lastClickTime starts at 0, so the first tap always passes. With an interval of 1000,
            // taps at 5000 and 6001 ms are accepted but one at 5800 is ignored. Ignored taps do
            // not move the timer.
            if (currentTime - lastClickTime > interval) {
                lastClickTime = currentTime
                // The emoji panel is hidden before publishing, and null text is sent as an empty
                // string.
                activity.binding.panel.visibility = View.GONE
                activity.vm.publish(activity.binding.etInput.text?.toString() ?: "") {
                    // The lambda passed to publish shows a toast, returns RESULT_OK to the caller
                    // that used start's request code, and closes the screen.
                    ToastUtil.showShortText("发布成功")
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }

    class BackClickListener(
        private val view: View,
        private val interval: Long,
        private val activity: MeetHallPublishActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                lastClickTime = currentTime
                // The exit button goes through onBackPressed, so it also closes an open emoji
                // panel before it leaves the screen.
                activity.onBackPressed()
            }
        }
    }


    class LocationClickListener(
        private val view: View,
        private val interval: Long,
        private val activity: MeetHallPublishActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                lastClickTime = currentTime
                // The location selector opens only if fine location is granted. A denial leaves
                // the screen unchanged.
                PermissionHelper.requestPermission(
                    activity,
                    "android.permission.ACCESS_FINE_LOCATION",
                    "请授予我们知晓您当前位置的权限"
                ) {
                    if (it) {
                        NearbyLocationSelectorActivity.start(activity)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG_TYPE = "tag_type"

        /**
         * Opens this screen for a result. The type is read back in parseArguments, where a missing
         * value counts as 2.
         */
        fun start(activity: Activity, requestCode: Int, type: Int) {
            activity.startActivityForResult(Intent(activity, MeetHallPublishActivity::class.java).putExtra(TAG_TYPE, type), requestCode)
        }
    }
}
