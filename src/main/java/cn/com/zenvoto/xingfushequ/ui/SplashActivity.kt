/*
 * Shows a splash ad before the home screen. A cached ad path is shown at once while a fresh ad is
 * fetched. Without a cached path, goOn opens the home screen after WAIT_FOR_AD_MILLIS unless the
 * fetch delivers first. showAd starts one countdown whose ticks update the skip text, and
 * openMain, reached from the skip button, the countdown's end or goOn, runs only once because of
 * opened.
 */
package cn.com.zenvoto.xingfushequ.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.SplashBinding
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences

/**
 * 启动页：显示开屏广告（倒计时结束或点击跳过后进入首页）；没有广告时直接进入首页
 */
class SplashActivity : ZActivity<SplashBinding, SplashAdViewModel>() {

    private var countDownTimer: CountDownTimer? = null
    private val goOn = Runnable { openMain() }
    private var opened = false

    override fun getLayoutId() = R.layout.app_activity_splash

    override fun parseArguments(arguments: Bundle?) {
    }

    override fun initData() {
        vm = ViewModelProvider(this)[SplashAdViewModel::class.java]
        binding.viewModel = vm
        binding.textView.visibility = View.GONE
        val storedAd = AppPreferences.getAdImagePath()
        vm.fetchSplashAd { showAd(it) }
        if (storedAd.isNotEmpty()) showAd(storedAd) else binding.root.postDelayed(goOn, WAIT_FOR_AD_MILLIS)
    }

    override fun initListeners() {
        binding.textView.setOnClickListener { openMain() }
    }

    private fun showAd(path: String) {
        // A second ad is ignored, for example a fetch that arrives after the cached ad or after
        // leaving. Removing goOn keeps the fallback from cutting the ad short.
        if (countDownTimer != null || opened) return
        binding.root.removeCallbacks(goOn)
        binding.adImage.setActualImageUri(path)
        binding.textView.visibility = View.VISIBLE
        vm.countdownSeconds = AppPreferences.getAdStaySecond()
        countDownTimer = object : CountDownTimer(vm.countdownSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up to whole seconds; for example, 4200 ms gives (4200
                // + 999) / 1000 = 5.
                vm.skipText.set("${(millisUntilFinished + 999) / 1000}｜跳 过")
            }

            override fun onFinish() {
                openMain()
            }
        }.start()
    }

    private fun openMain() {
        if (opened) return
        opened = true
        countDownTimer?.cancel()
        MainActivity.start(this)
        finish()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        binding.root.removeCallbacks(goOn)
        super.onDestroy()
    }

    companion object {
        /** 没有已缓存的广告时，等待广告接口的时间 */
        private const val WAIT_FOR_AD_MILLIS = 1500L
    }
}
