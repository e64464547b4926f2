package cn.renravex.szjob.ui.me.bean;

import cn.renravex.szjob.ui.realnameauth.bean.CompanyAuth;

/**
 * The member's company admission (商家入驻) as the Me screens name it: the same record as the
 * company authentication's {@link CompanyAuth}.
 */
public class Company extends CompanyAuth {
}
