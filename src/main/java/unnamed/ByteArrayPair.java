/*
 * Groups a key array and an IV array; the constructor stores both references as given.
 */
package unnamed;

public final class ByteArrayPair {

    public final byte[] keyBytes;

    public final byte[] ivBytes;

    public ByteArrayPair(byte[] keyBytes, byte[] ivBytes) {
        this.keyBytes = keyBytes;
        this.ivBytes = ivBytes;
    }
}
