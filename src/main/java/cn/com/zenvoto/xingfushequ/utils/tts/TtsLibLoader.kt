/*
 * Loads native speech-engine .so files from a "libs" folder inside the app's private "res"
 * directory, and exposes the res and assets paths for other code to use. All three paths are
 * computed once, when the object is first used. loadCoreLibs and loadEngineLibs both pass through
 * loadLibs, which loads nothing unless every core library and every requested library exists as a
 * file.
 */
package cn.com.zenvoto.xingfushequ.utils.tts

import android.content.Context

import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.base.log.AppLogger

import java.io.File
import java.util.ArrayList

object TtsLibLoader {

    /**
     * Context.getDir creates the "res" directory if it is missing, but the libs and assets
     * subfolders are only path strings and are not created here.
     */
    private val resDirPath = App.instance.getDir("res", Context.MODE_PRIVATE)
        .absolutePath

    private val libsDirPath = App.instance.getDir("res", Context.MODE_PRIVATE)
        .absolutePath + File.separator + "libs"

    private val assetsDirPath = App.instance.getDir("res", Context.MODE_PRIVATE)
        .absolutePath + File.separator + "assets"

    /**
     * libs name for .so
     */
    private val coreSoLibs = arrayOf(
        "libgnustl_shared.so",
        "libBDSpeechDecoder_V1.so",
        "libbd_etts.so",
        "libbdtts.so"
    )
    private val engineSoLibs = arrayOf(
        "libBaiduSpeechSDK.so",
        "libvad.dnn.so",
        "libbdEASRAndroid.so",
        "libbd_easr_s1_merge_normal.dat.so",
        "libbdSpilWakeup.so",
        "libvad.dnn.so"
    )

    /**
     * assets name
     */
    const val textDataFile = "bd_etts_text.dat"
    const val maleVoiceFile = "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat"
    const val femaleVoiceFile = "bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat"
    const val yyjwVoiceFile =
        "bd_etts_common_speech_yyjw_mand_eng_high_am-mix_v3.0.0_20170512.dat"
    const val asVoiceFile = "bd_etts_common_speech_as_mand_eng_high_am_v3.0.0_20170516.dat"

    fun getResDirPath() = resDirPath

    fun getAssetsDirPath() = assetsDirPath

    fun loadCoreLibs() {
        loadLibs(coreSoLibs)
    }

    fun loadEngineLibs() {
        loadLibs(engineSoLibs)
    }

    /**
     * 初始化so
     */
    private fun loadLibs(libs: Array<String>) {
        // Returns silently, without logging or throwing, so a missing file leaves that whole set
        // unloaded.
        if (!hasAllLibs() || libs.any { !File(libsDirPath, it).exists() }) {
            return
        }
        // Loads the libraries in array order; System.load needs the absolute path built here.
        for (soName in libs) {
            AppLogger.d("加载so:${libsDirPath + File.separator + soName}")
            System.load(libsDirPath + File.separator + soName)
        }
    }

    private fun hasAllLibs(): Boolean {
        // 注意:加载so库以前,需要检查库是否存在
        val libsFile = File(libsDirPath)
        // listFiles returns null when the libs folder does not exist or is not a directory, and
        // that case reports false.
        val soLibPaths = libsFile.listFiles()
        if (soLibPaths != null) {
            val allLibsName = ArrayList<String>().apply {
                soLibPaths.forEach { add(it.name) }
            }

            // Only the coreSoLibs names are checked here; loadLibs also checks the libs it loads.
            coreSoLibs.forEach {
                if (!allLibsName.contains(it)) {
                    return false
                }
            }
            return true
        } else {
            return false
        }
    }

}
