/*
 * Binds ListItemEntity rows of four types: text, image, and a comment variant of each. The init
 * block registers a layout for each type and measures two title indents once. convert casts the
 * data binding by item type and showComment, then runs shared steps: the community label, a title
 * with a first-line indent, and the TagTextView state.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import androidx.databinding.ViewDataBinding
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.databinding.ListItemTextBinding
import cn.com.zenvoto.xingfushequ.databinding.ListItemTextCommentBinding
import cn.com.zenvoto.xingfushequ.databinding.ListItemWithImageBinding
import cn.com.zenvoto.xingfushequ.databinding.ListItemWithImageCommentBinding
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.ui.adapter.base.DBMultiItemAdapter
import cn.com.zenvoto.xingfushequ.ui.adapter.base.DBViewHolder
import cn.com.zenvoto.xingfushequ.ui.widget.TagTextView
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

class CompleteListAdapter @JvmOverloads constructor(
    private val showComment: Boolean = false
) : DBMultiItemAdapter<ListItemEntity, DBViewHolder>(ArrayList()) {
    /**
     * First-line indents for the title, in pixels, leaving room on the first line for the tag
     * view; later lines get no indent.
     */
    private val shortIndent: Int
    private val longIndent: Int

    init {
        addItemType(ListItemEntity.TYPE_TEXT, R.layout.app_item_list_just_text)
        addItemType(ListItemEntity.TYPE_IMAGE, R.layout.app_item_list_with_image)
        // With showComment off, the two comment types reuse the plain text and image layouts, so
        // convert must cast to the plain bindings in that case.
        addItemType(
            ListItemEntity.TYPE_TEXT_WITH_COMMENT,
            if (showComment) R.layout.app_item_list_just_text_with_comment else R.layout.app_item_list_just_text
        )
        addItemType(
            ListItemEntity.TYPE_IMAGE_WITH_COMMENT,
            if (showComment) R.layout.app_item_list_with_image_with_comment else R.layout.app_item_list_with_image
        )
        val paint = Paint()
        paint.textSize = ViewUtils.spToPx(12).toFloat()
        // Both are the label width at 12sp, measured with a fresh Paint, plus three 10dp spacings;
        // longIndent fits a four-character label.
        shortIndent = (paint.measureText("活 动") + ViewUtils.dpToPx(10) * 3).toInt()
        longIndent = (paint.measureText("活动活动") + ViewUtils.dpToPx(10) * 3).toInt()
    }

    override fun convert(helper: DBViewHolder, binding: ViewDataBinding, item: ListItemEntity) {
        when (item.getItemType()) {
            ListItemEntity.TYPE_IMAGE -> {
                (binding as ListItemWithImageBinding).setListItem(item)
            }
            ListItemEntity.TYPE_TEXT -> (binding as ListItemTextBinding).item = item
            ListItemEntity.TYPE_IMAGE_WITH_COMMENT -> {
                if (showComment) {
                    (binding as ListItemWithImageCommentBinding).setListItem(item)

                    // The comment view is visible only when the feedback score carries non-empty
                    // comment text; a null entity counts as empty.
                    val sequence = item.simpleFeedbackScoreEntity?.commentText
                    helper.setGone(
                        R.id.tv_comment_content,
                        !sequence.isNullOrEmpty()
                    )
                } else {
                    (binding as ListItemWithImageBinding).setListItem(item)
                }
            }
            ListItemEntity.TYPE_TEXT_WITH_COMMENT -> {
                if (showComment) {
                    (binding as ListItemTextCommentBinding).item = item

                    val sequence = item.simpleFeedbackScoreEntity?.commentText
                    helper.setGone(
                        R.id.tv_comment_content,
                        !sequence.isNullOrEmpty()
                    )
                } else {
                    (binding as ListItemTextBinding).item = item
                }
            }
        }
        // An empty communityName falls back to streetName.
        helper.setText(
            R.id.tv_community_name,
            if (item.communityName.isEmpty()) item.streetName else item.communityName
        )
        val string = SpannableString(item.title)
        // tagType 0 leaves the title unindented. Because && binds tighter than ||, parent-level
        // items always get the short indent. Other items get it when tagType is 1, 2 or 4 and
        // tagStatus is not 3; for example, tagType 2 with status 3 gets the long indent.
        if (item.tagType != 0) {
            if (item.isParentLevel || (item.tagType == 2 || item.tagType == 1 || item.tagType == 4) && item.tagStatus != 3) {
                // 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, covering the whole title.
                string.setSpan(LeadingMarginSpan.Standard(shortIndent, 0), 0, string.length, 0x21)
            } else {
                string.setSpan(LeadingMarginSpan.Standard(longIndent, 0), 0, string.length, 0x21)
            }
        }
        helper.setText(R.id.tv_title, string)
        // The tag view receives the same three values that chose the indent above.
        helper.getView<TagTextView>(R.id.tv_tag).bindState(item.isParentLevel,item.tagType, item.tagStatus)
    }
}
