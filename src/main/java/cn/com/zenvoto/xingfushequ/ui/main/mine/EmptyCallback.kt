/*
 * A no-argument callback that does nothing when invoked.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

internal object EmptyCallback : () -> Unit {

    override fun invoke() {
        // do nothing
    }

}
