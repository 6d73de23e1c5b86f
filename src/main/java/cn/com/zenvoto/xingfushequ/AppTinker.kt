package cn.com.zenvoto.xingfushequ

import com.tencent.tinker.loader.app.TinkerApplication

/**
 * Tinker entry point that loads the real application class [App] through TinkerLoader.
 */
class AppTinker : TinkerApplication(7, "cn.com.zenvoto.xingfushequ.App", "com.tencent.tinker.loader.TinkerLoader", false)
