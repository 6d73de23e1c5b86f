/*
 * Data binding adapters for custom XML attributes. @JvmStatic makes each method static on the JVM
 * so generated binding code can call it. Each method sets one view's icon, text, visibility or
 * padding from the bound value. The two property-cost adapters build a SpannableString and tint
 * only the amount with app_colorPrimary.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.transition.TransitionManager
import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.xingfushequ.R
import kotlin.jvm.JvmStatic

object BindingAdapters {
    @BindingAdapter("addressIsDefault")
    @JvmStatic
    fun setAddressDefaultIcon(imageView: ImageView, b: Boolean?) {
        // Animates the icon swap inside the parent, so the parent must be a ViewGroup or the cast
        // throws. A null b counts as false.
        TransitionManager.beginDelayedTransition(imageView.parent as ViewGroup)
        imageView.setImageResource(if (b == true) R.drawable.app_add_my_address_isdefault_on else R.drawable.app_add_my_address_isdefault_off)
    }
    
    @BindingAdapter("setGoodDeliveryText")
    @JvmStatic
    fun setDeliveryText(textView: TextView, s: String?) {
        textView.text = "配送方式：$s"
    }
    
    @BindingAdapter("setPropertyCostsText")
    @JvmStatic
    fun setPropertyCostsText(textView: TextView, s: String?) {
        // Only the exact string "0" selects the fixed gift text. Any other value goes into the
        // deduction sentence.
        if (s == "0") {
            textView.text = "可换购精美礼品一份"
        } else {
            val builder = SpannableString("此商品可抵扣${s}元物业费")
            // The span covers only the amount. For s = "12" the text is 此商品可抵扣12元物业费: 扣 sits at 5
            // so start is 6, 元 sits at 8 so end is 8, and "12" is tinted.
            val start = builder.indexOf("扣") + 1
            val end = builder.indexOf("元")
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    textView.context, R.color.app_colorPrimary
                )
            )
            builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = builder
        }
    }
    
    @BindingAdapter("setPayPropertyCostsText")
    @JvmStatic
    fun setPayPropertyCostsText(textView: TextView, s: String?) {
        // The text is hidden for null, empty or "0", so the row takes no space when there is
        // nothing to deduct.
        if (s.isNullOrEmpty() || s == "0") {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            val builder = SpannableString("本商品可抵${s}元物业费")
            val start = builder.indexOf("抵") + 1
            // Unlike the adapter above, end includes 元. For s = "12", 抵 at 4 gives start 5 and 元
            // at 7 gives end 8, so "12元" is tinted.
            val end = builder.indexOf("元") + 1
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    textView.context, R.color.app_colorPrimary
                )
            )
            builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = builder
        }
    }

    @BindingAdapter(requireAll = true, value = ["payStatus", "isOnlyPointStore"])
    @JvmStatic
    fun setPayStatusVisibility(view: View, payStatus: Int, isOnlyPointStore: Boolean) {
        // With requireAll, binding calls this only when both attributes are set. The view shows
        // only when payStatus is exactly 10 and isOnlyPointStore is false.
        view.visibility =
            if (payStatus == 10 && !isOnlyPointStore) View.VISIBLE else View.GONE
    }

    @BindingAdapter("setMainPadding")
    @JvmStatic
    fun setMainPadding(layout: ConstraintLayout, s: String?) {
        // The same value, parsed from s with 0 passed as the fallback, becomes both the left and
        // the right padding. Top and bottom are reset to 0.
        layout.setPadding(s.parseIntOrDefault(0), 0, s.parseIntOrDefault(0), 0)
    }
}
