/*
 * A SimpleDraweeView subclass whose only addition is setActualImageUri, which passes a possibly
 * null URI string straight to setImageURI.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

class XDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleDraweeView(context, attrs, defStyleAttr) {

    fun setActualImageUri(uriString: String?) {
        setImageURI(uriString)
    }
}
