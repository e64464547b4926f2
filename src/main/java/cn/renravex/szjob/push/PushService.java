/*
 * Adds nothing to JCommonService; all behaviour is inherited.
 */
package cn.renravex.szjob.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
