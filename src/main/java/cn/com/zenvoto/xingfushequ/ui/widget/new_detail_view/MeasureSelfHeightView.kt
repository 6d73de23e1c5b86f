/*
 * A ConstraintLayout that reports its own measured height to measureCallback after every layout
 * pass, tagged with index. It reports only while index is below MAX_INDEX_COUNT (10), so views at
 * positions 10 and above stay silent.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.new_detail_view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * desc   : 测量内容高度的 ConstraintLayout 封装类
 */
class  MeasureSelfHeightView : ConstraintLayout {
    // 最大索引数量，只有小于该值的位置才回调高度
    companion object {
        const val MAX_INDEX_COUNT = 10
    }

    // 当前view的位置
    var index = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // 通知
        if (index < MAX_INDEX_COUNT) {
            // measuredHeight is the value from the latest measure pass. Because every layout pass
            // reports, the listener can receive the same height more than once.
            measureCallback?.onHeightMeasured(index, measuredHeight)
        }
    }

    /**
     * 回调
     */
    var measureCallback: OnHeightMeasuredListener? = null


    /**
     * 回调
     */
    interface OnHeightMeasuredListener {
        fun onHeightMeasured(position: Int, measuredHeight: Int)
    }

}
