/*
 * Adapts a no-argument success action into a callback that takes a mission result and ignores it.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.data.entity.MissionResultEntity

internal class MissionResultCallback(
        private val success: () -> Unit
) : (MissionResultEntity) -> Unit {

    override fun invoke(result: MissionResultEntity) {
        success()
    }

}
