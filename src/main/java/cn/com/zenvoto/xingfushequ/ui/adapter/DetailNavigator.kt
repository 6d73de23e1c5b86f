package cn.com.zenvoto.xingfushequ.ui.adapter

import android.content.Context
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity

/**
 * Unknown type codes and null entities do nothing. Codes 1 to 4 open store, good, information and
 * activity detail.
 */
object DetailNavigator {
  fun openListItem(context: Context, entity: ListItemEntity?) {
    if (null == entity) {
      return
    }

    when (entity.tagType) {
      1 -> DetailWithCommentActivity.startStoreDetail(context, entity.id)
      2 -> DetailWithCommentActivity.startGoodDetail(context, entity.id)
      3 -> DetailWithCommentActivity.startInformationDetail(context, entity.id)
      4 -> DetailWithCommentActivity.startActivityDetail(context, entity.id)
    }
  }


  fun openComment(context: Context, entity: CommentEntity?) {
    if (null == entity) {
      return
    }

    when (entity.type) {
      1 -> DetailWithCommentActivity.startStoreDetail(context, entity.targetId)
      2 -> DetailWithCommentActivity.startGoodDetail(context, entity.targetId)
      3 -> DetailWithCommentActivity.startInformationDetail(context, entity.targetId)
      4 -> DetailWithCommentActivity.startActivityDetail(context, entity.targetId)
      // Code 5 opens video detail only for comments. A list item with tagType 5 is ignored.
      5 -> DetailWithCommentActivity.startVideoDetail(context, entity.targetId, false)
    }
  }
}
