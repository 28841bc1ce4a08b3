/*
 * Checks the CRC accumulator through its public crc field after feeding values with update(value,
 * bitCount): a fixed ASCII string must give a fixed result, and bits above the count must be
 * ignored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Crc16CalculatorTest {
    @Test
    public void checkValueOfTheStandardString() {
        Crc16Calculator calculator = new Crc16Calculator();
        for (byte b : "123456789".getBytes(StandardCharsets.US_ASCII)) {
            calculator.update(b, 8);
        }
        assertEquals((short) 0xAEE7, calculator.crc);
    }

    @Test
    public void feedTakesOnlyTheLowestBits() {
        Crc16Calculator masked = new Crc16Calculator();
        Crc16Calculator full = new Crc16Calculator();
        // 0xFD is binary 11111101, and its lowest three bits are 101, which is 0x5, so both
        // calculators must end with the same crc.
        masked.update(0xFD, 3);
        full.update(0x5, 3);
        assertEquals(full.crc, masked.crc);
    }
}
