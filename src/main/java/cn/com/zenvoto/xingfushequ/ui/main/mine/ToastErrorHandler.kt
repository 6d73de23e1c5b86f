/*
 * An error callback that ignores the throwable and shows a short toast saying the avatar change
 * failed.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

internal object ToastErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        ToastUtil.showShortText("头像修改失败，请稍候重试")
    }

}
