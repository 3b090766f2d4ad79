/*
 * Builds a duration from separate unit fields through chained setters, each overwriting its field
 * and returning the same instance, then converts the whole to ticks at twenty per second.
 */
package org.pelsaza.util;

public class TimeTick {
    private int ticks = 0;
    private int milliseconds = 0;
    private int seconds = 0;
    private int minutes = 0;
    private int hours = 0;

    private TimeTick() { }

    public static TimeTick create() {
        return new TimeTick();
    }

    public TimeTick ticks(int t) { this.ticks = t; return this; }

    public TimeTick milliseconds(int ms) { this.milliseconds = ms; return this; }

    public TimeTick seconds(int s) { this.seconds = s; return this; }

    public TimeTick minutes(int m) { this.minutes = m; return this; }

    public TimeTick hours(int h) { this.hours = h; return this; }

    /**
     * Milliseconds become ticks at 50 ms each, rounded half up, so 1 min 2 s 75 ms gives 62*20 +
     * round(1.5) = 1242.
     */
    public int get() {

        return //hours as seconds
        ((hours * 3600) +
                ((minutes * 60) + seconds)
        //hours, minutes and seconds as ticks
        ) * 20 + Math.round( milliseconds * (1.0F / 50.0F) ) +
                ticks;
    }
}
