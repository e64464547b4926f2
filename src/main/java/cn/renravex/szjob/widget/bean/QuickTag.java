/*
 * Read-only quick tag holding an id and a name, with getters only.
 */
package cn.renravex.szjob.widget.bean;

/**
 * 文库首页的快捷标签。
 */
public class QuickTag {

    private Long id;

    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
