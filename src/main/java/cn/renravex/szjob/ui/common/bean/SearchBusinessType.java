/*
 * Describes a searchable business type with its code and display name, built through newInstance.
 */
package cn.renravex.szjob.ui.common.bean;

/**
 * A business type the search screen can search in: its type code (Business.TYPE_*) and the name
 * shown for it.
 */
public class SearchBusinessType {
    private int id;
    private String name;

    /**
     * The entry of a business type code: 1 recruitment, 2 job seeking.
     */
    public static SearchBusinessType newInstance(int type) {
        SearchBusinessType businessType = new SearchBusinessType();
        businessType.id = type;
        // Any type other than TYPE_RECRUITMENT, including an unknown code, gets NAME_FINDJOB as
        // its name.
        businessType.name = type == Business.TYPE_RECRUITMENT ? Business.NAME_RECRUITMENT : Business.NAME_FINDJOB;
        return businessType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
