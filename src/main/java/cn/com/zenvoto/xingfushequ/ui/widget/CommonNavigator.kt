package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator as MagicCommonNavigator

/**
 * MagicIndicator's title navigator, as the store screen uses it.
 */
class CommonNavigator(context: Context) : MagicCommonNavigator(context)
