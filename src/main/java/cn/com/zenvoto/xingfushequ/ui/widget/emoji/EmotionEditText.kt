/*
 * Turns typed emoji codes into image spans and caps the text length, counting each emoji code as
 * one character. A TextWatcher records the changed range in onTextChanged, and afterTextChanged
 * then spans that range and trims the text.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.emoji

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.ui.widget.BackEditText
import java.util.regex.Matcher

class EmotionEditText : BackEditText {

  /**
   * Limit in measured units, where each emoji code counts as 1.
   */
  var maxLength = 50

  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init()
  }

  private fun init() {
    addTextChangedListener(object : TextWatcher {
      private var start = 0
      private var count = 0

      override fun afterTextChanged(s: Editable?) {
        applyEmotionSpans(s, start, count)

        // Trims one character before the cursor at a time until the measured length fits or the
        // cursor reaches 0. With maxLength 50, a measured length of 52 and the cursor at 10,
        // characters at 9 and 8 are removed and the cursor ends at 8. The watcher is detached
        // first, so these deletions don't re-enter afterTextChanged.
        var cursor = selectionEnd
        removeTextChangedListener(this)
        while (measureEmotionLength((s ?: "").toString()) > maxLength && cursor > 0) {
          s?.delete(cursor - 1, cursor)
          --cursor
        }
        setSelection(cursor)
        addTextChangedListener(this)
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        this.start = start
        this.count = count
      }
    })
  }

  /**
   * 获取可以内容长度（判断Emoji的长度替换）
   * @param s 待测试的字符串
   * @return Int 替换后的字符串长度
   */
  private fun measureEmotionLength(s: String): Int {
    // Each regex match collapses to one character, so a code several characters long counts as 1.
    return s.replace(EmojiMap.emojiRegex, "e").length
  }

  /**
   * 将表情字符串里包含的表情字符串为英文表示的替换成Span
   */
  private fun applyEmotionSpans(editable: Editable?, start: Int, count: Int) {
    // Only the newly inserted range is scanned. If that range no longer fits the current text,
    // nothing is spanned.
    if (editable != null && count > 0) {
      val len = editable.length

      if (len < start + count) {
        return
      }

      val ss: CharSequence = editable.subSequence(start, start + count)
      val matcher: Matcher = EmojiMap.emojiPattern.matcher(ss)
      while (matcher.find()) {
        val key = matcher.group()
        AppLogger.d(key)
        val resId = EmojiMap.emojiMap[key]
        if (resId != null) {
          val drawableSpan = EmotionSpan(context, key, resId, (textSize + ViewUtils.spToPx(2)).toInt(), textSize.toInt())
          editable.setSpan(drawableSpan,
            start + matcher.start(),
            start + matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    }
  }

}
