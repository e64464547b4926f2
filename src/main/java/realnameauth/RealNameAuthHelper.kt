/*
 * signOut has an empty body and is exposed to Java as a static method.
 */
package realnameauth

/**
 * 实名认证服务。
 *
 * 人脸核身的结果只在服务端按会员 token 查询（RealNameRepository），本地不保存认证服务的会话，
 * 所以退出登录时这里没有要清除的东西。
 */
object RealNameAuthHelper {

    @JvmStatic
    fun signOut() {
    }
}
