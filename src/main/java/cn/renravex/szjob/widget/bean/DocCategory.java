/*
 * Read-only library category holding an id, a name and a num count, exposed through getters only;
 * nothing in the class sets these fields.
 */
package cn.renravex.szjob.widget.bean;

/**
 * 文库分类。
 */
public class DocCategory {

    private Long id;

    private String name;

    private Integer num;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }
}
