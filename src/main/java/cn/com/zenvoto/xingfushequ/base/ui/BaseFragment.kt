package cn.com.zenvoto.xingfushequ.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment(), ViewSetup {

    /**
     * Activity instance, just a cast of [Fragment.getActivity], can use it if you need
     */
    protected var hostActivity: AppCompatActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        hostActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView(inflater, container, savedInstanceState)
    }

    /**
     * Must return a non-null view, since onCreateView hands it straight back.
     */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View


    protected fun onBackPressed() {
        // Does nothing before the fragment is attached.
        hostActivity?.onBackPressed()
    }

    /**
     * Back-press hook: true when the fragment handled the press, false unless overridden.
     */
    open fun handleBackPressed(): Boolean = false
}
