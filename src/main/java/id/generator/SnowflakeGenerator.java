/*
 * Produces long ids from a hutool Snowflake configured with a worker id and a data-center id.
 */
package id.generator;

import cn.hutool.core.lang.Snowflake;

/**
 * Snowflake generator
 */
public class SnowflakeGenerator implements IdGenerator<Long> {
    public final Snowflake snowflake;

    public SnowflakeGenerator() {
        // With no arguments, both the worker id and the data-center id are 0.
        this(0, 0);
    }

    public SnowflakeGenerator(long workerId, long dataCenterId) {
        this.snowflake = new Snowflake(workerId, dataCenterId);
    }

    @Override
    public Long next() {
        return snowflake.nextId();
    }
}
