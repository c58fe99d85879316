package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class StartupTimeTest {
    @Test
    public void equalsHashesAndPrintsLikeAnyStartupTimeOfTheSameValues() {
        long epochMillis = (1L << 32) | 5;
        StartupTime time = new a_2(epochMillis, 2, 3);
        StartupTime created = StartupTime.create(epochMillis, 2, 3);
        assertEquals(created, time);
        assertEquals(time, created);
        assertNotEquals(time, StartupTime.create(epochMillis, 2, 4));
        assertEquals(created.hashCode(), time.hashCode());
        assertEquals("StartupTime{epochMillis=4294967301, elapsedRealtime=2, uptimeMillis=3}", time.toString());
    }
}
