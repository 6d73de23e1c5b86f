/*
 * Picks the title and body string resources by the tag_type extra. A missing extra counts as not
 * "2" and gets the buyer texts.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar

/**
 * 协议说明页：类型 "2" 为卖家协议，其余为买家协议。
 */
class MessageActivity : AppCompatActivity() {

    /**
     * A plain AppCompatActivity with no view model; both views are looked up by id after
     * setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_message)
        val seller = intent.getStringExtra(EXTRA_TYPE) == "2"
        findViewById<ColorToolbar>(R.id.app_toolbar).setTitle(if (seller) R.string.app_protocol_seller_title else R.string.app_protocol_buyer_title)
        findViewById<TextView>(R.id.tv_content).setText(if (seller) R.string.app_protocol_seller else R.string.app_protocol_buyer)
    }

    companion object {
        private const val EXTRA_TYPE = "tag_type"
        private const val EXTRA_FROM = "tag_from"

        /** [type] 协议类别；[from] 打开它的页面（"1" 为开店相关页面） */
        fun startMessage(context: Context, type: String, from: String) {
            context.startActivity(Intent(context, MessageActivity::class.java).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_FROM, from))
        }
    }
}
