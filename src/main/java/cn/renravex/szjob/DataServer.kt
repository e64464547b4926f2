/*
 * Builds placeholder data: numbered label strings, numbered IndustryItem entries, and random
 * alphanumeric strings of a given length.
 */
package cn.renravex.szjob

import cn.renravex.szjob.widget.bean.IndustryItem

fun createItemNames(count: Int): List<String> {
	return ArrayList<String>().apply {
		// The range is inclusive, so count 3 yields four names, item 0 through item 3.
		for (i in 0..count) {
			add("item $i")
		}
	}
}

fun createIndustryItems(count: Int): List<IndustryItem> {
	return ArrayList<IndustryItem>().apply {
		for (i in 0..count) {
			add(IndustryItem(i.toLong(), "item $i", null))
		}
	}
}

fun generateNonce(count: Int): String {
	val charScope = "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
	// Math.random() is below 1, so the index stays within the character set.
	val nonceItem = { i: Int ->
		val randomIndex = (Math.random() * charScope.length).toInt()
		charScope[randomIndex]
	}
	return Array(count, nonceItem).joinToString("")
}
