/*
 * Shows one block of detail text. newInstance stores the string in the arguments, and
 * parseArguments writes it straight into the binding's text view, so initData and initListeners
 * have nothing to do.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.base.ui.DataBindingFragment
import cn.com.zenvoto.xingfushequ.databinding.YellowPageDetailTextBinding

class YellowPageTextFragment : DataBindingFragment<YellowPageDetailTextBinding, BaseViewModel>() {

    private val layoutId = R.layout.app_fragment_yellow_page_detail_text

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun parseArguments(bundle: Bundle?) {
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(BaseViewModel::class.java)

        // A missing argument or key sets the text to null, which a TextView displays as empty.
        binding.contentText.text = arguments?.getString(ARG_CONTENT)
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    companion object {
        private const val ARG_CONTENT = "tag_content"

        /**
         * The content must be non-null here, even though the reading side tolerates its absence.
         */
        fun newInstance(content: String): YellowPageTextFragment {
            val page = YellowPageTextFragment()
            val args = Bundle()
            args.putString(ARG_CONTENT, content)
            page.arguments = args
            return page
        }
    }
}
