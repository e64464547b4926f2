/*
 * Holds the selected account book in one process-wide object; the private setter means only save
 * changes it, and passing null clears it.
 */
package galvirex

import cn.renravex.szjob.ui.galvirex.bean.AccountBook

/**
 * 当前选中的账本：切换账本时保存，记工、日历和统计都记在它名下。
 */
object CurrentAccountBook {

    @JvmStatic
    var accountBook: AccountBook? = null
        private set

    @JvmStatic
    fun save(book: AccountBook?) {
        accountBook = book
    }

    @JvmStatic
    fun get(): AccountBook? {
        return accountBook
    }
}
