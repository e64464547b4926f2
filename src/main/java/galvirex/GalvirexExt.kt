/*
 * Gives non-null access to the current account book, throwing NullPointerException when none is
 * set.
 */
package galvirex

import cn.renravex.szjob.ui.galvirex.bean.AccountBook

val requireAccountBook: AccountBook
    get() {
        if (CurrentAccountBook.accountBook == null) {
            throw NullPointerException("accountBook is null.")
        }
        return CurrentAccountBook.accountBook!!
    }
