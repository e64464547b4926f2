/*
 * One method that takes no arguments and returns the count as an Int.
 */
package provider

/**
 * 提供当前页数据条数的页面
 */
interface PostDataNumProvider {
    fun postDataNum(): Int
}
