package cn.com.zenvoto.xingfushequ.data.entity.zenvoto

/**
 * 栏目树
 *    */
class ChannelLevel1Entity {
    // 精彩视频
    val wonderVideos: List<ZHListItemEntity> = mutableListOf()

    // 子栏目
    val columns: ColumnEntity = ColumnEntity()
}
