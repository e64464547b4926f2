package cn.renravex.szjob.ui.common.fragment

import androidx.fragment.app.Fragment

/**
 * 空白页，分页适配器越界时使用
 */
class EmptyFragment : Fragment()
