/*
 * Downloads files and reports progress. createClient builds an OkHttp client whose interceptor
 * wraps every response body in a ProgressResponseBody, so reading that body in saveResponseToFile
 * calls the progress callback. saveResponseToFile creates the target directory if needed and
 * copies the body to disk in 2048-byte chunks. It closes both streams in finally, even when the
 * copy fails.
 */
package cn.com.zenvoto.xingfushequ.data.net

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object FileDownloader {

	fun createClient(updateProgress: (Int) -> Unit): OkHttpClient {
		return OkHttpClient
				.Builder()
				.addInterceptor(ProgressInterceptor(updateProgress))
				.build()
	}

	@Throws(IOException::class)
	fun saveResponseToFile(response: Response, destFileDir: String, destFileName: String): Boolean {
		var input: InputStream? = null
		val buffer = ByteArray(2048)
		var count = 0
		var output: FileOutputStream? = null
		try {
			val file = File(File(destFileDir)
					.also {
						if (!it.exists()) {
							it.mkdirs()
						}
					}, destFileName)
			// Throws NullPointerException if the response has no body.
			input = response.body()!!
					.byteStream()
			output = FileOutputStream(file)
			while (true) {
				count = input.read(buffer)
				if (count <= 0) {
					break
				}
				output.write(buffer, 0, count)
			}
			output.flush()
		} finally {
			input?.close()
			output?.close()
		}

		// Reached only when the copy succeeds. Any I/O error is thrown to the caller instead of
		// returning false.
		return true
	}

	private class ProgressInterceptor(private val updateProgress: (Int) -> Unit) : Interceptor {
		override fun intercept(chain: Interceptor.Chain): Response {
			val originalResponse = chain.proceed(chain.request())
			return originalResponse.newBuilder()
					.body(ProgressResponseBody(originalResponse, updateProgress))
					.build()
		}
	}
}
