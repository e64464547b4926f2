/*
 * Names extra keys for search screens and declares one search-request callback.
 */
package search;

public interface SearchExtras {
    String EXTRA_SEARCHING = "extra_searching";
    String EXTRA_HOT_KEYWORD = "extra_hot_keyword";
    String EXTRA_HOME_CATE_PID = "extra_home_cate_pid";
    void onSearchRequested();
}
