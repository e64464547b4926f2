/*
 * Contract for a company card screen: the Presenter loads the card and, separately, pages of that
 * company's open positions. Each load has its own success and error callback on View2, and
 * firstPage is passed back with each page result so the view can replace or append.
 */
package contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.company.bean.CompanyCard;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;

/**
 * 企业名片：企业信息与该企业在招的岗位
 */
public interface MemberRecruitContract {

    interface Presenter extends Cancellable {
        void loadCompanyCard(long companyMemberId);

        /**
         * workTypeId 为负数时不按工种筛选
         */
        void loadRecruitments(boolean firstPage, long companyMemberId, long workTypeId);
    }

    interface View2 extends AutoDisposeProvider {
        void showCompanyCard(CompanyCard card);

        void onCompanyCardError(HttpException error);

        void showRecruitments(PageInfo<RecruitmentItem> page, boolean firstPage);

        void onRecruitmentsError(HttpException error, boolean firstPage);
    }
}
