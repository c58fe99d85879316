/*
 * Checks that StartupTime.create yields an AutoValue_StartupTime that equals an anonymous
 * StartupTime with the same values and differs when one value changes. It also pins its hash and
 * its text.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartupTimeTest {
    @Test
    public void equalsHashesAndPrintsLikeAnyStartupTimeOfTheSameValues() {
        // The high word is set so that the hash fold matters: 1 ^ 5 gives 4.
        long epochMillis = (1L << 32) | 5;
        StartupTime time = StartupTime.create(epochMillis, 2, 3);
        StartupTime other = new StartupTime() {
            public long getEpochMillis() { return epochMillis; }
            public long getElapsedRealtime() { return 2; }
            public long getUptimeMillis() { return 3; }
        };
        assertSame(AutoValue_StartupTime.class, time.getClass());
        assertEquals(time, other);
        assertNotEquals(time, StartupTime.create(epochMillis, 2, 4));
        assertEquals(1995343750, time.hashCode());
        // 4294967301 is 2^32 + 5.
        assertEquals("StartupTime{epochMillis=4294967301, elapsedRealtime=2, uptimeMillis=3}", time.toString());
    }
}
