/*
 * Fills in the report sheet after NiceDialog inflates it. It sets the title and hint, caps the
 * input length, wires the submit button and posts a keyboard request.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class ReportDialogConvertListener(
    val reportListener: ReportClickListener
) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        // 标题
        holder.setText(R.id.tv_title, "投诉举报")

        // 输入框，1000字限制
        val editText = holder.getView<EditText>(R.id.et_input)
        editText.hint = "请填写举报原因（1000字以内）"
        // LengthFilter rejects typing past 1000 characters and cuts a 1200-character paste down to
        // its first 1000.
        editText.filters = arrayOf(InputFilter.LengthFilter(1000))
        with(holder.getView<TextView>(R.id.tv_submit)) {
            this.setOnClickListener(
                ReportSubmitClickListener(this@ReportDialogConvertListener,
                    editText, holder, dialog))
        }

        // Posting delays the keyboard request until after the current layout pass, when the field
        // is attached and can take focus.
        editText.post(ReportInputFocusRunnable(editText))
    }
}
