/*
 * Callers check isCompany to choose between the company data getter and the person data getter.
 */
package member;

import cn.renravex.szjob.ui.common.bean.MemberTypeCompany;
import cn.renravex.szjob.ui.common.bean.MemberTypePerson;

/**
 * 发布者信息：企业或个人，列表头部据此展示
 */
public interface MemberInfo {

    boolean isCompany();

    MemberTypeCompany getCompanyData();

    MemberTypePerson getPersonData();
}
