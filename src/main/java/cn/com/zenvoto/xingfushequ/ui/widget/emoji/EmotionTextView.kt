/*
 * Shows text with emoji codes replaced by image spans, and styles the prefix of reply or comment
 * lines. Every setText call is routed through addEmotionSpans and stored as spannable text. init
 * computes the sizes and then sets the text again.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.emoji

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import cn.com.zenvoto.xingfushequ.R

class EmotionTextView : AppCompatTextView {

  private var baseTextSize = 0
  private var emotionSize = 0

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init()
  }

  private fun init() {
    // Simple line breaking, applied only on API 23+ where this property exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
    }
    baseTextSize = textSize.toInt()
    // Emoji images are 2sp taller than the text.
    emotionSize = textSize.toInt() + ViewUtils.spToPx(2)
    // The superclass constructor calls setText before these sizes are assigned, so spans built
    // then have size 0. Re-setting the text rebuilds them with the real sizes.
    text = text
  }

  override fun setText(text: CharSequence?, type: TextView.BufferType?) {
    // Non-spannable input, including null, becomes a new SpannableString. Spannable input that is
    // not a SpannableString is copied into one.
    val spannableText: SpannableString = if (text !is Spannable) {
      addEmotionSpans(context, SpannableString(text ?: ""), emotionSize, baseTextSize)
    } else {
      addEmotionSpans(context, text as? SpannableString ?: SpannableString(text), emotionSize, baseTextSize)
    }
    super.setText(spannableText, TextView.BufferType.SPANNABLE)
  }

  /**
   * 将表情字符串里包含的表情字符串为英文表示的替换成Span
   */
  private fun addEmotionSpans(context: Context, string: SpannableString, size: Int, textSize: Int): SpannableString {
    val matcher = EmojiMap.emojiPattern.matcher(string)
    while (matcher.find()) {
      val key = matcher.group()
      EmojiMap.emojiMap[key]?.let { resId ->
        string.setSpan(EmotionSpan(context, key, resId, size, textSize),
          matcher.start(),
          matcher.end(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }

    // Styles from the start through the first full-width colon. A "回复" text without that colon
    // gives the range 0 to 0.
    if (string.startsWith("回复") || string.startsWith("评论：")) {
      val lineIndex = string.indexOf("：")
      string.setSpan(TextAppearanceSpan(context, R.style.CommentReplyUserTextStyle),
        0,
        lineIndex + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return string
  }

}
