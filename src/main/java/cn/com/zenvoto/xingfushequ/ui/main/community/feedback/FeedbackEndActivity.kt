/*
 * Finishes or closes a feedback item. The intent gives the target id and a type: type 1 sets the
 * title and hint for finishing, and other values set them for closing. The same type goes to
 * submitHandleResult. Images picked through EasyPhotos are kept in vm.imagePaths and shown by a
 * picker grid, and the adapter data and vm.imagePaths are changed together on pick and delete so
 * their positions line up. On success a feedback_status_change event is posted, RESULT_OK is set
 * and the page closes.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.FeedbackEndBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.ImagePickerListAdapter
import cn.com.zenvoto.xingfushequ.utils.GlideImageLoader
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * 办结或关闭投诉：填写处理结果（或关闭原因）并附图片，"tag_type" 为 1 时办结，其他为关闭
 */
class FeedbackEndActivity : ZActivity<FeedbackEndBinding, FeedbackDetailViewModel>() {

    /**
     * Built with 9 and 98 dp in pixels; the 9 matches the album's setCount below.
     */
    private val imageAdapter = ImagePickerListAdapter(9, ViewUtils.dpToPx(98))
    /**
     * Defaults to 1 when the extra is missing, so the page then acts as finishing.
     */
    private var type = 1

    override fun getLayoutId() = R.layout.app_activity_feedback_end

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[FeedbackDetailViewModel::class.java]
        vm.targetId = intent.getLongExtra("tag_target_id", 0L)
        type = intent.getIntExtra("tag_type", 1)
        binding.viewModel = vm
    }

    override fun initData() {
        binding.appToolbar.setTitle(if (type == 1) "办结投诉" else "关闭投诉")
        binding.feedbackEditText.hint = if (type == 1) "请输入处理结果" else "请输入关闭原因"
        binding.attachmentGrid.layoutManager = GridLayoutManager(this, 3)
        binding.attachmentGrid.adapter = imageAdapter
    }

    override fun initListeners() {
        binding.submitButton.setOnClickListener {
            vm.submitHandleResult(type) {
                // Posted before the page closes, so listeners of that event can update; RESULT_OK
                // only reaches callers that started this page for a result.
                ViewUtils.postEvent("feedback_status_change", "")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        imageAdapter.setOnItemClickListener { _, _, position ->
            if (imageAdapter.isAddItem(position)) {
                EasyPhotos.createAlbum(this, false, GlideImageLoader)
                    .setCount(9)
                    .setSelectedPhotoPaths(ArrayList(vm.imagePaths))
                    .start(object : SelectCallback {
                        override fun onResult(photos: ArrayList<Photo>, paths: ArrayList<String>, isOriginal: Boolean) {
                            // A new list is copied from the result, so later removeAt calls on
                            // vm.imagePaths change only that copy.
                            vm.imagePaths = ArrayList(paths)
                            imageAdapter.setNewData(paths)
                        }
                    })
            }
        }
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                // The adapter and the view model list are cut at the same index to keep them in
                // step.
                imageAdapter.remove(position)
                vm.imagePaths.removeAt(position)
            }
        }
    }

    companion object {
        fun start(context: Context, targetId: Long, type: Int) {
            context.startActivity(
                Intent(context, FeedbackEndActivity::class.java)
                    .putExtra("tag_target_id", targetId)
                    .putExtra("tag_type", type)
            )
        }
    }
}
