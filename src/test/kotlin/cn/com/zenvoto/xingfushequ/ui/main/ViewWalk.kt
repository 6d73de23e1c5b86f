package cn.com.zenvoto.xingfushequ.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers: find what a screen shows, click a row by its text, open a mine-tab entry. */
object ViewWalk {
    /** The shown texts under [view] (visible views only). */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }

    /** Waits until the screen shows [text]. */
    fun waitForText(activity: Activity, text: String) = try {
        // frames (layout of views added since) come due as the clock moves on
        TestBackend.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); shows(activity, text) }
    } catch (e: AssertionError) {
        throw AssertionError("\"$text\" not shown; the screen shows ${texts(activity.window.decorView)}")
    }

    /** The visible TextView whose text contains [text]. */
    fun find(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString().contains(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the list row (RecyclerView child) that shows [text]. */
    fun clickRow(activity: Activity, text: String) {
        var v: View = find(activity.window.decorView, text) ?: error("no row shows $text")
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    /** Opens a mine-tab entry from the main screen (logged in) and returns the Intent it starts. */
    fun openMineEntry(name: String): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navButtonFourth.performClick()
        TestBackend.waitFor { shows(main, name) }
        clickRow(main, name)
        return shadowOf(main).nextStartedActivity
    }
}

/** A field the class keeps to itself (e.g. a fragment's protected binding), read by name. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.field(name: String): T {
    var c: Class<*>? = javaClass
    while (c != null) {
        try {
            return c.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
        } catch (e: NoSuchFieldException) {
            c = c.superclass
        }
    }
    error("no field $name")
}
