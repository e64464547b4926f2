/*
 * Expandable withdrawal order for a node tree; it starts collapsed. commissionDetails is plain
 * read data, and the nodes shown when the order is expanded come only from childNode. getChildNode
 * returns null until setChildNode is called.
 */
package cn.renravex.szjob.ui.partner.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 一条提现单：金额、时间、单号、状态，展开后是这次提现包含的各类佣金
 */
public class WithdrawRecordItem extends BaseExpandNode {

    private Long id;

    private BigDecimal money;

    private String dateTimeStr;

    private String orderNo;

    private int dataStatus;

    private List<CommissionDetailItem> commissionDetails;

    /**
     * transient keeps this list out of serialization, so only commissionDetails comes from the
     * data and childNode must be set in code.
     */
    private transient List<BaseNode> childNode;

    public WithdrawRecordItem() {
        setExpanded(false);
    }

    public Long getId() {
        return id;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getDateTimeStr() {
        return dateTimeStr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public List<CommissionDetailItem> getCommissionDetails() {
        return commissionDetails;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }
}
