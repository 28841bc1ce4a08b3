/*
 * Keeps a running 16-bit CRC that starts at all ones (-1) and is fed bit by bit through update.
 */
package unnamed;

public final class Crc16Calculator {
    public short crc = -1;

    // Feeds the lowest bitCount bits of data, most significant first, into the CRC (polynomial 0x8005).
    public final void update(int data, int bitCount) {
        int mask = 1 << (bitCount - 1);
        do {
            short current = this.crc;
            boolean topBitClear = (current & 32768) == 0;
            boolean dataBitClear = (data & mask) == 0;
            // When the outgoing top bit differs from the data bit, the register is shifted and the
            // polynomial is XORed in; otherwise it is only shifted.
            if (topBitClear ^ dataBitClear) {
                this.crc = (short) ((((short) (current << 1)) & 65535) ^ 32773);
            } else {
                this.crc = (short) (current << 1);
            }
            mask >>>= 1;
        } while (mask != 0);
    }
}
