/*
 * Wraps another response's body so that reading it reports download progress as a percentage.
 * source() passes each read to the original source, adds up the bytes read, and calls
 * updateProgress when the percentage has risen by at least 2 points since the last report.
 */
package cn.com.zenvoto.xingfushequ.data.net

import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.Okio

class ProgressResponseBody(private val mOriginalResponse: Response,
						   val updateProgress: (Int) -> Unit) : ResponseBody() {

	override fun contentLength() = mOriginalResponse.body()?.contentLength() ?: 0L

	override fun contentType() = mOriginalResponse.body()?.contentType()

	private var lastProgress = 0

	override fun source() = mOriginalResponse.body()!!
			.source()
			.let {
				Okio.buffer(object : ForwardingSource(it) {
					var bytesRead = 0L


					override fun read(sink: Buffer, byteCount: Long): Long {
						return super.read(sink, byteCount).also {
							bytesRead += if (it == -1L) 0 else it
							// 进度每增加2%回调一次
							val progress = if (contentLength() != 0L) (bytesRead * 100 / contentLength()).toInt() else 0
							// For example, after a report at 1%, a reading of 2% is skipped and 3%
							// triggers a report. A content length of 0 keeps progress at 0, so no
							// report is made.
							if (progress - lastProgress >= 2) {
								updateProgress(progress)
								lastProgress = progress
							}
						}
					}
				})
			}
}
