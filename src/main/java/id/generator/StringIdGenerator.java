/*
 * Produces string ids, each one obtained from IdStrings.randomId.
 */
package id.generator;

import app.util.IdStrings;

public class StringIdGenerator implements IdGenerator<String> {
    @Override
    public String next() {
        return IdStrings.randomId();
    }
}
