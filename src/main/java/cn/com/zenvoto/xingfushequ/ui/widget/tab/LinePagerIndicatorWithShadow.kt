/*
 * Extends the library's line indicator so the drawn line can cast a shadow, and adds a lazy
 * id-to-view lookup cache. The shadow set through applyShadow relies on the software layer chosen
 * in init.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.tab

import android.content.Context
import android.view.View
import java.util.HashMap
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LinePagerIndicatorWithShadow(context: Context) : LinePagerIndicator(context) {

    init {
        // 使用软件绘制图层
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * 设置阴影
     * @param radius 阴影大小
     * @param xPos 阴影X轴偏移位置
     * @param yPos 阴影Y轴偏移位置
     * @param color 阴影色
     */
    fun applyShadow(radius: Int, xPos: Int, yPos: Int, color: Int) {
        // A radius of 0 removes the shadow layer.
        paint.setShadowLayer(radius.toFloat(), xPos.toFloat(), yPos.toFloat(), color)
    }

    /**
     * 查看view缓存
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var v = viewCache!!.get(id)
        // A missed id is stored as null and searched again on the next call.
        if (v == null) {
            v = findViewById(id)
            viewCache!!.put(id, v)
        }
        return v
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    private var viewCache : HashMap<Int, View?>? = null
}
