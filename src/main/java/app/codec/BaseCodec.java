/*
 * Declares the header step of a codec chain and keeps the link to the next codec; the no-argument
 * constructor leaves nextCodec null.
 */
package app.codec;

/**
 * Base of the byte codecs; a codec may hold the next codec of its chain.
 */
public abstract class BaseCodec {

    public BaseCodec nextCodec;

    public BaseCodec() {
    }

    public BaseCodec(BaseCodec nextCodec) {
        this.nextCodec = nextCodec;
    }

    /**
     * Returns the body bytes with this codec's header put in front.
     */
    public abstract byte[] prefixHeader(byte[] bodyBytes);
}
