package com.google.firebase;

/**
 * A StartupTime whose getters return a as epoch millis, b as elapsed realtime and c as uptime.
 */
public final class a_2 extends StartupTime {
    public final long a;
    public final long b;
    public final long c;
    public a_2(long a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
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
                if (this.a == time.getEpochMillis() && this.b == time.getElapsedRealtime() && this.c == time.getUptimeMillis()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public long getEpochMillis() {
        return this.a;
    }

    @Override
    public long getElapsedRealtime() {
        return this.b;
    }

    @Override
    public long getUptimeMillis() {
        return this.c;
    }

    @Override
    public int hashCode() {
        long value = this.a;
        // Folds a long into an int by XORing its high and low 32 bits; >>> binds tighter than ^.
        // For example, (1L << 32) | 5 gives 1 ^ 5 = 4.
        int epochHash = (int)(value ^ value >>> 32);
        value = this.b;
        int elapsedHash = (int)(value ^ value >>> 32);
        value = this.c;
        int uptimeHash = (int)(value >>> 32 ^ value);
        // Mixes the three values in the order a, b, c with multiplier 1000003. Equal objects hash
        // alike because equals compares the same three values.
        return ((epochHash ^ 1000003) * 1000003 ^ elapsedHash) * 1000003 ^ uptimeHash;
    }

    @Override
    public String toString() {
        long epochMillis = this.a;
        long elapsedRealtime = this.b;
        long uptimeMillis = this.c;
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
