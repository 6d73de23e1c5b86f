/*
 * Sets up the process when the application starts and tracks the activity in front. onCreate
 * stores the instance before anything else. It then starts key-value storage, push registration
 * and the image pipeline, in that order. Lifecycle callbacks write one shared activity reference
 * on create and resume, and clear it on destroy. currentActivity only reads that reference, so it
 * returns null before any activity is recorded or after the recorded one is destroyed.
 */
package cn.com.zenvoto.xingfushequ

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.com.zenvoto.xingfushequ.ui.push.PushHelper
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.tencent.mmkv.MMKV

/**
 * The application that [AppTinker] loads: keeps the instance and the activity in front, and starts
 * the storage, push and image libraries.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        PushHelper.register(this)
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build())
        // AppTinker is the application Android runs: activity callbacks are registered on it.
        (applicationContext as Application).registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                current = activity
            }

            override fun onActivityResumed(activity: Activity) {
                // Resume also records the activity, so returning to an earlier activity makes it
                // current again.
                current = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Clears only when the destroyed activity is the recorded one, so destroying a
                // background activity leaves the front one in place.
                if (current === activity) current = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    companion object {
        /**
         * Reading instance before onCreate has run throws, because the property is lateinit.
         */
        lateinit var instance: App

        private var current: Activity? = null

        fun currentActivity(): Activity? = current
    }
}
