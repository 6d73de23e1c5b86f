package cn.com.zenvoto.xingfushequ.base.ui

import android.os.Bundle
import androidx.annotation.LayoutRes

/**
 * A view setup interface. Use it to define view's initialization methods.
 */
interface ViewSetup {

    /**
     * Return the layout id of your activity or fragment. Subclass must be implement this.
     * @return The layout id of your activity or fragment.
     *
     */
    @LayoutRes
    fun getLayoutId(): Int

    /**
     * A method call when need parse the saved state and initialize properties. You can implement this.
     *
     * @param arguments Saved state bundle
     */
    fun parseArguments(arguments: Bundle?)

    /**
     * A method call when need initialize data. You can implement this.
     */
    fun initData()

    /**
     * A method call when need initialize listeners. You can implement this.
     */
    fun initListeners()

    /**
     * Default routines of [ViewSetup].
     */
    object ViewSetupDefaults {

        /**
         * Default (empty) setup routine for [target].
         *
         * @param target ViewSetup to apply.
         */
        @JvmStatic
        fun applyDefaults(target: ViewSetup) {
        }
    }
}
