package cn.renravex.szjob.test

/**
 * 测试列表的一行：文字与勾选状态
 */
class Item(val text: String, var isChecked: Boolean = false)
