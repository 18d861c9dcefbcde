/*
 * A category name and its channel list, both nullable and mutable.
 */
package com.pellenex.trvddm.model

data class Category(var name: String?, var channels: ArrayList<Channel>?)
