/*
 * Zero-argument callback that calls reload on the observer's activity.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

class ReloadAction(private val observer: GoodDetailBottomBarObserver) : Function0<Unit> {
    override fun invoke() {
        observer.activity.reload()
    }

}
