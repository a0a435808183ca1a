/*
 * Checks getFormatSize on three byte counts: 0 gives 0.0Byte, 12636 / 1024 ≈ 12.34 gives 12.34KB,
 * and 1572864 = 1.5 × 1024² gives 1.50MB.
 */
package com.qualato.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataCleanManagerTest {

    @Test
    public void formatsCacheSizes() {
        assertEquals("0.0Byte", DataCleanManager.getFormatSize(0));
        assertEquals("12.34KB", DataCleanManager.getFormatSize(12636));
        assertEquals("1.50MB", DataCleanManager.getFormatSize(1572864));
    }
}
