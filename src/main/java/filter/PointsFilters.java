/*
 * Builds the points-detail filter bar and its dropdown options, and holds the package-private item
 * and filter factories that FilterOptions also uses. Bar entries are told apart by id, and id 4 is
 * the date entry on both pages. Every call returns new objects, so selections made on one page
 * never reach another.
 */
package filter;

import cn.renravex.szjob.widget.bean.Filter;
import cn.renravex.szjob.widget.bean.FilterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细的筛选栏（积分类型 8、日期 4、分类 3）与下拉里的条件
 */
public class PointsFilters {

    public static FilterItem[] getFilterItems() {
        return new FilterItem[]{item(8L, "积分类型"), item(4L, "日期"), item(3L, "分类")};
    }

    /**
     * 条件的值作为 integralSourceType 发给服务端：1 正式积分，2 临时积分
     */
    public static List<Filter> getPointsFilters() {
        List<Filter> filters = new ArrayList<>();
        filters.add(filter("全部", ""));
        filters.add(filter("正式", "1"));
        filters.add(filter("临时", "2"));
        return filters;
    }

    /**
     * 条件的值作为 timeType 发给服务端
     */
    public static List<Filter> getDateFilters() {
        return DateFilters.create();
    }

    /**
     * Leaves fixedName false, so once a choice is made the bar shows the chosen filter's name
     * instead of this one; dropdown keeps its default of true.
     */
    static FilterItem item(long id, String name) {
        FilterItem item = new FilterItem();
        item.setId(id);
        item.setName(name);
        return item;
    }

    /**
     * Data is always a String here, so Filter.isDataEmpty decides by its length.
     */
    static Filter filter(String name, String data) {
        Filter filter = new Filter();
        filter.setName(name);
        filter.setData(data);
        return filter;
    }

    /**
     * 日期条件：全部、今天、近7天、近30天
     */
    static class DateFilters {
        /**
         * Values 1 to 3 stand for today, last 7 days and last 30 days.
         */
        static List<Filter> create() {
            List<Filter> filters = new ArrayList<>();
            filters.add(filter("全部", ""));
            filters.add(filter("今天", "1"));
            filters.add(filter("近7天", "2"));
            filters.add(filter("近30天", "3"));
            return filters;
        }
    }
}
