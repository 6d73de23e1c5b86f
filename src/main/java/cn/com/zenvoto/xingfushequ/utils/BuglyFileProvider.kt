/*
 * Empty FileProvider subclass; all behavior comes from FileProvider itself.
 */
package cn.com.zenvoto.xingfushequ.utils

import androidx.core.content.FileProvider

class BuglyFileProvider : FileProvider()
