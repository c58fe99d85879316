/*
 * Holds the three clock readings of a StartupTime. The constructor stores them and the getters
 * return them. equals, hashCode and toString all use the same three values in the same order, so
 * objects that compare equal also hash alike.
 */
package com.google.firebase;

/**
 * A StartupTime whose getters return its three fields.
 */
public final class AutoValue_StartupTime extends StartupTime {
    /**
     * These final fields make an instance immutable once it is built.
     */
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;
    public AutoValue_StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Compares through the getters against any StartupTime, so another subclass with the
            // same three values counts as equal.
            if (o instanceof StartupTime) {
                StartupTime time = (StartupTime)o;
                if (this.epochMillis == time.getEpochMillis() && this.elapsedRealtime == time.getElapsedRealtime() && this.uptimeMillis == time.getUptimeMillis()) {
                    return true;
                }
            }

            // This also covers null, because instanceof is false for null.
            return false;
        }
    }

    @Override
    public long getEpochMillis() {
        return this.epochMillis;
    }

    @Override
    public long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override
    public long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public int hashCode() {
        // Folds a long into an int by XORing its high and low 32 bits; >>> binds tighter than ^.
        // For example, (1L << 32) | 5 gives 1 ^ 5 = 4.
        int epochHash = (int)(epochMillis ^ epochMillis >>> 32);
        int elapsedHash = (int)(elapsedRealtime ^ elapsedRealtime >>> 32);
        // Here the operands are written the other way round, but XOR commutes, so this folds the
        // same way as the two lines above.
        int uptimeHash = (int)(uptimeMillis >>> 32 ^ uptimeMillis);
        // Mixes the three values in field order with multiplier 1000003. Equal objects hash
        // alike because equals compares the same three values.
        return ((epochHash ^ 1000003) * 1000003 ^ elapsedHash) * 1000003 ^ uptimeHash;
    }

    @Override
    public String toString() {
        // The fields print in constructor order: (1L << 32) | 5, 2 and 3 give
        // StartupTime{epochMillis=4294967301, elapsedRealtime=2, uptimeMillis=3}.
        StringBuilder builder = new StringBuilder();
        builder.append("StartupTime{epochMillis=");
        builder.append(epochMillis);
        builder.append(", elapsedRealtime=");
        builder.append(elapsedRealtime);
        builder.append(", uptimeMillis=");
        builder.append(uptimeMillis);
        builder.append("}");
        return builder.toString();
    }
}
