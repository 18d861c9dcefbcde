/*
 * Builds a new OkHttpClient for each call and returns the Call unstarted, so the caller chooses
 * execute or enqueue. With trustAllCertificates set, TLS uses a trust manager whose checks accept
 * any certificate chain, plus a hostname verifier that accepts any host. SourcesReader passes
 * false.
 */
package com.pellenex.trvddm.extra

import android.annotation.SuppressLint
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpClient(private val trustAllCertificates: Boolean) {
    fun create(request: Request): Call {
        val builder = OkHttpClient.Builder()
        if (trustAllCertificates) {
            val trustAll = @SuppressLint("CustomX509TrustManager") object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
                override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
                override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
            }
            val ssl = SSLContext.getInstance("TLS")
            ssl.init(null, arrayOf(trustAll), SecureRandom())
            builder.sslSocketFactory(ssl.socketFactory, trustAll).hostnameVerifier { _, _ -> true }
        }
        return builder.build().newCall(request)
    }
}
