package cn.com.zenvoto.xingfushequ.data.entity.zenvoto

/**
 * 音频专辑详情
 * @param musicDetail 专辑
 * @param columnDomain 栏目信息
 */
data class MusicDetailEntity(
    val musicDetail: ZHListItemEntity,
    val columnDomain: ColumnEntity,
)
