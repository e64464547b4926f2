/*
 * Lets a page report, as an Int, how many daybook entries its current page holds.
 */
package daybook

/**
 * 提供当前页记工条数的页面
 */
interface DaybookCountProvider {
    fun getDaybookCount(): Int
}
