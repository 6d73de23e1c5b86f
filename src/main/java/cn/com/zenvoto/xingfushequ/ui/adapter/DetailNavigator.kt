package cn.com.zenvoto.xingfushequ.ui.adapter

import android.content.Context
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity

/**
 * Opens the detail a list row or a message names, by the detail type code that rows and messages
 * carry (1 activity, 2 vote, 3 complaint, 4 announcement, 5 trend, 7 role model, 13 clan,
 * 14 recruit, 15 meet hall; [DetailWithCommentActivity]'s types). Other codes and null entities
 * do nothing.
 */
object DetailNavigator {
  private val DETAIL_TYPES = setOf(1, 2, 3, 4, 5, 7, 13, 14, 15)

  fun openListItem(context: Context, entity: ListItemEntity?) {
    if (null == entity) {
      return
    }

    if (entity.tagType in DETAIL_TYPES) DetailWithCommentActivity.start(context, entity.id, entity.tagType)
  }


  fun openComment(context: Context, entity: CommentEntity?) {
    if (null == entity) {
      return
    }

    if (entity.type in DETAIL_TYPES) DetailWithCommentActivity.start(context, entity.targetId, entity.type)
  }
}
