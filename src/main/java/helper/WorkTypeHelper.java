/*
 * Turns work type data into what the picker lists show: an extra "all" category placed first, and
 * a flat sectioned list built from a category tree.
 */
package helper;

import java.util.ArrayList;
import java.util.List;

import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.common.bean.WorkTypeCategory;
import cn.renravex.szjob.ui.common.bean.WorkTypeSection;

/**
 * 工种数据转换
 */
public class WorkTypeHelper {

    /**
     * 「全部」大类的 id，选择它表示不限工种
     */
    public static final long ALL_CATEGORY_ID = -10004L;

    /**
     * 工种分类列表最前面的「全部」
     */
    public static WorkTypeCategory createAllCategory() {
        WorkTypeCategory category = new WorkTypeCategory();
        category.setId(ALL_CATEGORY_ID);
        category.setName("全部");
        return category;
    }

    /**
     * 大类及其子工种转成分组列表：每个大类一个头部，后面跟着它的子工种
     */
    public static List<WorkTypeSection> toSections(List<WorkType> allTypes) {
        List<WorkTypeSection> sections = new ArrayList<>();
        // A null input gives an empty list rather than null.
        if (allTypes == null) {
            return sections;
        }
        // For category A with children a1 and a2, and category B with no children, the result is
        // header A, a1, a2, header B; a null child list adds only the header.
        for (WorkType category : allTypes) {
            sections.add(new WorkTypeSection(true, category));
            List<WorkType> children = category.getChildList();
            if (children != null) {
                for (WorkType child : children) {
                    sections.add(new WorkTypeSection(false, child));
                }
            }
        }
        return sections;
    }
}
