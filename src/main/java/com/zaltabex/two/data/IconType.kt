package com.zaltabex.two.data

import java.io.Serializable

/**
 * Pairs a category name with its drawable resource ids; Serializable.
 */
data class IconType(var iconType: String,var imageList: MutableList<Int>): Serializable {



}
