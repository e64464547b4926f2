package cn.renravex.szjob.event

/**
 * 积分充值成功
 */
class PointsRechargeSuccessEvent
