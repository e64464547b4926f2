/*
 * Produces string ids, each one obtained from IdUtils.uuid.
 */
package id.generator;

import app.ids.IdUtils;

/**
 * UUID generator.
 */
public class UuidGenerator implements IdGenerator<String> {
    @Override
    public String next() {
        return IdUtils.uuid();
    }
}
