/*
 * Read-only commission line with type id, type name, description and money. As a BaseNode it is
 * always a leaf, because getChildNode returns null.
 */
package cn.renravex.szjob.ui.partner.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 一类佣金的收益：类型、说明和金额。在提现记录里是一条提现记录的子节点
 */
public class CommissionDetailItem extends BaseNode {

    private Long commissionTypeId;

    private String commissionTypeName;

    private String description;

    private BigDecimal money;

    public Long getCommissionTypeId() {
        return commissionTypeId;
    }

    public String getCommissionTypeName() {
        return commissionTypeName;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getMoney() {
        return money;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
