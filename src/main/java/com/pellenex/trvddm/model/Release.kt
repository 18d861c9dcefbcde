/*
 * Two strings, expire_date and sernum_token, each empty unless given.
 */
package com.pellenex.trvddm.model

data class Release(var expire_date: String = "", var sernum_token: String = "")
