/*
 * A playlist location and the active flag that SourcesReader filters on.
 */
package com.pellenex.trvddm.model

data class Source(var path: String?, var active: Boolean)
