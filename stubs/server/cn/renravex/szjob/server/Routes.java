// Stand-in for the app's backend (not the real service): one area's endpoints.
package cn.renravex.szjob.server;

/**
 * One class per area registers its endpoints; {@link BackendServer#AREAS} lists the classes.
 */
public interface Routes {
    void register(Router router, Store store);
}
