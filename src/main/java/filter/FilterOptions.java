/*
 * Supplies the recharge-record filter bar and the option lists behind its date, status and payment
 * dropdowns. Bar items and date options are built through PointsFilters, so the date entry shares
 * id 4 and the same options with the points page.
 */
package filter;

import cn.renravex.szjob.widget.bean.Filter;
import cn.renravex.szjob.widget.bean.FilterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录的筛选栏（日期 4、充值状态 6、支付方式 7）与下拉里的条件
 */
public class FilterOptions {

    public static FilterItem[] getFilterBarItems() {
        return new FilterItem[]{PointsFilters.item(4L, "日期"), PointsFilters.item(6L, "充值状态"),
                PointsFilters.item(7L, "支付方式")};
    }

    /**
     * Returns the points page's date list, freshly built on every call.
     */
    public static List<Filter> getDateFilters() {
        return PointsFilters.getDateFilters();
    }

    /**
     * 条件的值作为 payStatus 发给服务端：1 已到账，0 未支付
     */
    public static List<Filter> getRechargeStateFilters() {
        // Builds a new list and new Filter objects on each call, so one caller's changes never
        // show up in another's.
        List<Filter> filters = new ArrayList<>();
        filters.add(PointsFilters.filter("全部", ""));
        filters.add(PointsFilters.filter("已到账", "1"));
        filters.add(PointsFilters.filter("未支付", "0"));
        return filters;
    }

    /**
     * 条件的值作为 type 发给服务端：1 微信，2 支付宝
     */
    public static List<Filter> getPayMethodFilters() {
        List<Filter> filters = new ArrayList<>();
        filters.add(PointsFilters.filter("全部", ""));
        filters.add(PointsFilters.filter("微信支付", "1"));
        filters.add(PointsFilters.filter("支付宝", "2"));
        return filters;
    }
}
